/*
 * Packages a fragment, an operation and a callback as a Runnable so the operation can be run
 * later; run hands the fragment and operation to the callback.
 */
package com.zalnonix.palmtranslator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager$LJhbTkk;

public class FragmentOpRunnable implements Runnable {
    public final FragmentTransitionUtil.FragmentOpsCallback callback;
    public final Fragment fragment;
    public final FragmentOperation operation;

    public FragmentOpRunnable(FragmentTransitionUtil.FragmentOpsCallback callback, Fragment fragment, FragmentOperation operation) {
        this.callback = callback;
        this.fragment = fragment;
        this.operation = operation;
    }

    /**
     * The callback is cast to FragmentManager$LJhbTkk before vikr1ZT is called, so any other
     * FragmentOpsCallback implementation makes run throw ClassCastException.
     */
    @Override
    public void run() {

        ((FragmentManager$LJhbTkk) this.callback).vikr1ZT(this.fragment, this.operation);
    }
}
