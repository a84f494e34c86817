package com.zalnonix.palmtranslator;

import com.squareup.moshi.JsonAdapter;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Collection source whose new collections start as an empty LinkedHashSet, keeping the order read.
 */
public class SetCollectionSource extends CollectionSource {
    public SetCollectionSource(JsonAdapter elementAdapter) {
        super(elementAdapter, null);
    }

    @Override
    public Collection newCollection() {
        // A set drops duplicates, so a value read twice appears once, at its first position.
        return new LinkedHashSet<Object>();
    }
}
