/*
 * A data binding that looks up an ID-card row's eight views once by id and links itself to the
 * row's root. It binds no data: callers fill the name, status, mark, cover and two info lines, and
 * wire the more and delete controls.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout rv_item_id: one saved ID card of the ID-card list (cover, name, mask state, two info lines, more/delete). */
public class IDViewHolder extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvStatus;
    public final ImageView ivMark;
    public final ImageView ivCover;
    public final TextView tvTicket1;
    public final TextView tvTicket2;
    public final TextView tvMore;
    public final ImageView ivDelete;

    public IDViewHolder(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.ivMark = root.findViewById(R.id.iv_mark);
        this.ivCover = root.findViewById(R.id.iv_cover);
        this.tvTicket1 = root.findViewById(R.id.tv_ticket1);
        this.tvTicket2 = root.findViewById(R.id.tv_ticket2);
        this.tvMore = root.findViewById(R.id.tv_more);
        this.ivDelete = root.findViewById(R.id.iv_delete);
        // The plain tag is cleared, then setRootTag links this binding to the row's root.
        root.setTag(null);
        setRootTag(root);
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
