/*
 * Builds a two-page guide over a plain activity, shows it through GuideShowTask and then clicks
 * each page's layout to step through it. The listener records shown and removed events in order.
 * The test reads controller fields (prefs, guideLayout, parentView, currentStep) directly, so it
 * depends on their staying visible within the package.
 */
package com.zalnonix.palmtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.app.hubert.guide.core.GuideLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tutorial guide: shown over the screen page by page, counted once shown, told when removed. */
@RunWith(RobolectricTestRunner.class)
public class GuideControllerTest {

    @Test
    public void pagesShowInTurnAndTheLastDismissRemovesTheGuide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GuideBuilder builder = new GuideBuilder(activity);
        builder.label = "home";
        builder.pages.add(new GuidePageConfig());
        builder.pages.add(new GuidePageConfig());
        List<String> events = new ArrayList<>();
        builder.onGuideChangedListener = new GuideStateListenerIface() {
            @Override
            public void onGuideShown(GuideController controller) {
                events.add("shown");
            }

            @Override
            public void onGuideRemoved(GuideController controller) {
                events.add("removed");
            }
        };
        GuideController controller = new GuideController(builder);
        // Showing from index 0 also stores a show count of 1 in prefs under the builder's label.
        new GuideShowTask(controller, 0).run();
        assertEquals(1, controller.prefs.getInt("home", 0));
        GuideLayout first = controller.guideLayout;
        assertSame(controller.parentView, first.getParent());

        // A click on the first page detaches its layout and moves currentStep to 1. The controller
        // then holds a new layout for the second page.
        first.performClick();
        assertNull(first.getParent());
        assertEquals(1, controller.currentStep);
        // Clicking the last page detaches it, and the listener's final event is the removal.
        controller.guideLayout.performClick();
        assertNull(controller.guideLayout.getParent());
        assertEquals("shown", events.get(0));
        assertEquals("removed", events.get(events.size() - 1));
    }
}
