/*
 * Binds points-acquisition records into item_point_record rows, each showing the record's remark
 * as title, its creation time and its points.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.PointsAcquisitionRecData;

import java.util.List;

/** The list of points received: what they came from, when, and how many. */
public class HavePointAdapter extends BindingAdapter {

  public HavePointAdapter() {
    super(R.layout.item_point_record);
  }

  /**
   * Replaces the whole list with the given records.
   */
  public void setData(List<PointsAcquisitionRecData> records) {
    setItems(records);
  }

  @Override
  public void bindItem(ViewDataBinding binding, Object data, int position, int viewType) {
    ItemPointRecordBinding row = (ItemPointRecordBinding) binding;
    PointsAcquisitionRecData record = (PointsAcquisitionRecData) data;
    row.tvTitle.setText(record.getRemark());
    row.tvTime.setText(record.getCreatetime());
    // Points are shown with a leading plus, so 20 becomes +20.
    row.tvPoints.setText("+" + record.getPoints());
  }
}
