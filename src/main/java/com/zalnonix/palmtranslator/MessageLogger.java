/*
 * Writes error-level log lines whose tags share one fixed prefix and whose text can be partly
 * masked. Each log method drops null or empty messages and builds the tag through buildTag. Except
 * for the throwable variant, each also routes the message through maskText.
 */
package com.zalnonix.palmtranslator;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * description: 日志
 */
public class MessageLogger {
    public static void logError(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Passing false to maskText keeps the message unchanged.
        Log.e(buildTag(tag), maskText(msg, false));
    }

    public static void logErrorMasked(String tag, String msg, boolean needMask) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Log.e(buildTag(tag), maskText(msg, needMask));
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable throwable) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The throwable's message is appended without masking, and a null throwable fails here
        // with NullPointerException.
        String logMsg = new StringBuilder().append(msg).append(" , throwable message : ").append(throwable.getMessage()).toString();
        Log.e(buildTag(tag), logMsg);
    }

    public static String buildTag(String tag) {
        return "SecurityComp10105308: " + tag;
    }


    public static final Pattern charPattern = Pattern.compile("");

    /**
     * 对匹配 charPattern 的字符，每隔一个替换为 '*'
     */
    public static String maskText(String text, boolean needMask) {
        {
            // Null or empty text returns an empty string, since nothing is appended to this
            // builder.
            StringBuilder textb = new StringBuilder(1 << 9);
            if (!TextUtils.isEmpty(text)) {
                if (needMask) {
                    if (!TextUtils.isEmpty(text)) {
                        int length = text.length();
                        // A one-character text becomes a single '*' whether or not it matches
                        // charPattern.
                        if (1 == length) {
                            text = String.valueOf('*');
                        } else {
                            StringBuilder sb = new StringBuilder(length);
                            int count = 0;
                            for (int i = 0; i < length; i++) {
                                char c = text.charAt(i);
                                Matcher matcher = charPattern.matcher(String.valueOf(c));
                                if (matcher.matches()) {
                                    // The counter advances only on matching characters, so the
                                    // 2nd, 4th and later matches are masked; if every character
                                    // matched, "abcd" would become "a*c*".
                                    if (++count % 2 == 0) {
                                        c = '*';
                                    }
                                }
                                sb.append(c);
                            }
                            text = sb.toString();
                        }
                    }
                    textb.append(text);
                } else {
                    textb.append(text);
                }
            }
            return textb.toString();
        }
    }

}
