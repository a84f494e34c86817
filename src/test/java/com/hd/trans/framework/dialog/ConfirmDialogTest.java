/*
 * Shows a confirm dialog in a freshly set up activity and drains the main looper, then recreates
 * the activity and drains again. It then expects no fragment under the tag "confirm" in the new
 * activity's fragment manager.
 */
package com.hd.trans.framework.dialog;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Confirm dialog: one showing when its screen is recreated (rotation, process restore) closes, as its options are gone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfirmDialogTest {

    @Test
    public void aShowingConfirmDialogClosesWhenItsScreenIsRecreated() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ConfirmDialog.builder().setContent("Delete?").build().show(controller.get().getSupportFragmentManager(), "confirm");
        // show commits its transaction asynchronously, so without this idle the dialog would not
        // yet be added when the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("confirm"));
    }
}
