/*
 * Binds a fixed list of PDF page sizes to list_item_pdf_size rows and marks the row at
 * selectedPosition as selected. The Auto entry shows only its own label, while every other size
 * shows its name and its dimensions.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.model.bean.RCPdfSize;

public final class SizeViewModel extends BindingAdapter {
    public final int itemViewType;
    /**
     * Row index compared with each bound position; as an int field it starts at 0, which is the
     * Auto entry.
     */
    public int selectedPosition;

    @Override
    public int getViewType() {
        return this.itemViewType;
    }

    public SizeViewModel() {
        super(R.layout.list_item_pdf_size);
        // The order here sets the positions: Auto is 0, A3 is 1, and so on through B5 at 5.
        this.setItems(ListUtils.listOf(new RCPdfSize[]{RCPdfSize.Auto, RCPdfSize.A3, RCPdfSize.A4, RCPdfSize.A5, RCPdfSize.B4, RCPdfSize.B5}));
        // getViewType reports this value, 2, for every row.
        this.itemViewType = 2;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int position, int extras) {
        NullChecks.checkNotNull((PdfSizeItemBinding) binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        RCPdfSize size = (RCPdfSize) data;
        NullChecks.checkNotNull(size, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppCompatTextView textView = ((PdfSizeItemBinding) binding).autoText;
        NullChecks.checkNotNullValue(textView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Auto and the named sizes get opposite visibility, so each row shows exactly one of the
        // two label styles.
        ViewUtils.setVisible(textView, size == RCPdfSize.Auto);
        AppCompatTextView textView2 = ((PdfSizeItemBinding) binding).nameText;
        NullChecks.checkNotNullValue(textView2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setVisible(textView2, size != RCPdfSize.Auto);
        AppCompatTextView textView3 = ((PdfSizeItemBinding) binding).sizeText;
        NullChecks.checkNotNullValue(textView3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setVisible(textView3, size != RCPdfSize.Auto);
        View mRoot = ((PdfSizeItemBinding) binding).getRoot();
        NullChecks.checkNotNullValue(mRoot, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the row whose position equals selectedPosition is selected, and other rows are
        // cleared, so a reused row does not keep a stale selection.
        mRoot.setSelected(this.selectedPosition == position);
        TextView textView4 = ((PdfSizeItemBinding) binding).nameText;
        NullChecks.checkNotNullValue(textView4, StringDecoder.decode(new byte[]{}, new byte[]{}));
        textView4.setText(size.name());
        AppCompatTextView textView5 = ((PdfSizeItemBinding) binding).sizeText;
        // The dimension text is the width, '*' and the height appended to the builder, then a
        // decoded suffix; a width of 100 and a height of 200 give 100*200 before the suffix.
        textView5.setText(MismatchMessageBuilder.newBuilderForAppCompatView(new byte[]{}, new byte[]{}, textView5)
                .append(size.getWidth()).append('*').append(size.getHeight())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
    }

}
