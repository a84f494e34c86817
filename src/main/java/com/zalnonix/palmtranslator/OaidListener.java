/*
 * Receives an OAID through a callback, passes it to the sensors tracker, saves it in app
 * preferences, then reports a default activity, printing any exception instead of throwing it.
 */
package com.zalnonix.palmtranslator;

import com.solnero.sensors.SensorsTrackerFactory;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class OaidListener implements CipherUtil.OaidCallback {
   /**
    * Shared single instance registered as the callback.
    */
   public static final OaidListener INSTANCE = new OaidListener();

   @Override
   public final void onOaid(@NotNull String oaidTotal) {
      NullChecks.checkNotNull(oaidTotal, StringDecoder.decode(new byte[]{}, new byte[]{}));

      try {
         StringDecoder.decode(new byte[]{}, new byte[]{});
         StringDecoder.decode(new byte[]{}, new byte[]{});
         // A failure here skips both the preference write and the activity report.
         SensorsTrackerFactory.getSensorsTracker().trackOAID(oaidTotal);
         Objects.requireNonNull(AppPreferences.INSTANCE);
         NullChecks.checkNotNull(oaidTotal, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // Stores the OAID in its preference.
         AppPreferences.INSTANCE.setStringSettingSeven(oaidTotal);
         SensorsReporter.INSTANCE.trackDefaultActivity();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
