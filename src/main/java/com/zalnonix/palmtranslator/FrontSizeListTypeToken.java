/*
 * An empty Gson TypeToken subclass capturing CameraSize as its type.
 */
package com.zalnonix.palmtranslator;

import com.google.gson.reflect.TypeToken;

public final class FrontSizeListTypeToken extends TypeToken<CameraSize> {
}
