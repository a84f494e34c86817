/*
 * Starts the app under Robolectric and checks that its launcher activity keeps a signing check.
 * The test sets the installed package's signature to AppLauncher.DEVELOPMENT_CERTIFICATE, looks up
 * the launch intent through the package manager and starts that activity. The expected outcome is
 * the refusal toast and no inflated container view.
 */
package com.zalnonix.palmtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsAndLauncherKeepsItsSignatureCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PalmTranslatorApp);
        // getInternalMutablePackageInfo hands back the shadow package manager's own record, so
        // writing signatures here changes what the package manager reports to the launcher.
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[] {new Signature(AppLauncher.DEVELOPMENT_CERTIFICATE)};

        // The activity class comes from the manifest's launch intent rather than being named, so
        // the test follows whichever activity is the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        // a build not signed by the publisher shows the warning and none of its layout
        assertEquals("非正版授权应用，请到正规应用商店去下载。", ShadowToast.getTextOfLatestToast());
        // activity_container comes from the frame module's R.
        assertNull(launcher.findViewById(com.zalnonix.frame.R.id.activity_container));
    }
}
