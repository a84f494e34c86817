/*
 * Applies window insets to a ViewPager and then gives each page the same insets. It returns the
 * pager's insets with each system side reduced to the smallest value found among the pager and its
 * pages. If the pager consumes the insets itself, no page is visited. A single reused rectangle
 * holds the running minimum during each call.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerInsetsListener implements WindowInsetsListener {

    public final ViewPager viewPager;
    /**
     * Reused across calls, with all four sides overwritten at the start of each dispatch before
     * any are read.
     */
    public final Rect childBounds;

    public ViewPagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.childBounds = new Rect();
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper originalInsets) {
        WindowInsetsWrapper insets = IdCounter.applyWindowInsets(v, originalInsets);
        // Consumed insets are returned unchanged, and the children are not visited.
        if (insets.isConsumed()) {
            return insets;
        }
        // Starts from the pager's own system insets, so the values can only shrink from there.
        // With no children, the result equals these values.
        Rect bounds = childBounds;
        bounds.left = insets.getSystemLeft();
        bounds.top = insets.getSystemTop();
        bounds.right = insets.getSystemRight();
        bounds.bottom = insets.getSystemBottom();

        for (int i = 0, count = viewPager.getChildCount(); i < count; i++) {
            // Every child gets the same insets object, not what a sibling returned. For example,
            // if one page returns a top inset of 0 and another returns 48, bounds.top ends at 0.
            final WindowInsetsWrapper childInsets = IdCounter.applyChildInsets(
                    viewPager.getChildAt(i), insets);

            // Now keep the minimum of all dispatched insets
            bounds.left = Math.min(childInsets.getSystemLeft(), bounds.left);
            bounds.top = Math.min(childInsets.getSystemTop(), bounds.top);
            bounds.right = Math.min(childInsets.getSystemRight(), bounds.right);
            bounds.bottom = Math.min(childInsets.getSystemBottom(), bounds.bottom);
        }

        // Now return the insets which the ViewPager has consumed
        return insets.replaceSystemInsets(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
