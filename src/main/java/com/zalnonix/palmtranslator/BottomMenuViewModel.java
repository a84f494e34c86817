/*
 * Binds each PDF menu entry into its item layout: bindItem receives the generated binding and the
 * entry, checks both for null, then sets the icon and title. A selected entry at ordinal 0 or 1
 * gets a fixed icon and a fixed decoded title; any other entry, and every unselected one, shows
 * the icon and title the entry itself provides.
 */
package com.zalnonix.palmtranslator;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.fragment.PdfMenu;

public final class BottomMenuViewModel extends BindingAdapter {


	public BottomMenuViewModel() {
		super(2131493890);
	}

	@Override
	public void bindItem(ViewDataBinding viewDataBinding, Object obj, int i, int i2) {
		PdfMenuItemBinding itemBinding = (PdfMenuItemBinding) viewDataBinding;
		PdfMenu pdfMenu = (PdfMenu) obj;
		NullChecks.checkNotNull(itemBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(pdfMenu, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView titleView;
        // Cases key on pdfMenu.ordinal(), so reordering the entries changes which ones get the
        // fixed resources.
        if (pdfMenu.isSelect()) {
            switch (pdfMenu.ordinal()) {
                case 0:
                    itemBinding.iconView.setImageResource(2131624668);
                    titleView = itemBinding.titleView;
                    NullChecks.checkNotNullExpressionValue(titleView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                case 1:
                    itemBinding.iconView.setImageResource(2131231444);
                    titleView = itemBinding.titleView;
                    NullChecks.checkNotNullExpressionValue(titleView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                default:
                    itemBinding.iconView.setImageResource(pdfMenu.getIcon());
                    titleView = itemBinding.titleView;
                    NullChecks.checkNotNullExpressionValue(titleView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    titleView.setText(pdfMenu.getTitle());
                    return;
            }
        } else {
            itemBinding.iconView.setImageResource(pdfMenu.getIcon());
            titleView = itemBinding.titleView;
            NullChecks.checkNotNullExpressionValue(titleView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleView.setText(pdfMenu.getTitle());
        }
    }
}
