package com.zalnonix.palmtranslator;

/** A directory whose files a PrefixFilenameFilter picks by name. */
public interface FileDirectory {
}
