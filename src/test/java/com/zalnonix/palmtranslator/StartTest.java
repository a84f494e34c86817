package com.zalnonix.palmtranslator;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appIsCreated() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PalmTranslatorApp);
    }
}
