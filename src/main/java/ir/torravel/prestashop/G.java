/*
 * Loads config.json and the saved cookie once, when the application starts, and hands both out
 * through static getters. Both stay null until onCreate runs, so Tr and MainActivity depend on
 * Android creating this Application before any activity.
 */
package ir.torravel.prestashop;

import android.app.Application;

import com.google.gson.Gson;

import ir.torravel.prestashop.CoreClasses.ConfigCore;
import ir.torravel.prestashop.CoreClasses.CookieCore;

import java.io.IOException;
import java.io.InputStreamReader;

public class G extends Application {

    private static ConfigCore.Config config;
    private static CookieCore.Cookie cookie;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            config = new Gson().fromJson(new InputStreamReader(getAssets().open("config.json")), ConfigCore.Config.class);
        } catch (IOException e) {
            // A missing or unreadable config asset stops startup instead of leaving config null.
            throw new RuntimeException(e);
        }
        cookie = CookieCore.read(this);
    }

    public static ConfigCore.Config getConfig() {
        return config;
    }

    public static CookieCore.Cookie getCookie() {
        return cookie;
    }
}
