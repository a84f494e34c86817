/*
 * Shows a bottom sheet with a source tab, a target tab and one list of voice languages flattened
 * from DataBaseMgr's VOICE groups. newInstance puts both languages and the starting page into the
 * arguments, and initDialog reads them back. A tab tap switches the page and refreshes the labels
 * and the highlighted language. A list tap reports the language with the current page flag, then
 * the dialog closes.
 */
package com.hd.trans.framework.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.LanguageGroup;
import com.hd.trans.db.bean.SolneRoLanguage;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音语言选择：只列出支持语音的语言；选中后告知是源语言页还是目标语言页
 */
public class SelectVoiceLanguageDialog extends BaseDialog implements View.OnClickListener {

    /**
     * isFromPage tells which tab was showing when the language was tapped, so the caller knows
     * whether to replace the source or the target.
     */
    public interface OnLanguageChangedListener {
        void onLanguageChanged(SolneRoLanguage language, boolean isFromPage);
    }

    private static final String KEY_FROM = "from";
    private static final String KEY_TO = "to";
    private static final String KEY_IS_FROM = "is_from";

    private SolneRoLanguage languageFrom;
    private SolneRoLanguage languageTo;
    private boolean isFromPage;
    /**
     * Held only in this field and not in the arguments, so a dialog restored by the system after
     * recreation reports no picks.
     */
    private OnLanguageChangedListener listener;
    private TextView fromTab;
    private TextView toTab;
    private TransLanguageAdapter adapter;

    /**
     * Takes the target first and the source second. Swapping them still compiles and shows the
     * names on the wrong tabs.
     */
    public static SelectVoiceLanguageDialog newInstance(SolneRoLanguage to, SolneRoLanguage from, boolean isFromPage) {
        SelectVoiceLanguageDialog dialog = new SelectVoiceLanguageDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_FROM, from);
        args.putSerializable(KEY_TO, to);
        args.putBoolean(KEY_IS_FROM, isFromPage);
        dialog.setArguments(args);
        return dialog;
    }

    public SelectVoiceLanguageDialog setOnLanguageChangedListener(OnLanguageChangedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getAnimStyle() {
        return R.style.BaseDialogStyle;
    }

    @Override
    public void initDialog(Dialog dialog) {
        // Throws if the dialog was made without arguments, so create it only through newInstance.
        Bundle args = requireArguments();
        languageFrom = (SolneRoLanguage) args.getSerializable(KEY_FROM);
        languageTo = (SolneRoLanguage) args.getSerializable(KEY_TO);
        // Read again on every creation, so a tab switched before a recreation goes back to the
        // page given to newInstance.
        isFromPage = args.getBoolean(KEY_IS_FROM);
        // Takes effect because BaseDialog applies gravity only after initDialog returns.
        setDialogGravity(Gravity.BOTTOM);
        View view = inflateContentView(R.layout.dialog_language);
        fromTab = view.findViewById(R.id.tv_from_lang);
        toTab = view.findViewById(R.id.tv_to_lang);
        fromTab.setOnClickListener(this);
        toTab.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.rv_language);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        List<SolneRoLanguage> languages = new ArrayList<>();
        // The groups are merged in order into one list, dropping the grouping. The same list
        // serves both tabs.
        for (LanguageGroup group : DataBaseMgr.getInstance().getLanguageGroups(LanguageDialogType.VOICE, false)) {
            languages.addAll(group.getItems());
        }
        adapter = new TransLanguageAdapter(languages);
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null) {
                // position indexes the merged list, which does not change when the tab changes.
                listener.onLanguageChanged(adapter.getItem(position), isFromPage);
            }
            // Closes even with no listener. Allowing state loss keeps a tap made after the host
            // saved its state from throwing.
            dismissAllowingStateLoss();
        });
        recyclerView.setAdapter(adapter);
        showPage();
        dialog.setContentView(view);
    }

    /**
     * Refreshes both labels and the highlight every time. A null language shows an empty label and
     * is passed to the adapter as the selection.
     */
    private void showPage() {
        fromTab.setText(languageFrom == null ? "" : languageFrom.getName());
        toTab.setText(languageTo == null ? "" : languageTo.getName());
        fromTab.setSelected(isFromPage);
        toTab.setSelected(!isFromPage);
        adapter.setSelectedLanguage(isFromPage ? languageFrom : languageTo);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_from_lang) {
            isFromPage = true;
            showPage();
        } else if (v.getId() == R.id.tv_to_lang) {
            isFromPage = false;
            showPage();
        } else if (v.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
    }
}
