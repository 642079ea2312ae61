// Stand-in for mobile-ffmpeg's statistics callback: receives FFmpeg's progress.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
