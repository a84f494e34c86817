package com.zalnonix.palmtranslator;

/** A view that a ViewFinder2 finds by type. */
public interface TypedView {
}
