/*
 * Lists photo-translation file records with a rounded thumbnail, a name and a creation time, and
 * offers a manager mode for multi-selection. Selection state lives in selectedData (records),
 * selectedPositions (positions as strings), isChecked (set by selectAll) and a pending long-click
 * position. convert reconciles each checkbox with that state on every bind, and the checkbox
 * listener updates the state and fires the callback. setCallbackListener must be called before
 * manager-mode rows bind, because callback is used without a null check. setShowType resets the
 * selection but does not refresh, so the caller must notify afterwards.
 */
package com.hd.trans.ui.adapter;

import lib.common.utils.date.DateFormatter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.common.interf.Callback;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.zalnonix.palmtranslator.ImageLoader;
import com.zalnonix.palmtranslator.ImageOptions;
import com.zalnonix.palmtranslator.RoundedCorners;
import com.zalnonix.palmtranslator.ViewStringHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordPictureAdapter extends BaseQuickAdapter<FileTranslateRecord, BaseViewHolder> {
    /**
     * True only between selectAll and the next cancelSelectAll or setShowType; a row is then
     * checked only if its record is still in selectedData.
     */
    private boolean isChecked;
    private boolean isManagerType;
    private Callback callback;
    /**
     * -1 means no long-click is pending; the row at this data index consumes the value on its next
     * manager-mode bind.
     */
    private int longClickPosition = -1;
    private List<FileTranslateRecord> selectedData = new ArrayList<>();
    /**
     * Positions are stored as strings, so remove(String) removes the matching entry by value
     * rather than removing by index.
     */
    private List<String> selectedPositions = new ArrayList<>();
    private final ImageOptions options;

    public RecordPictureAdapter(List<FileTranslateRecord> data) {
        super(R.layout.layout_item_picture_record, data);
        ImageOptions placeholderOptions = new ImageOptions()
                .placeholder(R.mipmap.icon_file_func);
        // Every thumbnail gets rounded corners of 10.
        options = ImageOptions.transformOf(new RoundedCorners(10));
        // The menu dot, the whole row and the checkbox all report through the child-click
        // listener.
        addChildClickViewIds(R.id.iv_point, R.id.rl_item, R.id.check_box);
    }

    /**
     * Clears both selection lists, redraws every row unchecked, then notifies the callback passed
     * in here rather than the stored one.
     */
    public void cancelSelectAll(Callback callback) {
        selectedData.clear();
        selectedPositions.clear();
        isChecked = false;
        notifyDataSetChanged();
        callback.onCallback();
    }

    /**
     * Returns the live list, so later selection changes are visible through it.
     */
    public List<FileTranslateRecord> getSelectedData() {
        return selectedData;
    }

    @Override
    public void convert(BaseViewHolder helper, FileTranslateRecord itemTemp) {
        if (itemTemp != null) {
            // Subtracts header rows so the value matches the data index; for example, layout
            // position 3 with one header gives 2.
            int realPosition = helper.getLayoutPosition() - getHeaderLayoutCount();

            // With no file name, the name becomes a fixed prefix followed by the creation time
            // formatted as yyyyMMddHHmmss.
            if (TextUtils.isEmpty(itemTemp.getFileName())) {
                helper.setText(R.id.tv_name, ViewStringHelper.newBuilderFrom("拍照翻译_")
                        .append(DateFormatter.format(itemTemp.getCreateTime(), "yyyyMMddHHmmss"))
                        .toString());
            } else {
                helper.setText(R.id.tv_name, itemTemp.getFileName());
            }
            // getCreateTime is treated as epoch milliseconds, both here and in the fallback name
            // above.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            date.setTime(itemTemp.getCreateTime());
            helper.setText(R.id.tv_create_time, format.format(date));
            ImageLoader.with(helper.itemView.getContext())
                    .loadPath(itemTemp.getOriginalFilePath())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_picture_abbr));

            if (isManagerType) {
                helper.setVisible(R.id.check_box, true);
                helper.setEnabled(R.id.check_box, true);
                helper.setVisible(R.id.iv_point, false);
                helper.setEnabled(R.id.iv_point, false);
                CheckBox checkBox = helper.getView(R.id.check_box);
                // The listener is removed before any setChecked call, so state set during binding
                // does not run a recycled row's listener and change the selection.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(isChecked);
                // The long-pressed row selects itself once. Resetting to -1 stops it from being
                // added again on later binds.
                if (longClickPosition == realPosition) {
                    selectedData.add(itemTemp);
                    selectedPositions.add(String.valueOf(longClickPosition));
                    longClickPosition = -1;
                    checkBox.setChecked(true);
                    callback.onCallback();
                } else {
                    // Otherwise the checkbox is restored from the stored positions, or from the
                    // select-all state combined with membership in selectedData.
                    if (selectedPositions.size() > 0 && selectedPositions.contains(String.valueOf(realPosition))) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(isChecked && selectedData.contains(itemTemp));
                    }
                }
                // The listener captures this bind's record and realPosition, so a toggle updates
                // the entries for this row only.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            selectedData.add(itemTemp);
                            // The position is added only if it is not already present; the record
                            // is added without that check.
                            if (!selectedPositions.contains(String.valueOf(realPosition))) {
                                selectedPositions.add(String.valueOf(realPosition));
                            }
                        } else {
                            selectedData.remove(itemTemp);
                            if (selectedPositions.size() > 0) {
                                // Removes by string value, not by index, as described for
                                // selectedPositions.
                                selectedPositions.remove(String.valueOf(realPosition));
                            }
                        }
                        callback.onCallback();
                        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                    }
                });
            } else {
                helper.setVisible(R.id.check_box, false);
                helper.setEnabled(R.id.check_box, false);
                helper.setVisible(R.id.iv_point, true);
                helper.setEnabled(R.id.iv_point, true);
            }
        }
    }

    public boolean isManagerType() {
        return isManagerType;
    }

    /**
     * Marks every record as selected. Positions are cleared because, with isChecked true, each
     * row's check state comes from membership in selectedData.
     */
    public void selectAll(Callback callback) {
        selectedData.clear();
        selectedPositions.clear();
        selectedData.addAll(getData());
        isChecked = true;
        notifyDataSetChanged();
        callback.onCallback();
    }

    public void setCallbackListener(Callback callback) {
        this.callback = callback;
    }

    /**
     * Records which data index was long-pressed; it takes effect when that row is next bound in
     * manager mode.
     */
    public void setItemLongClickPosition(int longClickPosition) {
        this.longClickPosition = longClickPosition;
    }

    /**
     * Resets the whole selection before switching modes, so the selection never carries over
     * between modes.
     */
    public void setShowType(boolean isManagerType) {
        selectedData.clear();
        selectedPositions.clear();
        isChecked = false;
        this.isManagerType = isManagerType;
    }
}
