/*
 * Runs a live camera translation screen: it sets up the camera engine, restores the saved source
 * and target languages, and takes photos from the AR view, with a VIP or free-trial check before
 * each shot. Languages live in the shared activity-scoped VoiceTransModel; observers copy them
 * into the two language labels, and the swap animation and language dialog write changes back to
 * it and to AppPreferences. Lifecycle callbacks pause and resume the AR view, and the result
 * overlay pauses it while the result is shown.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import cn.garretix.Engine
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.rallalio.garretix.PathCallback
import com.rallalio.garretix.utils.GarreTixCore
import com.zalnonix.palmtranslator.FragmentArTranslationBinding
import com.zalnonix.palmtranslator.BaseTransFragment
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.LeftPanelAnimationListener
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.EmptyAnimationListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.OcrLanguage
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCRecordConstant
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.offline.OfflineLanguageDialog
import com.belriza.assistant.manager.OfflineTranslatorManager
import java.util.concurrent.ExecutorService

/**
 * Registered as a router destination, so it is opened by route path and receives its OCR type
 * through the arguments bundle.
 */
@Route(path = "/app/ARTrans")
class ARTransFragment : BaseTransFragment<FragmentArTranslationBinding>() {

    val transViewModel: ARTransViewModel by activityViewModels()
    private val mDataModel: VoiceTransModel by activityViewModels()

    /**
     * Read lazily on first use; if the argument is missing, the cast of null to the non-null
     * RCOcrType throws.
     */
    val ocrType by lazy { arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType }
    private val mainHandler = Handler(Looper.getMainLooper())

    private var topAnimation: TranslateAnimation? = null
    private var bottomAnimation: TranslateAnimation? = null
    /**
     * Gates the language swap animation in onViewClick.
     */
    private var isExpanded = true

    lateinit var translatorManager: OfflineTranslatorManager

    private var executor: ExecutorService? = null

    /**
     * Holds the text of the latest translation result pushed by transViewModel.
     */
    private var cachedText: String? = null

    /**
     * Filled asynchronously by the takePhoto callback; BitmapFactory.decodeFile yields null when
     * the file can't be decoded.
     */
    private var capturedBitmap: Bitmap? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_ar_translation
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun initView(dataBinding: FragmentArTranslationBinding) {
        with(mDataBinding) {
            // GarreTixCore is set up before Engine.initialize, which comes next.
            GarreTixCore.getInstance().init(mActivity.application)

            // On a failed engine start the error is shown and the activity closes, so none of the
            // observers or language setup below are registered.
            if (!Engine.initialize(mActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                Engine.errorMessage()
                Toast.makeText(mActivity, Engine.errorMessage(), Toast.LENGTH_LONG).show()
                mActivity.finish()
            } else {
                translatorManager = OfflineTranslatorManager.getInstance(mActivity)

                SensorsReporter.trackView(pageName = OcrTypeMapper.map(ocrType))
                DensityUtils.setStatusBarLightMode(mActivity, false)
                observe(mDataModel)
                observe(mDataModel.languageFrom) {
                    tvLanguageFrom.text = it.name
                }
                observe(mDataModel.languageTo) {
                    tvLanguageTo.text = it.name
                }
                observe(transViewModel.result) {
                    cachedText = it.txtcontent
                }
                click = this@ARTransFragment
                // The saved languages are looked up by translate code, and setting them on the
                // model fires the label observers above.
                val localUiPreference = AppPreferences
                val lastTranslation = localUiPreference.getLastUsedEngine()
                val targetTranslation = localUiPreference.secondaryString
                mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByTransCode(lastTranslation))
                mDataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByTransCode(targetTranslation))
            }

        }

    }

    /**
     * Dispatches on view identity, since this fragment is the single click handler bound through
     * the binding.
     */
    override fun onViewClick(view: View) {
        if (view == mDataBinding.ivBack) {
            SensorsReporter.trackClick(
                OcrTypeMapper.map(ocrType),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            onBackPressed()
        } else if (view == mDataBinding.ivTakePhoto) {
            // The same name is used as the tracking element name and as the entry label when the
            // cashier opens.
            var name = StringBuilder().append(CashierInfo.getTypeName(ocrType))
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
            SensorsReporter.trackClick(
                OcrTypeMapper.map(ocrType),
                elementName = name
            )
            RouterUtils.checkLoginThen(mActivity, ocrType) {
                if (AppPreferences.currentUser.isVip) {
                    doCamera()
                } else {
                    // Non-VIP users can still shoot while free trials remain
                    if (Config.instance.hasUsage(ocrType)) {
                        // A trial is used up before the photo is taken, so one tap costs one
                        // trial.
                        Config.instance.decrementUsage(ocrType)
                        doCamera()
                    } else {
                        RouterUtils.openCashier(mActivity, name)
                    }
                }
            }
        } else if (view == mDataBinding.ivSwitch) {
            if (isExpanded) {
                // 控件向右滑动
                var topSlideDistance =
                    (mDataBinding.llLanguageFrom.width + mDataBinding.ivSwitch.width).toFloat()
                // Example: with llLanguageFrom 300px wide and ivSwitch 80px, the source panel
                // slides 380px right, landing where the target panel sat.
                topAnimation = TranslateAnimation(0f, topSlideDistance, 0f, 0f).apply {
                    duration = 600
                }
                // fillAfter keeps each panel at its end position after the 600 ms run instead of
                // snapping back.
                topAnimation?.fillAfter = true
                mDataBinding.llLanguageFrom.startAnimation(topAnimation)
                mDataBinding.llLanguageFrom.bringToFront()

                var bottomSlideDistance =
                    (-mDataBinding.llLanguageTo.width - mDataBinding.ivSwitch.width).toFloat()
                bottomAnimation = TranslateAnimation(0f, bottomSlideDistance, 0f, 0f).apply {
                    duration = 600
                }
                bottomAnimation?.fillAfter = true
                mDataBinding.llLanguageTo.startAnimation(bottomAnimation)
                mDataBinding.llLanguageTo.bringToFront()

                // Listeners are attached in the same main-thread pass as startAnimation, before
                // the next frame draws; the left-panel listener hands the from and to languages to
                // the callback, which stores their codes.
                topAnimation?.setAnimationListener(LeftPanelAnimationListener(mDataModel) { from, to ->
                    AppPreferences.recentQuery = from.translateCode
                    AppPreferences.secondaryString = to.translateCode
                })
                bottomAnimation?.setAnimationListener(EmptyAnimationListener())
            }
        } else if (view == mDataBinding.llLanguageFrom) {
            showSelectLanguageDialog(true)
        } else if (view == mDataBinding.llLanguageTo) {
            showSelectLanguageDialog(false)
        } else if (view == mDataBinding.ivClosePreview) {
            toggleResultView()
        }
    }

    // Shows or hides the result image and pauses the camera while it is shown
    fun toggleResultView() {
        // ivTakePhoto is set from the already flipped ivResult state, so exactly one of the two is
        // visible afterwards.
        ViewUtils.setVisible(mDataBinding.ivResult, !ViewUtils.isVisible(mDataBinding.ivResult))
        ViewUtils.setVisible(mDataBinding.ivTakePhoto, !ViewUtils.isVisible(mDataBinding.ivResult))
        // The AR view stays paused for as long as the result image covers it.
        if (ViewUtils.isVisible(mDataBinding.ivResult)) {
            mDataBinding.arView.onPause()
        } else {
            mDataBinding.arView.onResume()
        }
    }

    private fun doCamera() {
        // Texture scanning starts before the capture; takePhoto reports the saved file path
        // through PathCallback.
        mDataBinding.arView.startScanTexture()
        mDataBinding.arView.takePhoto(true, object : PathCallback {
            override fun onPathBack(path: String) {
                capturedBitmap = BitmapFactory.decodeFile(path)
            }
        })
    }

    /**
     * Both model languages must already be set, or the !! calls throw; isOriginLang tells the
     * dialog which side is being picked.
     */
    fun showSelectLanguageDialog(isOriginLang: Boolean) {
        val dialog = OfflineLanguageDialog(
            mDataModel.languageFrom.value!!,
            mDataModel.languageTo.value!!,
            isOriginLang, true
        )
        dialog.selectionListener = { fromLanguage, toLanguage, _ ->
            if (isOcrSupported(fromLanguage)) {
                mDataModel.setLanguageFrom(fromLanguage)
                mDataModel.setLanguageTo(toLanguage)
            } else {
                // Fall back to a source language that OCR can read
                val fromLang =
                    if (!isOcrSupported(fromLanguage)) {
                        // The fallback source depends on whether the target code equals one fixed
                        // code, and one of two fixed languages is chosen from the database.
                        if (toLanguage.translateCode == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                            DataBaseMgr.getInstance()
                                .getLanguageByTransCode(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else {
                            DataBaseMgr.getInstance()
                                .getLanguageByTransCode(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    } else {
                        fromLanguage
                    }
                mDataModel.setLanguageFrom(fromLang)
                mDataModel.setLanguageTo(toLanguage)
                AppPreferences.recentQuery = fromLang.translateCode
                AppPreferences.secondaryString = toLanguage.translateCode
            }

        }

        // Shown on the activity's fragment manager with no tag.
        dialog.show(mActivity.supportFragmentManager, null)
    }

    private fun isOcrSupported(fromLanguage: SolneRoLanguage): Boolean {
        // A language counts as OCR-readable when OcrLanguage.ZH's full language map has an entry
        // for its translate code.
        return (OcrLanguage.ZH.getAllLanguagesMap().get(fromLanguage.translateCode) != null)
    }

    override fun onResume() {
        super.onResume()
        // The AR view follows the fragment lifecycle so the camera stops whenever the screen is
        // not in front.
        mDataBinding.arView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.arView.onPause()
        // A null token removes every pending callback and message on mainHandler, so none run
        // after the pause.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed(): Boolean {
        // Back first closes an open result image, and otherwise finishes the activity; it always
        // reports the press as handled.
        if (ViewUtils.isVisible(mDataBinding.ivResult)) {
            toggleResultView()
        } else {
            mActivity.finish()
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the global vertical-words flag so later screens start with it off.
        RCRecordConstant.IS_VERTICAL_WORDS = false
    }
}
