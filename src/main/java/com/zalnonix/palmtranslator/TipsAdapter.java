package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.HomeItemMenu;

import java.util.Collections;
import java.util.List;

/** The row under the common tools' title: shows [tip] while the user has put no tool on the home page. */
public class TipsAdapter extends BindingAdapter {
    private final String tip;

    public TipsAdapter(List<HomeItemMenu> tools, String tip) {
        super(R.layout.item_tools_tip);
        // tools is kept only to test emptiness. The adapter shows one row whatever it holds.
        this.items = tools;
        this.tip = tip;
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public List getItems() {
        // Always exactly one row, the tip, even when tools is empty.
        return Collections.singletonList(tip);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int position, int viewType) {
        ToolItemBinding row = (ToolItemBinding) binding;
        row.title.setText(tip);
        // The row is hidden, not removed, once any tool exists. This is checked at each bind, so
        // rebind after tools change.
        row.getRoot().setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
