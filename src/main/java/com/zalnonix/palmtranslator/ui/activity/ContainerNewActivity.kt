package com.zalnonix.palmtranslator.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * The screen that shows one routed fragment: the route named by the intent's KEY_FRAGMENT_NAME
 * extra, built and added by BetterBaseActivity.
 */
@Route(path = "/app/common")
@AndroidEntryPoint
class ContainerNewActivity : Hilt_ContainerNewActivity()
