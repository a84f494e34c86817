/*
 * Receives a file shared into the app, copies it into the app's external files directory and
 * passes the copy's path to openFile. onCreate checks that a Uri arrived, then asks
 * PermissionHelper for storage access and, if granted, launches handlerUri in lifecycleScope.
 * handlerUri finds a display name, checks its extension, copies the bytes on the IO dispatcher and
 * opens the copy only if it is non-empty. Each failure path shows a toast and finishes the
 * activity.
 */
package com.zalnonix.palmtranslator.ui.activity.receive

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.zalnonix.palmtranslator.ExceptionHub
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.UriPathResolver
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.zalnonix.palmtranslator.utils.QuickToast
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

abstract class BaseReceiveActivity : Hilt_BaseReceiveActivity() {
    @Inject
    lateinit var toast: QuickToast
    // Lower-case extensions that handlerUri accepts
    val allowedExtensions: Array<String> = arrayOf()
    /**
     * Lazy, so the intent is read once, on first access. The sources are tried in order: a keyed
     * extra, then intent.data, then the first clip item. The result is null when none of them
     * holds a Uri.
     */
    val receiverUri:Uri? by lazy {
        intent.getParcelableExtra<Uri>(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: intent.data ?: intent.clipData?.getItemAt(DEFAULT_INDEX)?.uri
    }
    /**
     * Receives the absolute path of the copied file, and only after it is known to be non-empty;
     * the base body does nothing.
     */
    open fun openFile(path: String) {

    }
    /**
     * Launched from lifecycleScope, so the toasts and finish calls run on the main thread; only
     * the copy switches to Dispatchers.IO.
     */
    suspend fun handlerUri(uri: Uri){
            var name: String = ""
            var cursor: Cursor? = null
            try {
                // Any exception here, including a null cursor failing the !! check, is only
                // logged, so the path fallback below still runs.
                cursor = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                if (cursor!!.moveToFirst() && !cursor.isNull(DEFAULT_INDEX)) {
                    name = cursor.getString(DEFAULT_INDEX)
                }
            } catch (e: Exception) {
                Log.w("DocumentFile", "Failed query: $e")
            } finally {
                cursor?.close()
            }
            // Fallback for providers without a display name: resolve a path and take its file
            // name.
            if(TextUtils.isEmpty(name)){
                UriPathResolver.getPath(this, uri)?.apply {
                    if(!TextUtils.isEmpty(this)){
                        name = FileUtils.getNameFromPath(this)
                    }
                }
            }
            if(TextUtils.isEmpty(name)){//可读取的有效文件名为空
                toast.show(getString(R.string.file_cant_be_read))
                finish()
                return
            }
            else if(FileUtils.getFileExtension(name).lowercase() !in allowedExtensions){//此文件类型不支持
                toast.show(getString(R.string.file_type_not_supported))
                finish()
                return
            }
            name = if(TextUtils.isEmpty(name)){
                resources.getString(R.string.app_name)+FileUtils.DATE_FORMAT.format(System.currentTimeMillis())+"-"+name
            }else{
                name
            }

            val receiveDir = FileUtils.getExternalFilesDirectory()
            // File(name).name keeps only the last segment, so "../x/a.pdf" becomes "a.pdf". The
            // canonical-parent check below rejects anything that still resolves outside
            // receiveDir.
            val receiveFile = File(receiveDir, File(name).name)
            if(receiveFile.canonicalFile.parentFile != receiveDir.canonicalFile){
                toast.show(getString(R.string.file_cant_be_read))
                finish()
                return
            }
            val receivePath = receiveFile.absolutePath
            withContext(Dispatchers.IO) {
                try {
                    contentResolver.openFileDescriptor(uri, StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.apply {
                        val fileInputStream = FileInputStream(fileDescriptor)
                        // append=false overwrites an earlier received file of the same name.
                        val outputStream = FileOutputStream(File(receivePath), false)
                        val buffer = ByteArray(1024)
                        var read: Int
                        while (fileInputStream.read(buffer).also { read = it } > 0) {
                            outputStream.write(buffer, 0, read)
                        }
                        outputStream.flush()
                        fileInputStream.close()
                        outputStream.close()
                        close()
                    }
                }catch (e:IOException){
                    // Only IOException is caught and reported; the emptiness check below then
                    // decides the outcome.
                    ExceptionHub.DISPATCHER.onError(e)
                }
            }
            // Also covers a provider that returned no descriptor, since no file is written then.
            if(FileUtils.isNonEmptyFile(File(receivePath))){
                openFile(receivePath)
            }
            else{
                toast.show(getString(R.string.file_cant_be_read))
                finish()
            }
    }

    companion object{
        /**
         * Index of the single projected column and of the clip item that is taken.
         */
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no Uri nothing can be received, so the activity ends before any permission request.
        receiverUri?:let {
            toast.show(getString(R.string.file_cant_be_read))
            finish()
            return
        }
        // The first callback starts the copy, and the second shows the storage-permission text and
        // finishes. The final flag depends on the Uri's scheme.
        PermissionHelper.appendManagerStorePermission(this, {
            lifecycleScope.launch {
                handlerUri(receiverUri?:return@launch)
            }
        }, {
            getString(R.string.perm_storage).apply {
                toast.show(this)
                finish()
            }
        },receiverUri?.scheme == StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
