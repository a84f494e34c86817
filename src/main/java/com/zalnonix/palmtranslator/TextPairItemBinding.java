/*
 * Binds one chat message to a row of two text views: setVariable stores the message and marks it
 * dirty, and executeBindings later copies primaryText into the first view and secondaryText into
 * the second. No observable fields are tracked, so updates arrive only through setVariable or
 * invalidateAll.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextPairItemBinding extends TextPairBinding {

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    public TextPairItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // Three slots are mapped with no includes or id table: 0 is the root, 1 and 2 the two text
        // views.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    @Override
    public void executeBindings() {
        String str;
        long j;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatMessage chatMessage = this.chatMessage;
        // A null message leaves both texts null, so the views are cleared; with no dirty bit they
        // stay null but are never applied.
        if ((j & 3) == 0 || chatMessage == null) {
            str2 = null;
            str = null;
        } else {
            String str3 = chatMessage.secondaryText;
            str = chatMessage.primaryText;
            str2 = str3;
        }
        // Bit 1 (message set) or bit 2 (full refresh) triggers the write; flags 1 gives 1 & 3 = 1,
        // so both views update.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.firstText, str);
            TextViewBindingAdapter.setText(this.secondText, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the next pass rewrites both texts.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Id 7 is the only variable accepted; any other id returns false and leaves the state
        // unchanged.
        if (7 != variableId) {
            return false;
        }
        this.chatMessage = (ChatMessage) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
        return true;
    }

    private TextPairItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] rawBindings) {
        super(dataBindingComponent, root, 0, (TextView) rawBindings[1], (TextView) rawBindings[2]);
        // -1 marks every bit dirty until invalidateAll at the end narrows it to 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) rawBindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, since the rebind it requests writes into them.
        invalidateAll();
    }
}
