package com.zalnonix.palmtranslator;

/** The list of entries of a zip file. */
public class ZipEntryList {
}
