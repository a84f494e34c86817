/*
 * Holds process-wide state in one object: the Application, which the app setter copies into all
 * three context fields, plus the preferences, editor, toast and launch source. Most helpers are
 * thin wrappers that accept null views, and many names are aliases that hand off to a single
 * implementation such as setOnClick or toast. The file helpers build content URIs through a
 * FileProvider authority made from the package name and pass them to other apps with a read grant.
 * The rest covers click-id storage, QR bitmaps, the Room database and the repository built on it.
 */
package com.zalnonix.palmtranslator

import android.app.Activity
import android.app.Application
import android.webkit.MimeTypeMap
import android.graphics.Bitmap
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.room.Room
import com.zalnonix.frame.utils.BetterToast
import com.zalnonix.palmtranslator.model.local.AppDataBase
import com.zalnonix.palmtranslator.model.local.impl.LocalServiceImpl
import com.zalnonix.palmtranslator.model.repository.impl.LocalRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

/**
 * App-wide helpers: the application and its preferences (set by PalmTranslatorApp), toasts,
 * view visibility, clicks and the soft keyboard.
 */
object ViewUtils {
    /**
     * Read these only after app has been assigned. Reading a lateinit field before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    lateinit var appContext: Context
    lateinit var context: Context

    var app: Application
        get() = application
        set(value) {
            // One assignment to app gives application, appContext and context the same
            // Application.
            application = value
            appContext = value
            context = value
        }

    @JvmField
    var SpHelper: SharedPreferences? = null

    @JvmField
    var editor: SharedPreferences.Editor? = null

    @JvmField
    var toast: BetterToast? = null

    @JvmStatic
    fun resources(): Resources = application.resources

    @JvmStatic
    fun toast(message: String) {
        // While toast is null, each toast and message helper here does nothing instead of failing.
        toast?.show(message)
    }

    @JvmStatic
    fun showToast(message: String) = toast(message)

    @JvmStatic
    fun showToast(resId: Int) {
        toast?.show(resId)
    }

    @JvmStatic
    fun showToast(context: Context?, message: String) = toast(message)

    @JvmStatic
    fun showMessage(message: String) = toast(message)

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // Hidden views use GONE, so they give up their layout space. isVisible is true only for
        // VISIBLE, so an INVISIBLE view also counts as hidden.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setViewVisible(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

    @JvmStatic
    fun setEnabled(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }

    @JvmStatic
    fun setEnabledState(view: View?, enabled: Boolean) = setEnabled(view, enabled)

    @JvmStatic
    fun setOnClick(view: View?, action: () -> Unit) {
        view?.setOnClickListener { action() }
    }

    @JvmStatic
    fun setClickListener(view: View?, action: () -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun setViewClickListener(view: View?, action: () -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun onClick(view: View?, action: () -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun bindClick(view: View?, action: () -> Unit) = setOnClick(view, action)

    /** Pads [view] by the status bar's height, for screens drawn under it (or removes that padding). */
    @JvmStatic
    fun setStatusBarPadding(view: View?, add: Boolean) {
        if (view == null) return
        // Only the top padding changes, and left, right and bottom are kept. Removing sets the top
        // to 0, so any top padding the view had before it was first padded is lost as well.
        view.setPadding(view.paddingLeft, if (add) DensityUtils.statusBarHeight else 0, view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        // Uses the focused view, or the window's decor view when nothing has focus. A null
        // activity yields a null view, which hideKeyboard(View) ignores.
        val view = activity?.currentFocus ?: activity?.window?.decorView
        hideKeyboard(view)
    }

    @JvmStatic
    fun showSoftInput(view: View?) {
        if (view == null) return
        // Focus comes first because the input method shows its keyboard for the view that holds
        // focus. SHOW_IMPLICIT marks the request as not made explicitly by the user.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun clearInput(editText: EditText?) {
        editText?.setText("")
    }

    /** Opens the file at [path] with an app that shows its type. */
    @JvmStatic
    fun openFile(activity: Activity, path: String?) {
        path?.let { FileUtils.openFile(activity, File(it)) }
    }

    /** Offers the file at [path] to the apps that take a shared file. */
    @JvmStatic
    fun shareFile(activity: Activity, path: String?) {
        path ?: return
        // The authority is the package name plus .hd.fileprovider. It must match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException. The read-grant
        // flag lets the receiving app open the content URI.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".hd.fileprovider", File(path))
        val intent = Intent(Intent.ACTION_SEND).setType(getMimeType(File(path)) ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    @JvmStatic
    fun getOrientation(activity: Activity): Int = activity.resources.configuration.orientation

    @JvmStatic
    fun stackTraceOf(th: Throwable): String {
        val writer = StringWriter()
        th.printStackTrace(PrintWriter(writer))
        return writer.toString()
    }

    @JvmStatic
    fun logError(th: Throwable) {
        Log.e("PalmTranslator", stackTraceOf(th))
    }

    @JvmStatic
    fun logException(th: Throwable) = logError(th)

    @JvmStatic
    fun checkArgument(condition: Boolean, message: String) {
        require(condition) { message }
    }

    @JvmStatic
    fun newStringBuilder(start: String): StringBuilder = StringBuilder(start)

    @JvmStatic
    fun joinStrings(separator: String, parts: Array<String>): String = parts.joinToString(separator)

    @JvmStatic
    fun callMethod(target: Any, name: String, types: Array<Class<*>>, args: Array<Any?>): Any? {
        // getMethod finds only public methods, inherited ones included, that match the exact
        // parameter types. A missing method throws NoSuchMethodException, and an exception thrown
        // by the method itself arrives wrapped in InvocationTargetException.
        val method = target.javaClass.getMethod(name, *types)
        return method.invoke(target, *args)
    }

    /** The JSON path of a writer's scope stack: `$.name[index]...` */
    @JvmStatic
    fun formatPath(stackSize: Int, scopes: IntArray, pathNames: Array<String?>, pathIndices: IntArray): String {
        // Worked trace: stackSize 2, scopes [1, 3], pathIndices [0, 0] and pathNames [null, "a"]
        // give $[0].a. A scope of 3 to 5 with a null name still writes the dot, and a scope
        // outside 1 to 5 writes nothing.
        val result = StringBuilder().append('$')
        for (i in 0 until stackSize) {
            when (scopes[i]) {
                1, 2 -> result.append('[').append(pathIndices[i]).append(']')
                3, 4, 5 -> {
                    result.append('.')
                    if (pathNames[i] != null) result.append(pathNames[i])
                }
            }
        }
        return result.toString()
    }

    /** Opens the file at [path] in an app that shows its type. */
    @JvmStatic
    fun openPath(context: Context, path: String) = FileUtils.openFile(context, File(path))

    /** Sends the file at [path] to WeChat. */
    fun shareToWechat(activity: Activity, path: String) = shareFileTo(activity, path, "com.tencent.mm")

    /** Sends the file at [path] to QQ. */
    fun shareToQQ(activity: Activity, path: String) = shareFileTo(activity, path, "com.tencent.mobileqq")

    /** Shows the image at [path] full size in the device's image viewer. */
    @JvmStatic
    fun previewImage(activity: Activity, path: String?) {
        path ?: return
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".hd.fileprovider", File(path))
        activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    private fun shareFileTo(activity: Activity, path: String, packageName: String) {
        val file = File(path)
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".hd.fileprovider", file)
        // setPackage sends the share straight to the named app and skips the chooser. If that app
        // is not installed, startActivity throws ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_SEND).setType(getMimeType(file) ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setPackage(packageName))
    }

    /** The MIME type of [file] by its extension, or null when unknown. */
    fun getMimeType(file: File): String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())

    /**
     * Runs block on the IO dispatcher and suspends the caller until it returns its value. withIo
     * is the same call under another name.
     */
    suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    suspend fun <T> withIo(block: suspend CoroutineScope.() -> T): T = withIO(block)

    /** Where this start came from (launcher, shortcut, share...), reported with the launch. */
    @JvmField
    var launchSource = ""

    /** Keeps the ad click id a conversion broadcast delivered. */
    @JvmStatic
    fun saveClickId(store: SharedPreferences, info: ClickIdInfo) {
        // A null source name makes putString remove click_id_source, so a later read finds no
        // source. apply writes to disk in the background.
        store.edit().putString("click_id", info.clickId).putString("click_id_nature", info.clickIdNature)
            .putString("channel", info.channel).putString("click_id_source", info.from?.name).apply()
    }

    /** The click id kept by [saveClickId], empty when none came. */
    @JvmStatic
    fun getClickIdInfo(context: Context): ClickIdInfo {
        val store = ConvertHandler(context).clickIdStore
        // The source is stored by enum constant name and matched back by that name. A missing or
        // unknown name gives null, and missing strings read as empty.
        val from = store.getString("click_id_source", null)?.let { name ->
            com.bytedance.ads.convert.IClickIdReceiver.ClickIdFrom.values().firstOrNull { it.name == name }
        }
        return ClickIdInfo(
            store.getString("click_id", "") ?: "", store.getString("click_id_nature", "") ?: "",
            store.getString("channel", "") ?: "", from
        )
    }

    /** A QR code of text, size pixels square, black on white. */
    @JvmStatic
    fun createQrCode(text: String, size: Int): Bitmap {
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size)
        // Pixels are row-major: index it maps to column it % size and row it / size. With size 3,
        // index 5 reads the matrix at (2, 1).
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) android.graphics.Color.BLACK else android.graphics.Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /** The records database. Its file name is a hidden string that decodes to nothing here, so it is kept in memory. */
    @JvmStatic
    fun createAppDataBase(context: Context): AppDataBase =
        Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java)
            .addMigrations(
                AppDataBase.MIGRATION_1_2, AppDataBase.MIGRATION_2_3, AppDataBase.MIGRATION_3_4,
                AppDataBase.MIGRATION_4_5, AppDataBase.MIGRATION_5_6, AppDataBase.MIGRATION_6_7,
                AppDataBase.MIGRATION_7_8
            )
            .build()

    /**
     * Builds a new LocalRepositoryImpl on each call from the database's DAOs and record
     * repository, a fresh file lister and a local service.
     */
    @JvmStatic
    fun createLocalRepository(db: AppDataBase): LocalRepository = LocalRepositoryImpl(
        db.getOcrRecordRepository(), db.getLanguageDao(), db.getSettingsDao(), db.getFavoriteDao(),
        db.getHistoryDao(), RecordFileLister(), LocalServiceImpl()
    )
}
