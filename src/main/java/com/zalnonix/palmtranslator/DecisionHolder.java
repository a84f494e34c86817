/*
 * Holds one shared sentinel, noDecision, a DecisionToken labelled NO_DECISION.
 */
package com.zalnonix.palmtranslator;

public final class DecisionHolder {
  public static final Object noDecision = new DecisionToken("NO_DECISION");
}
