// Stand-in for the wenldbanner library's looping pager (not served): turns its pages every few seconds.
package com.cylavio.wenldbanner;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {
    private static final long TURN_MILLIS = 3000L;
    private boolean canLoop;
    private boolean autoTurning;
    private boolean turning;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (turning && count > 1) {
                int next = getCurrentItem() + 1;
                if (next < count || canLoop) {
                    setCurrentItem(next % count, true);
                }
                postDelayed(this, TURN_MILLIS);
            }
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setAutoTurning(boolean autoTurning) {
        this.autoTurning = autoTurning;
    }

    public void startTurning() {
        removeCallbacks(turn);
        turning = autoTurning;
        if (turning) {
            postDelayed(turn, TURN_MILLIS);
        }
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }
}
