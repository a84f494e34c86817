/*
 * Singleton objects that each report an int bit mask through getFlags. toString prints only the
 * simple class name. NoFlags returns 0, and ConstantFlags returns a mask fixed once in its static
 * initializer.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public abstract class Flags {
    public abstract int getFlags();

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }


    public static final class NoFlags extends Flags {
        @NotNull
        public static final NoFlags INSTANCE;

        @Override
        public int getFlags() {
            return 0;
        }

        static {
            NoFlags instance = new NoFlags();
            INSTANCE = instance;
        }
    }

    public static final class ConstantFlags extends Flags {
        @NotNull
        public static final Flags.ConstantFlags INSTANCE;
        public static final int FLAGS;

        @Override
        public int getFlags() {
            // FLAGS is set at class load, so every call returns the same value.
            return FLAGS;
        }

        static {
            Flags.ConstantFlags instance = new Flags.ConstantFlags();
            INSTANCE = instance;
            // The three masks come from ProtoFlags constants. For example, if they were 1, 2 and
            // 4, the result would be 1 & ~(2 | 4) = 1.
            int annotationsFlag = ProtoFlags.HAS_ANNOTATIONS_FIELD_NUMBER;
            int constFlag = ProtoFlags.IS_CONST_FIELD_NUMBER;
            int noinlineFlag = ProtoFlags.IS_NOINLINE_FIELD_NUMBER;
            // bits of the first mask without those of the other two
            FLAGS = annotationsFlag & ~(constFlag | noinlineFlag);
        }
    }
}
