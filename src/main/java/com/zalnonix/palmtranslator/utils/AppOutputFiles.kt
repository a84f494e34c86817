/*
 * Gathers file entries that match a category's formats from several app-owned directories into one
 * list, in a fixed order. Each lookup goes through LocalFileLoader.loadFiles with the category's
 * format list. Results are appended without deduplication, so a file reached from two overlapping
 * directories appears twice.
 */
package com.zalnonix.palmtranslator.utils

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.utils.LocalFileLoader.CategoryFormat
import com.zalnonix.palmtranslator.utils.LocalFileLoader.FileEntry

import java.io.File

object AppOutputFiles {
    fun getAppOutputFiles(category: CategoryFormat): ArrayList<FileEntry> {
        val fileList = ArrayList<FileEntry>()

        // 1. APP目录中的文件
        fileList.addAll(LocalFileLoader.loadFiles(FileUtils.getAppDirectory().absolutePath, category.format.toList()))

        // 2. 翻译目录中的文件
        fileList.addAll(LocalFileLoader.loadFiles(FileUtils.getTranslationDirectory().absolutePath, category.format.toList()))

        // 3. 文档目录中的文件
        fileList.addAll(LocalFileLoader.loadFiles(FileUtils.getDocumentDirectory().absolutePath, category.format.toList()))

        // 4. 数据目录中的文件
        fileList.addAll(LocalFileLoader.loadFiles(FileUtils.getDataDirectory().absolutePath, category.format.toList()))

        // 5. 文件目录下子目录中各文件夹里的文件
        val outputDir = File(FileUtils.getFilesDirectory(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Created when missing, before it is listed below.
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val outputDirPath = outputDir.absolutePath
        // Only the immediate subdirectories are scanned, and plain files lying directly inside
        // outputDir are skipped. A null listing adds nothing.
        outputDir.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                fileList.addAll(LocalFileLoader.loadFiles(file.absolutePath, category.format.toList()))
            }
        }

        return fileList
    }

}
