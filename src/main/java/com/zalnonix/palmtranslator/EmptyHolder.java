/*
 * Empty class with no fields or methods of its own.
 */
package com.zalnonix.palmtranslator;

public class EmptyHolder {}
