/*
 * Holds the app settings that G parses with Gson from the config.json asset, so field names must
 * match the JSON keys.
 */
package ir.torravel.prestashop.CoreClasses;

import java.util.List;
import java.util.Map;

public class ConfigCore {

    public static class Config {
        public int subscribe_on_first_use;
        public List<NotificationChannelCore.ChannelEntry> notification_channels;
        public Map<String, String> translations;
    }
}
