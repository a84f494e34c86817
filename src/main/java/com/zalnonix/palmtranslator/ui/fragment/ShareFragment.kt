/*
 * Shows the share options for one OCR record and turns each tapped option into a share, export or
 * preview action. initArgs reads the mode, the record and a file path list from the arguments, and
 * initView must run after it because both lateinit fields are used there. initView wires clicks,
 * observes the activity-scoped ShareViewModel, asks it to reload the record by id and sets labels
 * for the mode. A tap in onViewClick reports to SensorsReporter, then shareWithType either calls
 * the view model or opens a path itself. Finished results reach handleShareBean, which hides
 * loading, dispatches by type and closes the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.FunctionItemBinding
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.router.RouterUtils

class ShareFragment : BaseDataBindingFragment() {

    companion object {
        const val defaultMode = 0
        /**
         * The handler sits in the companion but takes the fragment, so it can read the fragment's
         * private view model, record and paths. It serves both the direct callbacks in
         * shareWithType and the shareResult observer. For example, bean (QQ, p) calls shareToQQ
         * with p and then finishes the activity.
         */
        fun handleShareBean(fragment: ShareFragment, bean: RCShareBean) {
            // 拼接分享结果信息，结果未使用
            MismatchMessageBuilder.createEmptyBuilder(byteArrayOf(), byteArrayOf())
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(bean.type)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(bean.path).toString()
            // Loading is hidden before dispatch, so it is cleared whichever branch runs, including
            // the empty else branch.
            fragment.shareViewModel.hideLoading()
            when (bean.type) {
                RCShareType.WECHAT -> {
                    ViewUtils.shareToWechat(fragment.mActivity, bean.path)
                }
                RCShareType.QQ -> {
                    ViewUtils.shareToQQ(fragment.mActivity, bean.path)
                }
                // These three file types are handled the same way: the produced file at bean.path
                // is opened with the generic opener.
                RCShareType.TXT,
                RCShareType.WORD,
                RCShareType.PDF -> {
                    ViewUtils.openPath(fragment.mActivity, bean.path)
                }
                // The route is given the fragment's current ocrRecord, which may already be the
                // copy reloaded through recordDataLive rather than the one from the arguments.
                RCShareType.PDFPREVIEW -> {
                    RouterUtils.toRecordDetail(
                        fragment.mActivity,
                        bean.path,
                        fragment.ocrRecord,
                        fragment.filePaths,
                    )
                }
                RCShareType.LONGPIC -> {
                    ViewUtils.openPath(fragment.mActivity, bean.path)
                }
                else -> {
                }
            }
            // Finishing follows every branch, including else, so any delivered result closes the
            // share screen.
            fragment.mActivity.finish()
        }
    }

    // 根据传入的 mode 决定展示哪些内容
    private var shareMode = 0

    /**
     * Sets labelFifth to one of two string resources; modes 0 and 2 pass true and modes 1 and 3
     * pass false.
     */
    private fun updateSubtitleText(shareAsImage: Boolean) {
        if (shareAsImage) {
            (mDataBinding as FunctionItemBinding).labelFifth.text =
                resources.getString(2131821826)
        } else {
            (mDataBinding as FunctionItemBinding).labelFifth.text =
                resources.getString(2131821827)
        }
    }

    /**
     * The labelThird text is chosen from AppPreferences.currentUser.isVip, while the isVip
     * argument controls visibility. labelThird and titleText are shown only when it is false,
     * which happens in modes 2 and 3. The same argument also goes to setRelativeLayoutPair, with
     * layoutFirst passed in both view slots.
     */
    private fun updateVipState(isVip: Boolean) {
        if (AppPreferences.currentUser.isVip) {
            (mDataBinding as FunctionItemBinding).labelThird.text =
                resources.getString(2131821821)
        } else {
            (mDataBinding as FunctionItemBinding).labelThird.text =
                resources.getString(2131821817)
        }
        ViewUtils.setViewVisible((mDataBinding as FunctionItemBinding).labelThird, !isVip)
        ViewUtils.setViewVisible((mDataBinding as FunctionItemBinding).titleText, !isVip)
        val layoutFirst = (mDataBinding as FunctionItemBinding).layoutFirst
        MismatchMessageBuilder.setRelativeLayoutPair(
            byteArrayOf(),
            byteArrayOf(),
            layoutFirst,
            layoutFirst,
            isVip,
        )
    }

    /**
     * Sets labelSixth to one of two string resources; modes 0 and 1 pass true and modes 2 and 3
     * pass false.
     */
    private fun updateTitleText(shareAsImage: Boolean) {
        if (shareAsImage) {
            (mDataBinding as FunctionItemBinding).labelSixth.text =
                resources.getString(2131821832)
        } else {
            (mDataBinding as FunctionItemBinding).labelSixth.text =
                resources.getString(2131821820)
        }
    }

    /**
     * Set in initArgs and never null afterwards, because a missing argument becomes an empty list.
     */
    private lateinit var filePaths: ArrayList<String>
    /**
     * Starts as the record from the arguments and is replaced whenever recordDataLive emits a
     * non-null record.
     */
    private lateinit var ocrRecord: RCOcrRecordBean

    /**
     * Scoped to the host activity, so this fragment shares the instance and its LiveData with the
     * activity.
     */
    private val shareViewModel by activityViewModels<ShareViewModel>()

    override fun getLayoutId(): Int {
        return 2131493842
    }

    // 隐藏状态栏
    override fun needShowStatus(): Boolean {
        return false
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // getInt returns 0 when the key is absent, so a missing mode behaves as mode 0, the same
        // value as defaultMode.
        shareMode = args.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The record is required: if it is absent, the !! throws during argument parsing, before
        // any view is set up.
        ocrRecord = args.getParcelable<RCOcrRecordBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
        filePaths = args.getStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: arrayListOf()
    }

    override fun initView(binding: ViewDataBinding) {
        val iconFirst = (mDataBinding as FunctionItemBinding).iconFirst
        // iconFirst is passed in both view slots, with the flag fixed to false.
        MismatchMessageBuilder.setAppCompatImageViewPair(
            byteArrayOf(),
            byteArrayOf(),
            iconFirst,
            iconFirst,
            false,
        )
        (mDataBinding as FunctionItemBinding).click = this
        observe(shareViewModel)

        // Registered before the request below is issued. A null record is ignored, so the argument
        // copy stays in use.
        observe(shareViewModel.recordDataLive) {
            // 把查到的信息补充进去
            it?.let { ocrResult ->
                ocrRecord = ocrResult
            }
        }

        // Results delivered through LiveData rather than a callback go through the same handler,
        // so they also hide loading and close the activity.
        observe(shareViewModel.shareResult) {
            // 拼接分享结果信息，结果未使用
            MismatchMessageBuilder.createEmptyBuilder(byteArrayOf(), byteArrayOf())
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(it.type)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(it.path).toString()
            handleShareBean(this, it)
        }

        // Uses the id of the record from the arguments; until the reply arrives, actions work on
        // that copy.
        shareViewModel.getRecordById(ocrRecord.id, listIds = filePaths)

        // 只有 4 种模式
        when (shareMode) {
            // Each mode maps to three flags for VIP state, subtitle and title: mode 0 is (true,
            // true, true) and mode 3 is (false, false, false). Any other value leaves the labels
            // as inflated.
            0 -> {
                updateVipState(true)
                updateSubtitleText(true)
                updateTitleText(true)
            }
            1 -> {
                updateVipState(true)
                updateSubtitleText(false)
                updateTitleText(true)
            }
            2 -> {
                updateVipState(false)
                updateSubtitleText(true)
                updateTitleText(false)
            }
            3 -> {
                updateVipState(false)
                updateSubtitleText(false)
                updateTitleText(false)
            }
        }
    }

    /**
     * WECHAT, QQ, TXT and PDF share one path. shareFile produces a file path p, and the callback
     * wraps it as RCShareBean(type, p), so QQ ends in shareToQQ(p) and then finish.
     */
    private fun shareWithType(type: RCShareType) {
        when (type) {
            RCShareType.WECHAT,
            RCShareType.QQ,
            RCShareType.TXT,
            RCShareType.PDF -> {
                shareViewModel.shareFile(ocrRecord) {
                    handleShareBean(this, RCShareBean(type, it))
                }
            }
            RCShareType.WORD -> {
                // No callback is passed here, so the Word result can only come back through the
                // view model, and the shareResult observer picks it up.
                shareViewModel.toWord(ocrRecord, type)
            }
            // 预览 PDF
            RCShareType.PDFPREVIEW -> {
                // After conversion, this opens the record result screen with the current record
                // and paths. It does not finish the activity itself.
                shareViewModel.image2Pdf(ocrRecord) {
                    RouterUtils.toRecordResult(mActivity, ocrRecord, false, files = filePaths)
                }
            }
            RCShareType.SYSTEM -> {
                // 图片的分享，对外的接口，只需要一张图片
                ViewUtils.openPath(mActivity, ocrRecord.firstResult!!.originalFile)
            }
            // Like WORD, this relies on the view model to report the long picture result back
            // through shareResult.
            RCShareType.LONGPIC -> {
                shareViewModel.shareToLongPic(type, ocrRecord)
            }
            else -> {
            }
        }
    }

    /**
     * Views are matched by identity against the binding's views, and a view that is not listed
     * does nothing. Most branches report the click first and then act.
     */
    override fun onViewClick(view: View) {
        when (view) {
            (mDataBinding as FunctionItemBinding).iconThird,
            (mDataBinding as FunctionItemBinding).labelFourth,
            -> {
                SensorsReporter.trackClick(
                    SensorsReporter.defaultPage,
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                shareWithType(RCShareType.PDF)
            }
            (mDataBinding as FunctionItemBinding).labelSecond -> {
                SensorsReporter.trackClick(
                    SensorsReporter.defaultPage,
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                // Closes the screen without sharing anything.
                mActivity.finish()
            }
            (mDataBinding as FunctionItemBinding).iconSecond -> {
                SensorsReporter.trackClick(
                    SensorsReporter.defaultPage,
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                shareWithType(RCShareType.SYSTEM)
            }
            (mDataBinding as FunctionItemBinding).iconFourth -> {
                SensorsReporter.trackClick(
                    SensorsReporter.defaultPage,
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                shareWithType(RCShareType.QQ)
            }
            (mDataBinding as FunctionItemBinding).iconFifth -> {
                SensorsReporter.trackClick(
                    SensorsReporter.defaultPage,
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                shareWithType(RCShareType.WECHAT)
            }
            (mDataBinding as FunctionItemBinding).roundedCard,
            (mDataBinding as FunctionItemBinding).titleText,
            -> {
                SensorsReporter.trackClick(
                    SensorsReporter.defaultPage,
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                shareWithType(RCShareType.PDFPREVIEW)
            }
            (mDataBinding as FunctionItemBinding).layoutSecond -> {
                // The action depends on the mode. Modes 0 and 2 open the first result's display
                // image and close the screen, modes 1 and 3 build a long picture, and any other
                // mode ignores the tap.
                when (shareMode) {
                    0, 2 -> {
                        SensorsReporter.trackClick(
                            SensorsReporter.defaultPage,
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        )
                        ViewUtils.openPath(mActivity, ocrRecord.firstResult!!.displayImage)
                        mActivity.finish()
                    }
                    1, 3 -> {
                        SensorsReporter.trackClick(
                            SensorsReporter.defaultPage,
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        )
                        shareWithType(RCShareType.LONGPIC)
                    }
                }
            }
            (mDataBinding as FunctionItemBinding).layoutThird -> {
                // 制作 Txt 文件
                shareWithType(RCShareType.TXT)
            }
            (mDataBinding as FunctionItemBinding).layoutFourth -> {
                // VIP status is read at tap time. A non-VIP user is sent to login without a click
                // being reported.
                if (AppPreferences.currentUser.isVip) {
                    SensorsReporter.trackClick(
                        SensorsReporter.defaultPage,
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                    shareWithType(RCShareType.WORD)
                } else {
                    // 去登陆
                    RouterUtils.toLoginPage(mActivity)
                }
            }
        }
    }
}
