/*
 * Reacts to each layout pass by measuring how much of the window the soft keyboard covers. The
 * height is the root view's height minus the bottom of the visible frame, and work happens only
 * when it differs from the last pass. Under 200 px the keyboard counts as closed. The divider then
 * shrinks to a fixed padding, and the edited source text is pushed into the fragment's undo
 * history (historyTexts, currentIndex, lastSavedText) before updateNavIcons. Otherwise the divider
 * grows to the keyboard height. Either way, after 100 ms the content is scrolled so the fragment's
 * scale position stays above the keyboard.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zalnonix.frame.base.BetterBaseFragment;
import com.zalnonix.palmtranslator.ui.fragment.TransResultEditFragment;

public final class LayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Height seen on the previous pass. It starts at 0, so a first pass measuring 0 does nothing.
     */
    public int lastKeyboardHeight;
    public final LayoutDataBindingBase binding;
    public final TransResultEditFragment fragment;

    public LayoutListener2(LayoutDataBindingBase binding, TransResultEditFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        BetterBaseFragment baseFragment = this.fragment;
        int defaultIndex = TransResultEditFragment.DEFAULT_INDEX;
        Window window = baseFragment.getMActivity().getWindow();
        NullChecks.checkNotNullExpressionValue(window, StringDecoder.decode(new byte[]{}, new byte[]{}));
        View decorView = window.getDecorView();
        NullChecks.checkNotNullExpressionValue(decorView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        decorView.getWindowVisibleDisplayFrame(r);
        View rootView = decorView.getRootView();
        NullChecks.checkNotNullExpressionValue(rootView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Example: root height 2000 with visible bottom 1200 gives 800.
        int keyboardHeight = rootView.getHeight() - r.bottom;
        if (this.lastKeyboardHeight != keyboardHeight) {
            this.lastKeyboardHeight = keyboardHeight;
            View divider = this.binding.viewDivider;
            NullChecks.checkNotNullExpressionValue(divider, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewGroup.LayoutParams layoutParams = divider.getLayoutParams();
            if (keyboardHeight < 200) {
                layoutParams.height = this.fragment.getResources().getDimensionPixelOffset(R.dimen.result_scroll_content_padding_bottom);
                EditText sourceText = this.binding.etSourceText;
                String value = MismatchMessageBuilder.getEditTextString(new byte[]{}, new byte[]{}, sourceText);
                // Text equal to lastSavedText is not added to history again.
                if (!NullChecks.areEqual(value, this.fragment.lastSavedText)) {
                    TransResultEditFragment editFragment = this.fragment;
                    // 无变化，不重复保存
                    if (editFragment.currentIndex < 0
                            || !NullChecks.areEqual((String) editFragment.historyTexts.get(editFragment.currentIndex), value)) {
                        // 裁剪未来历史（插入新记录）
                        if (editFragment.currentIndex >= 0) {
                            // Keeps entries up to the current one. Example: [a, b, c] at index 0
                            // becomes [a], then adding d gives [a, d] with currentIndex 1.
                            editFragment.historyTexts = editFragment.historyTexts.subList(0, editFragment.currentIndex + 1);
                        }

                        editFragment.historyTexts.add(value);
                        editFragment.currentIndex = editFragment.historyTexts.size() - 1;
                        editFragment.lastSavedText = value;
                        editFragment.updateNavIcons();
                    }
                }
            } else {
                // A divider as tall as the keyboard leaves room to scroll content above it.
                layoutParams.height = keyboardHeight;
            }

            divider = this.binding.viewDivider;
            NullChecks.checkNotNullExpressionValue(divider, StringDecoder.decode(new byte[]{}, new byte[]{}));
            divider.setLayoutParams(layoutParams);
            this.binding.viewDivider.invalidate();
            // The delay lets the new divider height take effect before the scroll position is
            // checked.
            this.binding.scrollContent.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    LayoutListener2 outer = LayoutListener2.this;
                    float targetY = outer.fragment.scale;
                    FrameLayout scrollContent = outer.binding.scrollContent;
                    NullChecks.checkNotNullExpressionValue(scrollContent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // scale is used as the target's y position. Example: scale 1500, scrollY 200
                    // and keyboard 800 give 1300 > 800, so the view scrolls by 500.
                    if (targetY - scrollContent.getScrollY() > (float) keyboardHeight) {
                        outer = LayoutListener2.this;
                        FrameLayout scrollView = outer.binding.scrollContent;
                        float currentTargetY = outer.fragment.scale;
                        NullChecks.checkNotNullExpressionValue(scrollView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        scrollView.scrollBy(0, (int) (currentTargetY - (float) scrollView.getScrollY() - (float) keyboardHeight));
                    }

                }
            }, 100L);
        }

    }
}
