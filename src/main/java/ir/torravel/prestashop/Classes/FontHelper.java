/*
 * Loads the bundled DejaVuSans font from the app's assets, building a new Typeface on every call.
 */
package ir.torravel.prestashop.Classes;

import android.content.Context;
import android.graphics.Typeface;

public class FontHelper {

    public static Typeface getTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
    }
}
