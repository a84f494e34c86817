/*
 * Inserts pasted or dropped clip content into the TextView that received it, editing its Editable
 * in place. coerceItemText turns each clip item into text, and insertAtSelection writes text over
 * the current selection. Input-method content is handed back unconsumed. Drag-and-drop items are
 * joined into one insertion, and other sources insert items one by one separated by newlines.
 * Returning null tells the caller the payload was fully consumed.
 */
package com.zalnonix.palmtranslator;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ClipboardContentReceiver implements OnReceiveContentListener {
    public static CharSequence coerceItemText(Context context, ClipData.Item item, int flags) {
        CharSequence text;
        // Flag bit 1 requests plain text, so spans are stripped by converting to a String;
        // otherwise the styled text is kept.
        if ((flags & 1) != 0) {
            text = item.coerceToText(context);
            if (text instanceof Spanned) {
                text = text.toString();
            }
        } else {
            text = item.coerceToStyledText(context);
        }
        return text;
    }

    public static void insertAtSelection(Editable editable, CharSequence text) {
        int selStart = Selection.getSelectionStart(editable);
        int selEnd = Selection.getSelectionEnd(editable);
        // The selection may run backwards or be -1 when absent; min/max order the bounds and clamp
        // them at 0, so start 7 and end 3 give the range 3..7.
        int start = Math.max(0, Math.min(selStart, selEnd));
        int end = Math.max(0, Math.max(selStart, selEnd));
        Selection.setSelection(editable, end);
        editable.replace(start, end, text);
    }

    @Override
    public ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        int source = payload.getSource();
        // Content from an input method (source 2) is returned unconsumed so the caller handles it.
        if (source == 2) {
            return payload;
        }
        // For drag and drop (source 3), all items are concatenated without separators and inserted
        // in one replace.
        if (source == 3) {
            TextView textView = (TextView) view;
            ClipData clip = payload.getClip();
            Context context = textView.getContext();
            int flags = payload.getFlags();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            for (int i = 0; i < clip.getItemCount(); i++) {
                CharSequence coerced = coerceItemText(context, clip.getItemAt(i), flags);
                if (coerced != null) {
                    spannableStringBuilder.append(coerced);
                }
            }
            insertAtSelection((Editable) textView.getText(), spannableStringBuilder);
            return null;
        }
        ClipData clip2 = payload.getClip();
        int flags2 = payload.getFlags();
        Editable text = (Editable) ((TextView) view).getText();
        Context context2 = view.getContext();
        // The first non-null item replaces the selection, and each later one is added at the
        // cursor after a newline, so items a, b, c give "a\nb\nc".
        boolean didFirst = false;
        for (int i2 = 0; i2 < clip2.getItemCount(); i2++) {
            CharSequence coerced2 = coerceItemText(context2, clip2.getItemAt(i2), flags2);
            if (coerced2 != null) {
                if (!didFirst) {
                    insertAtSelection(text, coerced2);
                    didFirst = true;
                } else {
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), coerced2);
                }
            }
        }
        return null;
    }
}
