package com.zalnonix.palmtranslator.ui.fragment.home

import android.view.LayoutInflater
import android.view.View
import com.zalnonix.frame.base.BetterBaseActivity
import com.zalnonix.palmtranslator.HomeItemBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ScreenDataBinderMapper
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home page lists the functions of UIDataProvider.homeItem, each with its name and no lesson tag. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Test
    fun functionListShowsHomeItems() {
        // The activity is built but not created; it serves only as context and mActivity.
        val activity = Robolectric.buildActivity(BetterBaseActivity::class.java).get()
        val vm = HomeFragment().apply { mActivity = activity }.homeItemVm
        val items = UIDataProvider.homeItem
        // assertEquals compares contents, so the view model must list exactly the home items, in
        // their order.
        assertEquals(items, vm.items)

        // The app's DataBinderMapperImpl is out of the build: bind the row through the screens' mapper.
        val row = LayoutInflater.from(activity).inflate(R.layout.home_item, null)
        val binding = ScreenDataBinderMapper().getDataBinder(null, row, R.layout.home_item) as HomeItemBinding
        // This needs at least two home items.
        vm.bindItem(binding, items[1], 1, 0)
        assertEquals(activity.getString(items[1].nameRes), binding.tvName.text.toString())
        // A home item binds with its tag hidden.
        assertEquals(View.GONE, binding.ivTag.visibility)
    }
}
