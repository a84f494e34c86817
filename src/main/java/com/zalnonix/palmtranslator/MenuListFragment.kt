/*
 * Shows a horizontal, snapping list of menus passed in arguments, highlights the starting
 * selection and relays item clicks outward. initArgs fills menus and selectedPosition before
 * initView builds the adapter from them; each click updates selectedPosition and then calls
 * itemClickListener, if set.
 */
package com.zalnonix.palmtranslator

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.zalnonix.palmtranslator.model.bean.Menu

class MenuListFragment : BaseBindingFragment<ViewDataBinding>() {
    var menus = ArrayList<Menu>()

    var selectedPosition = 0

    lateinit var adapter: MenuAdapter

    var itemClickListener: ((Menu, Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_menu_list
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // A missing list becomes empty, so initView still builds an adapter, just with no items.
        menus = args.getParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ArrayList()
        selectedPosition = args.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView(binding: ViewDataBinding) {
        val menuBinding = binding as FragmentMenuListBinding

        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        val recyclerView: RecyclerView = menuBinding.rvMenu
        recyclerView.layoutManager = layoutManager

        // Initialize adapter with the menu list
        adapter = MenuAdapter().apply {
            items.clear()
            items.addAll(menus)
            notifyItemRangeChanged(0, items.size)
        }
        recyclerView.adapter = adapter
        LinearSnapHelper().attachToRecyclerView(menuBinding.rvMenu)

        // Selects only when the position is inside the list and its item is non-null; for example,
        // position 3 with 2 items skips selection and scrolling.
        if ((if (selectedPosition < adapter.items.size) adapter.items[selectedPosition] else null) != null) {
            adapter.select(selectedPosition)
            // Positions 0 to 4 are left unscrolled; from 5 on, the list smoothly scrolls toward
            // the selected item.
            if (selectedPosition > 4) {
                val smoothScroller = LinearSmoothScroller(activity)
                smoothScroller.setTargetPosition(selectedPosition)
                layoutManager.startSmoothScroll(smoothScroller)
            }
        }

        // Stores the clicked position before forwarding, so selectedPosition always reflects the
        // last click.
        adapter.itemClickListener = { menu, position ->
            selectedPosition = position
            itemClickListener?.invoke(menu!!, position)
        }
    }

}
