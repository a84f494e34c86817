package com.zalnonix.palmtranslator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment whose whole view is built in code by createView.
 */
public abstract class ViewFactory extends Fragment {
    public abstract View createView(ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and saved state are not passed on. The fragment adds the returned view to
        // container, so createView must not attach it.
        return createView(container);
    }
}
