// Stand-in for the B4A runtime's TabStripViewPager (not the B4A library). The view is a vertical
// LinearLayout: child 0 is the tab strip (a horizontal LinearLayout with one TextView per tab, in
// order), child 1 a FrameLayout with one BALayout page per tab; only the selected page is shown.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabStripViewPager extends ViewWrapper<ViewGroup> {
    private static final int SELECTED = 0x33FB2D96;
    private int current;

    private LinearLayout strip() {
        if (getObject().getChildCount() < 2) {
            Context c = getObject().getContext();
            getObject().addView(new LinearLayout(c), new LinearLayout.LayoutParams(-1, (int) (48 * density())));
            getObject().addView(new FrameLayout(c), new LinearLayout.LayoutParams(-1, 0, 1));
        }
        return (LinearLayout) getObject().getChildAt(0);
    }

    private float density() {
        return getObject().getResources().getDisplayMetrics().density;
    }

    private FrameLayout pages() {
        return (FrameLayout) getObject().getChildAt(1);
    }

    // Adds a tab and its page, and loads the layout into the page.
    public void LoadLayout(String layout, CharSequence title) throws Exception {
        LinearLayout strip = strip();
        Context c = getObject().getContext();
        int index = strip.getChildCount();
        TextView tab = new TextView(c);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> ScrollTo(index, true));
        strip.addView(tab, new LinearLayout.LayoutParams(0, -1, 1));
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        int width = lp != null && lp.width > 0 ? lp.width : getObject().getWidth();
        int height = lp != null && lp.height > 0 ? lp.height : getObject().getHeight();
        if (width <= 0) width = c.getResources().getDisplayMetrics().widthPixels;
        if (height <= 0) height = c.getResources().getDisplayMetrics().heightPixels;
        BALayout page = new BALayout(c);
        page.setVisibility(index == current ? View.VISIBLE : View.GONE);
        pages().addView(page, new FrameLayout.LayoutParams(width, Math.max(1, height - (int) (48 * density()))));
        LayoutBuilder.loadLayout(layout, page, ba);
        tab.setBackgroundColor(index == current ? SELECTED : 0);
    }

    // Shows that page only; a changed index raises <eventName>_pageselected(index).
    public void ScrollTo(int index, boolean animated) {
        for (int i = 0; i < pages().getChildCount(); i++) {
            pages().getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
            strip().getChildAt(i).setBackgroundColor(i == index ? SELECTED : 0);
        }
        if (index != current) {
            current = index;
            ba.raiseEventFromUI(getObject(), eventName + "_pageselected", index);
        }
    }
}
