// Stand-in for the B4A runtime's TypefaceWrapper (not the B4A library). The runtime's icon fonts
// (Material Icons, FontAwesome) are not available here: they are Typeface.DEFAULT_BOLD and
// Typeface.DEFAULT, so icon characters show as plain glyphs.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.keywords.B4AApplication;

public class TypefaceWrapper {
    public static Typeface getMATERIALICONS() {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getFONTAWESOME() {
        return Typeface.DEFAULT;
    }

    public static Typeface LoadFromAssets(String name) {
        return Typeface.createFromAsset(B4AApplication.context.getAssets(), name);
    }
}
