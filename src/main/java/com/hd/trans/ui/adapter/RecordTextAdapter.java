/*
 * Lists text translation records as original and translated text pairs, with an optional manager
 * mode for multi-selection. Selection is tracked in selectedData (records), selectedPositions
 * (data indices as strings), the select-all flag isChecked and a pending long-click index. convert
 * rebuilds each checkbox from that state on every bind, and the checkbox listener writes user
 * toggles back into the state and fires the callback. Callers set the callback before manager mode
 * is shown, because it is invoked without a null check. They also refresh the list after
 * setShowType, which does not notify.
 */
package com.hd.trans.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.common.interf.Callback;
import com.hd.trans.db.bean.TranslateRecord;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RecordTextAdapter extends BaseQuickAdapter<TranslateRecord, BaseViewHolder> {
    private boolean isChecked;
    private boolean isManagerType;
    private Callback callback;
    private List<TranslateRecord> selectedData = new ArrayList<>();
    private List<String> selectedPositions = new ArrayList<>();
    /**
     * -1 means no pending long-click; otherwise this is the data index to preselect on its next
     * manager-mode bind.
     */
    private int longClickPosition = -1;

    public RecordTextAdapter(List<TranslateRecord> data) {
        super(R.layout.text_home_layout, data);
    }

    /**
     * Empties both selection lists, redraws all rows unchecked, then notifies the callback passed
     * in here.
     */
    public void cancelSelectAll(Callback callback) {
        selectedData.clear();
        selectedPositions.clear();
        isChecked = false;
        notifyDataSetChanged();
        callback.onCallback();
    }

    /**
     * Returns the live list rather than a snapshot.
     */
    public List<TranslateRecord> getSelectedData() {
        return selectedData;
    }

    @Override
    public void convert(BaseViewHolder helper, TranslateRecord itemTemp) {
        if (itemTemp != null) {
            // Subtracting the header count converts the layout position to a data index; for
            // example, layout position 2 with one header gives 1.
            int realPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
            helper.setText(R.id.text_1, itemTemp.getContentOrig())
                    .setText(R.id.text_2, itemTemp.getContentTranslate());
            if (isManagerType) {
                helper.setVisible(R.id.check_box, true);
                helper.setEnabled(R.id.check_box, true);
                CheckBox checkBox = helper.getView(R.id.check_box);
                // Detached first, so the setChecked calls below cannot run a listener left over
                // from the row this holder showed before.
                checkBox.setOnCheckedChangeListener(null);
                // The long-pressed row adds itself to the selection, clears the pending index so
                // it is added only once, and reports the change.
                if (longClickPosition == realPosition) {
                    selectedData.add(itemTemp);
                    selectedPositions.add(String.valueOf(longClickPosition));
                    longClickPosition = -1;
                    checkBox.setChecked(true);
                    callback.onCallback();
                } else {
                    if (selectedPositions.size() > 0 && selectedPositions.contains(String.valueOf(realPosition))) {
                        checkBox.setChecked(true);
                    } else {
                        // With select-all active, a row stays checked while its record is still in
                        // selectedData; without it, the row is unchecked.
                        checkBox.setChecked(isChecked && selectedData.contains(itemTemp));
                    }
                }
                // Captures this bind's record and realPosition so that a toggle adds or removes
                // the entries for this row.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            selectedData.add(itemTemp);
                            // The position list avoids duplicates, while selectedData.add has no
                            // such check.
                            if (!selectedPositions.contains(String.valueOf(realPosition))) {
                                selectedPositions.add(String.valueOf(realPosition));
                            }
                        } else {
                            selectedData.remove(itemTemp);
                            if (selectedPositions.size() > 0) {
                                // remove(String) drops the matching value, not the element at that
                                // index.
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
            }
        }
    }

    public boolean isManagerType() {
        return isManagerType;
    }

    /**
     * Selects every record. Positions are cleared because isChecked combined with membership in
     * selectedData now decides each checkbox.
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
     * Takes effect when the row at this data index is next bound in manager mode.
     */
    public void setItemLongClickPosition(int longClickPosition) {
        this.longClickPosition = longClickPosition;
    }

    /**
     * Resets the selection before changing mode, but does not redraw the rows.
     */
    public void setShowType(boolean isManagerType) {
        selectedData.clear();
        selectedPositions.clear();
        isChecked = false;
        this.isManagerType = isManagerType;
    }
}
