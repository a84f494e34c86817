/*
 * List-row binding for item_mine_func: each row shows the icon resource and the text of an
 * RCHomeFuncBean.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.RCHomeFuncBean;

public final class MineFuncData extends BindingAdapter {
    public MineFuncData() {
        super(R.layout.item_mine_func);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int variable, int position) {
        // The binding must be a MineFuncItemBinding and the data an RCHomeFuncBean, or these casts
        // throw before the null checks run.
        MineFuncItemBinding itemBinding = (MineFuncItemBinding) binding;
        RCHomeFuncBean item = (RCHomeFuncBean) data;
        NullChecks.checkNotNull(itemBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        itemBinding.icon.setImageResource(item.getIcon());
        itemBinding.label.setText(item.getText());
    }
}
