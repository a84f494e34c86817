/*
 * Runnable that, when run, passes null to the stored callback's onResult.
 */
package com.zalnonix.palmtranslator;

public final class CookieRefreshTask implements Runnable {
    public final ResultCallback cookieRefresher;

    public CookieRefreshTask(ResultCallback ab) {
        this.cookieRefresher = ab;
    }

    @Override
    public final void run() {
        this.cookieRefresher.onResult(null);
    }
}
