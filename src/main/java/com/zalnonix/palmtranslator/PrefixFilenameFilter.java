/*
 * FilenameFilter that accepts a directory entry only when its name starts with the stored prefix.
 */
package com.zalnonix.palmtranslator;

import java.io.File;
import java.io.FilenameFilter;

public class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(FileDirectory directory, String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File file, String name) {
        // Case-sensitive test on the bare entry name.
        return name.startsWith(this.prefix);
    }
}
