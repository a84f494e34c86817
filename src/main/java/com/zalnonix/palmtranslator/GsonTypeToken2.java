/*
 * Captures Long as a generic type argument that Gson can read at runtime.
 */
package com.zalnonix.palmtranslator;

import com.google.gson.reflect.TypeToken;

public final class GsonTypeToken2 extends TypeToken<Long> {
}
