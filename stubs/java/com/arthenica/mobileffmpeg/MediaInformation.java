// Stand-in for mobile-ffmpeg's MediaInformation: the duration that ffprobe reported.
package com.arthenica.mobileffmpeg;

public class MediaInformation {
    private final Long duration;

    MediaInformation(Long duration) {
        this.duration = duration;
    }

    // Milliseconds; null if unknown.
    public Long getDuration() {
        return duration;
    }
}
