package com.zalnonix.palmtranslator;

/** The shared context of a task that has nothing to refresh. */
public final class EmptyContext implements Refreshable {
    /**
     * One shared instance. Its count is always 0, and refresh does nothing.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public int getCount() {
        return 0;
    }
}
