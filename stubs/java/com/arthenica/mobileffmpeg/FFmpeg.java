// Stand-in for mobile-ffmpeg's FFmpeg: runs the system's `ffmpeg` command, reporting progress to Config's callback.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {
    private static volatile Process running;

    // Blocks until ffmpeg ends; returns its exit code (0 = success, 255 = cancelled, -1 = could not run).
    public static int execute(String[] args) {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-hide_banner", "-nostdin", "-v", "error", "-nostats", "-progress", "pipe:1"));
        cmd.addAll(Arrays.asList(args));
        try {
            // ffmpeg's error output goes to this JVM's standard error; mobile-ffmpeg sends its log
            // lines to logcat or to a log callback set on Config.
            Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            running = p;
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) {
                    // progress lines are key=value; out_time_us is the output time in microseconds
                    StatisticsCallback cb = Config.statisticsCallback;
                    if (cb != null && line.matches("out_time_us=\\d+")) {
                        cb.apply(new Statistics((int) (Long.parseLong(line.substring(12)) / 1000)));
                    }
                }
            } catch (IOException e) {
                // cancel() closed the pipe; the exit code tells
            }
            return p.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            running = null;
        }
    }

    public static void cancel() {
        Process p = running;
        if (p != null) {
            p.destroy();
        }
    }
}
