/*
 * Lists files of a category's formats from the app's external files directory through
 * LocalFileLoader.loadFiles.
 */
package com.zalnonix.palmtranslator.utils

import com.zalnonix.palmtranslator.utils.LocalFileLoader.CategoryFormat
import com.zalnonix.palmtranslator.utils.LocalFileLoader.FileEntry

fun getImportFiles(category: CategoryFormat): List<FileEntry> {
    return LocalFileLoader.loadFiles(FileUtils.getExternalFilesDirectory().absolutePath, category.format.toList())
}
