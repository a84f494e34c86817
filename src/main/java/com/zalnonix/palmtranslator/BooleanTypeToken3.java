/*
 * Empty Gson type token that carries the Boolean type argument.
 */
package com.zalnonix.palmtranslator;

import com.google.gson.reflect.TypeToken;

public final class BooleanTypeToken3 extends TypeToken<Boolean> {
}
