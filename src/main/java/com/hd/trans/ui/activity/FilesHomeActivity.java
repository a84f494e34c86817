/*
 * Landing screen for document translation: tapping the get_files view opens PickingFileActivity.
 * The back button, the two buttons and the two language views are looked up in initView, but only
 * get_files is registered with this listener.
 */
package com.hd.trans.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.hd.trans.R;
import com.hd.trans.files.aty.PickingFileActivity;
import com.hd.trans.ui.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FilesHomeActivity extends BaseActivity implements View.OnClickListener {

    private View tvFrom, tvTo, leftBt, rightBt, viewById;
    private ImageView back;


    private void initView() {
        back = findViewById(R.id.back);

        leftBt = findViewById(R.id.left_bt);
        rightBt = findViewById(R.id.right_bt);

        tvFrom = findViewById(R.id.tv_from);
        tvTo = findViewById(R.id.tv_to);

        viewById = findViewById(R.id.get_files);
        viewById.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_files_home;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every click that reaches this listener opens the picker without checking the view id,
        // because get_files is the only view registered with it.
        Intent intent = new Intent(this, PickingFileActivity.class);
        startActivity(intent);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
