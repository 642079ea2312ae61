// Stand-in for mobile-ffmpeg's FFprobe: reads the duration with the system's `ffprobe` command.
package com.arthenica.mobileffmpeg;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FFprobe {
    public static MediaInformation getMediaInformation(String path) {
        Long ms = null;
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=nw=1:nk=1", path).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            try (InputStream in = p.getInputStream()) {
                String out = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                if (p.waitFor() == 0 && !out.isEmpty() && !out.equals("N/A")) {
                    ms = Math.round(Double.parseDouble(out) * 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This never returns null, unlike mobile-ffmpeg's getMediaInformation, which returns null
        // when probing fails.
        return new MediaInformation(ms);
    }
}
