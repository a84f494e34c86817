package com.zalnonix.palmtranslator;

import android.view.View;

import com.zalnonix.album.bean.MediaItem;
import com.zalnonix.album.ui.MediaVm;

/** The preview button of a grid cell: hands the item and its index to the grid's item click. */
public final class MediaPreviewClickListener implements View.OnClickListener {
    private final MediaVm mediaVm;
    private final MediaItem item;
    private final int position;

    /**
     * The position is fixed when the listener is made, so it is the cell's index at bind time.
     */
    public MediaPreviewClickListener(MediaVm mediaVm, MediaItem item, int position) {
        this.mediaVm = mediaVm;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The grid's listener is read at click time, so one set after binding still gets the tap.
        // With none set, the tap does nothing.
        if (mediaVm.itemClickListener != null) {
            mediaVm.itemClickListener.invoke(item, position);
        }
    }
}
