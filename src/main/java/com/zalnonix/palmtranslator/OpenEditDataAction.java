/*
 * Runs as a no-argument function that opens photo selection from a ModifyEditDataActivity. The
 * selection result is handed back through a ConfirmCallback bound to that activity.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.router.RouterUtils;
import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity;

import java.util.ArrayList;

public final class OpenEditDataAction implements ZeroArgFunction {
    public final ModifyEditDataActivity activity;

    public OpenEditDataAction(ModifyEditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ModifyEditDataActivity activity = this.activity;

        RouterUtils routerUtils = RouterUtils.INSTANCE;
        // The callback is built around the same activity that launches the selection, so results
        // come back to it.
        ConfirmCallback confirmCallback = new ConfirmCallback(activity);
        // toSelectPhoto with the third to the eighth argument at their defaults
        routerUtils.toSelectPhoto(activity, 1, new ArrayList<>(), 1, false, null, null, null, confirmCallback);
        // The function has no meaningful result, so it returns null after starting the selection.
        return null;
    }
}
