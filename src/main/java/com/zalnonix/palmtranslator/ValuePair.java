/*
 * Mutable pair of two values of the same type, compared by content, with equals, hashCode and
 * toString all based on both fields.
 */
package com.zalnonix.palmtranslator;

public class ValuePair<T> {
    public T first;
    public T second;

    // Only a ValuePair with equal values counts as equal
    public boolean equals(Object object) {
        if (!(object instanceof ValuePair)) {
            return false;
        }
        ValuePair<?> otherValuePair = (ValuePair<?>) object;
        return (otherValuePair.first == first || (otherValuePair.first != null && otherValuePair.first.equals(first))) && (otherValuePair.second == second || (otherValuePair.second != null && otherValuePair.second.equals(second)));
    }

    public int hashCode() {
        // XOR makes the hash symmetric, so (a, b) and (b, a) hash alike, and a pair holding two
        // equal values hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    public String toString() {
        return MismatchMessageBuilder.newBuilderFrom("Pair{").append(first).append(" ").append(second).append("}").toString();
    }
}
