// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit, native ffmpeg, not served): no ffmpeg here, every command fails.
package com.arthenica.ffmpegkit;

public final class FFmpegKit {
    private FFmpegKit() {
    }

    /** Runs [command] synchronously; without the native library it ends with return code 1. */
    public static FFmpegSession execute(String command) {
        return new FFmpegSession(new ReturnCode(1));
    }
}
