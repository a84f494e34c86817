/*
 * Looks up the history screen's views by id in the constructor and keeps one click listener, which
 * setClick both stores and applies at once. It binds no variables, so the ViewDataBinding
 * overrides do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout activity_text_trans_history: the text translation history, its edit bar and delete button. */
public class ActivityTextTransHistoryBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivEdit;
    public final TextView tvCancel;
    public final TextView tvSelectAll;
    public final RecyclerView rvRecords;
    public final View flBottom;
    public final TextView btnDelete;
    private View.OnClickListener click;

    public ActivityTextTransHistoryBinding(Object bindingComponent, View root) {
        // Zero observable local fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.ivEdit = root.findViewById(R.id.ivEdit);
        this.tvCancel = root.findViewById(R.id.tvCancel);
        this.tvSelectAll = root.findViewById(R.id.tvSelectAll);
        this.rvRecords = root.findViewById(R.id.rvRecords);
        this.flBottom = root.findViewById(R.id.flBottom);
        this.btnDelete = root.findViewById(R.id.btnDelete);
        // Clears the plain tag before setRootTag links the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /** The listener of the back, edit, cancel, select-all and delete views. */
    public void setClick(View.OnClickListener click) {
        // Stored first so getClick reads back the last listener; rvRecords and flBottom get none.
        this.click = click;
        ivBack.setOnClickListener(click);
        ivEdit.setOnClickListener(click);
        tvCancel.setOnClickListener(click);
        tvSelectAll.setOnClickListener(click);
        btnDelete.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are accepted; setClick is the only way in.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Listeners are applied inside setClick, so nothing waits for executeBindings.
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
