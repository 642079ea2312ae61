/*
 * Covers the main popup menu, the rating dialog, the launcher for the official apps, the back key,
 * the storage permission on SDK 28 and remote settings replies. next pops started intents one at a
 * time from Robolectric, with null meaning nothing was started. dialog and press act on the latest
 * AlertDialog, and menu picks a main-menu entry by id. Settings replies go through a real httpjob
 * fetching from a local server. Because those dialogs block, answer clicks them from a background
 * thread.
 */
package pritania.download.song.audio.video.forstarmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Main menu, dialogs, official app, back key, permission, remote settings. */
public class MenuTest extends AppTest {
    /**
     * Package names of the two official apps that the launcher button looks for.
     */
    static final String SM = "com.starmakerinteractive.starmaker", VOICE = "com.starmakerinteractive.thevoice";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each call consumes one queued intent, so a test that checks for null right after an action
     * proves that the action started nothing.
     */
    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void press(int button) {
        dialog().getButton(button).performClick();
        idle(100);
    }

    /**
     * Opens the main menu, then runs the entry with the given item id, which is 0 to 4 in menu
     * order.
     */
    void menu(int id) {
        app._btn_menuchinh.getObject().performClick();
        idle(100);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(id, 0);
        idle(100);
    }

    @Test
    public void mainMenuEntriesStartTheirIntents() {
        start();
        app._btn_menuchinh.getObject().performClick();
        Menu items = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertEquals(5, items.size());
        String[] titles = {"Share app", "Rate app", "Feedback", "Privacy policy", "More apps"};
        // Titles carry a prefix before the label, so only their endings are compared.
        for (int i = 0; i < 5; i++) assertTrue(items.findItem(i).getTitle().toString().endsWith(titles[i]));

        menu(0);
        // Share is wrapped in a chooser, so the real send intent is its EXTRA_INTENT. Its text
        // ends with the app's own store id.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        menu(2);
        Intent mail = next();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("About app : "));
        // Privacy policy: the neutral button starts nothing, and the positive one opens
        // `main._link_privacy`.
        menu(3);
        press(AlertDialog.BUTTON_NEUTRAL);
        assertNull(next());
        menu(3);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(main._link_privacy, next().getDataString());
        menu(4);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://search?q=pub:" + main._link_dev_app, next().getDataString());
    }

    @Test
    public void ratingDialogButtons() {
        start();
        menu(1);
        // The rating dialog cannot be cancelled, so one of the three buttons must be pressed.
        assertFalse(shadowOf(dialog()).isCancelable());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
        assertEquals("Thank you !!", ShadowToast.getTextOfLatestToast());
        menu(1);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_SENDTO, next().getAction());
        // Clearing the toasts proves that the neutral button shows its own thanks, not the one
        // left from the positive press.
        ShadowToast.reset();
        menu(1);
        press(AlertDialog.BUTTON_NEUTRAL);
        assertNull(next());
        assertEquals("Thank you !!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Registers the package with an activity that has a MAIN/LAUNCHER filter, so a launch intent
     * can be resolved for it.
     */
    void install(String pkg) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(info);
        ComponentName c = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(c, f);
    }

    /** The official app's launch intent is started, and nothing else is. */
    void launched(String pkg) {
        Intent started = next();
        assertEquals(pkg, started.getComponent().getPackageName());
        while ((started = next()) != null) assertEquals(pkg, started.getComponent().getPackageName());
    }

    void openOfficialApp() {
        app._img_khoichayungdungchinh.getObject().performClick();
        idle(100);
    }

    @Test
    public void officialAppNoneOneOrBothInstalled() throws Exception {
        start();
        // With neither app installed, a toast appears with a dialog. Positive leads to the store
        // page for SM, negative to the one for VOICE, and neutral to nothing.
        openOfficialApp();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You need install official"));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + SM, next().getDataString());
        openOfficialApp();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("market://details?id=" + VOICE, next().getDataString());
        openOfficialApp();
        press(AlertDialog.BUTTON_NEUTRAL);
        assertNull(next());

        // With only VOICE installed, it starts at once with no dialog.
        install(VOICE);
        openOfficialApp();
        launched(VOICE);

        // With both installed, a dialog asks first, so nothing is started before the press.
        // Positive launches SM and negative launches VOICE.
        install(SM);
        openOfficialApp();
        assertNull(next());
        press(AlertDialog.BUTTON_POSITIVE);
        launched(SM);
        openOfficialApp();
        press(AlertDialog.BUTTON_NEGATIVE);
        launched(VOICE);
    }

    void back() {
        // Sends the key straight to the activity's onKeyDown, skipping dispatch.
        app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(100);
    }

    @Test
    public void backKeyTwiceClosesTheApp() throws Exception {
        start();
        app._dialogloading._showcustom((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new FrameLayout(app)), "", "", "");
        // The first press only hides the visible loading dialog and warns about exiting.
        back();
        assertFalse(app._dialogloading._getvisible());
        assertEquals("Press Back button again to exit app!", ShadowToast.getTextOfLatestToast());
        // Letting three seconds pass makes the next press count as a first press again. That press
        // only warns, and the press right after it finishes the activity.
        idle(3000);
        back();
        assertFalse(app.isFinishing());
        back();
        assertTrue(app.isFinishing());
    }

    @Test
    public void permissionBelowSdk29OnGrantAndDenial() {
        String perm = "android.permission.WRITE_EXTERNAL_STORAGE";
        File folder = new File(Environment.getExternalStorageDirectory(), "Starmaker-Song-Downloader");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 28 through reflection to reach the storage-permission path. The
        // finally block restores it for the other tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            start();
            AlertDialog explain = dialog();
            assertEquals("Please allow permission to save file", shadowOf(explain).getTitle().toString());
            press(AlertDialog.BUTTON_POSITIVE);
            assertEquals(perm, shadowOf(app).getLastRequestedPermission().requestedPermissions[0]);
            // -1 is PERMISSION_DENIED. Denial brings up a new, showing dialog and leaves the
            // folder uncreated.
            app.onRequestPermissionsResult(1, new String[]{perm}, new int[]{-1});
            idle(100);
            assertTrue(dialog() != explain && dialog().isShowing());
            assertFalse(folder.exists());
            // 0 is PERMISSION_GRANTED. Only a grant creates the app's folder on external storage.
            app.onRequestPermissionsResult(1, new String[]{perm}, new int[]{0});
            idle(100);
            assertTrue(folder.isDirectory());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Feeds a settings reply to _jobdone as the settings fetch does. */
    void settings(String reply) throws Exception {
        File file = new File(tmp.getRoot(), "settings.txt");
        Files.writeString(file.toPath(), reply);
        int port = recordings.RecordingsServer.start(0, tmp.getRoot()).getAddress().getPort();
        httpjob job = new httpjob();
        job._initialize(main.processBA, "remote_api_fecter", main.getObject());
        job._download("http://127.0.0.1:" + port + "/files/settings.txt");
    }

    /**
     * Answers the next modal dialog from a bounded background thread: the click is posted to the main looper,
     * which the dialog keeps running. The list gets, at the click, the activity started so far (null: none).
     */
    List<Intent> answer(int button) {
        AlertDialog before = dialog();
        List<Intent> startedBeforeClick = new ArrayList<>();
        new Thread(() -> {
            // Polls every 20 ms for up to 1500 tries, about 30 seconds. After that, or on
            // interrupt, it gives up without clicking.
            for (int i = 0; i < 1500; i++) {
                AlertDialog d = dialog();
                if (d != before && d != null && d.isShowing()) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        startedBeforeClick.add(shadowOf(app).peekNextStartedActivity());
                        d.getButton(button).performClick();
                    });
                    return;
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }).start();
        // Returned right away and still empty. It gets its one entry only when the click runs on
        // the main looper.
        return startedBeforeClick;
    }

    @Test
    public void settingsReplyAskingForUpdate() throws Exception {
        start();
        List<Intent> startedBeforeOk = answer(AlertDialog.BUTTON_POSITIVE);
        settings("devpub\n1\nhttps://store.example/new\nVersion 2 is out\n0\n\n\n\n\ntrue\nhttps://getlink.example/\n\n987");
        await(app::isFinishing);
        // Nothing had been started when OK was clicked, so the store intent comes from that click,
        // and the app then finishes.
        assertEquals(Collections.singletonList(null), startedBeforeOk);
        assertEquals("https://store.example/new", next().getDataString());
        assertEquals("Update new version", shadowOf(dialog()).getTitle().toString());
        assertEquals("Version 2 is out", shadowOf(dialog()).getMessage().toString());
        assertEquals("devpub", main._link_dev_app);
        assertEquals("987", main._sid_bk);
        assertEquals("https://getlink.example/", main._site_remote_getlink);
        assertTrue(main._use_remote_getlink);
    }

    @Test
    public void settingsReplySuggestingAnotherApp() throws Exception {
        start();
        String reply = "devpub\n0\n\n\n1\nTry our new app\nhttps://store.example/other\n\n\ntrue\n\n\n987";
        List<Intent> cancelled = answer(AlertDialog.BUTTON_NEUTRAL);
        settings(reply);
        // Waits until the background thread has clicked and the dialog has closed. Neutral starts
        // nothing and leaves the app running.
        await(() -> !cancelled.isEmpty() && !dialog().isShowing());
        idle(100);
        assertEquals("New Interesred Apps", shadowOf(dialog()).getTitle().toString());
        assertNull(next());
        assertFalse(app.isFinishing());

        // The same reply answered with the positive button opens the other app's page with
        // ACTION_VIEW and finishes the activity.
        answer(AlertDialog.BUTTON_POSITIVE);
        settings(reply);
        await(app::isFinishing);
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://store.example/other", view.getDataString());
    }
}
