/*
 * Value wrapper around an inset object. Equality and hash follow the wrapped object, null
 * included, and the string form embeds it.
 */
package com.zalnonix.palmtranslator;

import java.util.Objects;

public final class CutoutWrapper {

    public final Object mInset;

    public CutoutWrapper(Object inset) {
        mInset = inset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CutoutWrapper that = (CutoutWrapper) o;
        return Objects.equals(mInset, that.mInset);
    }

    @Override
    public int hashCode() {
        // A null inset hashes to 0, matching equals, where two null insets compare equal.
        return mInset == null ? 0 : mInset.hashCode();
    }

    @Override
    public String toString() {
        return MismatchMessageBuilder.newBuilderFrom("DisplayCutoutCompat{").append(mInset).append("}").toString();
    }
}
