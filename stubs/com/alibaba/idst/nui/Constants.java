// Stand-in for Aliyun NUI speech SDK constants (vendor SDK, not served).
package com.alibaba.idst.nui;

public class Constants {

    public enum LogLevel {
        LOG_LEVEL_VERBOSE
    }

    public enum VadMode {
        TYPE_P2T
    }

    public enum AudioState {
        STATE_OPEN,
        STATE_PAUSE,
        STATE_CLOSE
    }

    public enum NuiEvent {
        EVENT_ASR_PARTIAL_RESULT,
        EVENT_ASR_ERROR,
        EVENT_DIALOG_EX,
        EVENT_SENTENCE_END,
        EVENT_TRANSCRIBER_COMPLETE
    }

    public enum NuiVprEvent {
    }
}
