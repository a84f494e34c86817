/*
 * Reacts to a selection in the horizontal picker by switching the host fragment to the chosen
 * function. It looks up the item at the new position, reports a click whose value depends on the
 * item's ordinal, and flags vertical word mode for one item only. It then shows the function name
 * as a toast, and installs and refreshes a page helper built for that item.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.model.bean.RCFuncBean;
import com.zalnonix.palmtranslator.model.bean.RCRecordConstant;
import com.zalnonix.palmtranslator.ui.fragment.MainFunctionFragment;
import com.zalnonix.palmtranslator.ui.fragment.PageHelper;
import com.zalnonix.palmtranslator.ui.view.HorizontalPickerView;

import java.util.Objects;

public final class PickerSelectListener implements HorizontalPickerView.SelectListener {
  public final FunctionList functionList;

  public final MainFunctionFragment fragment;

  public PickerSelectListener(FunctionList functionList, MainFunctionFragment fragment) {
    this.functionList = functionList;
    this.fragment = fragment;
  }

  @Override
  public final void onSelectChanged(int prePos, int position) {
    // position must be a valid index into functionList.items, or this line throws.
    RCFuncBean item = this.functionList.items[position];
    MainFunctionFragment host = this.fragment;
    int zeroValue = MainFunctionFragment.ZERO_VALUE;
    Objects.requireNonNull(host);
    int index = item.ordinal();

    String clickValue;

    // Ordinals 1, 2 and 8 send an empty click value; every other ordinal gets a decoded value.
    switch (index) {
      case 1:
      case 2:
      case 8:
        clickValue = "";
        break;
      case 7:
        clickValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        break;
      default:
        clickValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        break;
    }
    SensorsReporter reporter = SensorsReporter.INSTANCE;
    SensorsReporter.trackClick$default(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
        clickValue, (String) null, item.getDes(), 0, (String) null, (String) null, 116);
    // Cleared for every other item, so the flag always follows the latest selection.
    RCRecordConstant.INSTANCE.setIS_VERTICAL_WORDS(item==RCFuncBean.OCR_IMAGE_KNOWN_WORDS_VERTICAL);
    Analytics analytics = Analytics.INSTANCE;
    NullChecks.checkNotNull(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.fragment.getToast().show(item.getFuncName());
    PageHelper helper = this.fragment.createPageHelper(item);
    // The helper is stored even when null, and it replaces whatever helper the fragment held
    // before.
    this.fragment.pageHelper = helper;
    reporter.trackTaskSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // refreshUi runs only after the helper is stored, and only if createPageHelper returned one.
    if (helper != null) {
      helper.refreshUi();
    }
  }
}
