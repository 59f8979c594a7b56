/*
 * Persists a single Cookie object as JSON under the "cookie" key of a private shared-preferences
 * file. read must run before any write, because write uses the preferences field that read
 * assigns. A missing entry parses from "{}", which leaves the defaults set by the field
 * initializers.
 */
package ir.torravel.prestashop.CoreClasses;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

public class CookieCore {

    private static SharedPreferences preferences;

    public static Cookie read(Context context) {
        preferences = context.getSharedPreferences("cookie", Context.MODE_PRIVATE);
        return new Gson().fromJson(preferences.getString("cookie", "{}"), Cookie.class);
    }

    public static class Cookie {
        public UserPreferences user_preferences = new UserPreferences();

        public void write() {
            preferences.edit().putString("cookie", new Gson().toJson(this)).apply();
        }
    }

    public static class UserPreferences {
        /**
         * Stays null until a channel choice is saved, and MainActivity reads null as first use.
         */
        public List<String> subscribed_notification_channels;
    }
}
