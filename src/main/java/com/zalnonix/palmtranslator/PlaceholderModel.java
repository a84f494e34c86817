/*
 * Declares an empty class with no fields or methods, so its instances carry only identity.
 */
package com.zalnonix.palmtranslator;

public class PlaceholderModel {
}
