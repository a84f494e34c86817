package com.zalnonix.palmtranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnonix.palmtranslator.server.AppServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a phone would: creates the application, opens the launcher activity, follows
 * it to each screen it opens, prints what each screen shows and writes a picture of it to
 * target/screens/. Run with: mvn -B -o test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /** A stand-in signing certificate (DER bytes in hex); any certificate but the publisher's. */
    static final String DEVELOPMENT_CERTIFICATE = "308201";

    /**
     * Counts screens in opening order and prefixes each picture name, so the third screen's file
     * starts with "3-" followed by its class name.
     */
    private int screen = 0;

    /** The app's servers, up before the application (which calls them as it starts) is created. */
    @BeforeClass
    public static void startServer() throws IOException {
        AppServer.start();
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // installed as a phone installs it: signed, here with a development certificate (not the
        // publisher's, so the app's own signature check decides what the screens show)
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[] {new Signature(DEVELOPMENT_CERTIFICATE)};
        // the launcher activity that the manifest names, opened as the phone's launcher opens it
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(launch);
        // Visits at most five screens, so screens that keep opening each other still end the run.
        for (int i = 0; activity != null && i < 5; i++) {
            // Runs work posted with delays of up to ten seconds before the screen is recorded.
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
            show(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent without a component names no class that could be built here, so the walk
            // stops.
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = open(next);
        }
    }

    /**
     * The named class must be an Activity on the test classpath; asSubclass throws
     * ClassCastException otherwise.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> target =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(target, intent).setup().get();
    }

    private void show(Activity activity) throws IOException {
        screen++;
        String name = screen + "-" + activity.getClass().getSimpleName();
        System.out.println("== Screen " + name);
        printTexts(activity.getWindow().getDecorView());
        shot(activity.getWindow().getDecorView(), name);
        // Only the latest dialog is recorded, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== Dialog on " + name);
            printTexts(dialog.getWindow().getDecorView());
            shot(dialog.getWindow().getDecorView(), name + "-dialog");
        }
        // The latest toast is never cleared, so a toast from an earlier screen can be printed
        // again.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("Toast: " + toast);
        }
    }

    private static void printTexts(View view) {
        // A hidden view is skipped with its whole subtree, including children that are visible
        // themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void shot(View root, String name) throws IOException {
        // Bitmap.createBitmap throws on a zero width or height, so views that were never laid out
        // are skipped.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getPath());
    }
}
