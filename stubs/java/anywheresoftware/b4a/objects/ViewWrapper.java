// Stand-in for the B4A runtime: a view; positions and sizes are its absolute layout params.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    // Called by LayoutBuilder: the view raises "<eventName>_click" where the module has that sub.
    public void bind(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        // Only a click listener is attached here; B4A's ViewWrapper also attaches a long-click
        // listener that raises <eventName>_longclick when the module has that sub.
        if (ba.subExists(this.eventName + "_click")) {
            getObject().setOnClickListener(v -> ba.raiseEvent(v, this.eventName + "_click"));
        }
    }

    private AbsoluteLayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (!(lp instanceof AbsoluteLayout.LayoutParams)) {
            lp = new AbsoluteLayout.LayoutParams(lp == null ? -2 : lp.width, lp == null ? -2 : lp.height,
                    getObject().getLeft(), getObject().getTop());
        }
        return (AbsoluteLayout.LayoutParams) lp;
    }

    private void apply(ViewGroup.LayoutParams lp) {
        getObject().setLayoutParams(lp);
    }

    // Sizes keep the parent's kind of layout params.
    private ViewGroup.LayoutParams size() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null ? params() : lp;
    }

    public int getLeft() {
        return params().x;
    }

    public void setLeft(int left) {
        AbsoluteLayout.LayoutParams lp = params();
        lp.x = left;
        apply(lp);
    }

    public int getTop() {
        return params().y;
    }

    public int getWidth() {
        int w = size().width;
        return w >= 0 ? w : getObject().getWidth();
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = size();
        lp.width = width;
        apply(lp);
    }

    public int getHeight() {
        int h = size().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }
}
