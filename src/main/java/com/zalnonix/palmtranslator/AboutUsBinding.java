/*
 * Binds the about page by id lookups in the constructor and has no data-bound variables. setClick
 * stores one listener and sets it at once on the eight row views, and appNameView gets no listener
 * from it. Because nothing waits for a rebind, the ViewDataBinding overrides have nothing to do.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout about_us_activity: the app's name and the rows of the about page. */
public class AboutUsBinding extends ViewDataBinding {
    public final TextView appNameView;
    public final View userAgreementView;
    public final View privacyPolicyView;
    public final View abstractView;
    public final View personalInfoView;
    public final View thirdPartyView;
    public final View feedbackView;
    public final View rateView;
    public final View inviteView;
    private View.OnClickListener click;

    public AboutUsBinding(Object bindingComponent, View root) {
        // Zero local fields: nothing observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.appNameView = root.findViewById(R.id.app_name_view);
        this.userAgreementView = root.findViewById(R.id.user_agreement_view);
        this.privacyPolicyView = root.findViewById(R.id.privacy_policy_view);
        this.abstractView = root.findViewById(R.id.abstract_view);
        this.personalInfoView = root.findViewById(R.id.personal_info_view);
        this.thirdPartyView = root.findViewById(R.id.third_party_view);
        this.feedbackView = root.findViewById(R.id.feedback_view);
        this.rateView = root.findViewById(R.id.rate_view);
        this.inviteView = root.findViewById(R.id.invite_view);
        // Clears the root's plain tag before setRootTag ties the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /** The rows report their clicks to [click]. */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        // The stored click and the rows' listeners stay in step only through this method; passing
        // null removes the listener from every row.
        for (View row : new View[]{userAgreementView, privacyPolicyView, abstractView, personalInfoView,
                thirdPartyView, feedbackView, rateView, inviteView}) {
            row.setOnClickListener(click);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // setClick applies its listener immediately, so there is never pending work.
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
