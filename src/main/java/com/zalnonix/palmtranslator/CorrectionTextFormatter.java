/*
 * Builds display text from a correction response and marks its corrected ranges with highlight
 * spans. joinItemText concatenates each text item. buildHighlightedText uses either that joined
 * text or the caller's text as its base. It then gathers every four-element range entry from each
 * item's debug lists through collectSpanRanges, keyed by start offset. Next, it sorts the entries
 * by start and applies one span per entry, in ascending order. In the joined-text mode, a running
 * offset shifts later starts by the length change of earlier replacements.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.zalnonix.palmtranslator.model.bean.RCCorrectionResponse;
import com.zalnonix.palmtranslator.model.bean.RCDebugList;
import com.zalnonix.palmtranslator.model.bean.RCTextList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Helper functions for constructing correction results text.
 */
public final class CorrectionTextFormatter {

    /**
     * 拼接所有 itemtext
     */
    public static final @NotNull String joinItemText(@NotNull RCCorrectionResponse response) {
        NullChecks.checkNotNull(response, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringBuilder sb = new StringBuilder();
        // A null text list yields an empty string rather than an error.
        Iterable textList = response.getTextlist();
        if (textList != null) {
            Iterator iterator = textList.iterator();
            while (iterator.hasNext()) {
                sb.append(((RCTextList) iterator.next()).getItemtext());
            }
        }

        String res = sb.toString();
        NullChecks.checkNotNullExpressionValue(res, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    /**
     * 构建高亮后的文本
     *
     * @param text     原始文本
     * @param response 响应
     * @param radius   圆角半径
     * @param isNewStr 是否使用新的文本
     */
    public static final @Nullable SpannableStringBuilder buildHighlightedText(@NotNull String text,
                                                                              @NotNull RCCorrectionResponse response,
                                                                              float radius,
                                                                              boolean isNewStr) {
        String original = StringDecoder.decode(new byte[]{}, new byte[]{});
        NullChecks.checkNotNull(text, original);
        original = StringDecoder.decode(new byte[]{}, new byte[]{});
        NullChecks.checkNotNull(response, original);
        // Returns null only when the text list is missing. An empty list still produces an
        // unhighlighted builder.
        if (response.getTextlist() == null) {
            return null;
        } else {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(isNewStr ? joinItemText(response) : text);
            // Keyed by start position. An entry from any debug category replaces an earlier one
            // with the same start.
            HashMap rangeMap = new HashMap();
            Iterable textList = response.getTextlist();
            if (textList != null) {
                Iterator textIterator = textList.iterator();
                while (textIterator.hasNext()) {
                    RCDebugList debugList = ((RCTextList) textIterator.next()).getDebuglist();
                    if (debugList != null) {
                        collectSpanRanges(rangeMap, debugList.getChar());
                        collectSpanRanges(rangeMap, debugList.getWord());
                        collectSpanRanges(rangeMap, debugList.getRedund());
                        collectSpanRanges(rangeMap, debugList.getMiss());
                        collectSpanRanges(rangeMap, debugList.getOrder());
                        collectSpanRanges(rangeMap, debugList.getDapei());
                        collectSpanRanges(rangeMap, debugList.getPunc());
                        collectSpanRanges(rangeMap, debugList.getIdm());
                        collectSpanRanges(rangeMap, debugList.getOrg());
                        collectSpanRanges(rangeMap, debugList.getLeader());
                        collectSpanRanges(rangeMap, debugList.getNumber());
                    }
                }
            }

            NullChecks.checkNotNull(rangeMap, "$this$toSortedMap");
            // Sorting by start is required because the offset below adds up length changes in
            // position order.
            TreeMap sortedMap = new TreeMap(rangeMap);
            // Any exception inside this block ends the loop. Spans already set remain, and the
            // builder is still returned.
            try {
                int backgroundColor = Color.parseColor(isNewStr ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                int textColor = Color.parseColor(isNewStr ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                Iterator entryIterator = sortedMap.entrySet().iterator();
                int offset = 0;
                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    Double keyDouble = (Double) entry.getKey();
                    List lists = (List) entry.getValue();
                    // Entries are laid out as start, source text and replacement text. The fourth
                    // element is not read here.
                    if (lists.size() == 4) {
                        Object srcValue = lists.get(1);
                        String src;
                        String dst;
                        int length;
                        double start;
                        if (srcValue == null) {
                            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        src = (String) srcValue;
                        Object dstValue = lists.get(2);
                        if (dstValue == null) {
                            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        dst = (String) dstValue;
                        // For example, take entries at 2 (ab to abc) and 10 (x to empty). In
                        // new-text mode, the first span covers 2 to 5, and offset becomes 1. The
                        // second starts at 11 with length 0, so no span is set. In original mode,
                        // the spans cover 2 to 4 and 10 to 11.
                        if (isNewStr) {
                            start = keyDouble + offset;
                            length = dst.length();
                        } else {
                            NullChecks.checkNotNullExpressionValue(keyDouble, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            start = keyDouble;
                            length = src.length();
                        }

                        double end = start + length;
                        offset += dst.length() - src.length();
                        if (!isNewStr || dst.length() != 0) {
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                            // either edge is not highlighted. The double bounds are truncated to
                            // int.
                            spannableString.setSpan(new HighlightSpan(backgroundColor, textColor, radius), (int) start, (int) end, 33);
                        }
                    }
                }
            } catch (Exception e) {
                e.toString();
            }

            return spannableString;
        }
    }

    /**
     * Copies only four-element lists into the map, keyed by their first element read as a Double.
     * A null debug list adds nothing, and a null first element throws.
     */
    public static final void collectSpanRanges(HashMap<Double, List<Object>> rangeMap, List<? extends List<? extends Object>> debugList) {
        if (debugList != null) {
            for (List list : debugList) {
                if (list.size() == 4) {
                    Object first = list.get(0);
                    if (first == null) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    rangeMap.put(((Double) first).doubleValue(), list);
                }
            }
        }
    }
}
