/*
 * One click listener class serves two actions, chosen by mode. Mode 0 toggles the selection of the
 * image at the fragment's current position, then scrolls a list to the position the view model
 * reports. Mode 1 triggers back navigation through the fragment's activity. Both branches report
 * the click to SensorsData tracking before returning, and the untyped owner and layout manager are
 * cast as each mode needs.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnonix.album.bean.MediaItem;
import com.zalnonix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public final class PreviewClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object layoutManager;

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // An empty image list ends the click early, but the click is still tracked.
                if (ImagePreviewPageFragment.getImageList((ImagePreviewPageFragment) this.owner).isEmpty()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ImagePreviewPageFragment fragment = (ImagePreviewPageFragment) this.owner;
                int targetPos = fragment.position;
                List list = fragment.imageList;
                if (list == null) {
                    NullChecks.throwUninitialized("imageList");
                    throw null;
                }
                NullChecks.checkNotNull(list, "list");
                // Guards the index. An empty list, or a position at or past the list's size,
                // yields null, so nothing is toggled; for example, position 3 in a 3-item list
                // gives null.
                MediaItem mediaItem = (MediaItem) (!list.isEmpty() && targetPos < list.size() ? list.get(targetPos) : null);
                if (mediaItem != null) {
                    // toggleSelection returns a data position, which becomes the scroll target.
                    int dataPosition = ((ImagePreviewPageFragment) this.owner).viewModel.toggleSelection(mediaItem);
                    ImagePreviewPageFragment fragment2 = (ImagePreviewPageFragment) this.owner;
                    // The layout manager is cast only in mode 0. The scroll task is posted to the
                    // recycler view's queue, so it runs after this click handler returns rather
                    // than at once.
                    LinearLayoutManager lm = (LinearLayoutManager) this.layoutManager;
                    ((PreviewBinding2) fragment2.mDataBinding).recyclerView.post(new ScrollToPositionTask(fragment2, lm, dataPosition));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
                
            case 1:
                BetterBaseFragment this$0 = (ImagePreviewPageFragment) this.owner;
                int i = ImagePreviewPageFragment.NO_POSITION;
                this$0.getMActivity().onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
                
            default:
                // Any mode other than 0 or 1 throws a NullPointerException when clicked.
                throw null;
        }
    }

    public PreviewClickListener(int mode, Object owner, Object layoutManager) {
        this.mode = mode;
        this.owner = owner;
        this.layoutManager = layoutManager;
    }
}
