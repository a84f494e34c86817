/*
 * Shows a language grid in six columns as a dialog and starts an AI sparring session in the chosen
 * language. Taps go to LanguageViewModel, whose selection callback stores the old and new index
 * and redraws just those two grid items. The confirm and start buttons report a click and ask for
 * record-audio permission. A VIP user, or one with AiSparring usage left, spends one use and
 * launches the session. Anyone else gets a cashier report and is sent to the cashier page.
 * initView must run before any selection, because the callback uses the adapter it creates.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BindingFadeRunnable
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.LanguageDialogBinding
import com.zalnonix.palmtranslator.LanguageViewModel
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.Gender
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.router.AiSparringAction
import com.zalnonix.palmtranslator.utils.PermissionHelper

/**
 * LangDialog
 * 语言列表弹窗
 */
@Route(path = "/app/PATH_LANGUAGE_DIALOG")
class LanguageDialogFragment : BaseDataBindingFragment() {
    /**
     * Set in initView; the selection callback reads it, so a selection before initView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var languageAdapter: RecordAdapter
    private val layoutManager by lazy {
        // Six items per row, so for example thirteen languages fill three rows, the last holding
        // one item.
        GridLayoutManager(mActivity, 6)
    }

    companion object {
        const val ZERO_INDEX = 0
    }

    private val languageViewModel by lazy {
        LanguageViewModel(mActivity).apply {
            languages = UIDataProvider.getNationalLangList()
            // Keeps the old index before overwriting it so only two items redraw: moving from 1 to
            // 4 sets previousIndex to 1 and refreshes items 4 and 1; a negative previous index is
            // skipped.
            onSelectionChanged = { _, index, _ ->
                previousIndex = selectedIndex
                selectedIndex = index
                languageAdapter.notifyItemChanged(index)
                if (previousIndex >= ZERO_INDEX) {
                    languageAdapter.notifyItemChanged(previousIndex)
                }
            }
        }
    }

    override fun initView(binding: ViewDataBinding) {
        (mDataBinding as LanguageDialogBinding).apply {
            setClick(this@LanguageDialogFragment)
            // Starts transparent, and the posted runnable fades the background in after 300 ms.
            background.alpha = 0f
            //展示背景变化动画
            background.postDelayed(
                BindingFadeRunnable(this), 300
            )
            // Reading languageViewModel here builds it lazily, together with its language list and
            // selection callback.
            languageAdapter = RecordAdapter(languageViewModel)
            recyclerView.apply {
                setLayoutManager(this@LanguageDialogFragment.layoutManager)
                adapter = languageAdapter
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.language_dialog
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun onBackPressed(): Boolean {
        (mDataBinding as LanguageDialogBinding).apply {
            // Hides the background before finishing the host activity; returning true marks the
            // back press as handled.
            background.alpha = 0f
            mActivity.finish()
        }
        return true
    }

    /**
     * 事件点击处理
     */
    override fun onViewClick(v: View) {
        (mDataBinding as LanguageDialogBinding).apply {
            when (v) {
                closeButton -> {
                    // Closing goes through the same path as the back key.
                    onBackPressed()
                }

                confirmButton, startButton -> {
                    // The click is reported only when the selected language has a desc; the
                    // permission request below runs either way.
                    languageViewModel.selectedLang?.desc?.let {
                        SensorsReporter.trackClick(
                            StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            ),
                            it,
                            elementName = StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            ),
                        )
                    }
                    PermissionHelper.requestRecordAudio(mActivity, call = {
                        if (AppPreferences.currentUser.isVip || Config.instance
                                .hasUsage(RCOcrType.AiSparring)
                        ) {
                            // Runs for VIP users too, since it sits inside the combined condition.
                            Config.instance.decrementUsage(RCOcrType.AiSparring)
                            PermissionHelper.requestRecordAudio(mActivity, { AiSparringAction(
                                languageViewModel.selectedLang,
                                Gender.WOMAN,
                                mActivity
                            ).invoke() })
                            // Closes the dialog once the session launch is requested.
                            onBackPressed()
                        } else {
                            languageViewModel.selectedLang?.desc?.let {
                                SensorsReporter.trackCashier(name = it)
                            }
                            // The cashier name joins the AiSparring type name with a decoded
                            // suffix.
                            RouterUtils.openCashier(
                                mActivity,
                                CashierInfo
                                    .getTypeName(RCOcrType.AiSparring) + StringDecoder.decode(
                                    byteArrayOf(), byteArrayOf()
                                )
                            )
                        }
                    })
                }
            }
        }
    }
}
