/*
 * Handles typed data against a target file under given options and returns a boolean result.
 */
package com.zalnonix.palmtranslator;

import java.io.File;

public interface FileProcessor<T> {
   boolean process(T data, File file, FileOptions options);
}
