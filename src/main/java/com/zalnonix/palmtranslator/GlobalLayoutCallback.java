/*
 * An OnGlobalLayoutListener under another name that adds no methods of its own.
 */
package com.zalnonix.palmtranslator;

import android.view.ViewTreeObserver;

public interface GlobalLayoutCallback extends ViewTreeObserver.OnGlobalLayoutListener {
}
