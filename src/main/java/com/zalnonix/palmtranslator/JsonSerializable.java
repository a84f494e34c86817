package com.zalnonix.palmtranslator;

/**
 * Provides JSON representation for Java object.
 */
public interface JsonSerializable {

    /**
     * Builds a JSON representation of this Object.
     */
    String toJSONString();
}
