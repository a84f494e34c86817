/*
 * Defines an abstract source of an int value. ZERO is a ConstantCounterState that forwards each
 * call to DEFAULT_VALUE, which PlatformDefaults.instance creates once while the class initializes.
 */
package com.zalnonix.palmtranslator;

public abstract class CounterState {

  @org.jetbrains.annotations.NotNull()
  public static final com.zalnonix.palmtranslator.CounterState.ConstantCounterState ZERO = new ConstantCounterState(null);

  public static final com.zalnonix.palmtranslator.CounterState DEFAULT_VALUE = PlatformDefaults.instance.createCounterState();

  public CounterState() {
    super();
  }

  public abstract int getValue();

  public static final class ConstantCounterState extends com.zalnonix.palmtranslator.CounterState {

    @java.lang.Override()
    public int getValue() {
      // The value is read at call time, so ZERO works even though it is initialized before
      // DEFAULT_VALUE, as long as getValue runs after class initialization.
      return com.zalnonix.palmtranslator.CounterState.DEFAULT_VALUE.getValue();
    }

    public ConstantCounterState(ConstructorMarker marker) {
      super();
    }
  }
}
