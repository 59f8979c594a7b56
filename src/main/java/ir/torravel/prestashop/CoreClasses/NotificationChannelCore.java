/*
 * Shows a multi-choice dialog of the notification channels from G.getConfig(), pre-checked from
 * the cookie's saved subscriptions. OK rebuilds the saved list, subscribes or unsubscribes each
 * Firebase Cloud Messaging topic, and writes the cookie; the dialog title is then restyled.
 */
package ir.torravel.prestashop.CoreClasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import ir.torravel.prestashop.Classes.FontHelper;
import ir.torravel.prestashop.G;

import java.util.ArrayList;

public class NotificationChannelCore {

    public static void askUserChannels (Activity activity, boolean isFirst) {
        // On first use, no dialog appears when subscribe_on_first_use is 0; an empty or null
        // channel list also skips it.
        if (isFirst && G.getConfig().subscribe_on_first_use == 0)
            return;
        if (G.getConfig().notification_channels == null || G.getConfig().notification_channels.size() == 0)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String title =  Tr.trans("Please select your favorite channels.");
        if (isFirst)
            title += " " + Tr.trans("You can change them at any time in your account.");
        builder.setTitle(title);

        int countTypes = G.getConfig().notification_channels.size();

        CookieCore.Cookie cookie = G.getCookie();
        boolean already;
        // Guards the contains call against a null list; an empty list leaves every box unchecked.
        already = cookie.user_preferences.subscribed_notification_channels != null
                && cookie.user_preferences.subscribed_notification_channels.size() > 0;
        String [] labels = new String [countTypes];
        boolean [] states = new boolean [countTypes];
        for(int i = 0; i < countTypes; i++) {
            String topic = G.getConfig().notification_channels.get(i).topic;
            labels[i]= G.getConfig().notification_channels.get(i).label;
            // Labels and states follow the channel list's index order, e.g. channels [news,
            // offers] with saved [offers] gives states [false, true].
            states[i] = already && cookie.user_preferences.subscribed_notification_channels.contains(topic);
        }

        builder.setMultiChoiceItems(labels, states, (dialog, which, isChecked) -> {
            // The OK handler reads this same array; Cancel leaves the cookie untouched, so toggles
            // are discarded.
            states[which] = isChecked;
        });


        builder.setPositiveButton(Tr.trans("OK"), (dialog, which) -> {
            // The saved list is replaced wholesale, and every unchecked topic is unsubscribed even
            // if it was never subscribed.
            cookie.user_preferences.subscribed_notification_channels = new ArrayList<>();
            for(int i=0; i < states.length; i++) {
                String topic = G.getConfig().notification_channels.get(i).topic;
                if(states[i]) {
                    cookie.user_preferences.subscribed_notification_channels.add(topic);
                    FirebaseMessaging.getInstance().subscribeToTopic(topic);
                }
                else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                }
            }
            cookie.write();
        });
        builder.setNegativeButton(Tr.trans("Cancel"), (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getWindow may return null, so the background is only set when a window exists.
        if(alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        // A result of 0 means the framework title id was not found, so title styling is skipped.
        int titleId = activity.getResources().getIdentifier("alertTitle", "id", "android");
        if (titleId > 0) {
            TextView titleTextView = alertDialog.findViewById(titleId);
            if (titleTextView != null) {
                titleTextView.setTypeface(FontHelper.getTypeface(activity));
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                // Lets the longer first-use title wrap.
                titleTextView.setSingleLine(false);
            }
        }

    }
    class ChannelEntry {
        String topic;
        String label;
    }
}
