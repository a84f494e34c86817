package com.zalnonix.palmtranslator;

/** What the text translate page's buttons do (FragmentTextTranslateBinding's listener). */
public interface TextTranslateActions {
    void back();

    void showPreLanguageDialog();

    void showPostLanguageDialog();

    void swapLanguage();

    void clearText();

    void startTranslate();

    void copyText();

    void shareResult();
}
