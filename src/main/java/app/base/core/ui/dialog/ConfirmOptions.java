/*
 * A plain holder for what a confirm dialog is given: the title and body text, two button labels, a
 * colour per button paired with its own boolean flag, whether a check box shows and starts
 * checked, and three listeners. Every field is public and mutable, and the one setter only assigns
 * checkedChangeListener.
 */
package app.base.core.ui.dialog;

import android.widget.CompoundButton;

import com.hd.trans.framework.dialog.ConfirmDialog;

/**
 * What a ConfirmDialog shows: texts, button colours, the optional check box and the listeners.
 */
public class ConfirmOptions {
    public String title;
    public String content;
    public String leftText;
    public String rightText;
    public boolean leftColorEnabled;
    public int leftColor;
    public boolean rightColorEnabled;
    public int rightColor;
    public boolean showCheckBox;
    public boolean checked;
    public ConfirmDialog.OnComfrimDialogListenner leftListener;
    public ConfirmDialog.OnComfrimDialogListenner rightListener;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }
}
