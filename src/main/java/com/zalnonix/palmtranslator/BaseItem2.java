package com.zalnonix.palmtranslator;

/** Base of the list items. */
public class BaseItem2 {
}
