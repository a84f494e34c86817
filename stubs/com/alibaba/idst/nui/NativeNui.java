// Stand-in for Aliyun NUI speech SDK's engine (vendor SDK with native code and a cloud service, not served):
// it opens and closes the audio through the callback and pulls the audio while a dialog runs, reporting
// its loudness; it recognises no speech, so no text events are sent.
package com.alibaba.idst.nui;

public class NativeNui {
    private static final int FRAME_BYTES = 640;

    private INativeNuiCallback callback;
    private volatile boolean running;
    private Thread worker;

    public int initialize(INativeNuiCallback callback, String params, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return callback == null ? -1 : 0;
    }

    public int setParams(String params) {
        return callback == null ? -1 : 0;
    }

    public synchronized int startDialog(Constants.VadMode mode, String params) {
        if (callback == null || running) {
            return -1;
        }
        running = true;
        callback.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
        worker = new Thread(() -> {
            byte[] buffer = new byte[FRAME_BYTES];
            while (running) {
                int read = callback.onNuiNeedAudioData(buffer, buffer.length);
                if (read < 0) {
                    break;
                }
                if (read > 0) {
                    callback.onNuiAudioRMSChanged(rms(buffer, read));
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }, "nui_stand_in");
        worker.start();
        return 0;
    }

    public synchronized int stopDialog() {
        if (!running) {
            return -1;
        }
        running = false;
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        callback.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        return 0;
    }

    public int release() {
        stopDialog();
        callback = null;
        return 0;
    }

    /** Loudness of 16-bit little-endian PCM in dB, as the vendor reports it. */
    static float rms(byte[] pcm, int len) {
        double sum = 0;
        int samples = len / 2;
        for (int i = 0; i + 1 < len; i += 2) {
            short s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += s * (double) s;
        }
        double mean = samples == 0 ? 0 : sum / samples;
        return mean <= 0 ? -160f : (float) (10 * Math.log10(mean / (32768.0 * 32768.0)));
    }
}
