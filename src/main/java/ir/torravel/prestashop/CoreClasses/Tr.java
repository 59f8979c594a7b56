/*
 * Returns the configured translation of a text, or the text itself when none is configured.
 */
package ir.torravel.prestashop.CoreClasses;

import ir.torravel.prestashop.G;

public class Tr {

    public static String trans(String text) {
        return G.getConfig().translations.getOrDefault(text, text);
    }
}
