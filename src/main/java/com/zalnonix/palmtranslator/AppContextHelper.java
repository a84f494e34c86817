package com.zalnonix.palmtranslator;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;

import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;
import java.util.Set;

/** Helpers of the generated code. */
public final class AppContextHelper {

  private AppContextHelper() {}

  /**
   * The view model factory of an injected activity or fragment: the one its component supplies,
   * or null when the component supplies none, and the owner then keeps its default factory.
   */
  public static ViewModelProvider.Factory getViewModelFactory(Object owner) {
    // Throws ClassCastException when owner is not a GeneratedComponent.
    Object component = ((GeneratedComponent<?>) owner).generatedComponent();
    // A component without view model factories is allowed; null keeps the owner's default factory.
    if (!(component instanceof ViewModelFactoryProvider)) {
      return null;
    }
    Set<ViewModelProvider.Factory> factories = ((ViewModelFactoryProvider) component).getViewModelFactories();
    // More than one factory is ambiguous and fails; zero or one is accepted.
    checkState(factories.size() <= 1, "Expected at most one view model factory, found " + factories.size());
    return factories.isEmpty() ? null : factories.iterator().next();
  }

  public static void checkState(boolean expression, String message) {
    if (!expression) {
      throw new IllegalStateException(message);
    }
  }

  /**
   * Throws IllegalStateException like checkState, not IllegalArgumentException.
   */
  public static void check(boolean expression, String message) {
    checkState(expression, message);
  }

  public static void checkArgument(boolean expression, String message) {
    if (!expression) {
      throw new IllegalArgumentException(message);
    }
  }

  /** Pixels of a length given in dp on this context's screen. */
  public static float dpToPx(Context context, float dp) {
    // Scales by screen density, e.g. 16 dp at density 2.0 gives 32 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  /** True when the system build or the maker names the ROM (e.g. "MIUI"). */
  public static boolean checkRom(String rom) {
    // Locale.ROOT keeps the upper-casing the same whatever the user's language.
    String name = rom.toUpperCase(Locale.ROOT);
    return Build.DISPLAY.toUpperCase(Locale.ROOT).contains(name)
        || Build.MANUFACTURER.toUpperCase(Locale.ROOT).contains(name);
  }
}
