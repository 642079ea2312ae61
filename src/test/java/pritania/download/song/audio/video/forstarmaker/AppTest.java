/*
 * Gives each test a freshly launched main activity under Robolectric, with helpers to advance the
 * main looper. Subclasses call `start` after any setup the launch depends on. They then use `idle`
 * or `await` to let posted work and background threads finish, and `texts` to read the screen.
 */
package pritania.download.song.audio.video.forstarmaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts main as Android does and runs its looper; the app's statics are reset for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<main> controller;
    protected main app;

    @Before
    public void resetProcess() {
        // main's statics persist between tests in the same JVM, so they are reset to the state of
        // a first launch.
        main.processBA = null;
        main.mostCurrent = null;
        main.isFirst = true;
        main.afterFirstLayout = false;
        // Clearing this flag makes main run its process globals again on the next start.
        ReflectionHelpers.setStaticField(main.class, "processGlobalsRun", false);
        // Pending waiters from an earlier test are dropped, so they cannot resume into this one.
        ReflectionHelpers.<List<?>>getStaticField(BA.class, "waiters").clear();
    }

    protected main start(Intent intent) {
        // setup() runs create, start and resume, and a second of looper time then lets posted
        // startup work run.
        controller = Robolectric.buildActivity(main.class, intent).setup();
        idle(1000);
        return app = controller.get();
    }

    protected main start() {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    protected void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the looper until the condition holds, while background threads (HTTP, FFmpeg) work. */
    protected void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1500 rounds of a 20 ms real sleep plus 50 ms of looper time, about 30 s of
        // waiting, before it fails.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(50);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The texts of the visible text views under a view, in drawing order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view contributes nothing, and neither does anything inside it.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
