/*
 * Click listener that forwards a click to the top bar of its TitleConfig owner and then reports
 * the click to the SensorsData auto-track helper.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.zalnonix.frame.views.title.CstTopBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TopBarClickListener implements View.OnClickListener {
   public final TitleConfig owner;

   @Override
   public final void onClick(View view) {
      TitleConfig owner = this.owner;
      int what = CstTopBar.CLICK_ACTION;
      // Calls the owner's topBar field directly, so the owner must have its top bar set before any
      // click arrives.
      owner.topBar.topbarClick();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   public TopBarClickListener( TitleConfig owner) {
      this.owner = owner;
   }
}
