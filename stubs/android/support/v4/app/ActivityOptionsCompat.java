// Stand-in for the legacy support library's ActivityOptionsCompat, which arouter-api 1.5.2's Postcard.withOptionsCompat takes.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    protected ActivityOptionsCompat() {
    }

    public Bundle toBundle() {
        return null;
    }
}
