/*
 * Holds one shared, mutable list of words that starts out empty.
 */
package com.zalnonix.palmtranslator;

import java.util.ArrayList;
import java.util.List;

/**
 * 敏感词列表（由宿主应用下发，翻译模块读取）
 */
public final class SensitiveWordStore {

    public static final List<String> words = new ArrayList<>();
}
