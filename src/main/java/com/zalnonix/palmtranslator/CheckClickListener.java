package com.zalnonix.palmtranslator;

import android.view.View;

import com.zalnonix.album.R;
import com.zalnonix.album.bean.MediaItem;
import com.zalnonix.album.ui.MediaVm;

/**
 * The check button of a grid cell: unchecks a checked item (the numbers of the others move up),
 * checks an unchecked one while fewer than maxCount are checked, else tells the limit.
 */
public final class CheckClickListener implements View.OnClickListener {
    private final MediaVm mediaVm;
    private final MediaItem item;

    public CheckClickListener(MediaVm mediaVm, MediaItem item) {
        this.mediaVm = mediaVm;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // remove returns whether the item was checked, so one call both tests and unchecks.
        if (mediaVm.checkedItems.remove(item)) {
            // Full refresh, since the numbers of all later checked items move up.
            mediaVm.refresh();
        } else if (mediaVm.checkedItems.size() < mediaVm.maxCount) {
            mediaVm.checkedItems.add(item);
            // Only this cell changes; its number is the new count.
            mediaVm.refresh(mediaVm.getItems().indexOf(item));
        } else {
            ViewUtils.showToast(R.string.sdk_tip_max_image_num);
        }
        // Published after every branch, the limit case included.
        mediaVm.checkNum.setValue(mediaVm.checkedItems.size());
    }
}
