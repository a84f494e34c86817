package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

/** The title bar of layout res_layout_home_files: title, back button and the VIP entry; clicks go to [setClick]'s listener. */
public class HomeFilesTitleBinding {
    public final TextView tvTitle;
    public final View btnBack;
    public final View lottieVip;

    /**
     * root is the included title bar, not the page; a null root throws here.
     */
    public HomeFilesTitleBinding(View root) {
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.lottieVip = root.findViewById(R.id.lottie_vip);
    }

    private View.OnClickListener click;

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * Only back and the VIP entry react to clicks; tvTitle gets no listener.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        btnBack.setOnClickListener(click);
        lottieVip.setOnClickListener(click);
    }
}
