package com.zalnonix.palmtranslator.router

import androidx.appcompat.app.AppCompatActivity
import com.hd.trans.network.bean.UserInfoBean
import com.hd.trans.utils.OpenKotlinAty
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

    override fun invoke() {
        val content = homeMenu
        val id = content.id
        val ocrType = content.ocrType

        if (ocrType != null) {
            handleOcrTypeClick(ocrType)
            return
        }

        when (id) {
            2131296962 -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    .navigation(activity)
            }
            2131296963 -> {
                RouterUtils.toExportImageForScan(activity)
            }
            2131296968, 2131296972, 2131296988, 2131297001, 2131297033, 2131297039, 2131297042,
            2131297043, 2131297045, 2131297058, 2131297064, 2131297070, 2131297074 -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), homeMenu)
                    .navigation(activity)
            }
            2131296974, 2131297676 -> {
                LiveEventBus.get<RCEvent>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.Home2Tools)
            }
            // 以下入口需要先下载好 so 库
            2131296978, 2131296986, 2131297019, 2131297024, 2131297040, 2131297041, 2131297047,
            2131297048, 2131297059 -> {
                if (LibraryFilesChecker.checkLibs(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                ) {
                    when (id) {
                        2131296978 -> RouterUtils.pickFiles(activity, ArrayList()) {
                            RouterUtils.toResult(activity, homeMenu, it)
                        }
                        2131296986 -> RouterUtils.pickDocuments(activity, ArrayList()) {
                            RouterUtils.toResult(activity, homeMenu, it)
                        }
                        2131297019 -> RouterUtils.pickTextFiles(activity, ArrayList()) {
                            RouterUtils.toResult(activity, homeMenu, it)
                        }
                        2131297024 -> RouterUtils.pickAudioFiles(activity, ArrayList()) {
                            RouterUtils.toResult(activity, homeMenu, it)
                        }
                        2131297040, 2131297047, 2131297059 -> RouterUtils.selectImages(activity) {
                            RouterUtils.toResult(activity, homeMenu, it)
                        }
                        2131297041, 2131297048 -> RouterUtils.selectImages(activity, type = 1) {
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
                RouterUtils.toRecordList(activity)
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

    /** 按识别类型（RCOcrType 的序号）分发跳转。 */
    private fun handleOcrTypeClick(ocrType: RCOcrType) {
        when (ocrType.ordinal) {
            90 -> {
                if (LibraryFilesChecker.checkLibs(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    PermissionHelper.requestPublicPermission(activity, {
                        RouterUtils.ocr(activity, ocrType)
                    })
                } else {
                    SoDownloadProgressDialog(activity).show()
                }
            }
            92 -> {
                val user = AppPreferences.user
                val bean = UserInfoBean(user.usertoken, user.username, user.head_portrait, user.uid)
                OpenKotlinAty.openAiChatActivity(activity, TranslateLimitListener.getInstance(), bean, 0)
            }
            93 -> {
                if (AppFlags.aiSparringEnabled) {
                    RouterUtils.toAiSparring(activity, Gender.WOMAN)
                } else {
                    Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
                }
            }
            11 -> {
                RouterUtils.toDocumentScan(activity)
            }
            12, 13, 14,
            23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34,
            63, 65, 66 -> {
                RouterUtils.toCameraOcr(activity, ocrType)
            }
            35, 36, 38 -> {
                RouterUtils.toImageTool(activity, ocrType)
            }
            37, 39 -> {
                RouterUtils.toImageBatchTool(activity, ocrType)
            }
            52 -> {
                RouterUtils.toCamera(activity, RCOcrType.QRCodeRecognize) {
                    RouterUtils.toResult(activity, homeMenu, it)
                }
            }
            53, 54, 55, 56 -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
                    .navigation(activity)
            }
            57 -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
            }
            64 -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
            }
            67 -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
            }
            68 -> {
                RouterUtils.toVoiceTool(activity)
            }
            77 -> RouterUtils.toMeasure(activity, 0)
            78 -> RouterUtils.toMeasure(activity, 1)
            79 -> RouterUtils.toMeasure(activity, 2)
            80 -> {
                RouterUtils.toCamera(activity, RCOcrType.AreaMeasure) {
                    RouterUtils.toResult(activity, homeMenu, it)
                }
            }
            95 -> {
                if (LibraryFilesChecker.checkAllLibs()) {
                    RouterUtils.toSelectVideo(activity) {
                        RouterUtils.toResult(activity, homeMenu, it)
                    }
                } else {
                    SoDownloadProgressDialog(activity).show()
                }
            }
            96 -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
            }
            97 -> {
                RouterUtils.toCamera(activity, RCOcrType.ArTranslate) {
                    RouterUtils.toResult(activity, homeMenu, it)
                }
            }
            98 -> {
                val type = RCOcrType.AiTeacher
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
                    .navigation(activity)
            }
            99 -> {
                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(activity)
            }
            else -> {
                RouterUtils.ocr(activity, ocrType)
            }
        }
    }
}
