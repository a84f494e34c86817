/*
 * Supplies the empty, error and loading views a StateView shows. Each one is the frame's simple
 * view, built from the StateView's context.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.zalnonix.frame.views.stateview.SimpleEmptyView;
import com.zalnonix.frame.views.stateview.SimpleErrorView;
import com.zalnonix.frame.views.stateview.SimpleLoadingView;
import com.zalnonix.frame.views.stateview.StateView;

/**
 * StateView's provider until another is set: the frame's simple empty, error and loading views.
 */
public final class DefaultStateViewProvider implements StateViewProvider {
    public final StateView stateView;

    public DefaultStateViewProvider(StateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public View getEmptyView() {
        // Each call builds a new view, and none is cached, so the caller owns what it receives.
        return new SimpleEmptyView(stateView.getContext());
    }

    @Override
    public View getErrorView(int errorCode, String msg) {
        // errorCode and msg are ignored, so every error shows the same view.
        return new SimpleErrorView(stateView.getContext());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View & LoadingIndicator> T getLoadingView() {
        // The cast is unchecked. If a caller's T is a type SimpleLoadingView is not, the
        // ClassCastException comes at the caller's assignment, not here.
        return (T) new SimpleLoadingView(stateView.getContext());
    }
}
