/*
 * Bundles a descriptor resolver, a Kotlin class finder and a concurrent cache of member scopes
 * keyed by ClassId, which starts empty.
 */
package com.zalnonix.palmtranslator;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public final class DescriptorContext {
    @NotNull
    public final DeserializedDescriptorResolver resolver;
    @NotNull
    public final KotlinClassFinder kotlinClassFinder;
    /**
     * ConcurrentHashMap lets several threads fill the cache, and it rejects null keys and values.
     */
    @NotNull
    public final ConcurrentHashMap<ClassId, MemberScope> memberScopeCache;

    public DescriptorContext(@org.jetbrains.annotations.NotNull DeserializedDescriptorResolver resolver, @org.jetbrains.annotations.NotNull KotlinClassFinder kotlinClassFinder) {
        // Both checks run before any field is set, so a null argument fails construction.
        NullChecks.checkNotNull(resolver, "resolver");
        NullChecks.checkNotNull(kotlinClassFinder, "kotlinClassFinder");


        this.resolver = resolver;
        this.kotlinClassFinder = kotlinClassFinder;
        this.memberScopeCache = new ConcurrentHashMap<>();
    }
}
