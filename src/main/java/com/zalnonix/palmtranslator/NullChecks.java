/*
 * Static helpers for null checks, equality tests and Kotlin-style failures. Every check method
 * forwards to one private check and differs from the others only by name. That check throws
 * NullPointerException on a null value, using the given name or expression as the message; the
 * one-argument forms give a null message. The equality methods all use Objects.equals.
 */
package com.zalnonix.palmtranslator;

import java.util.Objects;

/** Null and equality checks that the compiled Kotlin code calls (the checks of kotlin.jvm.internal.Intrinsics). */
public final class NullChecks {
    /**
     * Private constructor: the class is used through its static methods.
     */
    private NullChecks() {
    }

    private static void check(Object value, String name) {
        // A non-null value returns silently, and nothing else about it is checked.
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkNotNull(Object value) {
        check(value, null);
    }

    /**
     * Behaves the same as checkNotNullParameter and the other two-argument checks; they differ
     * only by name.
     */
    public static void checkNotNull(Object value, String name) {
        check(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        check(value, name);
    }

    public static void checkParameter(Object value, String name) {
        check(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        check(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        check(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        check(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        check(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        check(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        check(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        check(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        check(value, expression);
    }

    public static void checkViewNotNull(Object value, String expression) {
        check(value, expression);
    }

    public static void checkNotNullView(Object value, String expression) {
        check(value, expression);
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        check(value, message);
    }

    public static void checkValid(Object value, String expression) {
        check(value, expression);
    }

    public static void assertNotNull(Object value) {
        check(value, null);
    }

    /**
     * This requireNotNull throws NullPointerException, not the IllegalArgumentException thrown by
     * the Kotlin standard library function of the same name.
     */
    public static void requireNotNull(Object value) {
        check(value, null);
    }

    public static void checkPresent(Object value) {
        check(value, null);
    }

    public static void checkSegment(Object value) {
        check(value, null);
    }

    public static void validate(Object value) {
        check(value, null);
    }

    /**
     * Any non-null value passes, empty or not; only null throws.
     */
    public static void checkNotEmpty(Object value) {
        check(value, null);
    }

    /**
     * Objects.equals treats two nulls as equal and a single null as unequal; otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean checkEquals(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isMatch(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isMethod(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean tagMatches(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Always throws, with the message as given, even when that message is null.
     */
    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }

    public static void throwUninitialized(String propertyName) {
        // For propertyName "name" the message reads "lateinit property name has not been
        // initialized".
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Delegates to throwUninitialized with the same property name.
     */
    public static void throwUninitializedProperty(String propertyName) {
        throwUninitialized(propertyName);
    }
}
