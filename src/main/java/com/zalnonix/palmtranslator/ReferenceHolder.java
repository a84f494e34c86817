/*
 * Extends ReferenceBase and holds one ObservableSource, given at construction.
 */
package com.zalnonix.palmtranslator;

public final class ReferenceHolder extends ReferenceBase {
    public final ObservableSource source;
    
    public ReferenceHolder(ObservableSource source) {
        this.source = source;
    }
}
