/*
 * Shows a bottom sheet for picking the source or target language, one page at a time. initDialog
 * builds the tabs and the list, and showPage runs again on each tab click to refill the adapter
 * from pageLanguages and mark the page's current language. A tap on a row goes through
 * onLanguageSelected, which swaps the two sides when the pick matches the other one by name,
 * records the pick, reports both languages to the listener and closes the sheet. languageFrom,
 * languageTo and isFromPage are the state these methods share.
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
 * 语言选择弹窗：两页（源语言 / 目标语言），每页先列最近使用的语言，再按首字母列出全部语言。
 * 选中的语言与另一边相同时两边互换；选中后记入最近使用并回调。
 */
public class LanguageDialog extends BaseDialog implements View.OnClickListener {

    public interface OnLanguageChangedListener {
        void onLanguageChanged(SolneRoLanguage languageFrom, SolneRoLanguage languageTo, SolneRoLanguage selected);
    }

    private SolneRoLanguage languageFrom;
    private SolneRoLanguage languageTo;
    private boolean isFromPage;
    private final LanguageDialogType fromType;
    private final LanguageDialogType toType;
    private OnLanguageChangedListener listener;

    private TextView fromTab;
    private TextView toTab;
    private TransLanguageAdapter adapter;

    public LanguageDialog(SolneRoLanguage languageFrom, SolneRoLanguage languageTo, boolean isFromPage,
                          LanguageDialogType fromType, LanguageDialogType toType) {
        this(languageFrom, languageTo, isFromPage, fromType, toType, DialogType.TWO);
    }

    public LanguageDialog(SolneRoLanguage languageFrom, SolneRoLanguage languageTo, boolean isFromPage,
                          LanguageDialogType fromType, LanguageDialogType toType, DialogType dialogType) {
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
        this.isFromPage = isFromPage;
        this.fromType = fromType;
        this.toType = toType;
    }

    /**
     * For the system, which recreates a showing dialog (rotation, process restore) without its
     * languages; onCreate then closes it.
     */
    public LanguageDialog() {
        this(null, null, false, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the system rebuilt the dialog through the no-argument
        // constructor, so languageFrom is null; showPage reads languageFrom.getName(), so the
        // dialog is closed at once.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    public void setOnLanguageChangedListener(OnLanguageChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getAnimStyle() {
        return R.style.BaseDialogStyle;
    }

    @Override
    public void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.BOTTOM);
        View view = inflateContentView(R.layout.dialog_language);
        fromTab = view.findViewById(R.id.tv_from_lang);
        toTab = view.findViewById(R.id.tv_to_lang);
        fromTab.setOnClickListener(this);
        toTab.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.rv_language);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        adapter = new TransLanguageAdapter(new ArrayList<>());
        // The clicked position indexes the adapter's current list, so the pick comes from
        // whichever page is showing.
        adapter.setOnItemClickListener((a, v, position) -> onLanguageSelected(adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
        showPage();
        dialog.setContentView(view);
    }

    /** The languages of the current page: the recently used first, then all of the page's type. */
    List<SolneRoLanguage> pageLanguages() {
        LanguageDialogType type = isFromPage ? fromType : toType;
        List<SolneRoLanguage> languages = new ArrayList<>();
        // Recent languages come first, skipping nulls and repeats by equals; the grouped list is
        // then appended without that check, so a recent language shows again in its group.
        for (SolneRoLanguage language : DataBaseMgr.getInstance().getCommonRecordLanguages(type, isFromPage)) {
            if (language != null && !languages.contains(language)) {
                languages.add(language);
            }
        }
        for (LanguageGroup group : DataBaseMgr.getInstance().getLanguageGroups(type, false)) {
            languages.addAll(group.getItems());
        }
        return languages;
    }

    private void showPage() {
        fromTab.setText(languageFrom.getName());
        // languageTo may be null and then shows as an empty tab; languageFrom is read without a
        // check and must be set.
        toTab.setText(languageTo == null ? "" : languageTo.getName());
        fromTab.setSelected(isFromPage);
        toTab.setSelected(!isFromPage);
        adapter.setSelectedLanguage(isFromPage ? languageFrom : languageTo);
        adapter.setList(pageLanguages());
    }

    void onLanguageSelected(SolneRoLanguage selected) {
        if (isFromPage) {
            // Names decide a clash. Example: with from English and to French, picking French on
            // the from page sets to English and from French; a null target skips the swap.
            if (languageTo != null && selected.getName().equals(languageTo.getName())) {
                languageTo = languageFrom;
            }
            languageFrom = selected;
        } else {
            // On the to page languageFrom is read without a check; on a match it takes the old
            // target, which may be null.
            if (selected.getName().equals(languageFrom.getName())) {
                languageFrom = languageTo;
            }
            languageTo = selected;
        }
        // The record's flag is true only when the to-page type is TO_VOICE, even when the pick was
        // made on the from page.
        DataBaseMgr.getInstance().addLanguageRecord(selected, toType == LanguageDialogType.TO_VOICE);
        if (listener != null) {
            listener.onLanguageChanged(languageFrom, languageTo, selected);
        }
        // The state-loss variant lets the sheet close even after the host has saved its state.
        dismissAllowingStateLoss();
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
