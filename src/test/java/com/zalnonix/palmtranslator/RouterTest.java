/*
 * Checks the route table that RouteLoader.init builds from Router.config under Robolectric. A
 * registered service path builds an InterceptorService, an unregistered path builds null, and
 * ARouterInitializer.build refuses one path with HandlerException.
 */
package com.zalnonix.palmtranslator;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.service.InterceptorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * Runs before each test, so each test starts with the routes from Router.config loaded into
     * the Robolectric application, whatever order the tests run in.
     */
    @Before
    public void loadRoutes() {
        RouteLoader.init(RuntimeEnvironment.getApplication(), Router.config);
    }

    @Test
    public void registeredServiceRouteIsFoundAndUnknownRouteGivesNothing() {
        // Both entry points build routes: Router.getInstance() finds a registered path, and
        // Router2 returns null for an unknown path rather than throwing.
        assertTrue(Router.getInstance().build("/arouter/service/interceptor").navigation() instanceof InterceptorService);
        assertNull(Router2.build("/app/nowhere").navigation());
    }

    @Test
    public void hiddenPathIsRefused() {
        // every path in the tree is a hidden string, which decodes to ""
        assertThrows(HandlerException.class, () -> ARouterInitializer.build(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }
}
