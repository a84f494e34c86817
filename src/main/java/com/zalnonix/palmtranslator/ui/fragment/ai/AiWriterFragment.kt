/*
 * Builds the form screen for an AI writing feature. During view setup, the activity-scoped view
 * model parses a JSON asset off the main thread, and the fragment then adds one input view per
 * parsed param to a container, with a spacer after each. The generate button follows the manager's
 * isReady LiveData, and a popup chooses the model, which updates the label, the icon and modelKey.
 * On generate, after a login check, each input view fills its value into the prompt template and
 * the first content view supplies the input text. Those strings, modelKey and the title are then
 * passed to another route.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.trans.framework.rom.IOUtils
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.frame.base.ToastType
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.FragmentAiWriterBinding
import com.zalnonix.palmtranslator.InspirationViewManager
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SelectPopupWindow
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewClickListener
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.AiDataUrlData
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationBaseView
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationBigContentView
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationNumberView
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationSelectView
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationSmallContentView
import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationType
import java.io.IOException
import java.io.InputStream

@Route(path = "/app/PATH_AI_WRITER")
class AiWriterFragment : BaseDataBindingFragment() {
    /**
     * Set from the view model callback in initView. It stays null until the asset loads, or if
     * loading fails; while it is null, generate only decrements usage after the login check.
     */
    private var aiData: AiDataUrlData? = null

    /**
     * Scoped to the hosting activity rather than this fragment, so it lives as long as the
     * activity does.
     */
    private val aiWriterViewModel: AiWriterViewModel by activityViewModels()

    /**
     * Model identifier sent with the generate navigation. It is overwritten by the popup selection
     * and, when the feature flag is on, in initView.
     */
    private var modelKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Its des is the page label for click tracking and is also passed to the login check before
     * generating.
     */
    private var type: RCOcrType = RCOcrType.AiWriter

    /**
     * Lazy so that requireActivity runs only after attachment. The manager holds the container,
     * the parsed data and the isReady LiveData, which initView and the generate handler both use.
     */
    private val inspirationViewManager by lazy {
        InspirationViewManager(requireActivity())
    }

    /**
     * These lazy getters cast mDataBinding, so they must not be read before the binding exists.
     */
    private val mTvAiModel by lazy { (mDataBinding as FragmentAiWriterBinding).tvAiModel }
    private val mIvStatus by lazy { (mDataBinding as FragmentAiWriterBinding).ivStatus }
    private val mIvAiModel by lazy { (mDataBinding as FragmentAiWriterBinding).ivAiModel }

    /**
     * Positions 0 and 1 each track a click and set a label, an icon and a key. Any other position
     * changes only the key, and the label and icon are reset to the local defaults, which include
     * icon_ai_1.
     */
    private val mAiModelDialog by lazy {
        SelectPopupWindow(mActivity).apply {
            onSelectListener = { pos ->
                var content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                var resId = R.drawable.icon_ai_1
                when (pos) {
                    0 -> {
                        SensorsReporter.trackClick(
                            type.des,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        resId = R.drawable.icon_ai_1
                        modelKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    1 -> {
                        SensorsReporter.trackClick(
                            type.des,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        resId = R.drawable.icon_ai_2
                        modelKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    else -> {
                        modelKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }
                mTvAiModel.apply {
                    text = content
                }
                mIvAiModel.apply {
                    setImageResource(resId)
                }
            }
            // Undoes the 180 degree rotation applied when the popup is shown from onViewClick,
            // whichever way the popup closes.
            onDismissListener = {
                mIvStatus.rotation = 0f
            }
        }
    }

    class AiWriterViewModel : BaseViewModel() {
        /**
         * Runs readAiDataUrl through the base call wrapper with toasts suppressed. The callback
         * gets the parsed data on success and null on error, so a caller needs only one null
         * check.
         */
        fun getAiDataUrl(callBack: ((AiDataUrlData?) -> Unit)?) {
            launch {
                val result = call(toastType = ToastType.NONE) {
                    readAiDataUrl()
                }
                result.onSuccess {
                    callBack?.invoke(it)
                }.onError {
                    callBack?.invoke(null)
                }
            }
        }

        /**
         * Opens the asset, reads it into one string and parses it with Gson. An IOException is
         * printed and null is returned. The finally block closes the stream on both paths, and it
         * passes null if open itself threw. Gson returns null for empty input, so the result can
         * be null without any exception.
         */
        private fun readAiDataUrl(): AiDataUrlData? {
            var inputStream: InputStream? = null
            try {
                inputStream =
                    ViewUtils.application.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val json = IOUtils.toString(inputStream)
                val data: AiDataUrlData? =
                    Gson().fromJson<AiDataUrlData>(json, object : TypeToken<AiDataUrlData>() {}.type)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                data.toString()
                return data
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                IOUtils.closeQuietly(inputStream)
            }
            return null
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ai_writer
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun initView(binding: ViewDataBinding) {
        // Tracks the page view before the binding's click handler is set to this fragment.
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        (mDataBinding as FragmentAiWriterBinding).click = this

        // With the flag on, the screen starts on the second model. The popup's selectedIndex is
        // set to 1 so that it matches the label, icon and key set here.
        if (FeatureFlags.alternateAiModel) {
            mAiModelDialog.selectedIndex = 1
            mTvAiModel.apply {
                text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            mIvAiModel.apply {
                setImageResource(R.drawable.icon_ai_2)
            }
            modelKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        // Generate stays disabled until the manager reports ready. The observer is owned by this
        // fragment and removed in onDestroy.
        observe(inspirationViewManager.isReady) {
            (mDataBinding as FragmentAiWriterBinding).tvGenerate.isEnabled = it
        }
        (mDataBinding as FragmentAiWriterBinding).tvTip.apply {
            // The tip view takes its hint from a feature flag, and its clicks go through the same
            // onViewClick dispatch as the bound views.
            hint = FeatureFlags.hint
            setOnClickListener(ViewClickListener(this@AiWriterFragment))
        }
        // aiData is assigned even when the bean is null, but the form is rebuilt only for non-null
        // data. removeAllViews clears earlier children, so reloading does not duplicate the
        // fields.
        aiWriterViewModel.getAiDataUrl { bean ->
            aiData = bean
            if (bean != null) {
                val manager = inspirationViewManager
                val container = (mDataBinding as FragmentAiWriterBinding).llContainer
                manager.container = container
                manager.dataUrl = bean
                container.removeAllViews()
                bean.params.forEach {
                    val context = manager.context
                    // Unknown param types fall back to the big text area. For example, params of
                    // types TEXT and NUMBER give four children: small content, spacer, number,
                    // spacer.
                    val inspirationView = when (it.type) {
                        InspirationType.TEXTAREA.value -> InspirationBigContentView(context)
                        InspirationType.TEXT.value -> InspirationSmallContentView(context)
                        InspirationType.NUMBER.value -> InspirationNumberView(context)
                        InspirationType.SELECT.value -> InspirationSelectView(context)
                        else -> InspirationBigContentView(context)
                    }
                    // Every view shares the manager's childrenChecker as its listener and gets
                    // bean.k before bind loads its own param.
                    inspirationView.listener = manager.childrenChecker
                    inspirationView.inspirationFuncName = bean.k
                    inspirationView.bind(it)
                    container.addView(inspirationView)
                    // A full-width Space, dp_16 high, follows each field, so the container
                    // alternates between field and spacer.
                    val space = Space(context)
                    val parmas = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        context.resources.getDimensionPixelSize(R.dimen.dp_16)
                    )
                    container.addView(
                        space, parmas
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes the isReady observers that initView registered with this fragment as owner.
        inspirationViewManager.isReady.removeObservers(this)
        super.onDestroy()
    }

    /**
     * Compares the clicked view with binding children in turn, so at most one branch runs per
     * click.
     */
    override fun onViewClick(view: View) {
        (mDataBinding as FragmentAiWriterBinding).apply {
            if (view == ivBack) {
                // Hides the keyboard before finishing, so it is not left open over the next
                // screen.
                ViewUtils.hideKeyboard(mActivity)
                mActivity.finish()
            } else if (view == ivCloseTip) {
                flTip.visibility = View.GONE
            } else if (view == llAiModel) {
                // Flips the arrow while the popup is open. onDismissListener sets it back to 0.
                mIvStatus.rotation = 180f
                mAiModelDialog.showWithSelection(llAiModel, 0, 0)
            } else if (view == tvAiTeacher) {
                // Switches to the teacher feature by routing with AiTeacher as a serializable
                // extra, then finishes this activity so that back does not return here.
                val teacherRCOcrType = RCOcrType.AiTeacher
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withSerializable(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        teacherRCOcrType
                    ).navigation(mActivity)
                mActivity.finish()
            } else if (view == tvGenerate) {
                SensorsReporter.trackClick(
                    type.des,
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The callback runs only once the login check passes. It first decrements the free
                // usage count, then builds the request only if aiData loaded.
                RouterUtils.checkLoginThen(mActivity, type,
                    callback = {
                        Config.instance.decrementUsage(RCOcrType.AI_FREE_TYPE)
                        if (aiData != null) {
                            val manager = inspirationViewManager
                            // each inspiration view fills its value into the prompt template
                            var prompt = ""
                            // The prompt starts as the template and is threaded through each
                            // InspirationBaseView in container order, so each view sees the
                            // earlier views' substitutions. Spacers fail the type check and are
                            // skipped. If dataUrl is null, the prompt stays empty.
                            if (manager.dataUrl != null) {
                                prompt = manager.dataUrl!!.prompt
                                manager.container?.children?.forEach { child ->
                                    if (child is InspirationBaseView) {
                                        prompt = child.fillPrompt(prompt)
                                    }
                                }
                            }
                            // the first content view found supplies the input text
                            var inputContent = ""
                            val container = inspirationViewManager.container
                            if (container != null) {
                                // Stops at the first big or small content view. For example,
                                // children number, spacer, small content, spacer, big content give
                                // the small content's text. If there is none, inputContent stays
                                // empty.
                                for (child in container.children) {
                                    if (child is InspirationBigContentView) {
                                        inputContent = child.getContent()
                                        break
                                    }
                                    if (child is InspirationSmallContentView) {
                                        inputContent = child.getContent()
                                        break
                                    }
                                }
                            }
                            // Passes four string extras: modelKey, the filled prompt, the input
                            // text and the current title text.
                            ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                .withString(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    modelKey
                                )
                                .withString(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    prompt
                                ).withString(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    inputContent
                                )
                                .withString(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    tvTitle.text.toString()
                                )
                                .navigation(mActivity)
                        }
                    })
            }
        }
    }
}
