/*
 * On launch, asks the user to choose notification channels, passing true when no channel choice
 * has been saved yet.
 */
package ir.torravel.prestashop;

import android.app.Activity;
import android.os.Bundle;

import ir.torravel.prestashop.CoreClasses.NotificationChannelCore;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationChannelCore.askUserChannels(this, G.getCookie().user_preferences.subscribed_notification_channels == null);
    }
}
