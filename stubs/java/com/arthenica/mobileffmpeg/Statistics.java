// Stand-in for mobile-ffmpeg's progress statistics: the output time reached.
package com.arthenica.mobileffmpeg;

public class Statistics {
    /**
     * Only the output time is kept here; the library's Statistics also carries frame number, fps,
     * quality, size, bitrate and speed.
     */
    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    // Milliseconds of output written so far.
    public int getTime() {
        return time;
    }
}
