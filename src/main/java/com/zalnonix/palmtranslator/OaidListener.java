package com.zalnonix.palmtranslator;

import com.solnero.sensors.SensorsTrackerFactory;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class OaidListener implements OaidHelper.OaidCallback {
   public static final OaidListener INSTANCE = new OaidListener();

   @Override
   public final void onOaidGet(@NotNull String oaidTotal) {
      NullChecks.checkNotNull(oaidTotal, StringDecoder.decode(new byte[]{}, new byte[]{}));

      try {
         StringDecoder.decode(new byte[]{}, new byte[]{});
         StringDecoder.decode(new byte[]{}, new byte[]{});
         SensorsTrackerFactory.getSensorsTracker().trackOAID(oaidTotal);
         Objects.requireNonNull(AppPreferences.INSTANCE);
         NullChecks.checkNotNull(oaidTotal, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // Stores the OAID through the preference's property delegate.
         AppPreferences.oaidTotalDelegate.setValue(AppPreferences.delegatedProperties[37], oaidTotal);
         SensorsReporter.trackDefaultActivity(SensorsReporter.INSTANCE);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
