/*
 * Drives the app's file list on its second tab and its `_savem3u8` sub under Robolectric.
 * saveFiles fills the save folder with real ffmpeg-made media, placeholder files and staggered
 * timestamps. clickTab reopens the tab so the list shows that folder, and item, menu and find
 * reach a row's views and its popup menu. Open, share, delete and conversion are checked through
 * started intents, dialogs and the files on disk. The playlist test serves files from a local HTTP
 * server and reads the sub's completion value through result. ffmpeg must be on the PATH.
 */
package pritania.download.song.audio.video.forstarmaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import com.arthenica.mobileffmpeg.FFprobe;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The DOWNLOAD tab, its item menu and `_savem3u8`. Native graphics, so covers are really decoded. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilesTest extends AppTest {
    /**
     * Set only by saveFiles, from `starter._thumucluu`, and null until then, so tests that look at
     * files on disk call saveFiles first.
     */
    private File dir;

    @Test
    public void downloadTabListsSavedMediaNewestFirst() throws Exception {
        start();
        // With nothing saved yet, the tab shows only the button that leads back to the URL field,
        // and the list stays hidden.
        clickTab(1);
        assertTrue(app._btn_gotoconvert.getObject().isShown());
        assertFalse(app._clv_danhsachfiles._asview().getVisible());
        app._btn_gotoconvert.getObject().performClick();
        idle(300);
        assertTrue(app._txt_diachiurl.getObject().isShown());

        saveFiles();
        // Reopening the tab after saveFiles is what makes the list show the new files.
        clickTab(1);
        // Neither e.txt nor a.jpg is listed, so only media files appear. They are ordered by
        // lastModified, newest first: d.mp3 is at base+4 s and a.mp4 at base+1 s. a.jpg is not
        // listed even though ffmpeg wrote it just now.
        assertEquals(List.of("d.mp3", "c.ts", "b.m4a", "a.mp4"), app._clv_danhsachfiles._values);
        assertFalse(app._btn_gotoconvert.getVisible());
        long t = new File(dir, "d.mp3").lastModified();
        // A row's text is the name, a newline, then the file's lastModified formatted as time, " -
        // ", date.
        assertEquals("d.mp3\n" + DateTime.Time(t) + " - " + DateTime.Date(t), find(item("d.mp3"), TextView.class).getText().toString());
        // a.mp4 is only a placeholder text file, so its 64-pixel-wide cover can only come from the
        // 64x48 a.jpg. d.mp3 has no matching image, so it must get a different picture.
        assertEquals(64, ((BitmapDrawable) find(item("a.mp4"), ImageView.class).getDrawable()).getBitmap().getWidth());
        assertTrue(((BitmapDrawable) find(item("d.mp3"), ImageView.class).getDrawable()).getBitmap().getWidth() != 64);
    }

    @Test
    public void itemMenuOpensSharesDeletesAndConverts() throws Exception {
        start();
        saveFiles();
        clickTab(1);
        // Expected menus, each written as the file name followed by "id label". d.mp3 lacks "To
        // Mp3", and only c.ts gets "To Mp4".
        String[][] entries = {{"a.mp4", "3 Open", "4 Share", "5 Delete", "7 To Mp3"},
                {"b.m4a", "3 Open", "4 Share", "5 Delete", "7 To Mp3"}, {"d.mp3", "3 Open", "4 Share", "5 Delete"},
                {"c.ts", "3 Open", "4 Share", "5 Delete", "6 To Mp4", "7 To Mp3"}};
        for (String[] e : entries) {
            Menu menu = menu(e[0]).getMenu();
            List<String> got = new ArrayList<>(List.of(e[0]));
            for (int i = 0; i < menu.size(); i++) {
                CharSequence title = menu.getItem(i).getTitle();
                // Every title must carry a TypefaceSpan. Its first three characters are dropped so
                // that only the label text is compared.
                assertTrue(((Spanned) title).getSpans(0, title.length(), TypefaceSpan.class).length > 0);
                got.add(menu.getItem(i).getItemId() + " " + title.toString().substring(3));
            }
            assertEquals(List.of(e), got);
        }

        // Open sends ACTION_VIEW and Share sends ACTION_SEND. Both must point at a byte-identical
        // copy in the provider's shared folder, not at the saved file itself.
        Intent open = choose("a.mp4", 3);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/*", open.getType());
        assertReadableCopy("a.mp4", open.getData());
        Intent share = choose("b.m4a", 4);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("audio/*", share.getType());
        assertReadableCopy("b.m4a", share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete (id 5) first asks for confirmation. Only the positive button removes the file and
        // its row.
        menu("d.mp3").getMenu().performIdentifierAction(5, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(500);
        assertFalse(new File(dir, "d.mp3").exists());
        assertEquals(List.of("c.ts", "b.m4a", "a.mp4"), app._clv_danhsachfiles._values);

        // Converting (id 6) shows a dialog until c.mp4 appears in the list. The output is then
        // probed to prove it holds real media, since c.ts is one second of real video and audio.
        menu("c.ts").getMenu().performIdentifierAction(6, 0);
        Dialog converting = ShadowDialog.getLatestDialog();
        assertTrue(converting.isShowing());
        await(() -> app._clv_danhsachfiles._values.contains("c.mp4"));
        assertFalse(converting.isShowing());
        assertTrue(FFprobe.getMediaInformation(new File(dir, "c.mp4").getPath()).getDuration() > 500);
    }

    /**
     * master.m3u8 points to low.m3u8 through a stream entry. `_savem3u8` must follow it and
     * complete with the first segment, resolved against the same /files/ base. bare.m3u8 has no
     * segments, so the sub completes with "ERROR".
     */
    @Test
    public void savem3u8FollowsTheNestedPlaylist() throws Exception {
        start();
        File folder = Files.createTempDirectory("playlists").toFile();
        Files.writeString(new File(folder, "master.m3u8").toPath(), "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=9\nlow.m3u8\n");
        Files.writeString(new File(folder, "low.m3u8").toPath(), "#EXTM3U\n#EXTINF:1,\nseg0.ts\n#EXTINF:1,\nseg1.ts\n");
        Files.writeString(new File(folder, "bare.m3u8").toPath(), "#EXTM3U\n#EXT-X-ENDLIST\n");
        // Port 0 lets the system choose a free port, which is read back to build the URL.
        HttpServer server = recordings.RecordingsServer.start(0, folder);
        try {
            String files = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
            assertEquals(files + "seg0.ts", result(main._savem3u8(files + "master.m3u8").getObject()));
            assertEquals("ERROR", result(main._savem3u8(files + "bare.m3u8").getObject()));
        } finally {
            server.stop(0);
        }
    }

    /** a.mp4 with its a.jpg, b.m4a, c.ts (real), d.mp3 and e.txt, each one second newer. */
    private void saveFiles() throws Exception {
        dir = new File(starter._thumucluu);
        // One 64x48 test-pattern frame, used as the cover image for a.mp4.
        ffmpeg("-f", "lavfi", "-i", "testsrc=d=1:s=64x48", "-frames:v", "1", new File(dir, "a.jpg").getPath());
        // A real MPEG-TS file of one second of test video with a sine tone. -shortest ends it when
        // the shorter stream ends.
        ffmpeg("-f", "lavfi", "-i", "testsrc=d=1:s=64x48", "-f", "lavfi", "-i", "sine=d=1", "-shortest", new File(dir, "c.ts").getPath());
        // The base time is a minute back, so the five files sit at base+1 s to base+5 s. They all
        // stay older than anything written during the test.
        long t = System.currentTimeMillis() - 60000;
        for (String name : new String[]{"a.mp4", "b.m4a", "c.ts", "d.mp3", "e.txt"}) {
            File f = new File(dir, name);
            // Only files that ffmpeg did not create get their own name as content, so c.ts stays
            // real media.
            if (!f.exists()) Files.writeString(f.toPath(), name);
            // setLastModified can fail quietly and return false. Asserting it keeps the expected
            // list order certain.
            assertTrue(f.setLastModified(t += 1000));
        }
    }

    /**
     * Runs ffmpeg with only errors shown and -y so it can overwrite earlier files. inheritIO sends
     * its output to the test log, and a non-zero exit fails the test.
     */
    private static void ffmpeg(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y"));
        cmd.addAll(List.of(args));
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
    }

    /**
     * The tab strip is the first child of the tab host. The tests use index 0 for HOME and 1 for
     * DOWNLOAD.
     */
    private void clickTab(int index) {
        ((ViewGroup) ((ViewGroup) app._tabhost_giaodienchinh.getObject()).getChildAt(0)).getChildAt(index).performClick();
        idle(500);
    }

    /**
     * Relies on the list's row views being in the same order as `_values`.
     */
    private View item(String name) {
        return app._clv_danhsachfiles._items.getChildAt(app._clv_danhsachfiles._values.indexOf(name));
    }

    /**
     * Clicks the first Button found depth-first in the row, then returns the popup that this click
     * opened.
     */
    private PopupMenu menu(String name) {
        find(item(name), Button.class).performClick();
        idle(100);
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    /**
     * Triggers the menu item, then waits until an activity start is queued and takes that intent.
     */
    private Intent choose(String name, int id) throws Exception {
        menu(name).getMenu().performIdentifierAction(id, 0);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The URI's path must name the same file inside `starter._provider._sharedfolder`. Reading it
     * through the content resolver must give exactly the bytes of the file in dir.
     */
    private void assertReadableCopy(String name, Uri uri) throws Exception {
        assertEquals(new File(starter._provider._sharedfolder, name), new File(uri.getPath()));
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(new File(dir, name).toPath()), in.readAllBytes());
        }
    }

    /** What the resumable sub completes with. */
    private Object result(Object sub) throws Exception {
        // A one-element array so the anonymous waiter can hand back its result. Common.WaitFor
        // registers the waiter, and in the BA here the next "complete" event resumes it instead of
        // calling a sub.
        Object[][] got = new Object[1][];
        Common.WaitFor("complete", main.processBA, new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
                got[0] = result;
            }
        }, sub);
        await(() -> got[0] != null);
        return got[0][0];
    }

    /**
     * Depth-first search that checks v itself first. It returns the first match or null when the
     * tree has none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }
}
