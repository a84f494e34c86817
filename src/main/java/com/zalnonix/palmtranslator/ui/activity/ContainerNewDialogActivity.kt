package com.zalnonix.palmtranslator.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * Like ContainerNewActivity, for a routed fragment shown as a dialog over the screen below it
 * (the manifest gives it a translucent dialog theme).
 */
@Route(path = "/app/commonDialog")
@AndroidEntryPoint
class ContainerNewDialogActivity : Hilt_ContainerNewDialogActivity()
