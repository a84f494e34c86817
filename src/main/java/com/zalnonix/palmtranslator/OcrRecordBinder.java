/*
 * Binds one RCOcrRecordBean row, with layoutId choosing which binding class to cast to. It then
 * uses handlerType's ordinal to show or hide the row's content view and to enable or disable its
 * root. layoutId goes to the BindingViewHolder constructor first, so the null checks run only
 * after the base holder is built.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean;
import com.zalnonix.palmtranslator.ui.vm.HandlerType;

import org.jetbrains.annotations.NotNull;

/** OCR 记录列表项的绑定器 */
public final class OcrRecordBinder extends BindingViewHolder<RCOcrRecordBean> {

    /**
     * Fixed at construction; its ordinal selects the state that every bind applies.
     */
    public final HandlerType handlerType;
    public final int layoutId;

    public OcrRecordBinder(@NotNull ViewGroup parent, @NotNull HandlerType handlerType, int layoutId) {
        super(layoutId, parent);
        NullChecks.checkNotNull(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(handlerType, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.handlerType = handlerType;
        this.layoutId = layoutId;
    }

    @Override
    public void onBindData(Object data, int position, int totalItemCount) {
        NullChecks.checkNotNull((RCOcrRecordBean) data, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Only this layout id is cast to OcrRecordBinding; every other id is cast to
        // OcrTextBinding, so a mismatched layout throws ClassCastException.
        if (layoutId == 2131493912) {
            ViewDataBinding binding = this.binding;
            // Throws instead of casting when the base holder has no binding.
            if (binding == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            OcrRecordBinding mBinding = (OcrRecordBinding) binding;

            TextView title = mBinding.titleView;
            NullChecks.checkValid(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
            title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

            int ordinal = handlerType.ordinal();
            // Ordinals 0, 1 and 3 skip to the hide-and-enable steps below, and ordinal 2 shows the
            // content and disables the root. Any other ordinal returns and leaves the views as the
            // last bind set them.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    View contentView = mBinding.contentView;
                    NullChecks.checkValid(contentView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewUtils.setVisible(contentView, true);
                    MismatchMessageBuilder.setViewEnabled(new byte[]{}, new byte[]{}, mBinding.getRoot(), false);
                    // Returning here keeps ordinal 2 from falling through to the hide-and-enable
                    // steps.
                    return;
                }
                if (ordinal != 3) {
                    return;
                }
            }
            // Reached only for ordinals 0, 1 and 3.
            View contentView = mBinding.contentView;
            NullChecks.checkValid(contentView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.setVisible(contentView, false);
            MismatchMessageBuilder.setViewEnabled(new byte[]{}, new byte[]{}, mBinding.getRoot(), true);

        } else {
            // Mirrors the branch above for OcrTextBinding, so a change to the ordinal handling
            // must be made in both branches.
            ViewDataBinding binding = this.binding;
            if (binding == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            OcrTextBinding mBinding = (OcrTextBinding) binding;
            TextView title = mBinding.titleView;
            NullChecks.checkValid(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
            title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

            int ordinal = handlerType.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    View contentView = mBinding.contentView;
                    NullChecks.checkValid(contentView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ViewUtils.setVisible(contentView, true);
                    MismatchMessageBuilder.setViewEnabled(new byte[]{}, new byte[]{}, mBinding.getRoot(), false);
                    return;
                }
                if (ordinal != 3) {
                    return;
                }
            }
            View contentView = mBinding.contentView;
            NullChecks.checkValid(contentView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.setVisible(contentView, false);
            MismatchMessageBuilder.setViewEnabled(new byte[]{}, new byte[]{}, mBinding.getRoot(), true);
        }
    }
}
