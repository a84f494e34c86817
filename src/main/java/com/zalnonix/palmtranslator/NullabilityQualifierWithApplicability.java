/*
 * Immutable value pairing a nullability qualifier with the collection of applicability types it
 * covers. Equality, hashing and the string form all derive from those two fields, so instances
 * with an equal qualifier and an equal collection act as the same map key.
 */
package com.zalnonix.palmtranslator;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullabilityQualifierWithApplicability {
  public final NullabilityQualifier nullabilityQualifier;
  public final Collection<AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes;

  public NullabilityQualifierWithApplicability(@NotNull NullabilityQualifier nullabilityQualifier, @NotNull Collection<? extends AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes) {
    NullChecks.checkNotNull(nullabilityQualifier, "nullabilityQualifier");
    NullChecks.checkNotNull(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");

    this.nullabilityQualifier = nullabilityQualifier;
    // The cast widens the wildcard collection type to the field's type; the reference itself is
    // stored, so later changes to that collection show up in equals and hashCode.
    this.qualifierApplicabilityTypes = (Collection)qualifierApplicabilityTypes;
  }

  public boolean equals(
       @Nullable Object other) {
    if (this != other) {
      if (other instanceof NullabilityQualifierWithApplicability) {
        NullabilityQualifierWithApplicability object = (NullabilityQualifierWithApplicability) other;

        if (!NullChecks.areEqual(this.nullabilityQualifier, object.nullabilityQualifier) || !NullChecks.areEqual(this.qualifierApplicabilityTypes, object.qualifierApplicabilityTypes))
          return false;
      } else {
        return false;
      }
    }
    return true;
  }

  public int hashCode() {
    NullabilityQualifier nullabilityQualifier = this.nullabilityQualifier;
    int result = ((nullabilityQualifier != null ?
        nullabilityQualifier.hashCode() : 0));
    Collection collection = this.qualifierApplicabilityTypes;
    int n = ((collection != null ?
        collection.hashCode() : 0));
    // Combines the two hashes as 31 * qualifierHash + collectionHash, so hashes 2 and 5 give 67; a
    // null field counts as 0.
    return 31 * result + n;
  }

  @NotNull
  public String toString() {
    String result = "NullabilityQualifierWithApplicability(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ")" ;

    return result;
  }
}
