/*
 * Holds the views of the VIP cashier page: banner, price switcher, pay-way icons, auto-renew box
 * and an hour/minute/second/millisecond countdown. Fields are found once in the constructor.
 * setActions finds five more views by id at call time and turns each click into one CashierActions
 * call. No layout variables or expressions exist, so the data-binding overrides do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavio.wenldbanner.CylavioBanner;

/** The views of layout cashier_fragment_b; setActions binds the page's clicks to its CashierActions. */
public class CashierBBinding extends ViewDataBinding {
    /**
     * The cast below is unchecked because the generic type is erased at runtime, which is why the
     * constructor suppresses the warning.
     */
    public final CylavioBanner<Object> bannerView;
    public final View cardContainer;
    public final TextSwitcher priceSwitcher;
    public final ImageView slideImage;
    public final View slideContainer;
    public final TextView agreementText;
    public final TextView noticeText;
    public final ImageView wechatIcon;
    public final ImageView aliIcon;
    public final ScrollView scrollView;
    /**
     * CashierCheckedListener shows countdownLayout only while this box is ticked.
     */
    public final CheckBox autoRenewBox;
    public final View countdownLayout;
    public final TextView hourView;
    public final TextView minuteView;
    public final TextView secondView;
    public final TextView milliView;
    /**
     * Kept only so setActions can look up the five action views, which have no fields.
     */
    private final View root;

    @SuppressWarnings("unchecked")
    public CashierBBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.bannerView = (CylavioBanner<Object>) root.findViewById(R.id.banner);
        this.cardContainer = root.findViewById(R.id.card_view);
        this.priceSwitcher = root.findViewById(R.id.text_switcher);
        this.slideImage = root.findViewById(R.id.iv_light);
        this.slideContainer = root.findViewById(R.id.fl_slide);
        this.agreementText = root.findViewById(R.id.tv_user_agreement);
        this.noticeText = root.findViewById(R.id.tv_tips);
        this.wechatIcon = root.findViewById(R.id.img_wechat);
        this.aliIcon = root.findViewById(R.id.img_ali);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.autoRenewBox = root.findViewById(R.id.checkBox);
        this.countdownLayout = root.findViewById(R.id.ll_count_down);
        this.hourView = root.findViewById(R.id.tv_h);
        this.minuteView = root.findViewById(R.id.tv_m);
        this.secondView = root.findViewById(R.id.tv_s);
        this.milliView = root.findViewById(R.id.tv_mm);
        // Clears the plain tag, then stores this binding on the root for
        // DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
    }

    public void setActions(CashierActions actions) {
        // Each call replaces the five listeners. The lambdas capture actions itself, and a layout
        // missing any of these ids throws a NullPointerException here.
        root.findViewById(R.id.ll_wechat).setOnClickListener(v -> actions.selectWechat());
        root.findViewById(R.id.ll_ali).setOnClickListener(v -> actions.selectAlipay());
        root.findViewById(R.id.iv_close).setOnClickListener(v -> actions.exit());
        root.findViewById(R.id.layout_vip_service).setOnClickListener(v -> actions.onSecurityCheck());
        // The pay row calls purchaseVip directly and checks nothing first, such as the selected
        // pay way or the auto-renew box.
        root.findViewById(R.id.tv_pay).setOnClickListener(v -> actions.purchaseVip());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no layout variables, so every id is refused.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
