package translator.sdk.core.widget.loading;

/**
 * Called when a loading dialog has been shown for timeout milliseconds.
 */
public abstract class LoadTimeoutCallback {
    /**
     * The timeout is in milliseconds and fixed at construction.
     */
    public final long timeout;

    public LoadTimeoutCallback(long timeout) {
        this.timeout = timeout;
    }

    public abstract void onTimeOut();
}
