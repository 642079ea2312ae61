// Stand-in for the B4A runtime (not the B4A library): a module's events are its static subs
// "_<event lowercased>", found by name; WaitFor waiters take the next matching event instead.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    // each entry: {event, sender or null, ResumableSub, BA}
    private static final ArrayList<Object[]> waiters = new ArrayList<>();
    private static final HashMap<String, Method> subs = new HashMap<>();
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;
    public final String className;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean paused;
        Object sender;
        Exception lastException;
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.className = className;
        anywheresoftware.b4a.keywords.B4AApplication.context = context.getApplicationContext();
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
    }

    public void loadHtSubs(Class<?> module) {
        for (Method m : module.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                subs.put(module.getName() + "." + m.getName(), m);
            }
        }
    }

    private Method sub(String event) {
        if (!subs.containsKey(className + "._" + event)) {
            try {
                loadHtSubs(Class.forName(className));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return subs.get(className + "._" + event);
    }

    public boolean subExists(String sub) {
        return sub(sub.toLowerCase(cul)) != null;
    }

    public static void addWaiter(String event, Object sender, ResumableSub rs, BA ba) {
        waiters.add(new Object[]{event.toLowerCase(cul), sender, rs, ba});
    }

    // Resumes the sub that waits for this event from this sender; false when none waits.
    public static boolean resumeWaiter(String event, Object sender, Object[] params) {
        for (Object[] w : waiters) {
            if (w[0].equals(event) && (w[1] == null || w[1] == sender)) {
                waiters.remove(w);
                resume((ResumableSub) w[2], (BA) w[3], params);
                return true;
            }
        }
        return false;
    }

    public static void resume(ResumableSub rs, BA ba, Object[] params) {
        try {
            rs.resume(ba, params);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * allowDuringPause and throwErrorIfMissingSub are ignored here. Events run even while the
     * activity is paused, and a missing sub just gives null. The B4A runtime instead skips events
     * for a paused activity and throws for a missing sub when asked to.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
                              Object... params) {
        event = event.toLowerCase(cul);
        if (resumeWaiter(event, sender, params)) {
            return null;
        }
        Method m = sub(event);
        if (m == null) {
            return null;
        }
        Object old = sharedProcessBA.sender;
        sharedProcessBA.sender = sender;
        try {
            return m.invoke(null, m.getParameterCount() == 0 ? null : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            sharedProcessBA.sender = old;
        }
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
                                              boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
    }

    // Runs the callable on another thread and raises the event with its result (or errorResult).
    public static void runAsync(BA ba, Object sender, String event, Object[] errorResult, Callable<Object[]> callable) {
        new Thread(() -> {
            Object[] result;
            try {
                result = callable.call();
            } catch (Exception e) {
                ba.setLastException(e);
                result = errorResult;
            }
            ba.raiseEventFromDifferentThread(sender, null, 0, event, false, result);
        }).start();
    }

    public Object getSender() {
        return sharedProcessBA.sender;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public void setLastException(Exception e) {
        Log.w("B4A", e);
        sharedProcessBA.lastException = e;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.paused = paused;
    }

    // No library here registers hooks.
    public boolean runHook(String name, Object target, Object[] args) {
        return false;
    }

    // No library here starts an activity for a result.
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o).trim());
    }

    public static String NumberToString(double d) {
        return d == (long) d ? Long.toString((long) d) : Double.toString(d);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(test)) {
                return i;
            }
        }
        return -1;
    }
}
