/*
 * Finds the tools page header's views inside the header child and sends clicks from three of them
 * to one listener. It binds no data: the title, avatar and VIP entry are set from outside, as the
 * tools page's event observer does with vipLayout's visibility.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.HeaderCountDownView;

/** The header of the tools page (in fragment_home_tools): title, avatar, "more tools" button, VIP entry with its countdown. */
public class HomeToolsHeaderBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView icon;
    public final TextView textButton;
    public final View vipLayout;
    public final HeaderCountDownView countDownTimer;
    /**
     * Kept only so getClick can return the listener last given to setClick.
     */
    private View.OnClickListener click;

    public HomeToolsHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.icon = root.findViewById(R.id.icon);
        this.textButton = root.findViewById(R.id.text_button);
        this.vipLayout = root.findViewById(R.id.vip_layout);
        this.countDownTimer = root.findViewById(R.id.count_down_timer);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /** The listener of the header's buttons (avatar, "more tools", countdown). */
    public void setClick(View.OnClickListener click) {
        // title and vipLayout get no listener; the shared listener has to tell icon, textButton
        // and countDownTimer apart by view.
        this.click = click;
        icon.setOnClickListener(click);
        textButton.setOnClickListener(click);
        countDownTimer.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
