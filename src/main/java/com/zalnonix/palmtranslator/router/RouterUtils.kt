/*
 * Centralizes the app's page navigation in one stateless object. Most methods build a route with
 * Router2.build or buildGreenChannel, attach typed extras under decoded keys, and call navigation
 * on the given context; some also pass a request code so the caller gets a result. Several routes
 * sit behind gates: checkLoginThen runs its callback only for a logged-in user, toOcr sends
 * non-VIP users of area measurement to openCashier, PermissionHelper wraps the pickers and scan
 * pages, and LibraryFilesChecker chooses between a feature page and a download dialog. toOcr and
 * openRecord pick their targets from the ordinal of RCOcrType, so both depend on that enum's
 * declaration order. The only state written here is global: SensorsReporter's fields and
 * RCRecordConstant.IS_VERTICAL_WORDS are set before navigating and keep their values until the
 * next write.
 */
package com.zalnonix.palmtranslator.router

import com.zalnonix.palmtranslator.model.bean.NationalLang
import com.zalnonix.palmtranslator.model.bean.Gender
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.album.AlbumHelper
import com.zalnonix.album.MimeType
import com.zalnonix.palmtranslator.model.bean.CETSpecInfo
import com.zalnonix.palmtranslator.model.bean.OneInchSpecInfo
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.ResumeSpecInfo
import com.zalnonix.palmtranslator.model.bean.TwoInchSpecInfo
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CameraTransConfig
import com.zalnonix.palmtranslator.LibraryFilesChecker
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.imagecount.ModelManager
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.model.bean.RCFuncBean
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCRecordConstant
import com.zalnonix.palmtranslator.model.bean.RCRecordType
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.so.SoDownloadProgressDialog
import com.zalnonix.palmtranslator.ui.dialog.CommonTipDialog
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.FileShareHelper
import com.zalnonix.palmtranslator.utils.PermissionHelper

/**
 * 路由跳转统一工具类
 */
object RouterUtils {

    // ════════════════════════════════════════════════════════════════
    // OCR 流程入口
    // ════════════════════════════════════════════════════════════════

    /**
     * 根据 OCR 类型启动对应的 OCR 功能（含权限检查）
     */
    fun toOcr(activity: AppCompatActivity, rCOcrType: RCOcrType = RCOcrType.CameraWords, isSimpleWork: Boolean = false, isVerticalWords: Boolean = false, callback: (() -> Unit)? = null) {
        //面积测量类型需要先检查用户是否有权限
        if (rCOcrType == RCOcrType.AreaMeasure) {
            // Only area measurement is gated here. A non-VIP user goes to the cashier, with the
            // OCR type mapped by OcrTypeMapper recorded as the source, and neither the OCR page
            // nor the callback follows.
            if (!AppPreferences.currentUser.isVip) {
                openCashier(activity, OcrTypeMapper.map(rCOcrType))
                // Returning here also skips the IS_VERTICAL_WORDS assignment below, so for a
                // blocked user that global keeps whatever value an earlier call left in it.
                return
            }
        }
        // This global is written before the permission request, so it changes even when permission
        // is then refused. A caller that omits isVerticalWords resets it to false.
        RCRecordConstant.IS_VERTICAL_WORDS = isVerticalWords
        // 按 RCOcrType 的序号选择功能
        val targetRoute = when (rCOcrType.ordinal) {
            // The branches key on the enum's declaration position, not on its name, so inserting
            // or reordering RCOcrType constants silently changes which function each type opens.
            // For example, ordinal 45 lies in 40..48 and gives ID_PHOTO, while ordinal 16 matches
            // nothing and takes the else value 10.
            0 -> RCFuncBean.OCR_EXCEL
            1 -> RCFuncBean.OCR_IMAGE2WORD
            2 -> RCFuncBean.OCR_IMAGE_KNOWN_WORDS
            3 -> RCFuncBean.OCR_CAMERA_SCAN
            4 -> RCFuncBean.OCR_ID_SCAN
            15 -> RCFuncBean.OCR_IMAGE_PDF
            17 -> RCFuncBean.UNIVERSAL_RECOGNITION
            18 -> RCFuncBean.FLOWERS_RECOGNITION
            19 -> RCFuncBean.PLANTS_RECOGNITION
            20 -> RCFuncBean.ANIMALS_RECOGNITION
            21 -> RCFuncBean.FRUITS_RECOGNITION
            22 -> RCFuncBean.VEGETABLES_RECOGNITION

            in 40..48 -> RCFuncBean.ID_PHOTO

            // Ordinal 49 and the ten ordinals 70 to 79 all share IMAGE_COUNTER. The specific
            // counting type still travels separately in the serialized rCOcrType extra.
            49, in 70..79 -> RCFuncBean.IMAGE_COUNTER

            50 -> RCFuncBean.OCR_IMAGE_KNOWN_WORDS_HAND

            // Ordinals 58 to 62 map one to one onto the five scan functions. Any ordinal not
            // listed, such as 5 to 14, 23 to 39, 51 to 57 or 63 and above apart from 70 to 79,
            // falls through to the else value.
            58 -> RCFuncBean.CONTRACT_SCAN
            59 -> RCFuncBean.BILL_SCAN
            60 -> RCFuncBean.NOTE_SCAN
            61 -> RCFuncBean.TEST_PAPER_SCAN
            62 -> RCFuncBean.PHOTO_SCAN

            else -> 10
        }
        // Navigation and the callback run only inside the grant lambda, so a denied request opens
        // nothing and never invokes callback. targetRoute is sent as text through toString,
        // whichever branch produced it.
        PermissionHelper.requestPermissionsDirect(activity, {
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rCOcrType)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), targetRoute.toString())
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSimpleWork)
                .navigation(activity)
            // callback fires as soon as navigation has been requested, not after the new page
            // returns anything.
            callback?.invoke()
        })
    }

    /**
     * 启动 OCR 功能并在完成后回调
     */
    fun openOcr(activity: AppCompatActivity, rCOcrType: RCOcrType, callback: (() -> Unit)?) {
        // Delegating with only the callback leaves isSimpleWork and isVerticalWords at false, so
        // every call through here also resets the global vertical-words flag.
        toOcr(activity, rCOcrType, callback = callback)
    }

    /**
     * 相机 OCR 翻译入口（带登录检查）
     */
    fun toCameraTrans(activity: AppCompatActivity, cjpl: CameraTransConfig? = null) {
        // The login check uses the default OCR_ALL type, so the AI real-login rule never applies
        // here. When the user is not logged in, the login page opens and this route is never
        // built. The page always receives true for its single boolean extra.
        checkLoginThen(activity, callback = {
            // 跳转到相机 OCR 转换页面
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation(activity)
        })
    }

    // ════════════════════════════════════════════════════════════════
    // 文件选择工具
    // ════════════════════════════════════════════════════════════════

    /**
     * 选择图片文件（支持多选）
     */
    fun toSelectPhoto(activity: AppCompatActivity, maxSelectable: Int, images: ArrayList<String> = ArrayList(), minSelectable: Int = 1, onlyImages: Boolean = false, limitImageFileSizeInBytes: Long? = null, customMimeTypes: ArrayList<MimeType>? = null, checkedItemsList: ArrayList<MimeType>? = null, cnc: (Activity, ArrayList<String>) -> Unit) {
        // The whole picker setup is wrapped in RouterUtilsToSelectPhoto1 and handed to
        // requestManageStorage, so nothing opens until storage access is granted. That action
        // receives !onlyImages rather than onlyImages. The selected paths come back to cnc
        // together with an Activity, which toExportImageForScan uses to close the album.
        PermissionHelper.requestManageStorage(activity, RouterUtilsToSelectPhoto1(maxSelectable, activity, images, minSelectable, !onlyImages, limitImageFileSizeInBytes, customMimeTypes, checkedItemsList, cnc))
    }

    /**
     * 选择 JPEG 图片
     */
    fun selectJpegImages(activity: AppCompatActivity, images: ArrayList<String>, cnc: (Activity, ArrayList<String>) -> Unit) {
        // The JPEG, PNG and HEIC variants differ only in the single MimeType passed as
        // customMimeTypes. Each allows at most nine files, requires at least one, sets onlyImages,
        // and passes the caller's images list on.
        toSelectPhoto(activity, 9, images, onlyImages = true, customMimeTypes = arrayListOf(MimeType.JPEG), cnc = cnc)
    }

    /**
     * 选择 PNG 图片
     */
    fun selectPngImages(activity: AppCompatActivity, images: ArrayList<String>, cnc: (Activity, ArrayList<String>) -> Unit) {
        toSelectPhoto(activity, 9, images, onlyImages = true, customMimeTypes = arrayListOf(MimeType.PNG), cnc = cnc)
    }

    /**
     * 选择 HEIC 图片
     */
    fun selectHeicImages(activity: AppCompatActivity, images: ArrayList<String>, cnc: (Activity, ArrayList<String>) -> Unit) {
        toSelectPhoto(activity, 9, images, onlyImages = true, customMimeTypes = arrayListOf(MimeType.HEIC), cnc = cnc)
    }

    /**
     * 选择一张 RAW 格式图片
     */
    fun selectRawImage(activity: AppCompatActivity, images: ArrayList<String>, cnc: (Activity, ArrayList<String>) -> Unit) {
        // The same 21 RAW MimeTypes appear here as customMimeTypes and in selectNonRawImages as
        // checkedItemsList, so adding a RAW format means editing both lists. Here maxSelectable is
        // 1.
        toSelectPhoto(
            activity, 1, images, onlyImages = true,
            customMimeTypes = arrayListOf(
                MimeType.ARW, MimeType.RW2, MimeType.CR2, MimeType.CRW, MimeType.DCR,
                MimeType.DNG, MimeType.DNG2, MimeType.DNG3, MimeType.ERF, MimeType.K25, MimeType.KDC, MimeType.MRW,
                MimeType.NEF, MimeType.ORF, MimeType.PEF, MimeType.RAF, MimeType.RAW, MimeType.RAW2, MimeType.SR2,
                MimeType.SRF, MimeType.X3F
            ),
            cnc = cnc
        )
    }

    /**
     * 选择图片，排除 RAW 格式
     */
    fun selectNonRawImages(activity: AppCompatActivity, images: ArrayList<String> = ArrayList(), maxSelectable: Int = 9, cnc: (Activity, ArrayList<String>) -> Unit) {
        // Unlike selectRawImage, the RAW list goes into checkedItemsList while customMimeTypes
        // stays null. maxSelectable defaults to 9 and callers may change it.
        toSelectPhoto(
            activity, maxSelectable, images, onlyImages = true,
            checkedItemsList = arrayListOf(
                MimeType.ARW, MimeType.RW2, MimeType.CR2, MimeType.CRW, MimeType.DCR,
                MimeType.DNG, MimeType.DNG2, MimeType.DNG3, MimeType.ERF, MimeType.K25, MimeType.KDC, MimeType.MRW,
                MimeType.NEF, MimeType.ORF, MimeType.PEF, MimeType.RAF, MimeType.RAW, MimeType.RAW2, MimeType.SR2,
                MimeType.SRF, MimeType.X3F
            ),
            cnc = cnc
        )
    }

    /**
     * 选择视频文件，回调选中的路径
     */
    fun toSelectVideo(activity: AppCompatActivity, onSelected: ((String) -> Unit)?) {
        // SelectVideoAction forwards the picked path to onSelected once storage access is granted.
        // A null onSelected is passed to it unchanged.
        PermissionHelper.requestManageStorage(activity, SelectVideoAction(activity, onSelected))
    }

    /** Plays the video at [path] in the album's video preview (VideoPreviewAction). */
    fun toVideoPreview(activity: AppCompatActivity, path: String) = VideoPreviewAction(activity, path).invoke()

    /** The add-image page (camera and album) for more pages of [ocrType] (AddImageAction). */
    fun toAddImage(activity: AppCompatActivity, ocrType: RCOcrType) = AddImageAction(ocrType, activity).invoke()

    /**
     * 打开选择扫描文件(路由中添加权限处理)
     */
    fun toScanFile(activity: AppCompatActivity, rCOcrType: RCOcrType, srcPath: String? = null, destPath: String? = null) {
        // The scan page opens only from the grant lambda. The trailing null and true are
        // requestManageStorage's third and fourth arguments, the same pair startSelector passes.
        // Omitted srcPath and destPath reach the page as null string extras.
        PermissionHelper.requestManageStorage(activity, { //转到扫描页面
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rCOcrType)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), srcPath)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), destPath).navigation(activity)
        }, null, true)
    }

    /**
     * 打开扫描文档页面
     */
    fun scanDocument(activity: AppCompatActivity, fileChooseType: RCOcrType = RCOcrType.Pdf2Word, srcPath: String? = null, destPath: String? = null) {
        // When the caller gives no type, Pdf2Word is used, and the two paths stay null.
        toScanFile(activity, fileChooseType, srcPath, destPath)
    }

    /**
     * 文件翻译：音视频类型先选择视频，其余类型打开文档扫描
     */
    fun toFileTranslate(activity: AppCompatActivity, rCOcrType: RCOcrType) {
        // Only the two video-voice types go through the video picker, and FileTranslateAction
        // receives the chosen path. Every other type, including ones unrelated to translation,
        // opens the scan page directly.
        if (rCOcrType == RCOcrType.VideoVoice2Text || rCOcrType == RCOcrType.VideoVoiceTranslate) {
            toSelectVideo(activity, FileTranslateAction(activity, rCOcrType))
        } else {
            scanDocument(activity, rCOcrType)
        }
    }

    /**
     * 所需库文件就绪时进入文件翻译，否则显示下载进度弹窗
     */
    fun openFileTranslate(activity: AppCompatActivity, rCOcrType: RCOcrType) {
        // checkAllLibs gates the whole flow. When it fails, this method only shows the download
        // dialog and does not call toFileTranslate.
        if (LibraryFilesChecker.checkAllLibs()) {
            toFileTranslate(activity, rCOcrType)
        } else {
            SoDownloadProgressDialog(activity).showDialog()
        }
    }

    // ════════════════════════════════════════════════════════════════
    // 记录详情跳转
    // ════════════════════════════════════════════════════════════════

    /**
     * 打开记录详情页面
     */
    fun toRecordLite(context: Context, rcOcrRecordBean: RCOcrRecordBean) {
        // Sends rcOcrRecordBean.asLite() rather than the bean itself. Among the single-record
        // routes here, only toRecordRaw and openResult pass the full record.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rcOcrRecordBean.asLite()).navigation(context)
    }

    /**
     * 打开记录详情页面
     * 根据传递的 isTemp 判断是否为临时对象
     */
    fun toRecordWithFlag(context: Context, rcOcrRecordBean: RCOcrRecordBean, isTemp: Boolean) {
        // This uses buildGreenChannel, whereas toOcrRecordDetail and toFileRecord use build for
        // the same kinds of extras: a lite record plus one boolean.
        Router2.buildGreenChannel(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rcOcrRecordBean.asLite()).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isTemp).navigation(context)
    }

    /**
     * 打开记录详情页面（标记为 true）
     */
    fun toOcrRecordDetail(context: Context, rcOcrRecordBean: RCOcrRecordBean) {
        // Same shape as toRecordWithFlag, but built with build and with the boolean fixed to true.
        // openRecord uses it for ordinal 96.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rcOcrRecordBean.asLite()).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true).navigation(context)
    }

    /**
     * 打开文件记录详情
     */
    fun toFileRecord(context: Context, rcOcrRecordBean: RCOcrRecordBean, isTemp: Boolean) {
        // openRecord calls this with isTemp set to true for ordinal 95.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rcOcrRecordBean.asLite()).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isTemp).navigation(context)
    }

    /**
     * 打开详情页面
     */
    fun toRecordDetail(context: Context, fileName: String, rcOcrRecordBean: RCOcrRecordBean, file: ArrayList<String>) {
        // The name, the lite record and the file list are attached in that order. An empty file
        // list is still sent as an extra.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fileName).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rcOcrRecordBean.asLite()).withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), file)
            .navigation(context)
    }

    /**
     * 打开详情页面
     */
    fun toRecordWithList(context: Context, rcOcrRecordBean: RCOcrRecordBean, currentIndex: Int, file: ArrayList<String>) {
        // currentIndex is forwarded without any range check against the size of file.
        Router2.buildGreenChannel(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rcOcrRecordBean.asLite()).withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentIndex)
            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), file).navigation(context)
    }

    /**
     * 分页预览记录，并等待返回结果
     */
    fun toRecordPreview(context: Context, list: ArrayList<RCOcrRecordBean>, showType: Boolean = false, currentIndex: RCOcrRecordBean? = null) {

        (context as Activity).let {
            // The unconditional cast means context must be an Activity; any other Context throws
            // ClassCastException before navigation. Request code 1 identifies the returning
            // result, and a null currentIndex is sent as a null Parcelable extra.
            Router2.buildGreenChannel(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), list)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showType)
                .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentIndex?.asLite())
                .navigation(it, 1)
        }

    }

    // ════════════════════════════════════════════════════════════════
    // 翻译/语音功能
    // ════════════════════════════════════════════════════════════════

    /**
     * 列表实时翻译（语音翻译）
     */
    fun openTranslate(context: Context, fromWhere: String, autoPlay: Boolean) {
        // These three SensorsReporter fields are shared global state written before every
        // navigation. fromExtra is cleared to an empty string, and all three keep their values
        // until the next caller overwrites them.
        SensorsReporter.fromWhere = fromWhere
        SensorsReporter.fromExtra = ""
        SensorsReporter.entrance = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), autoPlay)
            .navigation(context)
    }

    /**
     * 打开收银台页面
     */
    fun openCashier(context: Context, targetRoute: String) {
        // targetRoute is stored as SensorsReporter.fromWhere and is not the route navigated to.
        // toOcr passes the mapped OCR type here.
        SensorsReporter.fromWhere = targetRoute
        SensorsReporter.fromExtra = ""
        SensorsReporter.entrance = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // The cashier route is chosen by comparing AppPreferences.voiceName with four decoded
        // strings in order. The first equal one wins, and any other value goes to the else route.
        val route = when (AppPreferences.voiceName) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // Whichever route was chosen receives the same boolean extra, true.
        Router2.build(route)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation(context)
    }

    /**
     * 提示后跳转到应用商店
     */
    fun toAppStore(activity: AppCompatActivity, packageName: String) {
        // The dialog is built from three decoded strings, and the store opens only when the user
        // confirms.
        CommonTipDialog(
            activity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).apply {
            onConfirm = {
                runCatching {
                    // runCatching swallows the ActivityNotFoundException that startActivity throws
                    // when no app handles market URIs, so confirming then does nothing visible.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                }
            }
        }.showDialog()
    }


    // ════════════════════════════════════════════════════════════════
    // Web 页面
    // ════════════════════════════════════════════════════════════════

    /**
     * 打开网页
     */
    fun openWeb(context: Context, targetRoute: String, webType: Int = 0, title: String = "", dburl: String? = null) {
        // A thin wrapper that supplies the defaults webType 0, an empty title and a null dburl.
        toWebPage(context, targetRoute, webType, title, dburl)
    }

    /**
     * 打开 Web 页面
     */
    fun toWebPage(context: Context, targetRoute: String, webType: Int, title: String, dburl: String?) {
        // targetRoute travels as a string extra beside webType, title and dburl. The route that is
        // built comes from a separate decoded path.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), targetRoute)
            .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), webType)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), title)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dburl)
            .navigation(context)
    }

    // ════════════════════════════════════════════════════════════════
    // 会员/权限拦截
    // ════════════════════════════════════════════════════════════════

    /**
     * 会员拦截（带默认参数）
     */
    fun openVipIntercept(context: Context, rCOcrType: RCOcrType, fromWhere: String = "", autoOpen: Boolean = false, callback: () -> Unit) {
        // fromWhere defaults to an empty string and autoOpen to false before delegating.
        vipIntercept(context, rCOcrType, fromWhere, autoOpen, callback)
    }

    /**
     * 登录检查后进行会员拦截
     */
    fun vipIntercept(context: Context, rCOcrType: RCOcrType, fromWhere: String, autoOpen: Boolean, callback: () -> Unit) {
        // The VIP decision lives in VipInterceptAction, which runs only after checkLoginThen finds
        // a logged-in user. The login check uses the default OCR_ALL rather than rCOcrType, so no
        // AI real-login rule applies here.
        checkLoginThen(context, callback = VipInterceptAction(autoOpen, rCOcrType, callback, fromWhere, context))
    }

    // ════════════════════════════════════════════════════════════════
    // 记录打开
    // ════════════════════════════════════════════════════════════════

    /**
     * 按记录的 OCR 类型打开对应页面（仅文件类型记录）
     */
    fun openRecord(context: Context, info: RCOcrRecordBean) {
        // Records of any other type return at once, without opening a page.
        if (info.recordType != RCRecordType.FILE) return

        // 按 RCOcrType 的序号分发
        when (info.ocrType.ordinal) {
            // Like toOcr, this dispatch keys on ordinals and shifts silently if RCOcrType is
            // reordered. Ordinals with no branch, such as 16, 40 to 48, 52, 57, 67, 69, 81 to 94
            // or anything above 96, open nothing.
            68 -> toRecordResult(context, info)
            95 -> toFileRecord(context, info, true)
            96 -> toOcrRecordDetail(context, info)

            // The plain record page serves the widest range: 0, 1, 12, 13, 14, 23 to 28, 35 and 63
            // to 66.
            0, 1, 12, 13, 14 -> toRecordPlain(context, info)
            2 -> toOcrResultList(context, info, isList = true)
            3 -> toRecordWithFlag(context, info, false)
            in 4..10 -> toRecordOrList(context, info)
            11 -> toRecordResult(context, info)
            // isList false is forwarded through openRecordDefault to toRecordFull; ordinals 29 to
            // 34 take the same path.
            15 -> openRecordDefault(context, info, false)

            in 17..22 -> toOcrResultList(context, info, isList = true)
            in 23..28, 35 -> toRecordPlain(context, info)
            in 29..34 -> openRecordDefault(context, info, false)
            36, 37 -> toRecordWithBool(context, info, false)

            // For ordinals 38 and 39, the choice depends on the first result's downloadFile. A
            // name FileUtils treats as txt opens the result page, a pdf name opens the default
            // record page, and any other name opens the boolean page. A null firstResult, a null
            // name or an empty name also falls back to the result page.
            38, 39 -> {
                val fileName = info.firstResult?.downloadFile
                if (fileName?.isNotEmpty() == true) {
                    val file = fileName
                    if (FileUtils.isTxtFile(file)) {
                        toRecordResult(context, info)
                    } else if (FileUtils.isPdfFile(file)) {
                        openRecordDefault(context, info, false)
                    } else {
                        toRecordWithBool(context, info, false)
                    }
                } else {
                    toRecordResult(context, info)
                }
            }

            // Ordinals 49 and 70 to 80 open the boolean page with true. toOcr sends 49 and 70 to
            // 79 to IMAGE_COUNTER, so ordinal 80 is handled here but not there.
            49 -> toRecordBoolPage(context, info, true)
            50, 51 -> toOcrResultList(context, info, isList = true)
            // Ordinals 53, 54 and 56 use toRecordLite, while 55, which sits between them, uses
            // toRecordDetailPage. Both send only the lite record.
            53, 54, 56 -> toRecordLite(context, info)
            55 -> toRecordDetailPage(context, info)
            in 58..62 -> toRecordWithFlag(context, info, false)
            in 63..66 -> toRecordPlain(context, info)
            in 70..80 -> toRecordBoolPage(context, info, true)
        }
    }

    // ════════════════════════════════════════════════════════════════
    // 工具类页面（图片列表/定时器等）
    // ════════════════════════════════════════════════════════════════

    /**
     * 打开图片列表页面（带默认参数）
     */
    fun openImageList(context: Context, files: ArrayList<String>, rCOcrType: RCOcrType, useConstTheme: Boolean = false, isPermanent: Boolean = false) {
        // useConstTheme and isPermanent both default to false before delegating.
        openImageListPage(context, files, rCOcrType, useConstTheme, isPermanent)
    }

    /**
     * 打开图片列表页面
     */
    fun openImageListPage(context: Context, files: ArrayList<String>, rCOcrType: RCOcrType, useConstTheme: Boolean, isPermanent: Boolean) {
        // The file list, both booleans and the serialized type are attached, so the receiving page
        // gets the enum value rather than its ordinal.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), files)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), useConstTheme)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isPermanent)
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rCOcrType)
            .navigation(context)
    }

    /**
     * 打开图片缩略图列表页面
     */
    fun toImageList(context: Context, files: ArrayList<String>, imageConvertType: RCOcrType, useConstTheme: Boolean) {
        // Carries the same extras as openImageListPage except isPermanent.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), files)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), useConstTheme)
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), imageConvertType)
            .navigation(context)
    }

    /**
     * 打开图片列表页面，并等待返回结果
     */
    fun toImageListForResult(context: Context, files: ArrayList<String>, imageConvertType: RCOcrType, useConstTheme: Boolean) {
        // The cast requires an Activity context. Request code 1 is also used by toRecordPreview,
        // so a caller that starts both must tell their results apart some other way.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), files)
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), imageConvertType)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), useConstTheme)
            .navigation(context as Activity, 1)
    }

    /**
     * 打开定时器页面
     */
    fun openTimed(context: Context, delayMs: Long = -1L, x: Boolean = false) {
        // delayMs defaults to -1 and x to false before delegating.
        toTimedPage(context, delayMs, x)
    }

    /**
     * 打开定时器页面
     */
    fun toTimedPage(context: Context, delayMs: Long, x: Boolean) {
        // delayMs is sent unchanged as a Long extra, so the -1 default reaches the page as is.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), delayMs)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), x)
            .navigation(context)
    }

    /**
     * 所需库文件就绪时打开页面，否则显示下载进度弹窗
     */
    fun toLibraryFeature(context: Context, index: Int) {
        // This checks one decoded library set, whereas openFileTranslate uses checkAllLibs. index
        // is forwarded only when those files are present; otherwise the download dialog is built
        // from the plain Context.
        if (LibraryFilesChecker.allFilesPresent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)
                .navigation(context)
        } else {
            SoDownloadProgressDialog(context).showDialog()
        }
    }

    // ════════════════════════════════════════════════════════════════
    // 记录页面
    // ════════════════════════════════════════════════════════════════

    /**
     * 打开记录页面（仅携带记录）
     */
    fun toRecordPlain(context: Context, info: RCOcrRecordBean) {
        // Sends only the lite record. openRecord uses this page for the most ordinals of any
        // target.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.asLite()).navigation(context)
    }

    /**
     * 打开记录+索引+文件列表
     */
    fun toRecordWithIndex(context: Context, info: RCOcrRecordBean, index: Int, files: ArrayList<String>,) {
        // The extras are the lite record, then files, then index, and index is not checked against
        // the size of files.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.asLite()).withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), files).withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index).navigation(context)
    }

    /**
     * 打开记录页面（携带一个标记）
     */
    fun toRecordWithBool(context: Context, info: RCOcrRecordBean, flag: Boolean) {
        // openRecord always passes false as flag here: for 36 and 37, and for 38 and 39 when the
        // download name is neither txt nor pdf.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.asLite()).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flag).navigation(context)
    }

    /**
     * 打开记录页面（传递完整记录对象）
     */
    fun toRecordRaw(context: Context, info: RCOcrRecordBean, isSimpleWork: Boolean) {
        // This and openResult are the single-record routes that send info itself rather than
        // info.asLite().
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSimpleWork).navigation(context)
    }

    /**
     * 打开记录页面（携带一个标记）
     */
    fun toRecordBoolPage(context: Context, info: RCOcrRecordBean, isSimpleWork: Boolean) {
        // openRecord passes true here for ordinal 49 and for 70 to 80.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.asLite()).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSimpleWork).navigation(context)
    }

    /**
     * 打开记录结果页面
     */
    fun toRecordResult(context: Context, info: RCOcrRecordBean, isList: Boolean = false, autoOpen: Boolean = false, files: ArrayList<String> = arrayListOf()) {
        // isList and autoOpen default to false and files to a new empty list, so all four extras
        // are attached on every call.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.asLite()).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isList).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), autoOpen).withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), files).navigation(context)
    }

    /**
     * 打开记录详情页面（带默认参数）
     */
    fun openRecordDefault(context: Context, info: RCOcrRecordBean, isList: Boolean = true, files: ArrayList<String> = arrayListOf(), autoOpen: Boolean = false, showForTrans: Boolean = false) {
        // Every option has a default, so openRecord's calls pass only isList.
        toRecordFull(context, info, isList, files, autoOpen, showForTrans)
    }


    /** The PDF preview of a record's pages (/app/pdfImagePreView), with the page ids and its three switches. */
    fun openPdfPreview(context: Context, record: RCOcrRecordBean, backToHome: Boolean, listIds: ArrayList<String>, showFunc: Boolean, needRefresh: Boolean) {
        // The signature has no defaults, so every caller must supply the id list and all three
        // switches.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), record.asLite()).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), backToHome)
            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), listIds).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showFunc).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), needRefresh).navigation(context)
    }

    /**
     * 打开记录详情页面
     */
    fun toRecordDetailPage(context: Context, info: RCOcrRecordBean) {
        // Sends only the lite record; openRecord uses it for ordinal 55.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.asLite()).navigation(context)
    }

    /**
     * 打开记录详情页面（携带全部参数）
     */
    fun toRecordFull(context: Context, info: RCOcrRecordBean, showForTrans: Boolean, autoOpen: ArrayList<String>, showToHome: Boolean, showHeaderImage: Boolean) {
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.asLite()).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showForTrans).withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), autoOpen).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showToHome).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showHeaderImage).navigation(context)
    }

    /**
     * 打开转换列表
     */
    fun toImageConvertList(context: Context, files: ArrayList<String>, id: Int) {
        // The id is resolved through UIDataProvider.getImageConvertTypeInfo and sent as a
        // Parcelable. toResult supplies the ids 1, 3, 5, 6, 7 and 8 here.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.getImageConvertTypeInfo(id))
            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), files)
            .navigation(context)
    }

    /**
     * 打开图片转换详情页面
     */
    fun toImageConvert(context: Context, filePath: String, id: Int) {
        // Takes a single path. toResult calls it with the ids 9, 4 and 2, passing files[0].
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UIDataProvider.getImageConvertTypeInfo(id))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), filePath)
            .navigation(context)
    }

    /**
     * 打开单功能页面
     */
    fun toTypedRoute(context: Context, fromWhere: String = "", rCOcrType: RCOcrType = RCOcrType.OCR_ALL) {
        // Both parameters have defaults, so a bare call sends an empty fromWhere and OCR_ALL.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fromWhere)
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rCOcrType)
            .navigation(context)
    }

    /**
     * 打开页面并携带索引
     */
    fun toPageWithIndex(context: Context, index: Int) {
        // The boolean extra is always true; only index varies between calls.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)
            .navigation(context)
    }

    /**
     * 跳转到登录页面
     */
    fun toLoginPage(context: Context) {
        // Uses buildGreenChannel. checkLoginThen sends every redirect to login through this
        // method.
        Router2.buildGreenChannel(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(context)
    }

    // ════════════════════════════════════════════════════════════════
    // 主页功能跳转
    // ════════════════════════════════════════════════════════════════

    /**
     * 主页功能项点击：埋点后检查登录，再打开对应功能
     */
    fun toFunction(activity: AppCompatActivity, data: HomeItemMenu, targetRoute: String) {
        // The click is reported, with the item's localized name, before the login check, so it is
        // tracked even when the user is then sent to login.
        SensorsReporter.trackClick(activity.getString(data.nameRes), elementName = targetRoute)

        // A menu item without an ocrType is checked as OCR_ALL, and only AiSparring, AiTeacher or
        // AiWriter items also need a real login. HomeMenuAction decides which page actually opens.
        checkLoginThen(activity, data.ocrType ?: RCOcrType.OCR_ALL, callback = {
            HomeMenuAction(data, activity).invoke()
        })
    }

    /**
     * 图片转换菜单选好图片后打开转换页面：单张的菜单打开单图页，其余打开列表页
     */
    fun toResult(activity: AppCompatActivity, homeMenu: HomeItemMenu, files: ArrayList<String>) {
        // The menu id is matched against fixed numbers, and the second argument selects the
        // converter info looked up by UIDataProvider. For example, id 2131297019 opens the list
        // page with 6, and any id not listed opens the list page with 5.
        when (homeMenu.id) {
            // The three single-image branches read only files[0], so files must be non-empty here,
            // and any further files are ignored.
            2131297024 -> toImageConvert(activity, files[0], 9)
            2131297041 -> toImageConvert(activity, files[0], 4)
            2131297048 -> toImageConvert(activity, files[0], 2)
            2131297019 -> toImageConvertList(activity, files, 6)
            2131296986 -> toImageConvertList(activity, files, 7)
            2131296978 -> toImageConvertList(activity, files, 8)
            2131297059 -> toImageConvertList(activity, files, 1)
            2131297047 -> toImageConvertList(activity, files, 3)
            else -> toImageConvertList(activity, files, 5)
        }
    }

    /**
     * 导入图片识别：选一张图进入裁剪识别，多张进入多图识别
     */
    fun toExportImageForScan(activity: AppCompatActivity) {
        // Up to nine images may be picked, with at least one. The album is closed through
        // AlbumHelper.exitWithResult on the picker's Activity before routing, while the crop pages
        // are started from the outer activity.
        toSelectPhoto(activity, 9, onlyImages = true) { act, albumModels ->
            AlbumHelper.exitWithResult(act)
            // Exactly one picked image opens the single-image crop page; any other count goes to
            // the multi-image page.
            if (albumModels.size == 1) {
                start(activity, albumModels, RCOcrType.ImportImageOcr, false)
            } else {
                startMulti(activity, albumModels, RCOcrType.ImportImageOcr, false)
            }
        }
    }

    // ════════════════════════════════════════════════════════════════
    // 通用跳转
    // ════════════════════════════════════════════════════════════════


    /**
     * 携带字符串和整数参数跳转
     */
    fun toRecentQuery(context: Context, fromWhere: String, isList: Int) {
        // Here isList is an Int and is sent with withInt, unlike the Boolean isList parameters
        // elsewhere in this object.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fromWhere)
            .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isList)
            .navigation(context)
    }

    /**
     * 跳转到记录列表页面
     */
    fun toRecordsList(context: Context, recentRecords: ArrayList<RCOcrRecordBean>, showHeaderImage: Boolean) {
        // Like toRecordsPreview, this sends the full record beans, showHeaderImage and a fixed
        // true.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), recentRecords)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showHeaderImage)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation(context)
    }

    /**
     * 跳转到记录预览页面
     */
    fun toRecordsPreview(context: Context, recentRecords: ArrayList<RCOcrRecordBean>, showHeaderImage: Boolean) {
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), recentRecords)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showHeaderImage)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation(context)
    }


    /**
     * 打开记录或记录列表页面(携带内容)
     */
    fun toRecordOrList(context: Context, info: RCOcrRecordBean? = null, recentRecords: ArrayList<RCOcrRecordBean> = arrayListOf(), autoOpen: Boolean = false) {
        // A null info is sent as a null Parcelable extra, and recentRecords defaults to an empty
        // list. openRecord uses this method for ordinals 4 to 10, passing only info.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info?.asLite())
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), recentRecords)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), autoOpen)
            .navigation(context)
    }

    /**
     * 打开记录页面，并等待返回结果
     */
    fun toRecordForResult(context: Context, info: RCOcrRecordBean, result: ArrayList<String> = arrayListOf(), showHeaderImage: Boolean = false) {
        // The cast requires an Activity context. Request code 200 is the same one startSelector
        // uses.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.asLite())
            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), result)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showHeaderImage)
            .navigation(context as Activity, 200)
    }

    /**
     * 发送事件总线
     */
    fun postEvent(context: Context) {
        // 发送事件总线
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(Any())
    }


    /**
     * 跳转到识别结果列表页面
     */
    fun toOcrResultList(context: Context, info: RCOcrRecordBean, currentIndex: Int = 0, files: ArrayList<String> = arrayListOf(), isList: Boolean = false, autoOpen: Boolean = false, showToHome: Boolean = true) {
        // All six options have defaults, and showToHome is the only one that defaults to true.
        // openRecord passes isList true for ordinals 2, 17 to 22, 50 and 51.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.asLite())
            .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentIndex)
            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), files)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isList)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), autoOpen)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showToHome)
            .navigation(context)
    }

    /**
     * 携带类型和可选参数跳转，只传递非空的可选参数
     */
    fun navigateWithParams(context: Context, rCOcrType: RCOcrType, dburl: String = "", extras: String? = "", recommendPopupType: String? = null, items: String? = null, badgeValues: ArrayList<Int>? = null, records: ArrayList<RCOcrRecordBean>? = null) {
        // dburl is always sent, empty by default. The optional extras below are added only when
        // non-null, so extras, which defaults to an empty string, is sent unless a caller passes
        // null explicitly.
        val _ARouter = Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rCOcrType)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dburl)
        extras?.let { _ARouter.withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        recommendPopupType?.let { _ARouter.withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        items?.let { _ARouter.withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        badgeValues?.let { _ARouter.withIntegerArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        records?.let { _ARouter.withParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        // navigation runs once, after every optional extra has been attached.
        _ARouter.navigation(context)
    }

    // ════════════════════════════════════════════════════════════════
    // 通用跳转辅助
    // ════════════════════════════════════════════════════════════════

    /**
     * 携带字符串参数跳转，第二个参数非空时才传递
     */
    fun toPage(context: Context, route: String, fromWhere: String?) {
        // route travels as a string extra, and fromWhere is attached only when it is non-null.
        val _ARouter = Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), route)
        fromWhere?.let { _ARouter.withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
        _ARouter.navigation(context)
    }

    /**
     * 携带类型参数跳转
     */
    fun toRouteWithType(context: Context, rCOcrType: RCOcrType, route: String, fromWhere: String? = null) {
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rCOcrType)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), route)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
            .navigation(context)
    }

    // ════════════════════════════════════════════════════════════════
    // 通用 LiveEventBus 广播辅助
    // ════════════════════════════════════════════════════════════════

    /**
     * 发送事件总线
     */
    fun postEventWithFlag(context: Context, flag: Boolean = false) {
        postEvent(context)
    }


    /**
     * 登录检查：已登录（AI 类功能需真实登录）时执行回调，否则跳转登录页
     */
    fun checkLoginThen(context: Context, rCOcrType: RCOcrType = RCOcrType.OCR_ALL, rightFunction: (() -> Unit)? = null, callback: () -> Unit) {
        val user = AppPreferences.currentUser
        // There are three outcomes. A user who is not logged in goes to login. A logged-in user
        // without a real login goes to login with a toast, but only for the three AI types.
        // Everyone else runs callback synchronously. For example, such a user calling with
        // AiTeacher is redirected, while the same user with OCR_ALL proceeds.
        if (user.isLogin) {
            val requiresRealLogin =
                rCOcrType == RCOcrType.AiSparring ||
                        rCOcrType == RCOcrType.AiTeacher ||
                        rCOcrType == RCOcrType.AiWriter
            if (!requiresRealLogin || user.isRealLogin) {
                callback.invoke()
            } else {
                // 非真实登录用户，跳转到登录页面并提示
                toLoginPage(context)
                // The toast is shown right after the login navigation has been requested.
                ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        } else {
            // 未登录状态，跳转到登录页面
            toLoginPage(context)
        }
    }

    /** AI speaking practice, after the login check; in the partner's language when one is chosen. */
    fun toAiSparring(activity: AppCompatActivity, nationalLang: NationalLang? = null, gender: Gender = Gender.WOMAN) {
        // Passing AiSparring makes this route require a real login. gender defaults to WOMAN, and
        // nationalLang may be null.
        checkLoginThen(activity, RCOcrType.AiSparring) {
            AiSparringAction(nationalLang, gender, activity).invoke()
        }
    }

    /** Simultaneous interpretation. */
    fun toSimultaneous(activity: AppCompatActivity) {
        // The path is a plain literal, and no login or permission gate applies.
        Router2.build("/app/SimultaneousActivity").navigation(activity)
    }

    /**
     * 打开文件转换任务页面
     */
    fun toTaskPage(context: Context, ocrType: RCOcrType, filePath: String, filePassword: String, outputName: String?, outputDir: String?) {
        // outputName and outputDir may be null and are then sent as null extras. The same route
        // also serves openWithFiles for merging and the five-argument navigate for page selection,
        // each with a different set of extras.
        Router2.build("/app/quickTransforme")
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), filePath)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), filePassword)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), outputName)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), outputDir)
            .navigation(context)
    }

    /**
     * 打开 PDF 拆分页面
     */
    fun toPdfSplit(context: Context, filePath: String, password: String) {
        // password must be non-null here, while the page-selection navigate accepts a null one.
        Router2.build("/app/splitPdf")
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), filePath)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), password)
            .navigation(context)
    }

    /**
     * 通过系统分享面板分享一段文字
     */
    fun openShareText(context: Context, text: String, titleRes: Int) {
        // The text travels in an ACTION_SEND intent of type text/plain. The chooser is given
        // FLAG_ACTIVITY_NEW_TASK so that a non-Activity context can start it.
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, context.getString(titleRes))
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
    /**
     * Opens the records manager (RCManagerRecordFragment) on [records]; [isIdFolder]: they are the ID folder's cards.
     */
    fun toRecordManage(context: Context, records: ArrayList<RCOcrRecordBean>, isIdFolder: Boolean) {
        // The records go as full beans, not lite copies, together with the ID-folder flag.
        Router2.build("/app/ManagerRecord")
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), records)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isIdFolder)
            .navigation(context)
    }

    /**
     * Shares the chosen records as one zip: their pages' pictures, or with [export] their PDF files
     * (a record without either gives its cover).
     */
    fun shareRecords(activity: Activity, records: List<RCOcrRecordBean>, export: Boolean) {
        // Each record contributes either its PDF path or the displayImage of every page, with null
        // and empty entries dropped; when nothing remains, its cover is used instead. For example,
        // with export false and pages a.jpg, an empty string and null, the record gives a.jpg;
        // with no usable page it gives its cover.
        val paths = records.flatMap { record ->
            val files = if (export) listOf(record.pdfConfig.pdfPath) else record.ocrResult.map { it.displayImage }
            files.filter { !it.isNullOrEmpty() }.ifEmpty { listOf(record.cover) }
        }.filterNotNull().filter { it.isNotEmpty() }
        // The final filters have already dropped null or empty covers. When no path survives,
        // nothing is zipped or shared and the method returns silently.
        if (paths.isEmpty()) return
        // The zip is named after the first record only. records cannot be empty here, because an
        // empty list yields no paths and returns above.
        val outPath = FileUtils.makeFreshFilePath(records.first().recordName + ".zip")
        // The zip is written before the single outPath file is shared.
        FileShareHelper.shareFiles(paths, outPath)
        ViewUtils.shareFile(activity, outPath)
    }

    /**
     * 打开计数页面 (the pictures to count, on the crop page, which counts them: CropOneFragment's route)
     */
    fun openCountPage(activity: Activity, files: ArrayList<*>, ocrType: RCOcrType, isSteelType: Boolean, isMulti: Boolean) {
        // files may hold elements of any type, and each is converted with toString, so a Uri or
        // File entry becomes its string form.
        Router2.build("/app/cropOne")
            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList(files.map { it.toString() }))
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSteelType)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isMulti)
            .navigation(activity)
    }

    /**
     * 打开计数帮助页面 (its address is a hidden string)
     */
    fun openImageCountHelpPage(context: Context, ocrType: RCOcrType, model: ModelManager.ModelBean) {
        // The help page opens through openWeb with the default webType 0 and a null dburl, titled
        // with model.name.
        openWeb(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), title = model.name)
    }

    /**
     * 回到首页 (MainActivity's route)
     */
    fun startMainActivity(activity: Activity) {
        Router2.build("/app/main").navigation(activity)
    }
    /**
     * 打开证件裁剪页面 (RCTicketCropActivity's route: the pictures of a card, from the camera or not)
     */
    fun navigate(context: Context, results: ArrayList<RCOcrResultBean>, fromCamera: Boolean) {
        // The results go as full RCOcrResultBean objects, together with fromCamera.
        Router2.build("/app/crop")
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), results)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fromCamera)
            .navigation(context)
    }
    /**
     * 打开单张图片的裁剪识别页面 (CropOneFragment's route)
     */
    fun start(activity: Activity, files: ArrayList<*>, ocrType: RCOcrType, fromCamera: Boolean) {
        // start, startMulti and startTranslate have the same body apart from the route literal.
        // openCountPage uses the same cropOne route as this method but sends isSteelType and
        // isMulti instead of fromCamera.
        Router2.build("/app/cropOne")
            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList(files.map { it.toString() }))
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fromCamera)
            .navigation(activity)
    }

    /**
     * 打开多张图片的裁剪识别页面 (CropMoreFragment's route)
     */
    fun startMulti(activity: Activity, files: ArrayList<*>, ocrType: RCOcrType, fromCamera: Boolean) {
        Router2.build("/app/cropMore")
            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList(files.map { it.toString() }))
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fromCamera)
            .navigation(activity)
    }

    /**
     * 打开拍照翻译的裁剪页面 (RCCropTranFragment's route)
     */
    fun startTranslate(activity: Activity, files: ArrayList<*>, ocrType: RCOcrType, fromCamera: Boolean) {
        Router2.build("/app/cropTran")
            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList(files.map { it.toString() }))
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fromCamera)
            .navigation(activity)
    }

    /**
     * 打开文件选择页面，选中的文件以结果返回（请求码 200）
     */
    fun startSelector(activity: AppCompatActivity, rCOcrType: RCOcrType) {
        // The selector opens only after storage access is granted, and its result comes back under
        // request code 200.
        PermissionHelper.requestManageStorage(activity, {
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rCOcrType)
                .navigation(activity, 200)
        }, null, true)
    }

    /**
     * 打开文件转换任务页面，处理多个 PDF 文件（合并）
     */
    fun openWithFiles(context: Context, rCOcrType: RCOcrType, pdfList: List<PdfOptionsBean>) {
        // ArrayList(pdfList) builds the ArrayList that withParcelableArrayList takes from the
        // caller's List.
        Router2.build("/app/quickTransforme")
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rCOcrType)
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList(pdfList))
            .navigation(context)
    }

    /**
     * 打开文件转换任务页面，处理 PDF 的所选页（拆分）
     */
    fun navigate(context: Context, entry: RCOcrType, path: String, password: String?, listPages: List<Int>) {
        // Same route as toTaskPage. password may be null, and listPages is copied into the
        // ArrayList that withIntegerArrayList takes.
        Router2.build("/app/quickTransforme")
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), entry)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), path)
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), password)
            .withIntegerArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList(listPages))
            .navigation(context)
    }

    /**
     * 打开图片放大结果页面
     */
    fun openResult(context: Context, record: RCOcrRecordBean) {
        // Sends the full record rather than asLite().
        Router2.build("/app/enlargedPhotoResultPreview")
            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), record)
            .navigation(context)
    }

    /**
     * 打开图片修复的裁切页面，处理所选的第一张图片
     */
    fun openRepair(context: Context, ocrType: RCOcrType, imagePath: ArrayList<String>) {
        // Only the first path is used, and an empty list returns without navigating. The page
        // receives a new RCOcrResultBean built with an empty recordId, the given ocrType and that
        // path as originalFile.
        val path = imagePath.firstOrNull() ?: return
        Router2.build("/app/cropOne")
            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCOcrResultBean(recordId = "", ocrType = ocrType, originalFile = path))
            .navigation(context)
    }
}
