/*
 * Shows the string extra "content" in a selectable text view inside a scroll view, built in code
 * without a layout resource; tapping the text closes the page.
 */
package com.hd.trans.ui.activity;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 全屏查看译文："content" 里的文字，可滚动、可选中
 */
public class FullScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setTextSize(20);
        text.setTextIsSelectable(true);
        // A missing extra gives null, which leaves the text empty.
        text.setText(getIntent().getStringExtra("content"));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
        text.setOnClickListener(v -> finish());
    }
}
