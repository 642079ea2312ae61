// Stand-in for the B4A runtime's TypefaceWrapper (not the B4A library). The runtime's icon fonts are
// handed on to Debian's fonts-material-design-icons-iconfont and fonts-font-awesome (4.7).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.keywords.B4AApplication;

public class TypefaceWrapper {
    public static Typeface getMATERIALICONS() {
        return Typeface.createFromFile("/usr/share/fonts/truetype/material-design-icons-iconfont/MaterialIcons-Regular.ttf");
    }

    public static Typeface getFONTAWESOME() {
        return Typeface.createFromFile("/usr/share/fonts/truetype/font-awesome/fontawesome-webfont.ttf");
    }

    public static Typeface LoadFromAssets(String name) {
        return Typeface.createFromAsset(B4AApplication.context.getAssets(), name);
    }
}
