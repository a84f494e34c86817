/*
 * Base data binding that holds a Button and an AppCompatImageView handed in by a concrete
 * subclass, so callers can reach them directly without looking views up.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class OcrFirstGuideBinding extends ViewDataBinding {
    public final Button actionButton;
    public final AppCompatImageView closeIcon;

    public OcrFirstGuideBinding(Object lifecycleOwner, View contentView, int variableCount,
                                Button actionButton, AppCompatImageView closeIcon) {
        super(lifecycleOwner, contentView, variableCount);
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
    }
}
