/*
 * Shows voice translation records as chat bubbles in two layouts and routes taps to a
 * VoiceClickListener. The constructor registers three child-click targets and one handler. The
 * voice button triggers onVoicePlayClick. The bubble opens a popup menu. The tool view triggers
 * onRetryClick when the translation is empty and opens the menu otherwise. showPop builds an edit,
 * copy, share and delete menu whose entries report the shared newPosition and dismiss the popup.
 * It places the popup below or above the tool view depending on the space left, judged from
 * windowHeight, which setWindowHeight supplies. The popup and its measured heights are created
 * once and reused.
 */
package com.hd.trans.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.widgets.VoicePlayView;
import com.zalnonix.palmtranslator.ItemChildClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RecordVoiceAdapter extends BaseMultiItemQuickAdapter<TranslateRecord, BaseViewHolder> {
    private int mAutoPlayPosition = -1;
    private int mEditPosition = -1;
    /**
     * The position of the row whose menu was opened most recently; the menu handlers read this
     * field rather than a captured value.
     */
    private int newPosition;
    private int viewHeight;
    /**
     * Measured once, when the popup is first created, and used afterwards to place the popup above
     * the tool view.
     */
    private int popupHeight;

    private VoiceClickListener mVoiceClickListener;
    private PopupWindow pop;

    public interface VoiceClickListener {

        void onRetryClick(View view, int position);

        void onVoicePlayClick(View view, int position);

        void onMenuCopyClick(View view, int position);

        void onMenuEditClick(View view, int position);

        void onMenuShareClick(View view, int position);

        void onMenuDeleteClick(View view, int position);
    }

    public void setVoiceClickListener(VoiceClickListener mVoiceClickListener) {
        this.mVoiceClickListener = mVoiceClickListener;
    }

    public RecordVoiceAdapter(List<TranslateRecord> data) {
        super(data);
        // Each record's item type picks the layout: 0 is the left-hand bubble and 1 is the
        // right-hand bubble.
        addItemType(0, R.layout.voice_home_item_left_layout);
        addItemType(1, R.layout.voice_home_item_right_layout);
        addChildClickViewIds(R.id.view_voice, R.id.talk_layout, R.id.tool);
        setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // A second tap within the helper's interval is ignored, so one gesture cannot open
                // two menus or start playback twice.
                if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
                    return;
                }
                Log.w("position", position + "---");

                int i = view.getId();
                if (i == R.id.view_voice) {
                    if (mVoiceClickListener != null) {
                        mVoiceClickListener.onVoicePlayClick(view, position);
                    }
                } else if (i == R.id.talk_layout) {
                    showPop(view, position);
                } else if (i == R.id.tool) {
                    // A null or empty translation means the record can be retried, so the menu is
                    // replaced by the retry callback.
                    if (TextUtils.isEmpty(((TranslateRecord) getData().get(position)).getContentTranslate())) {
                        if (mVoiceClickListener != null) {
                            mVoiceClickListener.onRetryClick(view, position);
                        }
                    } else {
                        showPop(view, position);
                    }
                }
            }
        });
    }

    /**
     * Only redraws the row at that position; the position is not stored.
     */
    public void setAutoPlayPosition(int position) {
        notifyItemChanged(position);
    }

    @Override
    public void convert(BaseViewHolder helper, TranslateRecord item) {

        if (item != null) {
            ((TextView) helper.getView(R.id.text_2)).setTextColor(TransInit.getPrimaryColor());
            helper.setText(R.id.text_1, "");
            helper.setText(R.id.text_2, "");
            ((VoicePlayView) helper.getView(R.id.view_voice)).setIsNormal(true, false);
            helper.getItemViewType();
            helper.setText(R.id.text_1, item.getContentOrig());
            // State 0 shows the translation and the play button. State 1 hides the play button and
            // leaves the translation blank. Any other state leaves the play button's visibility as
            // it was last bound.
            switch (item.getTranslateState()) {
                case 0:
                    helper.setText(R.id.text_2, item.getContentTranslate());
                    helper.setGone(R.id.view_voice, false);
                    break;
                case 1:
                    helper.setGone(R.id.view_voice, true);
                    break;
                default:
                    break;
            }

        }
    }

    private void measureHeight(View contentView) {
        // measure(0, 0) passes UNSPECIFIED specs, so the menu reports its natural height.
        contentView.measure(0, 0);
        popupHeight = contentView.getMeasuredHeight();
    }

    /**
     * Stays 0 until setWindowHeight is called; then the placement test 0 - popupHeight -
     * viewHeight > y fails, and the popup always opens above the tool view.
     */
    private int windowHeight;

    public void setWindowHeight(int windowHeight) {
        this.windowHeight = windowHeight;
    }

    private void showPop(View view, int position) {

        // Stored before the menu is built, so every menu action reports the row that opened it.
        newPosition = position;
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.voice_pop_item_layout, null);
        // The popup and both heights are set up only on the first call; later calls reuse the same
        // PopupWindow and the first measurements.
        if (pop == null) {
            pop = new PopupWindow(getContext());
            pop.setContentView(contentView);
            pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 设置可以获取焦点
            pop.setFocusable(true);
            // 设置点击弹窗外隐藏自身
            pop.setOutsideTouchable(true);
            measureHeight(contentView);
            view.findViewById(R.id.tool).measure(0, 0);
            viewHeight = view.findViewById(R.id.tool).getMeasuredHeight();
        }
        // Each menu entry forwards the row's item view and newPosition to the listener, then
        // dismisses the popup.
        contentView.findViewById(R.id.item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view1) {
                if (mVoiceClickListener != null) {
                    mVoiceClickListener.onMenuEditClick(view, newPosition);
                }
                pop.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            }
        });
        contentView.findViewById(R.id.item_2).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view1) {
                if (mVoiceClickListener != null) {
                    mVoiceClickListener.onMenuCopyClick(view, newPosition);
                }
                pop.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            }
        });
        contentView.findViewById(R.id.item_3).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view1) {
                if (mVoiceClickListener != null) {
                    mVoiceClickListener.onMenuShareClick(view, newPosition);
                }
                pop.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            }
        });
        contentView.findViewById(R.id.item_4).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view1) {
                if (mVoiceClickListener != null) {
                    mVoiceClickListener.onMenuDeleteClick(view, newPosition);
                }
                pop.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            }
        });
        int[] location = new int[2];
        // Screen coordinates of the tool view; location[1] is its top edge.
        view.findViewById(R.id.tool).getLocationOnScreen(location);

        // Example: windowHeight 2000, popupHeight 400 and viewHeight 100 give a limit of 1500. A
        // tool view at y 1200 opens the popup below it, while one at y 1600 opens it at y 1200,
        // directly above.
        if (windowHeight - popupHeight - viewHeight > location[1]) {
            pop.showAsDropDown(view.findViewById(R.id.tool));
        } else {
            pop.showAtLocation(view.findViewById(R.id.tool), Gravity.NO_GRAVITY, location[0], location[1] - popupHeight);
        }

    }

}
