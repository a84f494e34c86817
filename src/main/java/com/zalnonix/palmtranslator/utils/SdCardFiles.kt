/*
 * Queries the media store for files of a category and turns each row into a FileEntry. The
 * selection string is built from decoded fragments: a media-type clause first, then, when the
 * category has formats, one clause per format joined by separators and closed by a final fragment.
 * Path, size and time fall back to the file on disk when the store leaves them empty or zero. Rows
 * whose file reports zero length or is a directory are dropped.
 */
package com.zalnonix.palmtranslator.utils

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import android.text.TextUtils

import androidx.core.content.ContentResolverCompat

import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.UriPathResolver
import com.zalnonix.palmtranslator.utils.LocalFileLoader.CategoryFormat
import com.zalnonix.palmtranslator.utils.LocalFileLoader.FileEntry

import java.io.File

fun getSDCardFiles(category: CategoryFormat): List<FileEntry> {
    val formatList = category.format.toList()

    // 音频文件对应媒体类型 2，其余类型为 0
    val mediaType = if (category == CategoryFormat.AUDIO) 2 else 0

    // 构建查询条件
    val selection = StringBuilder()

    // Both branches append a prefix and then the type number, so AUDIO ends the clause with 2 and
    // every other category ends it with a literal 0.
    if (mediaType == 0) {
        selection.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        selection.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(0)
    } else {
        selection.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        selection.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(mediaType)
    }

    // 如果有格式列表，追加到查询条件
    if (formatList.isNotEmpty()) {
        selection.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // 创建格式匹配条件
        formatList.forEachIndexed { index, format ->
            selection.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            selection.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(format)
            selection.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // 非最后一项时追加连接符
            if (index < formatList.size - 1) {
                selection.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        // Closes the group opened before the loop, and is appended only when formats exist.
        selection.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    val sortOrder = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 执行查询
    val cursor: Cursor = ContentResolverCompat.query(
        ViewUtils.application.contentResolver,
        LocalFileLoader.queryUri,
        LocalFileLoader.queryProjection,
        selection.toString(),
        null,
        sortOrder,
        null
    )

    val result = ArrayList<FileEntry>()
    // Each row's id is appended to this content URI to build the entry's uri below.
    val contentUri = MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    // 处理查询结果
    while (cursor.moveToNext()) {
        val entry = FileEntry()

        // 文件名
        val filename = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        entry.name = filename

        // 获取URI
        val id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        entry.uri = ContentUris.withAppendedId(contentUri, id)

        // 获取文件路径，为空时通过URI解析
        var path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        if (TextUtils.isEmpty(path)) {
            path = UriPathResolver.getPath(ViewUtils.application, entry.uri)
        }
        entry.path = path

        // 获取文件大小和修改时间，查询结果大小为0时改读文件本身
        val file = File(path)
        val lastModified: Long
        entry.size = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        // When the store reports size 0, both size and time come from the file itself. Otherwise
        // the stored time is multiplied by 1000 to match the milliseconds of File.lastModified;
        // for example, 5 becomes 5000.
        if (entry.size == 0L) {
            entry.size = file.length()
            lastModified = file.lastModified()
        } else {
            lastModified = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) * 1000
        }

        // 过滤大小为0的文件和目录
        if (file.length() != 0L && !file.isDirectory) {
            entry.isAvailable = file.isFile || !file.exists()

            // 设置其他属性
            entry.modifiedTime = DateUtils.formatYmdnm(lastModified)
            entry.sizeText = FileUtils.formatFileSize(entry.size)
            entry.dateText = DateUtils.formatYmd(lastModified)
            entry.timestamp = lastModified
            entry.extension = FileUtils.getFileExtension(entry.path)
            // Overwrites the name read from the cursor with the last segment of the resolved path.
            entry.name = File(path).name
            entry.mimeType = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

            result.add(entry)
        }
    }

    cursor.close()
    return result
}
