package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Intent;

import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The picture picked for the user's head: handed to the data screen as its picture result (request 1001). */
public final class ConfirmCallback implements Function2<Activity, ArrayList<String>, Unit> {
    public final ModifyEditDataActivity activity;

    public ConfirmCallback(ModifyEditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Activity picker, ArrayList<String> paths) {
        Intent data = new Intent().putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST", paths);
        // Calls the result handler directly with request 1001, RESULT_OK and the paths, as a
        // returning picker would.
        activity.onActivityResult(1001, Activity.RESULT_OK, data);
        // A Java Function2 must return the Kotlin Unit value.
        return Unit.INSTANCE;
    }
}
