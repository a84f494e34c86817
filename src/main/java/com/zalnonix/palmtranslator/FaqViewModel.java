package com.zalnonix.palmtranslator;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.RCFaqBean;

/** The common problems list: each row a question and its answer, under its section's heading when it opens one. */
public class FaqViewModel extends BindingAdapter {

    public FaqViewModel() {
        super(R.layout.item_faq);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int position, int viewType) {
        ItemFaqBinding row = (ItemFaqBinding) binding;
        RCFaqBean faq = (RCFaqBean) data;
        // TextUtils.isEmpty treats null as empty, so a null toolbar opens no section.
        boolean opensSection = !TextUtils.isEmpty(faq.getToolbar());
        row.tvSection.setVisibility(opensSection ? View.VISIBLE : View.GONE);
        // The text is set even when the heading is hidden.
        row.tvSection.setText(faq.getToolbar());
        row.ivIcon.setImageResource(faq.getIcon());
        row.tvTitle.setText(faq.getTitle());
        row.tvInfo.setText(faq.getInfo());
    }
}
