/*
 * Shows the empty-state row of a list, inflated from item_empty. Binding replaces the layout's
 * default message only when a non-empty custom text was given. It then attaches a click handler to
 * the action view, built with this holder so the handler can reach the holder's activity.
 */
package com.zalnonix.palmtranslator;


import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnonix.palmtranslator.ui.vm.HomeRecordEmptyVhOnBindData1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyViewHolder extends BindingViewHolder<EmptyData> {
    @NotNull
    public AppCompatActivity activity;
    @Nullable
    public String emptyText;

    public EmptyViewHolder(@NotNull ViewGroup parent,
                           @NotNull AppCompatActivity activity, @Nullable String emptyText) {
        // Java requires the super call first, so the null checks on parent and activity run only
        // after the layout is inflated.
        super(R.layout.item_empty, parent);
        Intrinsics.checkNotNull(parent, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.emptyText = emptyText;
    }

    @Override
    public void onBindData(Object data, int position, int bindingType) {
        // The cast runs before the check, so data of another type fails with ClassCastException
        // rather than the null check.
        Intrinsics.checkNotNull((EmptyData) data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // TextUtils.isEmpty is true for both null and "", so either one keeps the text from the
        // layout.
        if (!TextUtils.isEmpty(emptyText)) {
            TextView emptyTextView = ((EmptyItemBinding) binding).emptyTextView;
            Intrinsics.checkNotNullExpressionValue(emptyTextView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyTextView.setText(emptyText);
        }
        TextView actionView = ((EmptyItemBinding) binding).actionView;
        Intrinsics.checkNotNullExpressionValue(actionView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A new handler is attached on every bind, replacing the one from the previous bind.
        ViewUtils.bindClick(actionView, new HomeRecordEmptyVhOnBindData1(this));
    }
}
