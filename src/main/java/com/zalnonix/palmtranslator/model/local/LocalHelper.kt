/*
 * Provides shared helpers for timestamp text, fixed storage paths, copying a byte range of a file
 * into a temporary chunk file, and applying GPUImage filters to bitmaps. The date formatters are
 * created on first use and then reused, while the eight path strings are built once when the
 * object is initialized. A caller can copy a file in chunks with copyFileChunk: each call writes
 * one chunk, adds it to the caller's list and returns the read position it reached. applyFilter
 * chooses a filter from the RCFilter ordinal and returns the rendered bitmap.
 */
package com.zalnonix.palmtranslator.model.local

import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import com.zalnonix.palmtranslator.AdjustFilter
import com.zalnonix.palmtranslator.AlphaFilter
import com.zalnonix.palmtranslator.BrightnessFilter
import com.zalnonix.palmtranslator.ColorFilter
import com.zalnonix.palmtranslator.FeatureRegistryInitializer
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.FilterGroup
import com.zalnonix.palmtranslator.ModelKeys
import com.zalnonix.palmtranslator.SepiaFilter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.cyberagent.android.gpuimage.GPUImage

object LocalHelper {

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Each formatter is built on its first .value access, using the default locale at that moment,
     * so a later locale change does not affect a formatter that already exists.
     */
    private val scanPDfDateFormatTime : Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
    }
    val dateFormat: Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
    }
    private val dateFormatTime : Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
    }
    private val dayFormatTime : Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
    }
    /**
     * Every path is the external storage directory plus a decoded suffix, evaluated once at object
     * initialization.
     */
    val weekDataPath: String = Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val monthDataPath: String = Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val settingPath: String = Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val yearDataPath: String = Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val advisePath: String = Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val filterPath: String = Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val cachePath: String = Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val exportPath: String = Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun insertTimestamp(
        prefix: String = "",
        suffix: String = ""
    ): String {
        // With the default empty prefix and suffix the result is only the formatted current time;
        // with prefix "IMG_" and suffix ".jpg" it is "IMG_" + time + ".jpg".
        val timeStamp = dateFormat.value.format(System.currentTimeMillis())
        return "$prefix$timeStamp$suffix"
    }

    /** A record's default name: the time now between [prefix] and [suffix]. */
    fun dateFormatTime(prefix: String = "", suffix: String = ""): String =
        "$prefix${dateFormatTime.value.format(System.currentTimeMillis())}$suffix"

    fun isWithinDay(oldTime: Long, newTime: Long): Boolean {
        // An oldTime of 0 is treated as no earlier record, so it always counts as within a day.
        if (oldTime == 0.toLong()) return true
        val diff = newTime - oldTime
        // The limit is 86,400,000 ms: old 1,000 and new 86,401,000 give a diff of exactly
        // 86,400,000, which returns false. A newTime earlier than oldTime gives a negative diff
        // and returns true.
        return diff < 24 * 60 * 60 * 1000
    }

    fun formatDateTime(currentTime: Long): String {
        // The Long is boxed and formatted as epoch milliseconds.
        val result = dateFormatTime.value.format(currentTime)
        return result
    }

    fun formatDay(currentTime: Long): String {
        val result = dayFormatTime.value.format(currentTime)
        return result
    }

    // 从文件的特定位置开始复制一部分内容
    fun copyFileChunk(
        originalFile: File,
        startPosition: Int,
        startIndex: Long,
        endIndex: Long,
        tempFiles: ArrayList<File>
    ): Long {
        val rootDir = FileUtils.getFilesDirectory()
        val tempDirName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val tempFolder = File(rootDir, tempDirName)

        if (!tempFolder.exists()) {
            tempFolder.mkdirs()
        }

        val delimiter = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val fullName = originalFile.name
        val extension = MismatchMessageBuilder.getListItemFromEnd(fullName.split(delimiter), 1)

        val prefix = ModelKeys.prefixFor(originalFile.name)
        // Chunks of the same file differ only by startPosition, so two calls with the same
        // startPosition target the same file name.
        val tempFileName = "$prefix$startPosition.$extension"

        val newTempFile = File(tempFolder, tempFileName)
        // RandomAccessFile never truncates when it opens a file, so deleting first keeps tail
        // bytes from an older, longer chunk out of the new one.
        if (newTempFile.exists()) {
            newTempFile.delete()
        }

        val newTempFileName = newTempFile.absolutePath
        val tempFilePath = newTempFileName

        val byteBuffer = ByteArray(1024)
        var bytesRead: Int

        var randomAccessFileReader: RandomAccessFile? = null
        var randomAccessFileWriter: RandomAccessFile? = null

        return try {
            val mode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val targetFile = File(tempFilePath)
            randomAccessFileReader = RandomAccessFile(originalFile, mode)
            randomAccessFileWriter = RandomAccessFile(targetFile, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            randomAccessFileReader.seek(startIndex)
            // The bound is checked only before each read, and a read can take a full 1024 bytes,
            // so the copy can go past endIndex. With startIndex 0 and endIndex 1500, reads end at
            // 1024 and then 2048, so 2048 bytes are copied and 2048 is returned.
            while (randomAccessFileReader.filePointer <= endIndex) {
                bytesRead = randomAccessFileReader.read(byteBuffer)
                if (bytesRead != -1) {
                    randomAccessFileWriter.write(byteBuffer, 0, bytesRead)
                } else {
                    break
                }
            }
            // The chunk is added to the list only after the copy loop finishes; an exception
            // before this point leaves tempFiles unchanged.
            tempFiles.add(targetFile)
            // The reader's final position is returned, and a caller can pass it as the next
            // startIndex.
            randomAccessFileReader.filePointer
        } catch (exception: Throwable) {
            exception.printStackTrace()
            // Any Throwable becomes a 0 result, and a partially written chunk file can remain on
            // disk.
            0L// 出现异常，返回 0
        } finally {
            try {
                randomAccessFileReader?.close()
                randomAccessFileWriter?.close()
            } catch (e: Throwable) {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    e
                )
            }
        }
    }

    fun applyFilter(filter: RCFilter, currentBitmap: Bitmap): Bitmap {
        // Ordinal 0 returns the same bitmap object without creating a GPUImage.
        if (filter.ordinal == 0) return currentBitmap

        val gpuImage = GPUImage(ViewUtils.context)
        gpuImage.setImage(currentBitmap)

        // 按 RCFilter 的序号选择滤镜，序号 0 表示不加滤镜
        gpuImage.setFilter({
            // The lambda is invoked immediately and its result is non-null asserted. Branch 0
            // cannot be reached after the early return, and ordinals above 5 throw.
            when (filter.ordinal) {
                0 -> null
                1 -> SepiaFilter()
                2 -> {
                    FeatureRegistryInitializer().apply {
                        // In this group, index 0 must be an AdjustFilter and index 1 a
                        // ColorFilter, or the cast throws. Each value is stored in its field and
                        // also pushed to the shader location with setFloat.
                        val adjustFilter = filters[0] as AdjustFilter
                        adjustFilter.value = 0.1f
                        adjustFilter.setFloat(adjustFilter.valueLocation, 0.1f)
                        val colorFilter = filters[1] as ColorFilter
                        colorFilter.level = 2.5f
                        colorFilter.setFloat(colorFilter.levelLocation, 2.5f)
                    }
                }
                3 -> AdjustFilter(0.1f)
                4 -> {
                    FilterGroup().apply {
                        val alphaFilter = filters[1] as AlphaFilter
                        // Ordinals 4 and 5 build the same group and differ only in alpha
                        // intensity, 0.7 here and 0.25 below.
                        alphaFilter.intensity = 0.7f
                        alphaFilter.setFloat(alphaFilter.intensityLocation, 0.7f)
                        (filters[1] as BrightnessFilter).setBrightness(1f)
                    }
                }
                5 -> {
                    FilterGroup().apply {
                        val alphaFilter = filters[1] as AlphaFilter
                        alphaFilter.intensity = 0.25f
                        alphaFilter.setFloat(alphaFilter.intensityLocation, 0.25f)
                        (filters[1] as BrightnessFilter).setBrightness(1f)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }.invoke()!!)

        // Rendering happens here, with the filter set above applied to the image given to
        // setImage.
        return gpuImage.bitmapWithFilterApplied
    }

}
