/*
 * Holds the views of the points cashier. For each of four point kinds (cycle, free, gift, extra)
 * it keeps a row layout, a count text and an expiry text with its own layout, along with the
 * total, the package list and the pay-way marks. Six tappable views are collected in the
 * constructor, and setClick gives them all one listener. Back, pay and the two nav buttons have no
 * fields, so the listener can tell them apart only through the clicked view, for example by its
 * id.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout cashier: the points cashier (balances by kind, packages, pay ways, pay button). */
public class CashierBinding extends ViewDataBinding {
    /**
     * The texts, layouts and the package RecyclerView are found once and are null if an id is
     * absent.
     */
    public final TextView tvAllPoints;
    public final View layoutCyclePoints;
    public final View layoutCyclePointsExpire;
    public final TextView tvCyclePoints;
    public final TextView tvCyclePointsExpire;
    public final View layoutFreePoints;
    public final View layoutFreePointsExpire;
    public final TextView tvFreePoints;
    public final TextView tvFreePointsExpire;
    public final View layoutGiftPoints;
    public final View layoutGiftPointsExpire;
    public final TextView tvGiftPoints;
    public final TextView tvGiftPointsExpire;
    public final View layoutExtraPoints;
    public final View layoutExtraPointsExpire;
    public final TextView tvExtraPoints;
    public final TextView tvExtraPointsExpire;
    /**
     * This list is where the package rows go, and CashierAdapter is the adapter written for them.
     */
    public final RecyclerView rvPackages;
    public final View ivWechat;
    public final View ivAli;
    public final View ivCheck;
    public final TextView pointsTotal;
    /**
     * Back, WeChat, Alipay, pay and the two nav buttons, in that order. Any null entry makes
     * setClick throw.
     */
    private final View[] clickables;
    private View.OnClickListener click;

    public CashierBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvAllPoints = root.findViewById(R.id.tv_all_points);
        this.layoutCyclePoints = root.findViewById(R.id.layout_cycle_points);
        this.layoutCyclePointsExpire = root.findViewById(R.id.layout_cycle_points_expire);
        this.tvCyclePoints = root.findViewById(R.id.tv_cycle_points);
        this.tvCyclePointsExpire = root.findViewById(R.id.tv_cycle_points_expire);
        this.layoutFreePoints = root.findViewById(R.id.layout_free_points);
        this.layoutFreePointsExpire = root.findViewById(R.id.layout_free_points_expire);
        this.tvFreePoints = root.findViewById(R.id.tv_free_points);
        this.tvFreePointsExpire = root.findViewById(R.id.tv_free_points_expire);
        this.layoutGiftPoints = root.findViewById(R.id.layout_gift_points);
        this.layoutGiftPointsExpire = root.findViewById(R.id.layout_gift_points_expire);
        this.tvGiftPoints = root.findViewById(R.id.tv_gift_points);
        this.tvGiftPointsExpire = root.findViewById(R.id.tv_gift_points_expire);
        this.layoutExtraPoints = root.findViewById(R.id.layout_extra_points);
        this.layoutExtraPointsExpire = root.findViewById(R.id.layout_extra_points_expire);
        this.tvExtraPoints = root.findViewById(R.id.tv_extra_points);
        this.tvExtraPointsExpire = root.findViewById(R.id.tv_extra_points_expire);
        this.rvPackages = root.findViewById(R.id.rv_packages);
        this.ivWechat = root.findViewById(R.id.iv_wechat);
        this.ivAli = root.findViewById(R.id.iv_ali);
        this.ivCheck = root.findViewById(R.id.iv_check);
        this.pointsTotal = root.findViewById(R.id.points_total);
        // The four views looked up here only are reachable later only as a listener's View
        // argument.
        this.clickables = new View[]{root.findViewById(R.id.btn_back), ivWechat, ivAli,
                root.findViewById(R.id.btn_pay), root.findViewById(R.id.btn_nav_primary), root.findViewById(R.id.btn_nav_secondary)};
        // Clears the plain tag, then stores this binding on the root so DataBindingUtil.getBinding
        // finds it.
        root.setTag(null);
        setRootTag(root);
    }

    /** The page's click handler, set on its back, pay-way, pay and link views. */
    public void setClick(View.OnClickListener click) {
        // Stored so getClick can return it. The views receive the same object.
        this.click = click;
        for (View view : clickables) {
            view.setOnClickListener(click);
        }
    }

    public View.OnClickListener getClick() {
        return click;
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
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
