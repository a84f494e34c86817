/*
 * Holds a list of strings whose reference is final but whose contents can change.
 */
package com.zalnonix.palmtranslator;

import java.util.ArrayList;

public class StringListHolder {
  public final ArrayList<String> values = new ArrayList<>();
}
