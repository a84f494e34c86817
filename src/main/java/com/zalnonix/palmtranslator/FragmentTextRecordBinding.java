/*
 * Wires the views of a text translation page to a TranslateActionListener. The constructor finds
 * each view by id, and setListener gives every tappable view a lambda that calls one listener
 * method. Views left without a tap here (languageLabel, otherLanguageLabel, switchOffline,
 * layoutInput, etInput, tvDetectTip, progressBar, layoutResult, llResultTools) are exposed only so
 * the page can change their text, state or visibility. No data-binding variables are used:
 * setVariable refuses every id and executeBindings does nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;

/** The views of layout fragment_text_record: a text translation (source, result, languages) and its tools. */
public class FragmentTextRecordBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivHistory;
    public final ImageView ivFavorites;
    public final ImageView ivVoiceSetting;
    public final LinearLayout llFrom;
    public final TextView languageLabel;
    public final ImageView ivSwap;
    public final LinearLayout llTo;
    public final TextView otherLanguageLabel;
    public final TextView tvOffline;
    public final CompoundButton switchOffline;
    public final LinearLayout llTips;
    public final View layoutInput;
    public final EditText etInput;
    public final ImageView ivClear;
    public final VoicePlayView vpvInput;
    public final TextView tvDetectTip;
    public final TextView tvDetectLanguage;
    public final LinearLayout llTranslate;
    public final ProgressBar progressBar;
    public final View layoutResult;
    public final TextView tvResult;
    public final LinearLayout llResultTools;
    public final VoicePlayView vpvResult;
    public final ImageView ivCopy;
    public final ImageView ivShare;
    public final ImageView ivCollect;
    /**
     * Kept for getListener; the click lambdas call the parameter they were built with, which is
     * the same object after each setListener call.
     */
    private TranslateActionListener listener;

    public FragmentTextRecordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.ivHistory = root.findViewById(R.id.ivHistory);
        this.ivFavorites = root.findViewById(R.id.ivFavorites);
        this.ivVoiceSetting = root.findViewById(R.id.ivVoiceSetting);
        this.llFrom = root.findViewById(R.id.llFrom);
        this.languageLabel = root.findViewById(R.id.languageLabel);
        this.ivSwap = root.findViewById(R.id.ivSwap);
        this.llTo = root.findViewById(R.id.llTo);
        this.otherLanguageLabel = root.findViewById(R.id.otherLanguageLabel);
        this.tvOffline = root.findViewById(R.id.tvOffline);
        this.switchOffline = root.findViewById(R.id.switchOffline);
        this.llTips = root.findViewById(R.id.llTips);
        this.layoutInput = root.findViewById(R.id.layoutInput);
        this.etInput = root.findViewById(R.id.etInput);
        this.ivClear = root.findViewById(R.id.ivClear);
        this.vpvInput = root.findViewById(R.id.vpvInput);
        this.tvDetectTip = root.findViewById(R.id.tvDetectTip);
        this.tvDetectLanguage = root.findViewById(R.id.tvDetectLanguage);
        this.llTranslate = root.findViewById(R.id.llTranslate);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.layoutResult = root.findViewById(R.id.layoutResult);
        this.tvResult = root.findViewById(R.id.tvResult);
        this.llResultTools = root.findViewById(R.id.llResultTools);
        this.vpvResult = root.findViewById(R.id.vpvResult);
        this.ivCopy = root.findViewById(R.id.ivCopy);
        this.ivShare = root.findViewById(R.id.ivShare);
        this.ivCollect = root.findViewById(R.id.ivCollect);
        root.setTag(null);
        setRootTag(root);
    }

    public TranslateActionListener getListener() {
        return listener;
    }

    /** Each view's tap calls its action on [listener]. */
    public void setListener(TranslateActionListener listener) {
        // The listener must not be null: every lambda calls it without a check. Calling
        // setListener again replaces all eighteen click handlers.
        this.listener = listener;
        ivBack.setOnClickListener(v -> listener.back());
        ivHistory.setOnClickListener(v -> listener.openHistory());
        // The favorites icon calls openFavoritesAndClose, so what happens to this page after the
        // tap is decided by that method, not by a plain open.
        ivFavorites.setOnClickListener(v -> listener.openFavoritesAndClose());
        ivVoiceSetting.setOnClickListener(v -> listener.openVoiceSettings());
        llFrom.setOnClickListener(v -> listener.fromLang());
        ivSwap.setOnClickListener(v -> listener.onSwapLanguages());
        llTo.setOnClickListener(v -> listener.toLang());
        // The offline label does not toggle switchOffline itself; it calls triggerSwitchClick, and
        // the switch gets no listener from this binding.
        tvOffline.setOnClickListener(v -> listener.triggerSwitchClick());
        llTips.setOnClickListener(v -> listener.showTipsLayout());
        ivClear.setOnClickListener(v -> listener.clear());
        // The input voice view reports to onSpeakInputClick; the result voice view further down
        // reports to the separate onSpeakOutputClick, so the two sides can be handled apart.
        vpvInput.setOnClickListener(v -> listener.onSpeakInputClick());
        // Tapping the detected-language text calls swapLanguages, a different listener method from
        // the swap icon's onSwapLanguages above.
        tvDetectLanguage.setOnClickListener(v -> listener.swapLanguages());
        llTranslate.setOnClickListener(v -> listener.startTranslate());
        // A tap on the result text only calls hideKeyboard; the result has no copy or edit action
        // of its own here, those sit on ivCopy and the other tools.
        tvResult.setOnClickListener(v -> listener.hideKeyboard());
        vpvResult.setOnClickListener(v -> listener.onSpeakOutputClick());
        ivCopy.setOnClickListener(v -> listener.copy());
        ivShare.setOnClickListener(v -> listener.shareText());
        ivCollect.setOnClickListener(v -> listener.toggleCollect());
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

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
