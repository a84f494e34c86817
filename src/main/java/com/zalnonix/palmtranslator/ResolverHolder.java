package com.zalnonix.palmtranslator;

/**
 * Only a holder for the nested interface; it has no members of its own.
 */
public final class ResolverHolder {
    /** Resolves a name to its index. */
    public interface Resolver {
        int resolve(String name);
    }
}
