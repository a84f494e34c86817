/*
 * Empty marker type with no members.
 */
package com.zalnonix.palmtranslator;

public interface MarkerInterface4 {}
