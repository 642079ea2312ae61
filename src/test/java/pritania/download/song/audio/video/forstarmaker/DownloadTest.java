/*
 * Runs whole download flows against a local recordings server that is fed ffmpeg-made media and
 * JSON details. A test pastes or shares a link, presses download, answers the convert prompt and
 * checks the saved files and the gallery scans. `serve` must run before `start`, so the host
 * mapping property is set when the app makes its calls. `stop` undoes it afterwards.
 */
package pritania.download.song.audio.video.forstarmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import recordings.RecordingsServer;

/** Paste or share a link, download the recording through the recordings server, convert it. */
public class DownloadTest extends AppTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer server;
    private String base;

    /** Serves 7 (video, "Song"/"Ann"), 8 (audio, "Tune"/"Bo") and 9 (video, wants from_sid 555). */
    private void serve() throws Exception {
        File dir = tmp.getRoot();
        // Recording 7 is a 1 s test-pattern video with a sine tone; -shortest ends it with the
        // shorter stream.
        ffmpeg("-f", "lavfi", "-i", "testsrc=d=1:s=64x48", "-f", "lavfi", "-i", "sine=d=1", "-shortest", dir + "/7.mp4");
        // Recording 8 has only audio.
        ffmpeg("-f", "lavfi", "-i", "sine=d=1", dir + "/8.mp4");
        // A single frame serves as recording 7's thumbnail.
        ffmpeg("-f", "lavfi", "-i", "testsrc=s=32x32", "-frames:v", "1", dir + "/7.jpg");
        Files.copy(new File(dir, "7.mp4").toPath(), new File(dir, "9.mp4").toPath());
        Files.writeString(new File(dir, "7.json").toPath(), "{\"title\":\"Song\",\"name\":\"Ann\",\"media_type\":\"video\"}");
        Files.writeString(new File(dir, "8.json").toPath(), "{\"title\":\"Tune\",\"name\":\"Bo\",\"media_type\":\"audio\"}");
        Files.writeString(new File(dir, "9.json").toPath(), "{\"title\":\"Duo\",\"name\":\"Cy\",\"sid\":\"555\"}");
        // Port 0 lets the system pick a free port, which is read back to build the base URL.
        server = RecordingsServer.start(0, dir);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Maps both of the app's hosts to the local server for this test.
        System.setProperty("b4a.hostmap", "api.starmakerstudios.com=" + base + ",m.starmakerstudios.com=" + base);
    }

    /** The media store as the gallery step reaches it: records the files that it is asked to scan. */
    public static class MediaStore extends ContentProvider {
        final List<String> scanned = new ArrayList<>();
        /**
         * Keeps only the file name of the path passed in, so assertions do not depend on the save
         * folder.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) { scanned.add(new File(arg).getName()); return new Bundle(); }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static void ffmpeg(String... args) throws Exception {
        // Three slots are added in front of the arguments: the program and "-v error", which
        // limits output to errors.
        String[] cmd = new String[args.length + 3];
        cmd[0] = "ffmpeg";
        cmd[1] = "-v";
        cmd[2] = "error";
        System.arraycopy(args, 0, cmd, 3, args.length);
        // A nonzero exit, or no ffmpeg at all, fails the test before the app runs.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
    }

    @After
    public void stop() {
        // The mapping is cleared so later tests do not inherit it; stop(0) closes the server
        // without delay.
        System.clearProperty("b4a.hostmap");
        if (server != null) server.stop(0);
    }

    private void download() throws Exception {
        // The click goes to the button's base view, where its listener is attached.
        app._btn_taivemedia._mbase.getObject().performClick();
    }

    /** Waits for the convert prompt (after the panel showed the details) and presses a button. */
    private void answer(String title, int button) throws Exception {
        // Matches on the title, so an earlier dialog cannot satisfy the wait.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(button).performClick();
        // Lets the click handler and the work it posts run before the test continues.
        idle(100);
    }

    private File saved(String name) {
        // Every output lands in starter's save folder, named "title-name" from the JSON.
        return new File(starter._thumucluu, name);
    }

    @Test
    public void pastedVideoLinkDownloadsAndConvertsToMp3() throws Exception {
        serve();
        // Registered under the "media" authority so the gallery step reaches this recorder.
        MediaStore media = Robolectric.setupContentProvider(MediaStore.class, "media");
        start();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", base + "/s/7"));
        app._btn_danurl._mbase.getObject().performClick();
        // The paste button copies the clipboard text into the link field.
        assertEquals(base + "/s/7", app._txt_diachiurl.getText());
        download();
        answer("Convert to Audio?", DialogInterface.BUTTON_POSITIVE);
        // The panel shows title and name on two lines, taken from 7.json.
        assertEquals("Song\nAnn", app._lbl_tieudemucdangtai.getText());
        await(() -> "Successfull download !!".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
                && "Rate app".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))));
        assertTrue(saved("Song-Ann.mp4").length() > 0);
        assertTrue(saved("Song-Ann.jpg").length() > 0);
        // An MP3 starting with an ID3 tag shows the conversion wrote a tagged audio file.
        assertEquals("ID3", new String(Files.readAllBytes(saved("Song-Ann.mp3").toPath()), 0, 3));
        // Only the MP3 is scanned, not the mp4 or the thumbnail.
        assertEquals(List.of("Song-Ann.mp3"), media.scanned);
        // the DOWNLOAD page shows
        assertTrue(((ViewGroup) app._tabhost_giaodienchinh.getObject().getChildAt(1)).getChildAt(1).isShown());
        // The download button is visible again, ready for the next link.
        assertTrue(app._btn_taivemedia._mbase.getVisible());
    }

    @Test
    public void sharedAudioLinkLandsOnceAndConvertsToMp3() throws Exception {
        serve();
        MediaStore media = Robolectric.setupContentProvider(MediaStore.class, "media");
        start(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, base + "/s/7"));
        assertEquals(base + "/s/7", app._txt_diachiurl.getText());
        // After the field is cleared, a pause and resume must not paste the same shared link
        // again.
        app._txt_diachiurl.setText("");
        controller.pause().resume();
        idle(100);
        assertEquals("", app._txt_diachiurl.getText());
        // A new share intent does replace the field, so each shared link is applied once.
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, base + "/s/8"));
        controller.pause().resume();
        idle(100);
        assertEquals(base + "/s/8", app._txt_diachiurl.getText());
        download();
        // For audio the prompt's title differs from the video case.
        answer("Convert to MP3?", DialogInterface.BUTTON_POSITIVE);
        await(() -> "Successfull download !!".equals(ShadowToast.getTextOfLatestToast()));
        // After conversion the downloaded mp4 is deleted, leaving only the MP3.
        await(() -> !saved("Tune-Bo.mp4").exists());
        assertEquals("ID3", new String(Files.readAllBytes(saved("Tune-Bo.mp3").toPath()), 0, 3));
        assertEquals(List.of("Tune-Bo.mp3"), media.scanned);
    }

    @Test
    public void detailsRetryWithBackupSidElseErrorPath() throws Exception {
        serve();
        start();
        // 9.json asks for sid 555 while the page carries sid 1, so the first attempt cannot get
        // the link.
        String page = base + "/recording/9?recordingId=9&sid=1";
        app._txt_diachiurl.setText(page);
        download();
        await(() -> "Error when get link! Please email to me to fix it!".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the download button is back and the details panel is hidden.
        assertTrue(app._btn_taivemedia._mbase.getVisible());
        assertFalse(app._pnl_hienthimucdownload.getVisible());
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The error email carries the page link as its body.
        assertEquals(page, mail.getStringExtra(Intent.EXTRA_TEXT));
        // With the backup sid matching, the retry fetches the details.
        main._sid_bk = "555";
        download();
        answer("Convert to Audio?", DialogInterface.BUTTON_NEUTRAL);
        await(() -> "Successfull download !!".equals(ShadowToast.getTextOfLatestToast()));
        // With the neutral answer the video is still saved under its title and name.
        assertTrue(saved("Duo-Cy.mp4").length() > 0);
    }
}
