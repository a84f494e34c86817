/*
 * Binds OCR result beans into item rows that show an image, a two-digit position, a selection
 * number, an OCR button and a loading animation. The multiSelect and selectionEnabled flags decide
 * which of these are visible. selectedItems keeps the chosen beans, and a bean's place in that
 * list is the number shown on its row. Drag moves reorder items past the header rows and forward
 * the move to the attached record adapter.
 */
package com.zalnonix.palmtranslator;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean;
import com.zalnonix.palmtranslator.ui.fragment.MultipleImageVmOnBindDataLambda2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultipleImageAdapter extends BindingAdapter implements DragCallbacks.ItemMoveListener, DragCallbacks.ViewTypeProvider {
    @Nullable
    public RecordAdapter adapter;
    @Nullable
    public Function1<? super Integer, Unit> countListener;
    public boolean multiSelect;
    public boolean selectionEnabled;
    @Nullable
    public Function1<? super List<RCOcrResultBean>, Unit> selectionListener;
    @NotNull
    public final ArrayList<RCOcrResultBean> selectedItems;

    public MultipleImageAdapter() {
        super(R.layout.item_ocr_result);
        this.selectedItems = new ArrayList<>();
    }

    @NotNull
    public final ArrayList<RCOcrResultBean> getSelectedItems() {
        // In multi-select mode this is a copy of the selection; otherwise it is a copy of every
        // item, so callers never hold the live lists.
        return this.multiSelect ? new ArrayList<>(this.selectedItems) : new ArrayList<>(this.items);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int i, int n) {
        ItemOcrResultBinding itemOcrResultBinding = (ItemOcrResultBinding) binding;
        RCOcrResultBean rCOcrResultBean = (RCOcrResultBean) data;
        boolean z = true;
        NullChecks.checkNotNull(itemOcrResultBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(rCOcrResultBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        ShapeableImageView shapeableImageView = itemOcrResultBinding.ivImage;
        NullChecks.checkValueNotNull(shapeableImageView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        imageLoader.loadImage(shapeableImageView, rCOcrResultBean.getDisplayImage(), 2131624565);
        // The first nine positions are built after a '0' character, so i = 4 yields 0 followed by
        // 5; from i = 9 on it is plain i + 1, giving 10.
        String indexText = i < 9 ? MismatchMessageBuilder.newBuilderFromChar('0').append(i + 1).toString() : String.valueOf(i + 1);
        TextView textView = itemOcrResultBinding.tvIndex;
        NullChecks.checkValueNotNull(textView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        textView.setText(indexText);
        bindSelectionIndex(itemOcrResultBinding, rCOcrResultBean);
        FrameLayout frameLayout = itemOcrResultBinding.flSelect;
        NullChecks.checkValueNotNull(frameLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setVisible(frameLayout, this.multiSelect);
        itemOcrResultBinding.flSelect.setOnClickListener(new ItemClickListener4(this, rCOcrResultBean));
        AppCompatImageButton appCompatImageButton = itemOcrResultBinding.ibOcr;
        NullChecks.checkValueNotNull(appCompatImageButton, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setVisible(appCompatImageButton, rCOcrResultBean.isHaveOcr() && !this.multiSelect);
        AppCompatImageButton appCompatImageButton2 = itemOcrResultBinding.ibOcr;
        NullChecks.checkValueNotNull(appCompatImageButton2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setOnClick(appCompatImageButton2, new MultipleImageVmOnBindDataLambda2(this, rCOcrResultBean));
        // in multi-select mode only selected items show the animation
        boolean z2 = this.multiSelect ? this.selectionEnabled && this.selectedItems.contains(rCOcrResultBean) : this.selectionEnabled;
        LottieAnimationView lottieAnimationView = itemOcrResultBinding.lottieLoading;
        NullChecks.checkValueNotNull(lottieAnimationView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The animation shows only when z2 holds and the bean has no OCR result yet; for example,
        // selectionEnabled true, multiSelect false and isHaveOcr false make it visible.
        ViewUtils.setVisible(lottieAnimationView, !z2 || rCOcrResultBean.isHaveOcr() ? false : z);
    }

    public void bindItemWithPayloads(ViewDataBinding binding, Object data, int i, int n, List payloads) {
        ItemOcrResultBinding itemOcrResultBinding = (ItemOcrResultBinding) binding;
        RCOcrResultBean rCOcrResultBean = (RCOcrResultBean) data;
        NullChecks.checkNotNull(itemOcrResultBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(rCOcrResultBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(payloads, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The selection number is refreshed for every partial rebind, whatever the payload.
        bindSelectionIndex(itemOcrResultBinding, rCOcrResultBean);
        // The loading and OCR-button updates below run only when the first payload matches the
        // expected marker string; an empty list or any other payload returns here.
        if (payloads.isEmpty() || !NullChecks.areEqual(payloads.get(0), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        itemOcrResultBinding.lottieLoading.clearAnimation();
        LottieAnimationView lottieAnimationView = itemOcrResultBinding.lottieLoading;
        NullChecks.checkValueNotNull(lottieAnimationView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setVisible(lottieAnimationView, false);
        AppCompatImageButton appCompatImageButton = itemOcrResultBinding.ibOcr;
        NullChecks.checkValueNotNull(appCompatImageButton, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setVisible(appCompatImageButton, rCOcrResultBean.isHaveOcr() && !this.multiSelect);
    }

    /**
     * Numbers a row by the bean's position in selectedItems: a bean at index 2 shows 3, and an
     * unselected bean shows empty text and is not marked selected.
     */
    public final void bindSelectionIndex(ItemOcrResultBinding itemOcrResultBinding, RCOcrResultBean rCOcrResultBean) {
        int indexOf = this.selectedItems.indexOf(rCOcrResultBean);
        TextView textView = itemOcrResultBinding.tvSelectIndex;
        NullChecks.checkValueNotNull(textView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        textView.setSelected(indexOf >= 0);
        TextView textView2 = itemOcrResultBinding.tvSelectIndex;
        NullChecks.checkValueNotNull(textView2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Indexes 0 to 98 display 1 to 99; larger indexes show a fixed decoded string instead.
        textView2.setText(indexOf == -1 ? "" : indexOf < 0 || indexOf > 98 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : String.valueOf(indexOf + 1));
    }

    /**
     * Selecting all copies items in list order, so row numbers follow the displayed order;
     * deselecting leaves the selection empty and reports a count of 0.
     */
    public final void setSelectAll(boolean z) {
        this.selectedItems.clear();
        if (z) {
            this.selectedItems.addAll(this.items);
        }
        Function1<? super Integer, Unit> function1 = this.countListener;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(this.selectedItems.size()));
        }
        refresh();
    }

    @Override
    public void onMove(int i, int n) {
        // adapter positions include the header rows
        int headerCount = this.headerCount;
        // With one header row, adapter positions 1 and 4 become item indexes 0 and 3.
        int i2 = i - headerCount;
        int i3 = n - headerCount;
        int size = this.items.size();
        // Moves that start or end past the last item are ignored.
        if (size <= i2 || size <= i3) {
            return;
        }
        if (i2 < i3) {
            // Moving down swaps neighbours one step at a time: from 0 to 3 it swaps 0-1, 1-2 and
            // 2-3, so the item ends at 3 and the items between shift up by one.
            while (i2 < i3) {
                Collections.swap(this.items, i2, i2 + 1);
                i2++;
            }
        } else if (i2 >= i3 + 1) {
            // Moving up mirrors this: from 3 to 0 it swaps 3-2, 2-1 and 1-0, stopping after the
            // swap whose lower index is i3.
            while (true) {
                Collections.swap(this.items, i2, i2 - 1);
                if (i2 == i3 + 1) {
                    break;
                }
                i2--;
            }
        }
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            // Notifies with the original adapter positions, which still include the header rows.
            adapter.notifyItemMoved(i, n);
        }
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public void onDataSetChanged() {
        refresh();
    }
}
