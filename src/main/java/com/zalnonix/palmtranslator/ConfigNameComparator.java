/*
 * Orders CameraX Config.Option objects by comparing their id strings lexicographically. The shared
 * INSTANCE keeps no state; a non-Option argument fails the cast.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.impl.Config;

import java.util.Comparator;

public final class ConfigNameComparator implements Comparator {
   public static final ConfigNameComparator INSTANCE = new ConfigNameComparator();

   public final int compare(Object first, Object second) {
      Config.Option firstOption = (Config.Option)first;
      Config.Option secondOption = (Config.Option)second;
      ConfigValueType defaultType = ConfigValueType.DEFAULT;
      return firstOption.getId().compareTo(secondOption.getId());
   }
}
