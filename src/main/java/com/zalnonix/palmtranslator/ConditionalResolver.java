/*
 * Wraps another type resolver. resolve passes the key to the delegate and, when that finds a
 * result, hands it to LazyFactory.createIfNeeded along with the key's classifier descriptor if
 * that descriptor is a TypeEnhancement, or null otherwise. The enabled flag is fixed by the
 * constructor and is what isEnabled reports.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConditionalResolver extends DelegatingResolver  {

    public final boolean enabled;

    @Override
    public boolean isEnabled() { return this.enabled; }

    @Nullable
    @Override
    public ResolvedType resolve(@NotNull KotlinType key) {
        NullChecks.checkNotNull(key, "key");
        NullChecks.checkNotNull(key, "key");
        ResolvedType resolved = delegate.resolve(key);
        ResolvedType result = null;

        // When the delegate finds nothing, null is returned and no descriptor is read.
        if (resolved != null) {
            ClassifierDescriptor descriptor = key.getTypeConstructor().getDescriptor();
            result = LazyFactory.createIfNeeded(resolved,
                    descriptor instanceof TypeEnhancement ? (TypeEnhancement) descriptor : null);
        }
        return result;
    }

    public ConditionalResolver(TypeResolver delegateResolver, boolean isEnabled, TypeResolver enabled) {
        super(delegateResolver);
        this.enabled = isEnabled;
    }
}
