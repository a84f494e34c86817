/*
 * Watches layout changes in the translation result fragment's window to tell when the soft
 * keyboard closes, then starts a new translation if the source text changed. The fragment's
 * isDisplayOnly flag links the two states: it is set while the keyboard is up and cleared on the
 * first layout after the keyboard hides, so the check runs once per close.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean;
import com.zalnonix.palmtranslator.ui.fragment.RCTranslationResultFragment;

import java.util.Iterator;

public final class GlobalLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RCTranslationResultFragment fragment;

    @Override
    public final void onGlobalLayout() {
        Rect sub = new Rect();
        Window window = fragment.getMActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(sub);
        // A visible frame close to the full screen height means the keyboard is hidden
        if (DensityUtils.screenHeight - sub.height() < 200) {
            RCTranslationResultFragment rCTranslationResultFragment = this.fragment;
            if (rCTranslationResultFragment.isDisplayOnly) {
                rCTranslationResultFragment.isDisplayOnly = false;
                ((FragmentTranslationResultBinding) rCTranslationResultFragment.mDataBinding).tvSourceText.clearFocus();
                String sourceText = rCTranslationResultFragment.getSourceText();
                if (!TextUtils.isEmpty(sourceText)) {
                    // The source text is compared with lastTranslatedText when that is non-empty,
                    // otherwise with all OCR result texts joined with no separator. A translation
                    // starts only when the two differ.
                    String str;
                    if (TextUtils.isEmpty(rCTranslationResultFragment.lastTranslatedText)) {
                        StringBuilder sb = new StringBuilder();
                        RCOcrRecordBean rCOcrRecordBean = rCTranslationResultFragment.record;
                        Iterator<RCOcrResultBean> it = rCOcrRecordBean.getOcrResult().iterator();
                        while (it.hasNext()) {
                            sb.append(it.next().getTextContent());
                        }
                        str = sb.toString();
                    } else {
                        str = rCTranslationResultFragment.lastTranslatedText;
                    }
                    if (!TextUtils.equals(sourceText, str)) {
                        rCTranslationResultFragment.startTranslation();
                    }
                }
            }
        } else {
            this.fragment.isDisplayOnly = true;
        }
    }

    public GlobalLayoutListener2(RCTranslationResultFragment fragment) {
        this.fragment = fragment;
    }
}
