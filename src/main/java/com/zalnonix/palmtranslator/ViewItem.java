package com.zalnonix.palmtranslator;

/** A list item bound to a view. */
public class ViewItem {
}
