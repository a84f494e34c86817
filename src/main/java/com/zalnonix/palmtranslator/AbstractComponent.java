/*
 * Abstract base that joins ComponentBase with ComponentContract; the marker constructor only
 * delegates to the no-argument one.
 */
package com.zalnonix.palmtranslator;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class AbstractComponent extends ComponentBase implements ComponentContract {
    public AbstractComponent() {
    }

    public AbstractComponent(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
