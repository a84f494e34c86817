/*
 * Keeps references to the nine views of one inflated list row for a record, found once under the
 * root so they can be filled and refreshed without repeated lookups. It extends ViewDataBinding
 * directly rather than RecordItemSelectBinding, so it has no image card, root layout or count and
 * description frames. With no layout variables, the data-binding overrides report nothing to bind.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** The views of layout item_record_default_linear: one record as a list row. */
public class RecordItemBinding extends ViewDataBinding {
    public final AppCompatImageView cover;
    public final TextView countText;
    public final TextView timeText;
    public final TextView nameText;
    public final AppCompatImageView unreadDot;
    public final AppCompatImageView moreIcon;
    public final AppCompatImageView checkBox;
    public final View overlay;
    public final TextView typeText;

    public RecordItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById infers each field's type, so a view of another class under one of these ids
        // throws a ClassCastException here.
        this.cover = root.findViewById(R.id.cover);
        this.countText = root.findViewById(R.id.count_text);
        this.timeText = root.findViewById(R.id.time_text);
        this.nameText = root.findViewById(R.id.name_text);
        this.unreadDot = root.findViewById(R.id.unread_dot);
        this.moreIcon = root.findViewById(R.id.more_icon);
        this.checkBox = root.findViewById(R.id.check_box);
        this.overlay = root.findViewById(R.id.overlay);
        this.typeText = root.findViewById(R.id.type_text);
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
