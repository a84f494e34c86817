package com.zalnonix.palmtranslator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible

import com.zalnonix.palmtranslator.model.bean.RCFunctionType

class ModeSelectDialog(
    val context: Context,
    val title: String,
    val isShowSwitch: Boolean,
    val pageInt: Int,
    var listener: OnFunctionSelectedListener?
) : BaseDialog<DialogModeBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.dialog_mode, null),
    true
), View.OnClickListener {

    var firstSelected: Boolean = true

    init {
        //设置点击事件
        mDataBinding.click = this

        mDataBinding.apply {
            titleView.text = title
            if (context.resources.getString(R.string.double_guide_title) == titleView.text) {
                hintView.isVisible = false
                switchLayout.isVisible = isShowSwitch //如果传进来是false就不显示switch
                leftLabel.text = mContext.resources.getString(R.string.double_guide_first_fun)
                rightLabel.text = mContext.resources.getString(R.string.mode_navigation_title)
            } else {//没有switch
                hintView.isVisible = true
                val hintStr = context.getString(R.string.used_count_hint)
                hintView.text = String.format(hintStr, pageInt.toString())

                switchLayout.isVisible = false
                leftLabel.text = context.resources.getString(R.string.main_title)
                rightLabel.text = context.resources.getString(R.string.modes_option_camera)
            }
        }
        highlightFirst(false)
    }

    //高亮左边或右边的选项
    fun highlightFirst(highlightFirst: Boolean) {
        mDataBinding.apply {
            if (highlightFirst) {
                leftOption.background = context.getDrawable(R.drawable.sh_mode_option_selected_bg)
                rightOption.background = null
            } else {
                rightOption.background = context.getDrawable(R.drawable.sh_mode_option_selected_bg)
                leftOption.background = null
            }
        }
    }

    override fun onClick(v: View) {
        mDataBinding.apply {
            if (v == closeButton) {
                EventTracker.trackClick(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    pageKey = TrackConstants.pageKey,
                    eventDesc = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                )
                dismissDialog()
            } else if (v == rightOption) {
                EventTracker.trackClick(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    pageKey = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    eventDesc = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                )
                firstSelected = true
                highlightFirst(false)
            } else if (v == leftOption) {
                EventTracker.trackClick(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    pageKey = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    eventDesc = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                )
                firstSelected = false
                highlightFirst(true)
            } else if (v == confirmFirstButton) {
                EventTracker.trackClick(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    pageKey = TrackConstants.pageKey,
                    eventDesc = if (context.resources.getString(R.string.double_guide_title) == titleView.text) VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()) else VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                )
                listener?.onSelected(RCFunctionType.FIRSTFUN, firstSelected, this@ModeSelectDialog)
                dismissDialog()
            } else if (v == confirmSecondButton) {
                EventTracker.trackClick(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    pageKey = TrackConstants.pageKey,
                    eventDesc = if (context.resources.getString(R.string.double_guide_title) == titleView.text) VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()) else VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                )
                listener?.onSelected(RCFunctionType.SECONDFUN, firstSelected, this@ModeSelectDialog)
                dismissDialog()
            }
        }
    }

    interface OnFunctionSelectedListener {
        fun onSelected(
            functionType: RCFunctionType,
            isFirstSelected: Boolean,
            modeSelectDialog: ModeSelectDialog
        )
    }
}
