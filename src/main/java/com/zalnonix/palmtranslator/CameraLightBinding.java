/*
 * Abstract data binding that keeps four linear layouts found in an inflated layout, plus a click
 * listener field; subclasses implement setClick to store the listener and attach it to their
 * views.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CameraLightBinding extends ViewDataBinding {
    
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    
    /**
     * Hands the binding component, root view and local field count to ViewDataBinding, then stores
     * the four layouts in the order given.
     */
    public CameraLightBinding(Object sc, View v, int i, LinearLayout l, LinearLayout l2,
        LinearLayout l3,
        LinearLayout l4) {
        super(sc, v, i);
        firstLayout = l;
        secondLayout = l2;
        thirdLayout = l3;
        fourthLayout = l4;
    }
    
    public abstract void setClick(android.view.View.OnClickListener listener);
    
    public View.OnClickListener clickListener;
    
}
