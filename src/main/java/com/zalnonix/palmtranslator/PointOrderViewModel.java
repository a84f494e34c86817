package com.zalnonix.palmtranslator;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.RCOcrType;

/** The points price list: one row per function, its name and the points one use of it costs. */
public class PointOrderViewModel extends BindingAdapter {

    public PointOrderViewModel() {
        super(R.layout.item_point_order);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int position, int viewType) {
        // Both casts throw if given another layout's binding or an item that is not an RCOcrType.
        ItemPointOrderBinding row = (ItemPointOrderBinding) binding;
        RCOcrType type = (RCOcrType) data;
        row.tvName.setText(type.getDes());
        // point_cost must take one format argument, the points.
        row.tvPoints.setText(row.getRoot().getContext().getString(R.string.point_cost, type.getPoints()));
    }
}
