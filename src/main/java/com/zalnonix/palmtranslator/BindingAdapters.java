package com.zalnonix.palmtranslator;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** The app's click binding adapter: a click on the view runs the action bound to it. */
public class BindingAdapters {
  public static void setOnClick(View view, Function0<?> action) {
    // A null action clears the listener rather than setting one that does nothing.
    view.setOnClickListener(action == null ? null : v -> action.invoke());
  }
}
