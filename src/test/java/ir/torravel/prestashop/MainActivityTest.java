/*
 * Drives the channel dialog through Robolectric and checks the saved cookie and the topics set of
 * the stub messaging class.
 */
package ir.torravel.prestashop;

import static com.google.firebase.messaging.FirebaseMessaging.topics;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private AlertDialog dialog;

    /**
     * Launches the activity, clicks the given list position in the newest dialog, confirms it, and
     * runs pending main-looper work before returning the saved channel list.
     */
    private List<String> pick(int item) {
        Robolectric.buildActivity(MainActivity.class).setup();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog.getListView()).performItemClick(item);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return G.getCookie().user_preferences.subscribed_notification_channels;
    }

    @Test
    public void tickedChannelIsSavedAndSubscribedAndComesBackTicked() {
        // topics is static and survives between tests, so it is cleared first.
        topics.clear();
        assertEquals(Arrays.asList("news"), pick(1));
        assertEquals("Special offers", dialog.getListView().getItemAtPosition(0));
        assertEquals(Collections.singleton("news"), topics);
        // Re-running onCreate reloads the cookie from preferences, so the next launch starts from
        // the saved choice. Clicking item 1 again unticks "news", which empties both the saved
        // list and the topics.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(pick(1).isEmpty());
        assertTrue(topics.isEmpty());
    }

    @Test
    public void firstUseShowsNoDialogWhenConfigSaysSo() {
        // This changes the shared config object for the rest of the run.
        G.getConfig().subscribe_on_first_use = 0;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
