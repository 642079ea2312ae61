/*
 * Starts the app once and checks that the splash's loading dialog is gone. It also checks that the
 * screen shows the app label, both tab titles, the Paste and Download buttons and the URL field.
 * Then it draws the whole window into target/screen.png and prints the texts it found. Native
 * graphics mode is what makes the drawing give real pixels.
 */
package pritania.download.song.audio.video.forstarmaker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/** The start, and the README's start command: writes target/screen.png and prints the texts on screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {
    @Test
    public void launcherShowsMainScreenAfterSplash() throws Exception {
        start();
        View screen = app.getWindow().getDecorView();
        List<String> texts = texts(screen);
        String label = app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString();
        assertFalse(app._dialogloading._getvisible());
        // Each assertion carries the collected texts as its message, so a failure shows what was
        // actually on screen.
        assertTrue(texts.toString(), texts.contains(label));
        assertTrue(texts.toString(), texts.stream().anyMatch(s -> s.endsWith(" HOME")));
        assertTrue(texts.toString(), texts.stream().anyMatch(s -> s.endsWith(" DOWNLOAD")));
        assertTrue(texts.toString(), texts.stream().anyMatch(s -> s.endsWith(" Paste")));
        assertTrue(texts.toString(), texts.stream().anyMatch(s -> s.endsWith(" Download")));
        assertTrue(app._txt_diachiurl.getObject().isShown());
        // The bitmap takes the decor view's laid-out size. target/ is resolved against the working
        // directory.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Texts on screen: " + texts);
    }
}
