/*
 * Loads the routes and checks that paths in the app group resolve. Two fragment paths build
 * AiAnchorFragment and AiSparringFragment instances, and an activity path navigated from the
 * application context leads to a start intent for AiSparringActivity. Navigation runs its
 * interceptors off the test thread, so the test polls for the started activity.
 */
package com.zalnonix.palmtranslator.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zalnonix.palmtranslator.RouteLoader;
import com.zalnonix.palmtranslator.Router;
import com.zalnonix.palmtranslator.Router2;
import com.zalnonix.palmtranslator.ui.activity.AiSparringActivity;
import com.zalnonix.palmtranslator.ui.fragment.trans.AiAnchorFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.AiSparringFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RouteGroupTest {

    @Test
    public void groupAppIsLoadedAndItsPathsReachTheirPagesAndActivities() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        RouteLoader.init(app, Router.config);
        assertTrue(Router2.build("/app/PATH_AI_ANCHOR").navigation() instanceof AiAnchorFragment);
        assertTrue(Router2.build("/app/PATH_AI_SPARRING").navigation() instanceof AiSparringFragment);
        // With a context, navigation starts an activity instead of returning an object, so the
        // result is read from the shadow application's queue of started activities.
        Router2.build("/app/AiSparringActivity").navigation(app);
        Intent started = null;
        // Polls at most 100 times 20 ms, about two seconds. Each pass sleeps to let the executor
        // finish, idles the main looper so a posted start runs, and then takes the next started
        // intent.
        for (int i = 0; i < 100 && started == null; i++) { // the interceptors run on the router's executor
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            started = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertEquals(AiSparringActivity.class.getName(), started.getComponent().getClassName());
    }
}
