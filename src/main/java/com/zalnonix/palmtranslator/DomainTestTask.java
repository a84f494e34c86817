package com.zalnonix.palmtranslator;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.DomainManager;

/**
 * Tests the domains in parallel, then points the translation module at the ones that answered.
 */
public final class DomainTestTask implements Runnable {
    public final TransInit transInit;

    public DomainTestTask(TransInit transInit) {
        this.transInit = transInit;
    }

    @Override
    public void run() {
        // Returns at once. The test runs asynchronously, and refreshDomainUrls runs only when it
        // ends.
        DomainManager.INSTANCE.startDomainTestAsyn(transInit::refreshDomainUrls);
    }
}
