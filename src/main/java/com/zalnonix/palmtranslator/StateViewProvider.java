package com.zalnonix.palmtranslator;

import android.view.View;

/**
 * Supplies StateView's empty, error and loading views.
 */
public interface StateViewProvider {
    View getEmptyView();

    View getErrorView(int errorCode, String msg);

    <T extends View & LoadingIndicator> T getLoadingView();
}
