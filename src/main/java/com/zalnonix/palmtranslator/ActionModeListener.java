/*
 * Callbacks for the start and end of a support action mode, and for building one.
 */
package com.zalnonix.palmtranslator;

public interface ActionModeListener {
    void onSupportActionModeStarted(ActionModeBase mode);

    void onSupportActionModeFinished(ActionModeBase mode);

    ActionModeBase onWindowStartingSupportActionMode(ActionModeBase.ActionModeCallback callback);
}
