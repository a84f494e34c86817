// Stand-in for FFmpegKit's ReturnCode (com.arthenica:ffmpeg-kit, not served): a command's exit value.
package com.arthenica.ffmpegkit;

public final class ReturnCode {
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
