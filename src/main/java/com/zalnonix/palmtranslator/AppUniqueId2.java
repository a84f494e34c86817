package com.zalnonix.palmtranslator;

/** A pair of values: for the unique id, its source and the id. */
public final class AppUniqueId2<A, B> {
    /**
     * The fields are final, but the values they point to may still change.
     */
    public final A first;
    public final B second;

    public AppUniqueId2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
