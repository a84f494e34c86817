/*
 * A RecordVm preset with HandlerType.SHOW, a false flag and the value 8, forwarding an optional
 * select callback; when the list is empty it shows a DefaultViewHolder.
 */
package com.zalnonix.palmtranslator;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvalix.adapter.BaseViewHolder;
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel;
import com.zalnonix.palmtranslator.ui.vm.HandlerType;
import com.zalnonix.palmtranslator.ui.vm.RecordVm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowRecordVm extends RecordVm {
    public ShowRecordVm(@NotNull AppCompatActivity activity, @NotNull RecordViewModel vm, @Nullable ResultFunction<? super Integer, NoResult> selectCallback) {
        super(activity, vm, HandlerType.SHOW, false, selectCallback, 8);
    }

    @Override
    @Nullable
    public BaseViewHolder<ListItem> onCreateEmptyViewHolder(@NotNull ViewGroup parent) {
        // A new holder is created on every call, tied to the given parent.
        return new DefaultViewHolder(parent);
    }
}
