/*
 * Shows saved translation records in a list that opens in selection mode, lets the user select
 * some or all of them, and removes the selected ones from the database after a confirmation.
 * initViewsAndEvents reads the title extra and builds the views. onResume reloads the records from
 * TranslateRecordsSource on an IO thread each time the screen comes to the front. The right-hand
 * TextSwitcher label doubles as the select-all state: onClick compares its shown text with string
 * resources, and the adapter callback and the two status methods rewrite that label along with the
 * delete button's enabled look. Outside selection mode, a tapped record is posted on the
 * COLLECTION_SHOW event bus channel and the screen closes.
 */
package com.hd.trans.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hd.trans.R;
import com.hd.trans.common.interf.Callback;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.adapter.RecordTextAdapter;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import io.reactivex.schedulers.Schedulers;
import androidx.recyclerview.widget.DefaultItemAnimator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import com.zalnonix.palmtranslator.TranslateRecordsSource;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

public class FavoritesManagerActivity extends BaseActivity implements View.OnClickListener {

    public final static int NO_FLAGS = 0x00000000;

    /**
     * Title taken from the "title_name" extra. It is used for the header (the favorites string is
     * used when it is empty), for the delete button label and for the toast shown after removal.
     */
    private String titleName;

    private ImageView back;
    private TextView title;
    private TextSwitcher rightText;
    private RecyclerView recycler;
    private ImageView icon;
    private RecordTextAdapter adapter;
    private FrameLayout flBottom;
    private TextView tvDeleteItems;
    /**
     * Confirmation dialog built on the first tap of the delete button and shown again on later
     * taps. Its listener reads the adapter when it fires, so the selection in use is always the
     * current one.
     */
    private ConfirmDialog dialog;

    /**
     * Puts the label back to select all and enables the delete button only while at least one item
     * stays selected. For example, 3 of 5 selected gives an enabled blue button, and 0 selected
     * gives a disabled grey one.
     */
    private void cancelSelectedAllStatus() {
        rightText.setText(getResources().getString(R.string.select_all));
        if (adapter.getSelectedData().size() == 0) {
            tvDeleteItems.setEnabled(false);
            tvDeleteItems.setBackgroundResource(R.drawable.shape_corner_cccccc_16);
        } else {
            tvDeleteItems.setEnabled(true);
            tvDeleteItems.setBackgroundResource(R.drawable.shape_corner_blue_16);
        }
    }

    /**
     * Switches the adapter into selection mode and shows the back button and the bottom delete
     * bar. The select-all label set here is what onClick later reads to decide that the next tap
     * selects everything.
     */
    private void entryManagerStatus() {
        adapter.setShowType(true);
        back.setVisibility(View.VISIBLE);
        flBottom.setVisibility(View.VISIBLE);
        rightText.setText(getResources().getString(R.string.select_all));
    }

    private void initView() {
        back = findViewById(R.id.back);
        title = findViewById(R.id.tilte);
        rightText = findViewById(R.id.right_text);
        // ViewSwitcher asks the factory for each of its two child views, so both alternating
        // labels share this size, right alignment and primary color.
        rightText.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView tv = new TextView(FavoritesManagerActivity.this);
                tv.setTextSize(18);
                tv.setGravity(Gravity.RIGHT);
                tv.setTextColor(getResources().getColor(R.color.primary_color));
                return tv;
            }
        });
        recycler = findViewById(R.id.recycler);
        icon = findViewById(R.id.icon);
        flBottom = findViewById(R.id.fl_bottom);
        tvDeleteItems = findViewById(R.id.tv_delete_items);

        title.setText(TextUtils.isEmpty(titleName) ? getResources().getString(R.string.favorites) : titleName);
        // This exit-manager label is replaced by entryManagerStatus at the end of this method, so
        // the screen actually opens showing select all.
        rightText.setText(getResources().getString(R.string.history_exit_manager));
        // The delete button label is a fixed prefix followed by titleName.
        tvDeleteItems.setText(String.format("移出%s", titleName));

        ((TextView) findViewById(R.id.tv_tips)).setText("暂无收藏");

        back.setOnClickListener(this);
        rightText.setOnClickListener(this);
        tvDeleteItems.setOnClickListener(this);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recycler.setItemAnimator(animator);

        // Starts without data; records arrive in refreshRecords, which onResume calls after this
        // setup has run.
        adapter = new RecordTextAdapter(null);
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // In selection mode, a row tap is forwarded to the row's check box so that the
                // adapter's own selection handling runs and then fires the callback below.
                if (FavoritesManagerActivity.this.adapter.isManagerType()) {
                    view.findViewById(R.id.check_box).performClick();
                } else {
                    LiveEventBus.get("COLLECTION_SHOW").post(FavoritesManagerActivity.this.adapter.getData().get(position));
                    finish();
                }
            }
        });
        // Runs when the selection changes. Equal sizes of data and selection mean everything is
        // selected: 4 of 4 switches the label to cancel select all, while 3 of 4 keeps select all.
        // With an empty list both sizes are 0, so the all-selected branch is taken.
        adapter.setCallbackListener(new Callback() {
            @Override
            public void onCallback() {
                //全选与取消全选
                if (FavoritesManagerActivity.this.adapter.getData().size() == FavoritesManagerActivity.this.adapter.getSelectedData().size()) {
                    //全选状态
                    selectedAllStatus();
                } else {
                    cancelSelectedAllStatus();
                }
            }
        });
        entryManagerStatus();
    }

    public static void open(Context context, Limit4UseListenner listenner, String titleName) {
        Intent intent = new Intent(context, FavoritesManagerActivity.class);
        intent.putExtra("title_name", titleName == null ? "收藏夹" : titleName);
        context.startActivity(intent);
    }

    /**
     * setNewInstance replaces the adapter's list with the emitted one. A null or empty result then
     * hides both the list and the select-all label, while a non-empty result shows them again.
     */
    private void refreshRecords() {
        // loads the records off the main thread and shows them on the main thread
        TranslateRecordsSource source = TranslateRecordsSource.INSTANCE;
        new ObservableCreate<>(source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new DisposableObserver<List<TranslateRecord>>() {

                    @Override
                    public void onComplete() {
                    }

                    // Errors are not handled, so a failed load leaves whatever list was shown
                    // before unchanged.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(List<TranslateRecord> records) {
                        adapter.setNewInstance(records);

                        if (records == null || records.isEmpty()) {
                            recycler.setVisibility(View.GONE);

                            rightText.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.VISIBLE);

                            rightText.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    /**
     * Used when every item is selected: the delete button is enabled in blue and the label flips
     * to cancel select all, which onClick then reads to route the next tap to cancelSelectAll.
     */
    private void selectedAllStatus() {
        tvDeleteItems.setEnabled(true);
        tvDeleteItems.setBackgroundResource(R.drawable.shape_corner_blue_16);
        rightText.setText(getResources().getString(R.string.cancel_select_all));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorites_manager;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        // Read before initView because the header, the delete label and the removal toast all
        // depend on it.
        titleName = getIntent().getStringExtra("title_name");
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Reloading on every resume means records changed on other screens are shown again when
        // this one returns to the front.
        refreshRecords();
        super.onResume();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Repeat taps within XClickUtil.INTERVAL_MILLIS are ignored. The analytics call still runs
        // on this early return and on every other exit path, so each click is tracked exactly
        // once.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.right_text) {
            // The text currently shown by the switcher is the mode. Select all leads to selectAll,
            // cancel select all leads to cancelSelectAll, and any other text, such as the
            // exit-manager label, does nothing.
            String currentType = ((TextView) rightText.getCurrentView()).getText().toString();
            if (currentType.equals(getResources().getString(R.string.select_all))) {
                adapter.selectAll(new Callback() {
                    @Override
                    public void onCallback() {
                        selectedAllStatus();
                    }});
            } else if (currentType.equals(getResources().getString(R.string.cancel_select_all))) {
                adapter.cancelSelectAll(new Callback() {
                    @Override
                    public void onCallback() {
                        cancelSelectedAllStatus();
                    }});
            }
        } else if (id == R.id.tv_delete_items) {
            // With no records at all, a toast is shown instead of the confirmation dialog.
            if (adapter.getData().size() == 0) {
                ToastUtils.showNormal("没有任何收藏记录");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (dialog == null) {
                dialog = ConfirmDialog.builder()
                        .setContent(getResources().getString(R.string.confirm_tip2))
                        .rightTxtColor(TransInit.getPrimaryColor())
                        .setRightListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                            @Override
                            public void OnComfrim(Dialog dialog) {

                                // Deletes whatever is selected at confirmation time, then disables
                                // the button and clears the selection before closing the screen.
                                // The list is not reloaded here because finish follows.
                                List<TranslateRecord> ids = adapter.getSelectedData();

                                DataBaseMgr.getInstance().deleteCollectRecords(ids);

                                ToastUtils.showNormal("已移出" + titleName);

                                tvDeleteItems.setEnabled(false);

                                tvDeleteItems.setBackgroundResource(R.drawable.shape_corner_cccccc_16);

                                adapter.getSelectedData().clear();

                                finish();
                            }
                        }).build();
            }
            dialog.show(getSupportFragmentManager(), "TextHistoryActivity");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
