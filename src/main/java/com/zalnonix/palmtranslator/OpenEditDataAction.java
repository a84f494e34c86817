package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.router.RouterUtils;
import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity;

public final class OpenEditDataAction implements ZeroArgFunction {
    public final ModifyEditDataActivity activity;

    public OpenEditDataAction(ModifyEditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ModifyEditDataActivity activity = this.activity;

        RouterUtils routerUtils = RouterUtils.INSTANCE;
        ConfirmCallback confirmCallback = new ConfirmCallback(activity);
        // mask 252 leaves the third to the eighth argument at their defaults
        RouterUtils.navigateWithDefaults(routerUtils, activity, 1, null, 0, false, null, null, null, confirmCallback, 252);
        return null;
    }
}
