/*
 * Resolves Java class elements to class descriptors by passing each call to the DescriptorResolver
 * in a public field, which must be assigned before the first resolveClass call.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ClassResolverHolder 类
 *
 * 实现 ClassResolver 接口，通过委托 DescriptorResolver 的 resolveClass 方法来解析 Java 类
 */
public final class ClassResolverHolder implements ClassResolver {
    public DescriptorResolver resolver;

    @Nullable
    @Override
    public ClassDescriptor resolveClass(@NotNull JavaClassElement javaClass) {
        NullChecks.checkNotNull(javaClass, "javaClass");
        DescriptorResolver resolver = this.resolver;
        if (resolver == null) {
            NullChecks.throwUninitialized("resolver");
            // throw null raises NullPointerException, so the delegate is never called with a null
            // resolver even if throwUninitialized returns.
            throw null;
        }
        return resolver.resolveClass(javaClass);
    }
}
