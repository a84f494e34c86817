package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.zalnonix.palmtranslator.ui.activity.AiSparringActivity;
import com.zalnonix.palmtranslator.ui.activity.CameraTransActivity;
import com.zalnonix.palmtranslator.ui.activity.CashierActivity;
import com.zalnonix.palmtranslator.ui.activity.CashierDialogActivity;
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity;
import com.zalnonix.palmtranslator.ui.activity.ContainerNewDialogActivity;
import com.zalnonix.palmtranslator.ui.activity.LaunchPageActivity;
import com.zalnonix.palmtranslator.ui.activity.SimultaneousActivity;
import com.zalnonix.palmtranslator.ui.activity.SonActivity;
import com.zalnonix.palmtranslator.ui.activity.TransparentDialogActivity;

// Application-wide component, merged from its slices (AppComponent.1-9) as the classes that each
// slice names come into the build; the slices hold what is not merged yet.
public final class AppComponent extends ComponentBase {
  public final Application application;

  public AppComponent(Application application) {
    this.application = application;
  }

  @Override
  public void injectApp(PalmTranslatorApp app) {
  }

  @Override
  public Object activityComponent(Activity activity) {
    return new ActivityComponentImpl(activity);
  }

  public final class ActivityComponentImpl implements ContainerNewActivityInjector, ContainerDialogListener,
      LaunchPageActivityInjector, SonActivityInjector, CashierActivityInjector, TransparentDialogCallback,
      CashierDialogActivityInjector, SimultaneousActivityInjector, CameraTransActivityInjector,
      AiSparringActivityInjector {
    public final Activity activity;

    public ActivityComponentImpl(Activity activity) {
      this.activity = activity;
    }

    public Object fragmentComponent(Fragment fragment) {
      return new FragmentComponentImpl(fragment);
    }

    /** The component of one fragment; its injections come in with their fragments. */
    public final class FragmentComponentImpl {
      public final Fragment fragment;

      public FragmentComponentImpl(Fragment fragment) {
        this.fragment = fragment;
      }
    }

    /**
     * Nothing is injected here, so this activity's fields keep their own initial values.
     */
    @Override
    public void injectContainerNewActivity(ContainerNewActivity containerNewActivity) {

    }

    @Override
    public void injectLaunchPageActivity(LaunchPageActivity launchPageActivity) {

    }

    @Override
    public void onContainerDialog(ContainerNewDialogActivity containerNewDialogActivity) {

    }

    @Override
    public void injectSonActivity(SonActivity sonActivity) {

    }

    @Override
    public void injectCashierActivity(CashierActivity cashierActivity) {

    }

    @Override
    public void onTransparentDialog(TransparentDialogActivity transparentDialogActivity) {

    }

    @Override
    public void injectCashierDialogActivity(CashierDialogActivity cashierDialogActivity) {

    }

    @Override
    public void injectSimultaneousActivity(SimultaneousActivity simultaneousActivity) {

    }

    @Override
    public void injectCameraTransActivity(CameraTransActivity cameraTransActivity) {

    }

    @Override
    public void injectAiSparringActivity(AiSparringActivity aiSparringActivity) {

    }
  }
}
