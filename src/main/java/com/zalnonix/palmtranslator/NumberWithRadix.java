/*
 * Pairs a number string with an integer radix as an immutable value object whose equality and hash
 * both cover the two fields. The constructor rejects a null number, so every instance carries a
 * non-null string.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NumberWithRadix {
    @NotNull
    public final String number;
    public final int radix;

    public NumberWithRadix(@NotNull String number, int radix) {
        // The null check runs before assignment, so a null number fails construction instead of
        // producing a half-valid object.
        NullChecks.checkNotNull(number, "number");
        this.number = number;
        this.radix = radix;
    }

    @NotNull
    public String toString() {
        return "NumberWithRadix(number=" + this.number + ", radix=" + this.radix + ")";
    }

    public int hashCode() {
        String number = this.number;
        // The usual 31-multiplier combination: for number "ff" and radix 16 the result is
        // "ff".hashCode() * 31 + 16, matching equals, which compares the same two fields.
        return ((number != null ? number.hashCode() : 0) * 31 + this.radix);
    }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof NumberWithRadix) {
                NumberWithRadix other = (NumberWithRadix)o;
                if (NullChecks.areEqual(this.number, other.number) && this.radix == other.radix) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
