/*
 * Offers three share targets in a three-column grid at the bottom of the screen, plus a cancel
 * button. The Builder writes the colour, listener and item style straight into one dialog
 * instance, and build returns it. initDialog wraps the items and the listener in a ShareData for
 * ShareResultAdapter.
 */
package com.hd.trans.framework.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.hd.trans.framework.languages.ShareItemBean;
import com.hd.trans.framework.languages.ShareResultAdapter;

import java.util.Arrays;

import app.sdk.core.framework.model.ShareData;

/**
 * 分享弹窗：Word、TXT、PDF 三种文件，点选后交给 OnShareItemClickListenner（位置 0、1、2）
 */
public class ShareDialog extends BaseDialog {

    /**
     * Gets the dialog and the adapter as well as the position, so the handler can act on either.
     */
    public interface OnShareItemClickListenner {
        void OnItemClick(Dialog dialog, ShareResultAdapter shareResultAdapter, int pos);
    }

    /**
     * 0 keeps the cancel label's colour from the layout. Color.TRANSPARENT is also 0, so it cannot
     * be chosen.
     */
    private int buttonColor;
    private boolean isCer;
    /**
     * Set only through the Builder and not kept in arguments. A dialog recreated by the system has
     * no listener, colour 0 and isCer false.
     */
    private OnShareItemClickListenner listener;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * One dialog per Builder: each setter writes into it, and calling build twice returns the
         * same instance.
         */
        private final ShareDialog dialog = new ShareDialog();

        public Builder setButtonColor(int color) {
            dialog.buttonColor = color;
            return this;
        }

        public Builder setItemClickListenner(OnShareItemClickListenner listener) {
            dialog.listener = listener;
            return this;
        }

        /** isCer: the second item style (share_item_layout2). */
        public ShareDialog build(boolean isCer) {
            dialog.isCer = isCer;
            return dialog;
        }
    }

    @Override
    public int getAnimStyle() {
        return R.style.BaseDialogStyle;
    }

    @Override
    public void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.BOTTOM);
        View view = inflateContentView(R.layout.dialog_share);
        RecyclerView recyclerView = view.findViewById(R.id.rv_share);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        // The order here fixes the positions the listener receives, so reordering these entries
        // changes what each position means.
        ShareData data = new ShareData(Arrays.asList(
                new ShareItemBean(getString(R.string.share_word), R.drawable.shape_share_word),
                new ShareItemBean(getString(R.string.share_txt), R.drawable.shape_share_txt),
                new ShareItemBean(getString(R.string.share_pdf), R.drawable.shape_share_pdf)), listener);
        // The Dialog parameter hides BaseDialog's field. Both hold the same object, because
        // onCreateDialog assigns the field before calling initDialog.
        recyclerView.setAdapter(new ShareResultAdapter(dialog, data, isCer));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        if (buttonColor != 0) {
            cancel.setTextColor(buttonColor);
        }
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        dialog.setContentView(view);
    }
}
