package com.hd.trans.framework.dialog;

/**
 * 语言弹窗的样式：TWO 为源语言/目标语言两页
 */
public enum DialogType {
    /**
     * The only style. The shorter LanguageDialog constructor passes it.
     */
    TWO
}
