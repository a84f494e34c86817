package com.zalnonix.palmtranslator;

import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

/**
 * 定义了Google Gson类型转换的TypeToken。
 */
public final class StringObjectMapToken
        extends TypeToken<TreeMap<String, Object>> {}
