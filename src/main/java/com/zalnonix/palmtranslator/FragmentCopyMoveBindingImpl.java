/*
 * Adapts the copy/move folder page's views to the parent FragmentCopyMoveBinding. The parent
 * constructor receives six views found by id, and this class republishes five of them under the
 * page's own names. It also adds the close button and wires one click listener to back,
 * create-folder, complete and close.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout fragment_copy_move (choosing the folder to copy or move records into), under the names RCCopyAndMoveRecordFragment uses. */
public class FragmentCopyMoveBindingImpl extends FragmentCopyMoveBinding {
    public final AppCompatImageButton ibBack;
    public final TextView tvCurrentFolder;
    public final AppCompatImageButton ibCreateFolder;
    public final TextView tvComplete;
    public final RecyclerView rvRecords;
    public final View ibClose;

    public FragmentCopyMoveBindingImpl(Object bindingComponent, View root) {
        // The arguments go in the order back, current folder, create folder, complete, record
        // list, empty hint. The fields below read them back from the parent's firstButton,
        // firstLabel, secondButton, secondLabel and resultList.
        super(bindingComponent, root, 0, root.findViewById(R.id.ib_back), root.findViewById(R.id.tv_current_folder),
                root.findViewById(R.id.ib_create_folder), root.findViewById(R.id.tv_complete),
                root.findViewById(R.id.rv_records), root.findViewById(R.id.empty_hint));
        this.ibBack = firstButton;
        this.tvCurrentFolder = firstLabel;
        this.ibCreateFolder = secondButton;
        this.tvComplete = secondLabel;
        this.rvRecords = resultList;
        // Close is not among the views passed to the parent, so it is found here.
        this.ibClose = root.findViewById(R.id.ib_close);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener onClickListener) {
        mClick = onClickListener;
        ibBack.setOnClickListener(onClickListener);
        ibCreateFolder.setOnClickListener(onClickListener);
        tvComplete.setOnClickListener(onClickListener);
        ibClose.setOnClickListener(onClickListener);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
