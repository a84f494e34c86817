package com.zalnonix.palmtranslator;

public abstract class AbstractComponent extends ComponentBase implements ComponentContract {
    public AbstractComponent() {
    }

    public AbstractComponent(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
