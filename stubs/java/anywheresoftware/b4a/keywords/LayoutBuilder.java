// Stand-in for the B4A runtime: loads res/layout/<name> into a parent, binds each view with an id
// to the module's field "_<id>" (wrappers get the view, custom views _initialize and
// _designercreateview), then runs designerscripts.LS_<name>.LS_general.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public class LayoutBuilder {
    private static double scaleRate;
    private static double screenDelta;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw = new ViewWrapper<>();
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    // Grows or shrinks each view by the rate times the screen's distance from 320 x 480 dip.
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * screenDelta;
        for (ViewWrapperAndAnchor v : views.values()) {
            View view = v.vw.getObject();
            if (view.getLayoutParams() instanceof AbsoluteLayout.LayoutParams) {
                AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
                lp.x = (int) (lp.x * scale);
                lp.y = (int) (lp.y * scale);
                if (lp.width > 0) lp.width = (int) (lp.width * scale);
                if (lp.height > 0) lp.height = (int) (lp.height * scale);
            }
            if (view instanceof TextView) {
                TextView t = (TextView) view;
                t.setTextSize(0, (float) (t.getTextSize() * scale));
            }
        }
    }

    public static void loadLayout(String name, ViewGroup parent, BA ba) throws Exception {
        int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
        View root = LayoutInflater.from(ba.context).inflate(id, parent, false);
        parent.addView(root);
        Map<String, ViewWrapperAndAnchor> views = new HashMap<>();
        bind(root, ba, views);
        ViewGroup.LayoutParams plp = parent.getLayoutParams();
        int width = plp != null && plp.width > 0 ? plp.width : parent.getWidth();
        int height = plp != null && plp.height > 0 ? plp.height : parent.getHeight();
        LayoutValues lv = LayoutValues.of(ba.context);
        if (width <= 0) width = lv.Width;
        if (height <= 0) height = lv.Height;
        screenDelta = (width + height) / (lv.Scale * (320 + 480)) - 1;
        Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + name)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class,
                        int.class, int.class, float.class)
                .invoke(null, ba, root, lv, new HashMap<>(), views, width, height, lv.Scale);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View view, BA ba, Map<String, ViewWrapperAndAnchor> views) throws Exception {
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            String name = view.getResources().getResourceEntryName(view.getId());
            ViewWrapperAndAnchor anchor = new ViewWrapperAndAnchor();
            anchor.vw.setObject(view);
            views.put(name, anchor);
            Field field = null;
            try {
                // Views are bound only to public fields of ba.activity, whereas in B4A a layout
                // loaded from a class module fills that class's own fields.
                field = ba.activity.getClass().getField("_" + name);
            } catch (NoSuchFieldException e) {
                // a view that the module does not name
            }
            if (field != null) {
                Object value = field.get(ba.activity);
                if (value == null) {
                    value = field.getType().getConstructor().newInstance();
                    field.set(ba.activity, value);
                }
                if (value instanceof AbsObjectWrapper) {
                    ((AbsObjectWrapper) value).setObject(view);
                    if (value instanceof ViewWrapper) {
                        ((ViewWrapper) value).bind(ba, name);
                    }
                } else {
                    field.getType().getMethod("_initialize", BA.class, Object.class, String.class)
                            .invoke(value, ba, ba.activity, name);
                    for (Method m : field.getType().getMethods()) {
                        if (m.getName().equals("_designercreateview")) {
                            // The custom view gets a new empty TextView as its label and a newly
                            // constructed object as its third argument, so the label settings and
                            // custom properties set in the designer never reach it, unlike B4A.
                            AbsObjectWrapper label = (AbsObjectWrapper) m.getParameterTypes()[1].getConstructor().newInstance();
                            label.setObject(new TextView(ba.context));
                            m.invoke(value, view, label, m.getParameterTypes()[2].getConstructor().newInstance());
                        }
                    }
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                bind(g.getChildAt(i), ba, views);
            }
        }
    }
}
