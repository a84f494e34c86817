/*
 * Runs when a fragment's animation ends and closes the container's view transition. It calls
 * vikr1ZT on the callback only when the fragment had an animator and the view has left the
 * container.
 */
package com.zalnonix.palmtranslator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager$LJhbTkk;

public class FragmentTransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View transitionView;
    public final Fragment fragment;
    public final FragmentTransitionUtil.FragmentOpsCallback transitionCallback;
    public final FragmentOperation transitionInfo;

    public FragmentTransitionEndListener(ViewGroup container, View transitionView, Fragment fragment, FragmentTransitionUtil.FragmentOpsCallback transitionCallback, FragmentOperation transitionInfo) {
        super();
        this.container = container;
        this.transitionView = transitionView;
        this.fragment = fragment;
        this.transitionCallback = transitionCallback;
        this.transitionInfo = transitionInfo;

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        container.endViewTransition(transitionView);
        // The animator is read before it is cleared, so the check below can still see whether one
        // was set.
        Animator animator2 = fragment.getAnimator();
        fragment.setAnimator(null);
        // indexOfChild returns -1 once the view is no longer a child, so the callback fires only
        // after removal; the callback must be a FragmentManager$LJhbTkk or the cast throws.
        if (animator2 != null && container.indexOfChild(transitionView) < 0) {
            ((FragmentManager$LJhbTkk) transitionCallback).vikr1ZT(fragment, transitionInfo);
        }
    }
}
