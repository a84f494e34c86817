/*
 * Subtype of BaseKey<V> that adds no members of its own.
 */
package com.zalnonix.palmtranslator;

public interface SettingKey<V> extends BaseKey<V> {
}
