/*
 * SelectVoiceLanguageDialog passes VOICE to DataBaseMgr.getLanguageGroups to pick its language
 * list.
 */
package com.hd.trans.framework.dialog;

/**
 * 语言选择弹窗的类型：源语言（TEXT/VOICE/FILE/WORD）与目标语言（TO_*）
 */
public enum LanguageDialogType {
    TEXT,
    TO_TEXT,
    VOICE,
    TO_VOICE,
    FILE,
    TO_FILE,
    TO_FILE_FILTRATION,
    WORD,
    TO_WORD
}
