/*
 * Handles a tap on one home-screen menu entry by sending the user to the matching screen, picker,
 * event or dialog. invoke reads the HomeItemMenu given to the constructor: if it carries an
 * ocrType, handleOcrTypeClick chooses the destination from that type; otherwise a when on the menu
 * id does. Most branches build a Router2 route, add at most one extra and navigate from the held
 * activity. Some entries first check that library files are present and show
 * SoDownloadProgressDialog instead when they are missing.
 */
package com.zalnonix.palmtranslator.router

import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.album.AlbumHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.LibraryFilesChecker
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.CETSpecInfo
import com.zalnonix.palmtranslator.model.bean.Gender
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.model.bean.OneInchSpecInfo
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.ResumeSpecInfo
import com.zalnonix.palmtranslator.model.bean.TwoInchSpecInfo
import com.zalnonix.palmtranslator.so.SoDownloadProgressDialog
import com.zalnonix.palmtranslator.ui.listener.TranslateLimitListener
import com.zalnonix.palmtranslator.utils.PermissionHelper

/**
 * 首页菜单点击事件：ocrType 不为空时按识别类型跳转，否则按菜单 id 跳转。
 */
class HomeMenuAction(private val homeMenu: HomeItemMenu, private val activity: AppCompatActivity) : ZeroArgFunction<Unit> {

    /**
     * An ocrType takes priority over the id. The id when has no else branch, so an id matching
     * none of the listed values does nothing on tap.
     */
    override fun invoke() {
        val content = homeMenu
        val id = content.id
        val ocrType = content.ocrType

        // The early return means a menu with both an ocrType and an id is routed by its type
        // alone.
        if (ocrType != null) {
            handleOcrTypeClick(ocrType)
            return
        }

        when (id) {
            // This branch and the ones at 91, 103 and 116 share one pattern: a route with a single
            // int extra. The value is 0, 1, 2 or 3, so the target screen can tell these four
            // entries apart.
            2131296962 -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    .navigation(activity)
            }
            2131296963 -> {
                RouterUtils.toExportImageForScan(activity)
            }
            // These entries pass the whole homeMenu as a parcelable. The destination therefore
            // gets the tapped menu itself instead of a per-entry value.
            2131296968, 2131296972, 2131296988, 2131297001, 2131297033, 2131297039, 2131297042,
            2131297043, 2131297045, 2131297058, 2131297064, 2131297070, 2131297074 -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), homeMenu)
                    .navigation(activity)
            }
            2131296974, 2131297676 -> {
                // No navigation happens here. RCEvent.Home2Tools is posted on LiveEventBus, and
                // any observer of the decoded key reacts to it.
                LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.Home2Tools)
            }
            // 以下入口需要先下载好 so 库
            2131296978, 2131296986, 2131297019, 2131297024, 2131297040, 2131297041, 2131297047,
            2131297048, 2131297059 -> {
                // All three library files must be present before any picker opens. If even one is
                // missing, the download dialog is shown and no picker starts from this tap.
                if (LibraryFilesChecker.allFilesPresent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                ) {
                    // The inner when lists all nine ids that can reach this branch, so each of
                    // them opens a picker.
                    when (id) {
                        // Each callback first closes the album screen it receives as act. It then
                        // routes from the home activity to the result screen with the same
                        // homeMenu and the picked list, so the result screen knows which entry
                        // started the selection.
                        2131296978 -> RouterUtils.selectHeicImages(activity, ArrayList()) { act, it -> AlbumHelper.exitWithResult(act)
                            RouterUtils.toResult(activity, homeMenu, it)
                        }
                        2131296986 -> RouterUtils.selectJpegImages(activity, ArrayList()) { act, it -> AlbumHelper.exitWithResult(act)
                            RouterUtils.toResult(activity, homeMenu, it)
                        }
                        2131297019 -> RouterUtils.selectPngImages(activity, ArrayList()) { act, it -> AlbumHelper.exitWithResult(act)
                            RouterUtils.toResult(activity, homeMenu, it)
                        }
                        2131297024 -> RouterUtils.selectRawImage(activity, ArrayList()) { act, it -> AlbumHelper.exitWithResult(act)
                            RouterUtils.toResult(activity, homeMenu, it)
                        }
                        // These three ids use the picker's default selection limit. The ids at 83
                        // are limited to one image.
                        2131297040, 2131297047, 2131297059 -> RouterUtils.selectNonRawImages(activity) { act, it -> AlbumHelper.exitWithResult(act)
                            RouterUtils.toResult(activity, homeMenu, it)
                        }
                        2131297041, 2131297048 -> RouterUtils.selectNonRawImages(activity, maxSelectable = 1) { act, it -> AlbumHelper.exitWithResult(act)
                            RouterUtils.toResult(activity, homeMenu, it)
                        }
                    }
                } else {
                    SoDownloadProgressDialog(activity).show()
                }
            }
            2131296981 -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
                    .navigation(activity)
            }
            // 简历
            2131296985 -> {
                // ResumeSpecInfo is used without a constructor call, so the same instance is
                // passed on every tap. The same is true of the spec objects at 111, 130 and 136,
                // all sent under one extra name.
                val spec = ResumeSpecInfo
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), spec)
                    .navigation(activity)
            }
            2131296990 -> {
                val mode = 2
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mode)
                    .navigation(activity)
            }
            // 二寸照片
            2131296991 -> {
                val spec = TwoInchSpecInfo
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), spec)
                    .navigation(activity)
            }
            2131297023 -> {
                val mode = 3
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mode)
                    .navigation(activity)
            }
            2131297055 -> {
                // The translate screen opens with empty text and the flag set to false.
                RouterUtils.openTranslate(activity, "", false)
            }
            2131297060 -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
            }
            // 一寸照片
            2131297065 -> {
                val spec = OneInchSpecInfo
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), spec)
                    .navigation(activity)
            }
            2131297067 -> {
                val spec = CETSpecInfo
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), spec)
                    .navigation(activity)
            }
        }
    }

    /** 按识别类型分发跳转。 */
    private fun handleOcrTypeClick(ocrType: RCOcrType) {
        // Several types in this when end in RouterUtils.toOcr. The explicit branches and the else
        // branch lead to the same call, so changing one group has no effect on the others.
        when (ocrType) {
            RCOcrType.ImageCount -> {
                // Only one library file is checked here. Navigation happens inside the callback
                // passed to requestPermissionsDirect, so toOcr runs only when that callback is
                // invoked.
                if (LibraryFilesChecker.allFilesPresent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    PermissionHelper.requestPermissionsDirect(activity, {
                        RouterUtils.toOcr(activity, ocrType)
                    })
                } else {
                    SoDownloadProgressDialog(activity).show()
                }
            }
            RCOcrType.AiTranslate -> {
                // This route path is written as a plain literal, unlike the decoded paths used
                // elsewhere.
                Router2.build("/app/PATH_AI_CHAT").navigation(activity)
            }
            RCOcrType.AiSparring -> {
                // AppFlags.aiSparringEnabled decides between the sparring screen and a plain route
                // with no extras. When it is enabled, the gender is always Gender.WOMAN.
                if (AppFlags.aiSparringEnabled) {
                    RouterUtils.toAiSparring(activity, gender = Gender.WOMAN)
                } else {
                    Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
                }
            }
            RCOcrType.ScanPapers -> {
                RouterUtils.toOcr(activity, ocrType)
            }
            RCOcrType.NoteScan, RCOcrType.BillScan, RCOcrType.ContractScan,
            RCOcrType.PagersBankCard, RCOcrType.PagersPassport, RCOcrType.PagersDriver, RCOcrType.PagersBusiness, RCOcrType.PagersTicketAdd, RCOcrType.PagersDriving, RCOcrType.UniversalRecognition, RCOcrType.FlowersRecognition, RCOcrType.PlantRecognition, RCOcrType.AnimalsRecognition, RCOcrType.FruitsRecognition, RCOcrType.VegetablesRecognition,
            RCOcrType.PhotoScan, RCOcrType.TestPaperScan, RCOcrType.PapersIdForeground -> {
                RouterUtils.toOcr(activity, ocrType)
            }
            RCOcrType.OldPhotoRepair, RCOcrType.FuzzyFaceRepair, RCOcrType.PaintBlackAndWhitePhoto -> {
                // toTypedRoute receives the type through the named argument rCOcrType. The branch
                // at 178 makes the identical call.
                RouterUtils.toTypedRoute(activity, rCOcrType = ocrType)
            }
            RCOcrType.PhotoZoomPro, RCOcrType.ImprovingDefinition -> {
                RouterUtils.toTypedRoute(activity, rCOcrType = ocrType)
            }
            RCOcrType.QRCodeRecognize -> {
                // A RouterUtilsToFunction19 is built for this activity and invoked right away.
                RouterUtilsToFunction19(activity).invoke()
            }
            RCOcrType.DocumentsTranslate, RCOcrType.VideoVoiceTranslate, RCOcrType.ImportAudio2Translate, RCOcrType.VideoVoice2Text -> {
                // All four types share one destination and are passed as a serializable extra so
                // it can tell them apart.
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
                    .navigation(activity)
            }
            RCOcrType.SimultaneousInterpretation -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
            }
            RCOcrType.CameraTranslate -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
            }
            RCOcrType.VoiceTranslate -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
            }
            RCOcrType.ImportAudio2Text -> {
                // ImportAudio2Text goes through toFileTranslate, while ImportAudio2Translate goes
                // through the shared route at 184.
                RouterUtils.toFileTranslate(activity, ocrType)
            }
            RCOcrType.AreaMeasure -> {
                // The literal RCOcrType.AreaMeasure equals ocrType in this branch.
                RouterUtils.toOcr(activity, RCOcrType.AreaMeasure)
            }
            RCOcrType.VideoToAudio -> {
                // This branch uses checkAllLibs, not allFilesPresent with named files.
                // RouterUtilsToFunction17 is handed to the video picker as the function to run
                // with the selection.
                if (LibraryFilesChecker.checkAllLibs()) {
                    RouterUtils.toSelectVideo(activity, RouterUtilsToFunction17(activity))
                } else {
                    SoDownloadProgressDialog(activity).show()
                }
            }
            RCOcrType.WordTranslate -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
            }
            RCOcrType.ArTranslate -> {
                // Like the QR-code branch, ArTranslate builds a function object for the activity
                // and invokes it immediately.
                RouterUtilsToFunction18(activity).invoke()
            }
            RCOcrType.AiTeacher -> {
                // type is the same value as ocrType. It is sent as a serializable extra.
                val type = RCOcrType.AiTeacher
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
                    .navigation(activity)
            }
            RCOcrType.AiWriter -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
            }
            else -> {
                // Any type not listed above, including values added to RCOcrType later, falls back
                // to the OCR screen with its own type.
                RouterUtils.toOcr(activity, ocrType)
            }
        }
    }
}
