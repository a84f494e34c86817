/*
 * Builds the record list's item binder and sets its listener. Tapping a row's more view first
 * scrolls the list if that row is at or past the last fully visible position. It then opens a
 * drop-down menu in the fragment's lifecycle scope, and the menu's four actions share one
 * MenuItemLambda. A name change copies the name to the clipboard and may show a toast.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.ClipboardManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.palmtranslator.ChatScroller
import com.zalnonix.palmtranslator.FragmentListBinding
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.ui.dialog.IDMoreDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IdItemBinderInitializer(val fragment: RCIDListFragment) : ZeroArgFunction<Any> {

    override fun invoke(): Any {
        val binder = RCIDListFragment.IdItemBinder()
        binder.listener = object : RCIDListFragment.IdItemBinder.ItemActionListener {
            override fun onItemAction(moreView: View, data: RCOcrRecordBean, dataPosition: Int) {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                var needScroll = false
                val rv: RecyclerView = (fragment.mDataBinding as FragmentListBinding).rvList
                val manager: RecyclerView.LayoutManager? = rv.layoutManager
                // Any layout manager other than LinearLayoutManager makes this cast throw.
                val linearLayoutManager: LinearLayoutManager = manager as LinearLayoutManager
                val lastCompletelyVisibleItemPosition =
                    linearLayoutManager.findLastCompletelyVisibleItemPosition()
                // E.g. if row 7 is the last fully visible row, taps on rows 7 and 9 scroll but a
                // tap on row 6 does not; when no row is fully visible the call returns -1, so
                // every tap scrolls.
                if (dataPosition >= lastCompletelyVisibleItemPosition) {
                    needScroll = true
                    val linearSmoothScroller = ChatScroller(fragment.mActivity)
                    // A tap on row 7 targets row 8, one past the tapped row.
                    linearSmoothScroller.setTargetPosition(dataPosition + 1)
                    linearLayoutManager.startSmoothScroll(linearSmoothScroller)
                }
                fragment.lifecycleScope.launch {
                    // Give the smooth scroll time to finish before anchoring the dialog
                    if (needScroll) {
                        // The wait applies only when a scroll was started above; otherwise the
                        // menu opens at once.
                        needScroll = false
                        delay(150)
                    }
                    val marked: Boolean = data.isMarked
                    val dialog = IDMoreDialog(fragment.mActivity, marked)
                    // The same instance carries position, record and anchor view for all four
                    // actions.
                    val menu = MenuItemLambda(fragment, dataPosition, data, moreView)
                    dialog.onFirstAction = OpenRecordAction(menu)
                    dialog.onSecondAction = ShareAction(menu)
                    dialog.onThirdAction = MarkAction(menu)
                    dialog.onFourthAction = DeleteConfirm(menu)
                    // Shifts the menu left of moreView by a dimension size in pixels, with a y
                    // offset of 0.
                    dialog.showAsDropDown(
                        moreView,
                        -fragment.resources.getDimensionPixelSize(2131166225),
                        0,
                        0
                    )
                }
            }

            override fun onNameChanged(name: String) {
                fragment.clipboardManager.setText(
                    name
                )
                // The toast is skipped when quickToast is null.
                fragment.quickToast?.showText(2131821169)
            }
        }
        return binder
    }
}
