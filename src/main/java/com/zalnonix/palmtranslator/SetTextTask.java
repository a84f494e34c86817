/*
 * Looks up the view registered under key in the dialog's language adapter and sets text on it. The
 * text is set only when tagMatches accepts that view's tag for key.
 */
package com.zalnonix.palmtranslator;

import android.widget.TextView;

import com.zalnonix.palmtranslator.ui.dialog.offline.OfflineLanguageDialog;

/** 在翻译语言列表中设置文本的一个线程任务 */
public final class SetTextTask implements Runnable {

    public final OfflineLanguageDialog dialog;
    public final String key;
    public final String text;

    public SetTextTask(OfflineLanguageDialog dialog, String key, String text) {
        this.dialog = dialog;
        this.key = key;
        this.text = text;
    }

    @Override
    public final void run() {
        TextView textView = (TextView) OfflineLanguageDialog.getLanguageAdapter(dialog).viewMap.get(key);
        // When the lookup finds no view, null is passed as the tag.
        if (NullChecks.tagMatches(textView != null ? textView.getTag() : null, key)) {
            textView.setText(text);
        }
    }

}
