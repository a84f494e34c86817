/*
 * Wraps text in Unicode directional controls so it keeps its own direction inside a left-to-right
 * or right-to-left context. A scanner steps through code points and reads their Java
 * directionality classes, using a precomputed table for chars below 1792. Two static scans find
 * the direction at the text's edges, treating embedding and override controls as nesting levels;
 * they return 1 for right-to-left, -1 for left-to-right and 0 when undecided. unicodeWrap combines
 * a heuristic's verdict with those scans to add marks and an embedding around the text.
 */
package com.zalnonix.palmtranslator;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiTextFormatter {

    /**
     * Cursor over a CharSequence; callers set position directly, and previousDirectionality moves
     * it back one code point at a time.
     */
    public static class DirectionalityScanner {
        /**
         * Filled once by the static block with Character.getDirectionality for each char value
         * below its size, so common characters skip the library call.
         */
        public static final byte[] directionalityTable = new byte[1792];
        public char currentChar;
        public final int length;
        public int position = 0;
        public final CharSequence text;

        static {
            for (int i = 0; i < directionalityTable.length; i++) {
                directionalityTable[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityScanner(CharSequence charSequence, boolean isRTL) {
            text = charSequence;
            length = charSequence.length();
        }

        /**
         * Requires position > 0. A low surrogate makes it read the whole code point ending at
         * position and step back by its char count; otherwise it steps back one char and uses the
         * table when the char is below 1792.
         */
        public byte previousDirectionality() {
            this.currentChar = this.text.charAt(this.position - 1);
            if (Character.isLowSurrogate(this.currentChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.position);
                this.position -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.position--;
            return this.currentChar < 1792 ? directionalityTable[this.currentChar] : Character.getDirectionality(this.currentChar);
        }
    }

    public final boolean isRtl;
    public final int flags;
    public final DirectionHeuristic textDirectionHeuristic;
    public static final DirectionHeuristic DEFAULT_TEXT_DIRECTION_HEURISTIC = DirectionHeuristics.DEFAULT;
    public static final String LRM_STRING = Character.toString('\u200e');
    public static final String RLM_STRING = Character.toString('\u200f');
    public static final BidiTextFormatter ltrFormatter = new BidiTextFormatter(false, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    public static final BidiTextFormatter rtlFormatter = new BidiTextFormatter(true, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);

    public BidiTextFormatter(boolean isRtl, int flags, DirectionHeuristic textDirectionHeuristic) {
        this.isRtl = isRtl;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    // Scans backwards from the end of the text.
    public static int getEntryDirection(CharSequence str) {
        // Walks backwards from the end; counter is the embedding depth seen from there, rising at
        // each PDF (18) and falling at each LRE/LRO (14, 15) or RLE/RLO (16, 17).
        DirectionalityScanner scanner = new DirectionalityScanner(str, false);
        scanner.position = scanner.length;
        // Depth of the last non-boundary-neutral character met; 0 also serves as not yet seen.
        int lastNonEmptyLevel = 0;
        int counter = 0;
        while(scanner.position > 0){
            switch (scanner.previousDirectionality()) {
                // An L character (0) at depth 0 decides at once; inside an embedding it only
                // records its depth.
                case (byte) 0:
                    if (counter == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = counter;
                    }
                    break;
                case (byte) 1:
                case (byte) 2:
                    if (counter == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = counter;
                    }
                    break;
                // An initiator opening the level where the last character sits decides by its
                // kind. Example: for RLE, x, PDF the scan sees PDF (counter 1), x at depth 1, then
                // RLE with matching depth, and returns 1.
                case (byte) 14:
                case (byte) 15:
                    if (lastNonEmptyLevel == counter) {
                        return -1;
                    }
                    counter--;
                    break;
                case (byte) 16:
                case (byte) 17:
                    if (lastNonEmptyLevel == counter) {
                        return 1;
                    }
                    counter--;
                    break;
                case (byte) 18:
                    counter++;
                    break;
                // Boundary neutrals (9) are skipped without recording a level.
                case (byte) 9:
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = counter;
                    }
                    break;
            }
        }
        // Reached when nothing decided, for example on empty text.
        return 0;
    }

    public static BidiTextFormatter getDefaultInstance() {
        Locale locale = Locale.getDefault();
        Locale rootLocale = TextLocaleUtils.ROOT_LOCALE;
        // TextUtils.getLayoutDirectionFromLocale returns 1 (View.LAYOUT_DIRECTION_RTL) for
        // right-to-left locales, and one of the two shared formatters is handed back.
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(locale) == 1;
        return DEFAULT_TEXT_DIRECTION_HEURISTIC == DEFAULT_TEXT_DIRECTION_HEURISTIC ? isRtl ? rtlFormatter : ltrFormatter : new BidiTextFormatter(isRtl, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    }

    // Scans forwards from the start of the text.
    public static int getExitDirection(CharSequence charSequence) {
        // The first pass walks forward, returning at once for a strong character at depth 0 and
        // stopping at the first strong or neutral character inside an embedding, whose depth goes
        // into exit.
        int counter = 0;
        DirectionalityScanner scanner = new DirectionalityScanner(charSequence, false);
        scanner.position = 0;
        int exit = 0;
        // Direction of the most recent initiator; a PDF resets it to 0.
        int levelDirection = 0;
        while (scanner.position < scanner.length && exit == 0) {
            byte byteValue;
            scanner.currentChar = scanner.text.charAt(scanner.position);
            // Same code-point step as previousDirectionality but forward: a high surrogate
            // advances by the whole code point.
            if (Character.isHighSurrogate(scanner.currentChar)) {
                int codePointAt = Character.codePointAt(scanner.text, scanner.position);
                DirectionalityScanner directionalityScanner = scanner;
                directionalityScanner.position += Character.charCount(codePointAt);
                byteValue = Character.getDirectionality(codePointAt);
            } else {
                scanner.position++;
                byteValue = scanner.currentChar < 1792 ? DirectionalityScanner.directionalityTable[scanner.currentChar] : Character.getDirectionality(scanner.currentChar);
            }
            switch (byteValue) {
                case (byte) 0:
                    if (counter == 0) {
                        return -1;
                    } else {
                        exit = counter;
                        continue;
                    }
                case (byte) 1:
                case (byte) 2:
                    if (counter == 0) {
                        return 1;
                    } else {
                        exit = counter;
                        continue;
                    }
                case (byte) 14:
                case (byte) 15:
                    counter++;
                    levelDirection = -1;
                    continue;
                case (byte) 16:
                case (byte) 17:
                    counter++;
                    levelDirection = 1;
                    continue;
                case (byte) 18:
                    counter--;
                    levelDirection = 0;
                    continue;
                case (byte) 9:
                    continue;
                // A neutral at depth 0 leaves exit at 0, so the scan goes on; inside an embedding
                // it ends the pass.
                default:
                    if (exit == 0) {
                        exit = counter;
                        continue;
                    } else {
                        continue;
                    }
            }
        }
        if (exit == 0) {
            return 0;
        }
        // If the last control before the stop was an initiator, its kind is the answer. Example:
        // RLE then x stops at depth 1 with levelDirection 1, so 1 is returned.
        if (levelDirection != 0) {
            return levelDirection;
        }
        // Otherwise a PDF came last; scan back from the stop to the initiator that opened depth
        // exit. Example: RLE, LRE, PDF, x stops at depth 1; going back, PDF lifts counter to 2,
        // LRE drops it to 1, and RLE at depth 1 returns 1.
        while (scanner.position > 0) {
            switch (scanner.previousDirectionality()) {
                case (byte) 14:
                case (byte) 15:
                    if (exit == counter) {
                        return -1;
                    }
                    counter--;
                    break;
                case (byte) 16:
                case (byte) 17:
                    if (exit == counter) {
                        return 1;
                    }
                    counter--;
                    break;
                case (byte) 18:
                    counter++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * Returns null for null input, otherwise a new SpannableStringBuilder. The heuristic is cast
     * to DirectionHeuristics.Heuristic, so another implementation fails. z turns on the
     * directional marks before and after the text.
     */
    public CharSequence unicodeWrap(CharSequence charSequence, DirectionHeuristic instance, boolean z) {
        if (charSequence == null) {
            return null;
        }
        boolean textIsRtl = ((DirectionHeuristics.Heuristic) instance).isRtl(charSequence, 0, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String str = "";
        // The leading mark needs flag bit 2, set in both shared formatters. In an LTR context it
        // is LRM when the text reads as RTL or getExitDirection reports RTL; in an RTL context it
        // is RLM in the mirrored case; otherwise nothing is added.
        if ((this.flags & 2) != 0 && z) {
            DirectionHeuristic heuristic = textIsRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR;
            boolean r4 = ((DirectionHeuristics.Heuristic) heuristic).isRtl(charSequence, 0, charSequence.length());
            String str2 = (!this.isRtl && (r4 || (getExitDirection(charSequence) == 1))) ? LRM_STRING
                    : (this.isRtl && (!r4 || (getExitDirection(charSequence) == -1))) ? RLM_STRING : "";
            spannableStringBuilder.append(str2);
        }
        if (textIsRtl != this.isRtl) {
            // embed the text (RLE or LRE ... PDF) when its direction differs from the context
            spannableStringBuilder.append(textIsRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            // U+202C (PDF) closes the embedding so text appended after the result is not drawn
            // into it.
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark follows the same rule but uses getEntryDirection, the backward scan,
        // and is not gated by the flag.
        if (z) {
            DirectionHeuristic heuristic = textIsRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR;
            int length = charSequence.length();

            boolean r2 = ((DirectionHeuristics.Heuristic) heuristic).isRtl(charSequence, 0, length);
            str = !this.isRtl && (r2 || (getEntryDirection(charSequence) == 1)) ? LRM_STRING : this.isRtl && (!r2 || (getEntryDirection(charSequence) == -1))  ? RLM_STRING : "";
            spannableStringBuilder.append(str);
        }
        return spannableStringBuilder;
    }
}
