/*
 * Gson type token whose captured generic type is Boolean, for typed (de)serialization.
 */
package com.zalnonix.palmtranslator;

import com.google.gson.reflect.TypeToken;

public final class BooleanTypeToken2 extends TypeToken<Boolean> {}
