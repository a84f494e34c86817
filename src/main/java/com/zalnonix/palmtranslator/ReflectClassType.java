/*
 * Wraps a Java Class under an optional annotation name and turns it into an ItemType on request,
 * picking the reflective wrapper by the kind of class.
 */
package com.zalnonix.palmtranslator;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.WildcardType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectClassType extends NamedItem2 implements TypeMarker {
    public final Class<?> klass;

    public ReflectClassType(@Nullable ItemName annotationName, @NotNull Class<?> klass) {
        super(annotationName);
        Intrinsics.checkParameterIsNotNull(klass, "klass");
        this.klass = klass;
    }

    @Override
    @NotNull
    public ItemType getType() {
        // Checks run in order: primitives first, then array types, then wildcards, otherwise a
        // plain class. For example, int.class gives a ReflectPrimitiveType and String[].class a
        // ReflectArrayType. A new wrapper is created on each call.
        Class<?> type = this.klass;
        Intrinsics.checkParameterIsNotNull(type, "type");
        if (type.isPrimitive()) {
            return new ReflectPrimitiveType(type);
        } else {
            if (!((Object) type instanceof GenericArrayType) && !type.isArray()) {
                if ((Object) type instanceof WildcardType) {
                    return new ReflectWildcardType((WildcardType) (Object) type);
                } else {
                    return new ReflectClass(type);
                }
            } else {
                return new ReflectArrayType(type);
            }
        }
    }
}
