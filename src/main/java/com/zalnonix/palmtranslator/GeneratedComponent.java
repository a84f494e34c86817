/*
 * Exposes a single accessor that returns a component of type T.
 */
package com.zalnonix.palmtranslator;

public interface GeneratedComponent<T>
{
    T generatedComponent();
}
