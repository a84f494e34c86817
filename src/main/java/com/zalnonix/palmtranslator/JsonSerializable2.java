package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * An object that can be serialized to/from JSON.
 */
public abstract class JsonSerializable2 {
    /**
     * Serializes this object to a JSON object.
     *
     * @return The created JSON object. Can not be {@code null}.
     */
    @NotNull
    public abstract JSONObject toJson2();

    /**
     * Initialize this object from a JSON object.
     *
     * @param json The source JSON object. Can be {@code null}.
     */
    public abstract void fromJson(@Nullable JSONObject json);

    @Override
    @NotNull
    public String toString() {
        String json = toJson2().toString();
        NullChecks.checkNotNullExpressionValue(json, "toJson().toString()");
        return json;
    }
}
