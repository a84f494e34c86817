/*
 * Adapter for the points-spent list that fills rows of item_point_record from
 * PointsConsumptionRecData. Each row shows the remark, the creation time and the points with a
 * minus sign.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.PointsConsumptionRecData;

import java.util.List;

/** The list of points spent: on what, when, and how many. */
public class ConsumptionPointAdapter extends BindingAdapter {

  public ConsumptionPointAdapter() {
    super(R.layout.item_point_record);
  }

  public void setData(List<PointsConsumptionRecData> records) {
    setItems(records);
  }

  @Override
  public void bindItem(ViewDataBinding binding, Object data, int position, int viewType) {
    // Both casts assume this adapter's own layout and setData's record type; a different binding
    // or data type fails here.
    ItemPointRecordBinding row = (ItemPointRecordBinding) binding;
    PointsConsumptionRecData record = (PointsConsumptionRecData) data;
    row.tvTitle.setText(record.getRemark());
    row.tvTime.setText(record.getCreatetime());
    // The sign is added as text, so 20 points shows as "-20".
    row.tvPoints.setText("-" + record.getPoints());
  }
}
