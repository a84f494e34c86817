/*
 * Hosts a single fragment in R.id.activity_container and forwards touch, back and activity-result
 * events to it. onCreate sets up density, then computes a Base64 MD5 digest of the app's first
 * signing certificate while SignatureCache.signature is empty and stores it there. It calls
 * showInitialFragment only when that digest matches the expected value; otherwise it shows a toast
 * and no layout is ever set. createFragmentFromIntent picks the fragment from a name in the intent
 * extras through Router, and falls back to EmptyFragment.
 */
package com.zalnonix.frame.base;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalnonix.frame.R;
import com.zalnonix.palmtranslator.ActivityResultTask;
import com.zalnonix.palmtranslator.AppFlags;
import com.zalnonix.palmtranslator.DensityUtils;
import com.zalnonix.palmtranslator.EmptyFragment;
import com.zalnonix.palmtranslator.NullChecks;
import com.zalnonix.palmtranslator.Router;
import com.zalnonix.palmtranslator.RouterHolder;
import com.zalnonix.palmtranslator.SignatureCache;
import com.zalnonix.palmtranslator.TransactionRecord;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

/**
 * 调用者的Activity继承BetterBaseActivity，使用R.layout.better_base_activity布局
 *
 */
public class BetterBaseActivity extends BaseActivity {

    public static final int initialFlag = 0;

    /**
     * Bound to the main looper, so posted tasks run on the UI thread. All pending work is cleared
     * in onDestroy.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public void showInitialFragment(@Nullable Bundle savedInstanceState) {
        // The content view is set here rather than in onCreate, so the activity has no layout
        // unless this method runs.
        setContentView(R.layout.better_base_activity);
        // The fragment is added only on a fresh start. After recreation, FragmentManager restores
        // the old fragment, and adding another would stack a duplicate in the container.
        if (savedInstanceState == null) {
            Fragment initialFragment = this.createFragmentFromIntent();
            if (initialFragment != null) {
                int containerId = R.id.activity_container;
                FragmentManager fm = getSupportFragmentManager();
                TransactionRecord ft = new TransactionRecord(fm);
                ft.addFragment(containerId, initialFragment, null);
                ft.commit();
            }
        }
    }

    public Fragment createFragmentFromIntent() {
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        // getExtras() may be null when the intent carries no extras, and then no name is read.
        String fragmentName = bundle != null ? bundle.getString("KEY_FRAGMENT_NAME") : null;
        Fragment fragment;
        // A missing or empty name (no extras, or no KEY_FRAGMENT_NAME) gives EmptyFragment without
        // touching Router.
        if (TextUtils.isEmpty(fragmentName)) {
            fragment = new EmptyFragment();
        } else {
            // This throws NullPointerException if the holder instance is null, before Router is
            // used.
            Objects.requireNonNull(RouterHolder.getInstance());
            fragment = (Fragment) Router.getInstance().build(fragmentName).navigation();
        }

        // If Router's navigation result is null, EmptyFragment is used instead, so a fragment is
        // always returned.
        if (fragment == null) {
            fragment = new EmptyFragment();
        }

        // The full extras bundle, including KEY_FRAGMENT_NAME, becomes the fragment's arguments.
        // It is null when the intent had no extras.
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This calls the superclass directly, skipping this class's onBackPressed override, so it can
     * be used without sending the event back to the fragment.
     */
    public void defaultBackPress() {
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_container);
        // The fragment sees each touch first and its return value is ignored. The activity's
        // normal dispatch always follows.
        if (fragment instanceof BetterBaseFragment) {
            ((BetterBaseFragment) fragment).dispatchTouchEvent(event);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_container);
        if (fragment != null) {
            // Delivery is posted rather than called directly, so the fragment gets the result
            // after this callback returns. Only the fragment currently in the container receives
            // it.
            mainHandler.post(new ActivityResultTask(fragment, requestCode, resultCode, data));
        }

    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.activity_container);
        if (fragment instanceof BetterBaseFragment) {
            // If the fragment returns true, the back press counts as consumed and the activity
            // stays.
            if (((BetterBaseFragment) fragment).onBackPressed()) {
                return;
            }
        }

        defaultBackPress();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and before any content view is
        // set.
        getWindow().requestFeature(12);

        super.onCreate(savedInstanceState);
        // Density is set up and applied before any view is inflated, so every layout uses the
        // adjusted values.
        DensityUtils.init(this);
        DensityUtils.apply(this, true);
        NullChecks.checkNotNullParameter(this, "context");
        String signatureDigest = "";
        // The digest is computed only while the cache is empty. If it fails, an empty string is
        // stored, so the next onCreate tries again.
        if (SignatureCache.signature.length() == 0) {
            try {
                PackageManager pm = this.getPackageManager();
                PackageInfo pinfo = pm.getPackageInfo(this.getPackageName(), 64);
                Signature[] signatureArray = pinfo.signatures;
                NullChecks.checkNotNullExpressionValue(signatureArray, "packageInfo.signatures");
                String digsignatureArray = "";
                MessageDigest md = MessageDigest.getInstance("MD5");
                // Only the first signature is hashed.
                byte[] byteArray = signatureArray[0].toByteArray();
                md.update(byteArray);
                byte[] digest = md.digest();
                // Base64 default encoding adds a trailing newline, which is why the value compared
                // below ends in "\n".
                digsignatureArray = Base64.encodeToString(digest, 0);
                NullChecks.checkNotNullExpressionValue(digsignatureArray, "Base64.encodeToString(digest, Base64.DEFAULT)");
                signatureDigest = digsignatureArray;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            SignatureCache.signature = signatureDigest;
        }

        // Only a build signed with the expected certificate may show its content
        if (!NullChecks.areEqual(SignatureCache.signature, "RwIhQPu3AuAxd96IZx3xiQ==\n")) {
            // The dashes are removed before the text is shown. In this branch showInitialFragment
            // never runs, so the activity stays without content.
            Toast.makeText(this, "非-正-版-授-权-应-用，请-到-正-规-应-用-商-店-去-下-载。".replace("-", ""), Toast.LENGTH_LONG).show();
        } else {
            this.showInitialFragment(savedInstanceState);

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so queued ActivityResultTask
        // posts never run after destruction.
        this.mainHandler.removeCallbacksAndMessages((Object) null);
        if (AppFlags.debug) {
            FragmentManager fm = getSupportFragmentManager();
            Fragment f = fm.findFragmentById(R.id.activity_container);
            // Falls back to the activity's own class name when the container holds no fragment.
            String name = f != null ? f.getClass().getSimpleName() : this.getClass().getSimpleName();
            Log.d("TAG", "onDestroy() called ${}".concat("" + name));
        }

    }
}
