/*
 * Collects document files of selected kinds into FileEntry records for file-picking screens.
 * CategoryFormat turns each category into a list of file suffixes. loadFiles scans a single folder
 * without going into sub-folders, skipping folders, empty files and unwanted extensions. FileEntry
 * equality is based on the path, so a file found by more than one source counts as one entry. The
 * remaining getters hand each category to separate per-source functions.
 */
package com.zalnonix.palmtranslator.utils

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCFileType.*
import java.io.File

/** Finds the user's documents on the device: media store, app folders, chat download folders. */
object LocalFileLoader {

    /** The file kinds a screen lists, by their extensions. */
    enum class CategoryFormat(vararg types: RCFileType) {
        PDF(RCFileType.PDF),
        WORD(DOC, DOCX, DOT),
        EXCEL(XLS, XLSX, XLT, XLA),
        PPT(RCFileType.PPT, PPTX, PPS, PPA, POT),
        AUDIO(MP3, WAV, WMA, OGG, M4A, FLAC, AMR, AAC),
        DOCUMENT(RCFileType.PDF, DOC, DOCX, XLS, XLSX, RCFileType.PPT, PPTX, TXT),
        DOCUMENT_TRANSLATE(RCFileType.PDF, DOC, DOCX, XLS, XLSX, RCFileType.PPT, PPTX, TXT, SRT);

        /**
         * The suffixes keep the order the types are listed in; WORD, for example, gives the
         * suffixes of DOC, DOCX and DOT. loadFiles compares them against lower-cased extensions.
         */
        val format: Array<String> = types.map { it.suffix }.toTypedArray()
    }

    class FileEntry {
        var name: String = ""
        var uri: Uri? = null
        var path: String = ""
        var size: Long = 0
        var isAvailable: Boolean = true
        var modifiedTime: String = ""
        var sizeText: String = ""
        var dateText: String = ""
        var timestamp: Long = 0
        var extension: String = ""
        var mimeType: String? = null

        // one file found by two sources is one entry
        override fun equals(other: Any?): Boolean = other is FileEntry && other.path == path

        /**
         * Uses the same path as equals, so hashed sets and distinct() merge duplicates
         * consistently.
         */
        override fun hashCode(): Int = path.hashCode()
    }

    /**
     * The media store table for all files on the external volume, queried with the columns below.
     */
    val queryUri: Uri = MediaStore.Files.getContentUri("external")

    val queryProjection: Array<String> = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.MIME_TYPE
    )

    /** The files of [dirPath] (not its sub-folders) whose extension is one of [formats]. */
    fun loadFiles(dirPath: String, formats: List<String>): ArrayList<FileEntry> {
        val result = ArrayList<FileEntry>()
        // listFiles returns null for a missing or unreadable folder, which gives an empty result.
        val files = File(dirPath).listFiles() ?: return result
        for (file in files) {
            // Lower-cased, so "Report.PDF" is matched as "pdf".
            val extension = file.extension.lowercase()
            // A zero-length file is skipped even when its extension matches.
            if (!file.isFile || file.length() == 0L || extension !in formats) continue
            val entry = FileEntry()
            entry.name = file.name
            entry.uri = Uri.fromFile(file)
            entry.path = file.absolutePath
            entry.size = file.length()
            // Milliseconds since the epoch. Both date strings below are derived from this value.
            entry.timestamp = file.lastModified()
            entry.modifiedTime = DateUtils.formatYmdnm(entry.timestamp)
            entry.dateText = DateUtils.formatYmd(entry.timestamp)
            entry.sizeText = FileUtils.formatFileSize(entry.size)
            entry.extension = extension
            result.add(entry)
        }
        return result
    }

    /** The files of the folder [name] of the shared storage (a chat app's downloads). */
    fun loadFilesByName(name: String, formats: List<String>): ArrayList<FileEntry> =
        loadFiles(File(Environment.getExternalStorageDirectory(), name).absolutePath, formats)

    /**
     * Fully qualified so the call goes to the top-level function of the same name rather than back
     * into this member, which would recurse without end. The same applies to the QQ, WeChat and
     * import getters.
     */
    fun getSDCardFiles(category: CategoryFormat): List<FileEntry> = com.zalnonix.palmtranslator.utils.getSDCardFiles(category)

    fun getAppOutputFiles(category: CategoryFormat): List<FileEntry> = AppOutputFiles.getAppOutputFiles(category)

    fun getQQFiles(category: CategoryFormat): List<FileEntry> = com.zalnonix.palmtranslator.utils.getQQFiles(category)

    fun getWeChatFiles(category: CategoryFormat): List<FileEntry> = com.zalnonix.palmtranslator.utils.getWeChatFiles(category)

    fun getImportFiles(category: CategoryFormat): List<FileEntry> = com.zalnonix.palmtranslator.utils.getImportFiles(category)
}
