/*
 * Models a JVM type signature as one of three subclasses. A primitive type wraps a
 * JvmPrimitiveType, an object type holds a class name, and an array type holds its element
 * signature, which can nest to any depth. Shared constants cover the eight primitive types, and
 * toString delegates to TypeSignatureFormatter to render whichever form an instance is.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class JvmTypeSignature {

    @NotNull
    public static final JvmTypeSignature INSTANCE = null;

    /**
     * Shared instances, so the same object stands for a given primitive wherever these constants
     * are used.
     */
    public static final PrimitiveType BOOLEAN_TYPE = new PrimitiveType(JvmPrimitiveType.BOOLEAN);

    public static final PrimitiveType CHAR_TYPE = new PrimitiveType(JvmPrimitiveType.CHAR);

    public static final PrimitiveType BYTE_TYPE = new PrimitiveType(JvmPrimitiveType.BYTE);

    public static final PrimitiveType SHORT_TYPE = new PrimitiveType(JvmPrimitiveType.SHORT);

    public static final PrimitiveType INT_TYPE = new PrimitiveType(JvmPrimitiveType.INT);

    public static final PrimitiveType FLOAT_TYPE = new PrimitiveType(JvmPrimitiveType.FLOAT);

    public static final PrimitiveType LONG_TYPE = new PrimitiveType(JvmPrimitiveType.LONG);

    public static final PrimitiveType DOUBLE_TYPE = new PrimitiveType(JvmPrimitiveType.DOUBLE);

    public static final class ArrayType extends JvmTypeSignature {

        /**
         * Element signature of the array; for a two-dimensional int array, this is itself an
         * ArrayType whose elementType is INT_TYPE.
         */
        public final JvmTypeSignature elementType;

        public ArrayType(@NotNull JvmTypeSignature elementType) {
            NullChecks.checkNotNull(elementType, "elementType");
            super(null);
            this.elementType = elementType;
        }
    }

    public static final class ObjectType extends JvmTypeSignature {

        public final String internalName;

        public ObjectType(@NotNull String internalName) {
            NullChecks.checkNotNull(internalName, "internalName");
            super(null);
            this.internalName = internalName;
        }
    }

    public static final class PrimitiveType extends JvmTypeSignature {

        public final JvmPrimitiveType jvmPrimitive;

        /**
         * Unlike the other two subclasses, this one accepts a null value without a check.
         */
        public PrimitiveType(@Nullable JvmPrimitiveType jvmPrimitive) {
            super(null);
            this.jvmPrimitive = jvmPrimitive;
        }
    }

    public JvmTypeSignature() {
    }

    /**
     * The marker parameter only tells this constructor apart from the no-argument one; every
     * subclass here passes null.
     */
    public JvmTypeSignature(ConstructorMarker marker) {
    }

    @Override
    @NotNull
    public String toString() {
        return TypeSignatureFormatter.INSTANCE.format(this);
    }
}
