/*
 * Data binding for an AI sparring screen that routes four click targets to an AiSparringListener2
 * view model. mapBindings fills a 20-slot array: slots 5 to 19 come from sViewsWithIds and, with
 * slot 1, go to AiSparringBinding, while slots 0 and 2 to 4 become rootLayout and the three
 * frames. In mDirtyFlags, setViewModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings acts when either bit is set, binding llRight and the three frames to handler
 * objects that forward to the current view model.
 */
package com.zalnonix.palmtranslator;

import kotlin.Unit;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBinding65 extends AiSparringBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_container, 5);
    sViewsWithIds.put(R.id.sixteen_layout, 6);
    sViewsWithIds.put(R.id.cl_real_player, 7);
    sViewsWithIds.put(R.id.cl_code_player, 8);
    sViewsWithIds.put(R.id.ll_record_container, 9);
    sViewsWithIds.put(R.id.tv_timer_title, 10);
    sViewsWithIds.put(R.id.tv_right_timer_title, 11);
    sViewsWithIds.put(R.id.tv_word_counter, 12);
    sViewsWithIds.put(R.id.tv_word_counter2, 13);
    sViewsWithIds.put(R.id.cl_start, 14);
    sViewsWithIds.put(R.id.iv_mobile, 15);
    sViewsWithIds.put(R.id.iv_code, 16);
    sViewsWithIds.put(R.id.tv_restart, 17);
    sViewsWithIds.put(R.id.iv_pause, 18);
    sViewsWithIds.put(R.id.iv_mark, 19);
  }
  public final RelativeLayout rootLayout;
  public final FrameLayout frameOne;
  public final FrameLayout frameTwo;
  public final FrameLayout frameThree;
  /**
   * Handler objects are created once, on the first rebind with a non-null view model, and then
   * reused; later rebinds only replace their viewModel field.
   */
  public FirstClickHandler firstHandler;
  public SecondClickHandler secondHandler;
  public FourthClickHandler fourthHandler;
  public ThirdClickHandler thirdHandler;

  public LayoutBinding65(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private LayoutBinding65(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[19]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.Switch) bindings[10]
        , (android.widget.Chronometer) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (com.zalnonix.palmtranslator.ui.view.TextureVideoPlayer) bindings[5]
        , (android.view.View) bindings[7]
        );
    this.llRight.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.frameOne = (android.widget.FrameLayout) bindings[2];
    this.frameOne.setTag(null);
    this.frameTwo = (android.widget.FrameLayout) bindings[3];
    this.frameTwo.setTag(null);
    this.frameThree = (android.widget.FrameLayout) bindings[4];
    this.frameThree.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2 so it does not overlap the view-model bit 0x1 set by setViewModel; either
        // bit passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the view model, and a value of another type throws ClassCastException at
    // the cast; any other id returns false and changes nothing.
    if (2 == variableId) {
      setViewModel((AiSparringListener2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(AiSparringListener2 viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The flag is set under the lock before requestRebind, so the scheduled executeBindings sees
      // it and rebinds the click handlers.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setViewModel during this pass sets a bit
      // again and leads to another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once after the lock; a view model set later is picked up by the next pass.
    AiSparringListener2 viewModel = mViewModel;
    FirstClickHandler firstClick = null;
    SecondClickHandler secondClick;
    ThirdClickHandler thirdClick;
    FourthClickHandler fourthClick;
    // handlers are cached and only rebound when the view model changed
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      fourthClick = fourthHandler;
      if (fourthClick == null) {
        fourthClick = new FourthClickHandler();
        fourthHandler = fourthClick;
      }
      fourthClick.viewModel = viewModel;
      thirdClick = thirdHandler;
      if (thirdClick == null) {
        thirdClick = new ThirdClickHandler();
        thirdHandler = thirdClick;
      }
      thirdClick.viewModel = viewModel;
      secondClick = secondHandler;
      if (secondClick == null) {
        secondClick = new SecondClickHandler();
        secondHandler = secondClick;
      }
      secondClick.viewModel = viewModel;
      firstClick = firstHandler;
      if (firstClick == null) {
        firstClick = new FirstClickHandler();
        firstHandler = firstClick;
      }
      firstClick.viewModel = viewModel;
    } else {
      // With a null view model all four handlers stay null; e.g. setViewModel(null) sets 0x1, and
      // the next pass gives every target a null handler.
      fourthClick = null;
      secondClick = null;
      thirdClick = null;
    }
    // If neither bit is set, no listener is touched and the handlers bound earlier stay in place.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setOnClick(this.llRight, firstClick);
      BindingAdapters.setOnClick(this.frameOne, fourthClick);
      BindingAdapters.setOnClick(this.frameTwo, secondClick);
      BindingAdapters.setOnClick(this.frameThree, thirdClick);
    }
  }
  /**
   * Bound to frameTwo; forwards the click to onFrameTwoClick and returns null.
   */
  public static class SecondClickHandler implements ZeroArgFunction<Unit> {
    public AiSparringListener2 viewModel;
    @Override
    public Object invoke() {
      viewModel.onFrameTwoClick();
      return null;
    }
  }
  /**
   * Bound to frameThree; forwards the click to onFrameThreeClick and returns null.
   */
  public static class ThirdClickHandler implements ZeroArgFunction<Unit> {
    public AiSparringListener2 viewModel;
    @Override
    public Object invoke() {
      viewModel.onFrameThreeClick();
      return null;
    }
  }
  /**
   * Bound to llRight, not to a frame; forwards the click to onRightClick.
   */
  public static class FirstClickHandler implements ZeroArgFunction<Unit> {
    public AiSparringListener2 viewModel;
    @Override
    public Object invoke() {
      viewModel.onRightClick();
      return null;
    }
  }
  /**
   * Bound to frameOne; forwards the click to onFrameOneClick.
   */
  public static class FourthClickHandler implements ZeroArgFunction<Unit> {
    public AiSparringListener2 viewModel;
    @Override
    public Object invoke() {
      viewModel.onFrameOneClick();
      return null;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
