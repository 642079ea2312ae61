// Stand-in for the B4A runtime's CSBuilder (not the B4A library): builds styled text; each style
// applies to the text appended after it until PopAll closes all open styles.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    // open styles: {span, start}
    private final ArrayList<Object[]> open = new ArrayList<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[]{span, getObject().length()});
        return this;
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    public CSBuilder Typeface(android.graphics.Typeface typeface) {
        return push(new TypefaceSpan(typeface));
    }

    public CSBuilder Size(int sp) {
        return push(new AbsoluteSizeSpan(sp, true));
    }

    // Moves the following text by shift pixels (negative = up).
    public CSBuilder VerticalAlign(int shift) {
        return push(new MetricAffectingSpan() {
            @Override
            public void updateMeasureState(TextPaint p) {
                p.baselineShift += shift;
            }

            @Override
            public void updateDrawState(TextPaint p) {
                p.baselineShift += shift;
            }
        });
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    /**
     * There is no Pop here, unlike B4A's CSBuilder, so open styles can only be closed all
     * together.
     */
    public CSBuilder PopAll() {
        int end = getObject().length();
        for (Object[] o : open) {
            if ((int) o[1] < end) {
                getObject().setSpan(o[0], (int) o[1], end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        open.clear();
        return this;
    }
}
