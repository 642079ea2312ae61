// Stand-in for the SimpleArcDialog library's configuration: only its text is shown by the plain dialog.
package com.salvadorjhai.widgets;

import anywheresoftware.b4a.BA;

public class JSArcConfiguration {
    String text = "";

    public void Initialize(BA ba) {
        text = "";
    }

    // The plain progress dialog has a single look: loader style and arc colours are accepted and unused.
    public void setLoaderStyle(int style) {
    }

    public void setColors(int[] colors) {
    }

    public void setText(String text) {
        this.text = text;
    }
}
