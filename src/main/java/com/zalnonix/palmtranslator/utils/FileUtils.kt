/*
 * Builds and creates the app's working folders, names new files, saves bitmaps, tests file types
 * by extension, reads and writes text, copies assets and opens files in another app. Most folder
 * helpers put a named subfolder under getFilesDirectory(), which is the private files folder on
 * SDK 24 and later and the external storage root before that, and create it on demand each time
 * they are called. The path builders, bitmap savers and buildFilePath rely on those folder
 * getters, and the example paths are built lazily through buildFilePath on first use. All members
 * live on one singleton object and share no mutable state apart from the lazily built values and
 * the shared DATE_FORMAT.
 */
package com.zalnonix.palmtranslator.utils

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.MyMimeMap
import com.zalnonix.palmtranslator.model.bean.RCFileType

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

object FileUtils {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /** Suffix of the files created by [createRandomFilePath] */
    @JvmField
    val FILE_SUFFIX: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Returns a named subfolder of the app's external files folder and creates it when it is
     * missing. The mkdirs result is ignored, so the returned File may still not exist. If
     * getExternalFilesDir returns null, java.io.File treats the child name as a relative path.
     */
    fun getExternalFilesDirectory(): File {
        val downloadDir = File(
            ViewUtils.application.getExternalFilesDir(null),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir
    }

    /**
     * Built fresh on every read: the public DCIM folder, a separator, then a decoded name. Nothing
     * is created here; createUniqueFilePath makes the last level when needed.
     */
    val dcimDirectoryPath: String
        get() {
            val builder = StringBuilder()
                .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath)
                .append(File.separator)
            return builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
        }

    /**
     * Gets the base directory for the app
     */
    fun getFilesDirectory(): File {
        // The same helpers resolve to different roots by version: private internal storage on SDK
        // 24 and later, the shared external storage root below it. deleteInternalFile only
        // recognises paths under the first root.
        return if (Build.VERSION.SDK_INT >= 24) {
            ViewUtils.application.getFilesDir()
        } else {
            Environment.getExternalStorageDirectory()
        }
    }

    /**
     * Read again on every access. It is the parent folder used by getSubDirectory.
     */
    val cacheDirectory: File
        get() {
            return ViewUtils.application.cacheDir
        }

    /**
     * Empty paths are ignored. The result of delete is dropped. An empty directory at the path is
     * removed too, because File.delete handles it.
     */
    fun deleteFile(path: String) {
        if (TextUtils.isEmpty(path)) {
            return
        }

        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Deletes a file from the app's private storage if it's located there
     */
    fun deleteInternalFile(path: String) {
        // The check is a plain string prefix against filesDir's absolute path. Relative paths
        // never match, so nothing is deleted for them.
        if (path.startsWith(ViewUtils.application.filesDir.absolutePath)) {
            deleteFile(path)
        }
    }

    /**
     * Returns the file name part of the path with a fixed marker string removed
     */
    fun getCleanFileName(path: String): String {
        // An empty path counts as blank and gives "". Otherwise the text after the last separator
        // is kept, and every occurrence of the marker is removed from it, because replace removes
        // all matches.
        if (isBlank(path)) {
            return ""
        }
        var fileName = path
        val separatorIndex = fileName.lastIndexOf(File.separator)
        val marker: String
        // The marker to strip depends on whether the path had a separator, and each case decodes
        // its own string.
        if (separatorIndex == -1) {
            marker = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            fileName = fileName.substring(separatorIndex + 1)
            marker = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        return fileName.replace(marker, "")
    }

    /**
     * When the path contains the decoded token, the text from its last occurrence to the end,
     * token included, is appended to a random UUID. Otherwise the UUID gets a decoded default
     * suffix. The token is searched in the whole path, so a match in a folder name also counts.
     */
    fun generateUniqueFileName(originalPath: String): String {
        if (!TextUtils.isEmpty(originalPath)
            && originalPath.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            val extension = originalPath.substring(
                originalPath.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
            return UUID.randomUUID().toString() + extension
        }

        val builder = StringBuilder().append(UUID.randomUUID())
        return builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
    }

    fun saveBitmap(
        bitmap: Bitmap,
        shouldRecycle: Boolean = true,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        outputFileName: String = ""
    ): String? {
        // Quality is fixed at 100. With the defaults, the bitmap is recycled after writing, JPEG
        // is used and an empty name selects createRandomFilePath.
        return compressBitmapToFile(bitmap, shouldRecycle, compressFormat, outputFileName, 100)
    }

    /** Writes the bitmap as a new file in [dirPath] in [format]; its path, or null on failure. */
    fun saveBitmapToPng(bitmap: Bitmap, dirPath: String, format: Bitmap.CompressFormat): String? {
        // The folder is created on demand. Only PNG gets ".png"; every other format, WEBP
        // included, is named ".jpg". The bitmap is not recycled here, and use closes the stream
        // even when compress throws.
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val suffix = if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
        val file = File(dir, UUID.randomUUID().toString() + suffix)
        return try {
            FileOutputStream(file).use { bitmap.compress(format, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes the bitmap to a file in the app directory and returns its path, or null on failure
     */
    fun compressBitmapToFile(
        bitmap: Bitmap,
        shouldRecycle: Boolean,
        compressFormat: Bitmap.CompressFormat,
        outputFileName: String,
        quality: Int
    ): String? {
        // An empty name gives a random path in getAppDirectory() ending in FILE_SUFFIX, whatever
        // compressFormat is. Otherwise the name is resolved inside the same folder.
        val filePath = if (TextUtils.isEmpty(outputFileName)) {
            createRandomFilePath()
        } else {
            File(getAppDirectory(), outputFileName).absolutePath
        }

        var outputStream: BufferedOutputStream? = null
        try {
            outputStream = BufferedOutputStream(FileOutputStream(filePath))
            bitmap.compress(compressFormat, quality, outputStream)
            // The finally block still runs before this value reaches the caller, so the stream has
            // been flushed and closed by the time the path is returned.
            return filePath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            try {
                // When shouldRecycle is set, recycling happens whether compress succeeded or
                // threw. The caller must not use the bitmap afterwards in either case.
                if (shouldRecycle) {
                    bitmap.recycle()
                }
                outputStream?.flush()
                outputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The AI partner's videos: listening (no speech) and speaking, for the woman's and the man's voice. */
    val exampleNoSpeakWoman: String get() = EXAMPLE_NO_SPEAK_WOMAN
    val exampleSpeakWoman: String get() = EXAMPLE_SPEAK_WOMAN
    val exampleNoSpeakMan: String get() = EXAMPLE_NO_SPEAK_MAN
    val exampleSpeakMan: String get() = EXAMPLE_SPEAK_MAN

    /** Where the example photo of the photo translate page is copied. */
    fun getExampleImage(): String = EXAMPLE_IMAGE

    /**
     * Joins the parts with a literal "/" and does not create the file; only the folder exists
     * afterwards.
     */
    fun createRandomFilePath(): String {
        val appDir = getAppDirectory()
        return appDir.absolutePath + "/" + UUID.randomUUID() + FILE_SUFFIX
    }

    fun getSubDirectory(subDirName: String): File {
        val parentDir = cacheDirectory
        // java.io.File resolves a child that begins with "/" against the parent, so the result
        // stays inside the cache folder.
        val subDir = File(parentDir, "/" + subDirName)
        if (!subDir.exists()) {
            subDir.mkdirs()
        }
        return subDir
    }

    /**
     * Picks the extension from the last decoded token in the original path, or a decoded default
     * when there is none. The name is then prefix plus extension, or the current time in
     * DATE_FORMAT plus extension, inside the translation folder. The same prefix, or two calls
     * within one formatted time step, gives the same path.
     */
    fun buildDestinationPath(originalPath: String, prefix: String): String {
        val destinationDir = getTranslationDirectory()
        val extensionIndex =
            originalPath.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val extension = if (extensionIndex == -1)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else
            originalPath.substring(extensionIndex)

        val fileName = if (!android.text.TextUtils.isEmpty(prefix))
            prefix + extension
        else
            DATE_FORMAT.format(System.currentTimeMillis()) + extension

        return destinationDir.absolutePath + "/" + fileName
    }

    fun createUniqueFilePath(extension: String): String {
        // mkdir creates only the final level, so the DCIM folder itself must already exist for
        // this to succeed.
        val dcimDir = File(dcimDirectoryPath)
        if (!dcimDir.exists()) {
            dcimDir.mkdir()
        }
        // The extension is lowercased with Locale.ROOT and joined with a literal dot, so "JPG"
        // gives "<uuid>.jpg".
        val filePath = dcimDir.absolutePath + File.separator + UUID.randomUUID()
            .toString() + "." + extension.lowercase(Locale.ROOT)

        return filePath
    }

    fun isPdfFile(path: String): Boolean {
        // Every is...File check follows this pattern: take the text after the last token,
        // lowercase it with the default locale and compare it with the RCFileType suffix values as
        // they are. A path with no token yields "".
        val extension = getFileExtension(path).lowercase(Locale.getDefault())
        return extension == RCFileType.PDF.suffix
    }

    fun isTxtFile(path: String): Boolean {
        val extension = getFileExtension(path).lowercase(Locale.getDefault())
        return extension == RCFileType.TXT.suffix
    }

    fun isSrtFile(path: String): Boolean {
        val extension = getFileExtension(path).lowercase(Locale.getDefault())
        return extension == RCFileType.SRT.suffix
    }

    fun isWordFile(path: String): Boolean {
        val extension = getFileExtension(path).lowercase(Locale.getDefault())
        // Any one of the three suffixes counts as a Word file.
        return extension == RCFileType.DOC.suffix || extension == RCFileType.DOCX.suffix
                || extension == RCFileType.DOT.suffix
    }

    fun isExcelFile(path: String): Boolean {
        val extension = getFileExtension(path).lowercase(Locale.getDefault())
        return extension == RCFileType.XLSX.suffix || extension == RCFileType.XLS.suffix
                || extension == RCFileType.XLA.suffix
                || extension == RCFileType.XLT.suffix
    }

    fun isPptFile(path: String): Boolean {
        val extension = getFileExtension(path).lowercase(Locale.getDefault())
        return extension == RCFileType.PPTX.suffix || extension == RCFileType.PPT.suffix
                || extension == RCFileType.POT.suffix
                || extension == RCFileType.PPS.suffix
                || extension == RCFileType.PPA.suffix
    }

    fun isAudioFile(path: String): Boolean {
        val extension = getFileExtension(path).lowercase(Locale.getDefault())
        // Matches any of eight audio suffixes.
        return extension == RCFileType.MP3.suffix || extension == RCFileType.WAV.suffix
                || extension == RCFileType.AMR.suffix
                || extension == RCFileType.WMA.suffix
                || extension == RCFileType.OGG.suffix
                || extension == RCFileType.AAC.suffix
                || extension == RCFileType.FLAC.suffix
                || extension == RCFileType.M4A.suffix
    }

    /**
     * Returns the text after the last extension separator, or "" if there is none
     */
    fun getFileExtension(path: String?): String {
        // Starts empty so that paths without the token return "". The token itself is left out
        // (index + 1). Because the whole path is searched, a token in a folder name with none in
        // the file name returns the tail, separators included.
        var extension = ""
        if (path == null) {
            return ""
        }
        val extensionIndex = path.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (extensionIndex >= 0) {
            extension = path.substring(extensionIndex + 1)
        }
        return extension
    }

    /**
     * 读取文件内容为字符串
     */
    fun readFileToString(filePath: String): String {
        // An empty path gives "". A missing file makes FileInputStream throw
        // FileNotFoundException, which is not caught. The stream is closed inside
        // readStreamAsString.
        if (TextUtils.isEmpty(filePath)) {
            return ""
        }

        val file = File(filePath)
        val inputStream = FileInputStream(file)
        return readStreamAsString(inputStream)
    }

    /**
     * 异步写入文本到文件
     */
    suspend fun writeTextToFile(file: File, text: String, append: Boolean): Boolean {
        // Empty text is replaced by a single space, so each call writes at least one character.
        // The write runs through ViewUtils.withIO and reports true once use has closed the writer;
        // append chooses between extending and overwriting the file.
        val finalText = if (android.text.TextUtils.isEmpty(text)) " " else text
        return ViewUtils.withIO {
            FileWriter(file, append).use { writer -> writer.write(finalText) }
            true
        }
    }

    fun getNameFromPath(filePath: String): String {
        try {
            val file = File(filePath)
            return file.getName()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 将输入流读取为字符串
     */
    @Throws(IOException::class)
    fun readStreamAsString(inputStream: InputStream): String {
        // Copies in 4096-byte chunks until read returns 0 or -1, then decodes the bytes with the
        // platform default charset. The stream is closed here after the string is built, so the
        // caller gives up ownership of it.
        val baos = ByteArrayOutputStream()
        val bufferSize = 4096
        val buffer = ByteArray(bufferSize)
        var bytesRead: Int

        while (true) {
            bytesRead = inputStream.read(buffer)
            if (bytesRead <= 0) break
            baos.write(buffer, 0, bytesRead)
        }

        return String(baos.toByteArray(), Charset.defaultCharset()).also {
            inputStream.close()
            baos.close()
        }
    }

    /**
     * 获取不带扩展名的文件名
     */
    fun getFileNameWithoutExtension(filePath: String): String? {
        if (isBlank(filePath)) return ""

        // Uses a literal '.' for the extension. "/a/b.c/file" has its dot before the last
        // separator, so the else branch gives "file"; "/a/b/file.txt" gives "file"; "/a/b/.hidden"
        // gives "". Every branch returns a String, so null is never returned.
        val extensionIndex = filePath.lastIndexOf('.')
        val separatorIndex = filePath.lastIndexOf(File.separator)

        return if (separatorIndex == -1) {
            // 无路径分隔符
            if (extensionIndex != -1) filePath.substring(0, extensionIndex) else filePath
        } else {
            // 有路径分隔符
            when {
                extensionIndex != -1 && separatorIndex <= extensionIndex ->
                    filePath.substring(separatorIndex + 1, extensionIndex)
                else -> filePath.substring(separatorIndex + 1)
            }
        }
    }

    /**
     * 检查字符串是否为空或只包含空白字符
     */
    fun isBlank(s: String?): Boolean {
        // s must not be null, because !! throws NullPointerException. An empty string skips the
        // loop and counts as blank.
        for (char in s!!) {
            if (!Character.isWhitespace(char)) {
                return false
            }
        }
        return true
    }

    /** 格式化文件大小 */
    @Synchronized
    fun formatFileSize(fileSize: Long): String {
        val cacheFileSize: String
        if (fileSize >= 1073741824L) {
            cacheFileSize = String.format(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                fileSize.toDouble() / 1073741824L
            ) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (fileSize >= 1048576L) {
            cacheFileSize = String.format(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                fileSize.toDouble() / 1048576L
            ) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (fileSize >= 1024L) {
            cacheFileSize = String.format(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                fileSize.toDouble() / 1024L
            ) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            cacheFileSize = fileSize.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        return cacheFileSize
    }

    fun createUniqueDirectory(): File {
        val baseDir = getFilesDirectory()
        // A decoded prefix plus a random UUID, so each call normally yields a new folder, which is
        // created under getFilesDirectory().
        val subDirectory = File(baseDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + UUID.randomUUID())
        if (!subDirectory.exists()) {
            subDirectory.mkdirs()
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        subDirectory.absolutePath
        return subDirectory
    }

    val filesDirectoryPath: String
        get() {
            // The same create-on-demand pattern, returned as a path string. The four getters below
            // differ only in their decoded folder names.
            val baseDir = getFilesDirectory()
            val appDir = File(baseDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (!appDir.exists()) {
                appDir.mkdirs()
            }
            return appDir.absolutePath
        }

    /**
     * Used by buildDestinationPath.
     */
    fun getTranslationDirectory(): File {
        val baseDir = getFilesDirectory()
        val appDir = File(baseDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        return appDir
    }

    fun getDataDirectory(): File {
        val baseDir = getFilesDirectory()
        val appDir = File(baseDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        return appDir
    }

    fun getDocumentDirectory(): File {
        val baseDir = getFilesDirectory()
        val appDir = File(baseDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        return appDir
    }

    /**
     * Used by createRandomFilePath and compressBitmapToFile, so bitmaps saved without a folder
     * land here.
     */
    fun getAppDirectory(): File {
        val baseDir = getFilesDirectory()
        val appDir = File(baseDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        return appDir
    }

    /**
     * 检查文件是否存在且大小大于0
     */
    /** Creates the parent folders and the file; null if that failed */
    fun fixOverFilePath(file: File): File? = try {
        // The mkdirs result is ignored; a failure shows up when createNewFile throws IOException,
        // which gives null. An existing file is returned as is, and so is an existing directory,
        // because exists() is true for both.
        file.parentFile?.mkdirs()
        if (file.exists() || file.createNewFile()) file else null
    } catch (e: IOException) {
        null
    }

    fun isFileValid(filePath: String): Boolean {
        // Only true when the file exists and is longer than zero bytes.
        return isNonEmptyFile(File(filePath))
    }

    /**
     * 构建新的文件路径。
     */
    fun makeFreshFilePath(originalFileName: String, date: String = DATE_FORMAT.format(System.currentTimeMillis())): String {
        // Each call creates a new unique folder. The date is joined to the name with no separator,
        // so date "X" and name "a.txt" give "<dir>/Xa.txt". The default date is formatted at call
        // time.
        val dirPath = createUniqueDirectory().absolutePath + "/" + date + originalFileName
        val tempFile = File(dirPath)
        if (tempFile.exists()) {
            tempFile.delete()
        }
        return dirPath
    }

    /**
     * 检查文件是否为非空有效文件
     */
    fun isNonEmptyFile(file: File): Boolean {
        return file.exists() && file.length() > 0L
    }

    fun isExistingNonEmptyFile(filePath: String?): Boolean {
        // Null or empty paths give false before any File is built.
        if (!android.text.TextUtils.isEmpty(filePath)) {
            val file = File(filePath)
            return file.exists() && file.length() > 0
        }
        return false
    }

    fun copyAssetToFile(assetManager: AssetManager, assetFilePath: String, targetFilePath: String): Boolean {
        // An existing non-empty target counts as done and its contents are not compared with the
        // asset. The empty-path check comes second, which works because isExistingNonEmptyFile is
        // false for an empty path.
        if (isExistingNonEmptyFile(targetFilePath)) {
            return true
        }
        if (android.text.TextUtils.isEmpty(targetFilePath)) {
            return false
        }

        var fos: FileOutputStream? = null
        var targetFile: File? = null

        try {
            fos = FileOutputStream(targetFilePath)
            targetFile = File(targetFilePath)

            val buffer = ByteArray(1024)
            val inputStream = assetManager.open(assetFilePath)

            var bytesRead: Int
            while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                fos.write(buffer, 0, bytesRead)
            }

            fos.flush()
            fos.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            if (targetFile != null && targetFile.exists()) {
                targetFile.delete()
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing again after the close in the try block does no harm, since closing a closed
            // FileOutputStream has no effect.
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return true
    }

    /**
     * Opens the file with a matching app, using the MIME type registered for its extension
     */
    fun openFile(context: Context, file: File) {
        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val uri: Uri
        // Above SDK 23 a FileProvider URI is used, whose authority is the package name plus a
        // decoded suffix and must match the provider declared for the app. getUriForFile throws
        // IllegalArgumentException for files outside the provider's configured paths, and the
        // permission flags are added only in this branch.
        if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(
                context,
                context.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                file
            )
            intent.addFlags(64)
            intent.addFlags(3)
        } else {
            uri = Uri.fromFile(file)
        }
        intent.addFlags(268435456)
        var mimeType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val name = file.name
        val extensionIndex = name.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Requiring index > 0 means names that begin with the token keep the default type. Unlike
        // getFileExtension, the extension here keeps the token, so MyMimeMap keys must use that
        // form. startActivity throws ActivityNotFoundException when no app handles the type.
        if (extensionIndex > 0) {
            val extension = name.substring(extensionIndex, name.length).lowercase(Locale.getDefault())
            val mimeHashMap: HashMap<String, String> = MyMimeMap.mimeHashMap
            if (!TextUtils.isEmpty(extension) && mimeHashMap.keys.contains(extension)) {
                mimeType = mimeHashMap[extension]!!
            }
        }
        intent.setDataAndType(uri, mimeType)
        context.startActivity(intent)
    }

    fun renameFile(path: String, newName: String): String {
        if (TextUtils.isEmpty(newName)) {
            return ""
        }
        val file = File(path)
        // Only an existing regular file is renamed, and it stays in its own parent folder.
        // Directories, missing paths and empty names give "".
        if (file.exists() && file.isFile) {
            val renamedFile = File(file.parent, newName)
            file.renameTo(renamedFile)
            return renamedFile.absolutePath
        }
        return ""
    }

    fun buildFilePath(name: String?): String {
        if (name == null) {
            // A null name throws NullPointerException at once, with a decoded message.
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // The decoded suffix is appended only when the name does not already end with it, so
        // calling twice does not add it twice.
        var fileName: String = name
        if (!fileName.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val builder = StringBuilder(fileName)
            fileName = builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
        }
        val baseDir = getFilesDirectory()
        val subDir = File(baseDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!subDir.exists()) {
            subDir.mkdirs()
        }
        // No separator is added between folder and name, so the name must begin with one to land
        // inside the folder. With the folder "/d" and the name "x", the result would be "/dx".
        return subDir.absolutePath + fileName
    }

    /**
     * The body matches buildFilePath: null throws, and the other paths always return a string.
     */
    fun buildFilePathOrNull(name: String?): String? {
        if (name == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        var fileName: String = name
        if (!fileName.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val builder = StringBuilder(fileName)
            fileName = builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
        }
        val baseDir = getFilesDirectory()
        val subDir = File(baseDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!subDir.exists()) {
            subDir.mkdirs()
        }
        return subDir.absolutePath + fileName
    }

    /**
     * Each example path is built on first access, which is also when its subfolder is created.
     * Kotlin's default lazy is synchronized, so concurrent first reads build the value once.
     */
    private val EXAMPLE_NO_SPEAK_WOMAN: String by lazy {
        buildFilePath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private val EXAMPLE_SPEAK_WOMAN: String by lazy {
        buildFilePath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private val EXAMPLE_NO_SPEAK_MAN: String by lazy {
        buildFilePath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private val EXAMPLE_SPEAK_MAN: String by lazy {
        buildFilePath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /** 示例图片路径 */
    val EXAMPLE_IMAGE: String by lazy {
        buildFilePath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private val EXAMPLE_ERROR_CORRECTION: String by lazy {
        buildFilePath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Built once on first use, so it keeps the default locale in effect at that moment.
     * buildDestinationPath and makeFreshFilePath share this one instance.
     */
    val DATE_FORMAT: SimpleDateFormat by lazy {
        SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
    }
}
