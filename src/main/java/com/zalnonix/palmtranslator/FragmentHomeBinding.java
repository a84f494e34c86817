/*
 * Resolves the home page's views by id once and keeps them as public fields, including a nested
 * LayoutClassModeBinding for the class-mode block. setClick stores one listener and attaches it to
 * the eight entry buttons, so the page's handler sorts clicks by view. The lists, the countdown
 * texts, the free tag and the promo layout are reached only through fields, and nothing is bound
 * by expression.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.ui.view.OverScrollLayout;

/** The views of layout fragment_home: the home page (entries, functions, today's offer, recent texts). */
public class FragmentHomeBinding extends ViewDataBinding {
    public final LayoutClassModeBinding classMode;
    public final OverScrollLayout overScrollLayout;
    public final RecyclerView historyRv;
    public final RecyclerView functionRv;
    public final View layoutCountdown;
    public final TextView tvTime1;
    public final TextView tvTime2;
    public final TextView tvTime3;
    public final TextView tvTime4;
    public final View btnTextTranslate;
    public final View btnDocument;
    public final View btnVideoTranslate;
    public final View btnImportAudio;
    public final View btnAiTeacher;
    public final View btnGeneral;
    public final View btnBanner;
    public final View btnVip;
    public final ImageView ivFreeTag;
    public final View layoutPromo;
    private View.OnClickListener click;

    public FragmentHomeBinding(Object bindingComponent, View root) {
        // One local field slot is declared, but onFieldChange accepts no change, so nothing is
        // observed through it.
        super(bindingComponent, root, 1);
        // The nested binding receives the class_mode view as its root and the same
        // bindingComponent as the outer binding.
        this.classMode = new LayoutClassModeBinding(bindingComponent, root.findViewById(R.id.class_mode));
        this.overScrollLayout = root.findViewById(R.id.over_scroll_layout);
        this.historyRv = root.findViewById(R.id.history_rv);
        this.functionRv = root.findViewById(R.id.function_rv);
        this.layoutCountdown = root.findViewById(R.id.layout_countdown);
        this.tvTime1 = root.findViewById(R.id.tv_time1);
        this.tvTime2 = root.findViewById(R.id.tv_time2);
        this.tvTime3 = root.findViewById(R.id.tv_time3);
        this.tvTime4 = root.findViewById(R.id.tv_time4);
        this.btnTextTranslate = root.findViewById(R.id.btn_text_translate);
        this.btnDocument = root.findViewById(R.id.btn_document);
        this.btnVideoTranslate = root.findViewById(R.id.btn_video_translate);
        this.btnImportAudio = root.findViewById(R.id.btn_import_audio);
        this.btnAiTeacher = root.findViewById(R.id.btn_ai_teacher);
        this.btnGeneral = root.findViewById(R.id.btn_general);
        this.btnBanner = root.findViewById(R.id.btn_banner);
        this.btnVip = root.findViewById(R.id.btn_vip);
        this.ivFreeTag = root.findViewById(R.id.iv_free_tag);
        this.layoutPromo = root.findViewById(R.id.layout_promo);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /** The page's buttons report their clicks to [click]. */
    public void setClick(View.OnClickListener click) {
        // Kept only so getClick can return it.
        this.click = click;
        // Text translate, document, video, audio import, AI teacher, general, banner and VIP share
        // the listener, while layoutCountdown, layoutPromo, ivFreeTag and the lists get none. A
        // later call replaces the listener on all eight, and null clears it.
        for (View button : new View[]{btnTextTranslate, btnDocument, btnVideoTranslate, btnImportAudio,
                btnAiTeacher, btnGeneral, btnBanner, btnVip}) {
            button.setOnClickListener(click);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Empty because the class has no expressions, so there is nothing to execute when bindings
     * run.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
