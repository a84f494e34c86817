/*
 * Handles the offline-translation switch: every change is reported to analytics, then either
 * applied or rolled back. Switching off, or switching on for a VIP user, is applied only if
 * LibraryFilesChecker finds all libraries. Otherwise the switch is reset and a download progress
 * dialog opens. Switching on without VIP resets the switch and navigates to a route through
 * Router2. An applied change is saved with setEnabledFlag and confirmed by a toast.
 */
package com.zalnonix.palmtranslator;

import android.widget.CompoundButton;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.utils.ToastUtils;
import com.zalnonix.frame.base.BetterBaseActivity;
import com.zalnonix.palmtranslator.model.bean.RCOcrType;
import com.zalnonix.palmtranslator.router.RouterUtils;
import com.zalnonix.palmtranslator.so.SoDownloadProgressDialog;
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog;
import com.zalnonix.palmtranslator.ui.fragment.trans.TextRecordDisplayFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.Nullable;

public final class OfflineTransToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FragmentTextRecordBinding binding;
    public final TextRecordDisplayFragment fragment;

    public OfflineTransToggleListener(FragmentTextRecordBinding binding, TextRecordDisplayFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public final void onCheckedChanged(@Nullable CompoundButton compoundButton, boolean state) {
        // This report runs before any check, so refused attempts are recorded too, labelled by the
        // requested state.
        SensorsReporter.INSTANCE.trackClick(StringDecoder.decode(new byte[]{}, new byte[]{}), 
            state ? StringDecoder.decode(new byte[]{-64, -4, -75, -112, -102, -11}, new byte[]{}) 
                 : StringDecoder.decode(new byte[]{104, 52, 62, 88, 26, 28}, new byte[]{}), 
            null, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, null, null);
        
        // Turning off skips the VIP check but not the library check, so with libraries missing
        // even switching off shows the download dialog.
        if (!state || AppPreferences.INSTANCE.getCurrentUser().isVip()) {
            if (LibraryFilesChecker.checkAllLibs()) {
                AppPreferences.INSTANCE.setEnabledFlag(state);
                
                if (state) {
                    // The tips dialog appears only while getTrueFlagEight returns true.
                    if (AppPreferences.INSTANCE.getTrueFlagEight()) {
                        fragment.getMTipsDialog().show();
                    }
                    
                    // Enabling replaces both the source and target languages of the text view
                    // model with languages looked up by translation code. It then logs a second
                    // event tagged with the OfflineTrans OCR type description.
                    fragment.getTextViewModel().setLanguageFrom(DataBaseMgr.getInstance().getLanguageByTransCode(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    fragment.getTextViewModel().setLanguageTo(DataBaseMgr.getInstance().getLanguageByTransCode(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    
                    SensorsReporter.INSTANCE.trackClick(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                        null, null, 
                        RCOcrType.OfflineTrans.getDes(), 
                        0, null, null);
                }
                
                ToastUtils.showNormal(state ? StringDecoder.decode(new byte[]{}, new byte[]{}) 
                                           : StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Reset the switch without triggering this listener again
                binding.switchOffline.setOnCheckedChangeListener(null);
                // Forcing the switch off keeps it consistent with the stored flag, which this path
                // leaves unchanged.
                binding.switchOffline.setChecked(false);
                binding.switchOffline.setOnCheckedChangeListener(this);
                
                final BetterBaseActivity mActivity = fragment.getMActivity();
                new SoDownloadProgressDialog(mActivity, false).show();
            }
        } else {
            // Reset the switch without triggering this listener again
            binding.switchOffline.setOnCheckedChangeListener(null);
            binding.switchOffline.setChecked(false);
            binding.switchOffline.setOnCheckedChangeListener(this);
            
            Router2.INSTANCE.build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation(fragment.getMActivity());
        }
        
        // Every branch falls through to here, so the auto-track click event fires once per change.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
