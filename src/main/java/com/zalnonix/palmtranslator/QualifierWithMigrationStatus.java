/*
 * Immutable value that pairs a nullability qualifier with a flag marking it as warning-only. It
 * provides copy, equality, hashing and a text form in the style of a Kotlin data class. Equality
 * and hashing both use only these two fields, so equal instances share a hash code.
 */
package com.zalnonix.palmtranslator;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QualifierWithMigrationStatus {

    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    public QualifierWithMigrationStatus(@NotNull NullabilityQualifier qualifier, boolean isForWarningOnly) {
        NullChecks.checkNotNull(qualifier, "qualifier");
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    /**
     * Each set bit in mask takes that field from original and ignores the passed value. For
     * example, mask 1 keeps the original qualifier but uses the given flag, mask 3 copies both
     * fields, and mask 0 uses both arguments.
     */
    public static QualifierWithMigrationStatus copy(
            QualifierWithMigrationStatus original,
            NullabilityQualifier qualifier,
            boolean isForWarningOnly,
            int mask
    ) {
        if ((mask & 1) != 0) {
            qualifier = original.qualifier;
        }
        if ((mask & 2) != 0) {
            isForWarningOnly = original.isForWarningOnly;
        }
        Objects.requireNonNull(original);
        NullChecks.checkNotNull(qualifier, "qualifier");
        return new QualifierWithMigrationStatus(qualifier, isForWarningOnly);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Same reference returns true at once. Otherwise the other object must be this type, with
        // an equal qualifier and the same flag.
        if (this != other) {
            if (other instanceof QualifierWithMigrationStatus) {
                QualifierWithMigrationStatus otherStatus = (QualifierWithMigrationStatus) other;
                if (!NullChecks.areEqual(qualifier, otherStatus.qualifier) || isForWarningOnly != otherStatus.isForWarningOnly) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the qualifier's hash times 31, plus 1 when warning-only and 0 otherwise. For
        // example, a qualifier hashing to 2 gives 62, or 63 when warning-only.
        int result = (qualifier != null ? qualifier.hashCode() : 0) * 31;
        int flag = isForWarningOnly ? 1 : 0;
        return result + (flag != 0 ? 1 : flag);
    }

    @NotNull
    @Override
    public String toString() {
        return MismatchMessageBuilder.newBuilderFrom("NullabilityQualifierWithMigrationStatus(qualifier=").append(qualifier)
                .append(", isForWarningOnly=").append(isForWarningOnly).append(")").toString();
    }
}
