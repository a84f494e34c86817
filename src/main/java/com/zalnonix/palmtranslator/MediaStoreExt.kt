package com.zalnonix.palmtranslator

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File

/** Whether the page may read the device's media; if not, asks for it and answers false. */
fun Fragment.checkPermission(): Boolean {
    // From Android 13, reading images needs READ_MEDIA_IMAGES. Before that, READ_EXTERNAL_STORAGE.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.READ_EXTERNAL_STORAGE
    if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) return true
    // The answer arrives later in the fragment's permission result under request code 1. False
    // here means "not yet", not "denied".
    requestPermissions(arrayOf(permission), 1)
    return false
}

/**
 * The file path of a picked media row: its _data column, or else a copy of its content in the
 * cache folder (named by [mediaId]).
 */
fun queryFilePath(context: Context, uri: Uri?, mediaId: Long): String {
    // With no uri, the row is looked up in the files table by its id.
    val source = uri ?: ContentUris.withAppendedId(MediaQuery.FILES_URI, mediaId)
    context.contentResolver.query(source, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val path = cursor.getString(0)
            // The path is used only if it is non-empty and names an existing file. Otherwise the
            // content is copied.
            if (!path.isNullOrEmpty() && File(path).exists()) return path
        }
    }
    // The same mediaId always maps to the same cache file, so writing again overwrites an earlier
    // copy.
    val copy = File(context.cacheDir, "album_$mediaId")
    context.contentResolver.openInputStream(source)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
    return copy.path
}
