package com.zalnonix.palmtranslator.ui.activity

import com.zalnonix.frame.base.BetterBaseActivity

/** Base of the screens that show one fragment in the container layout of BetterBaseActivity. */
open class ContainerNewBaseActivity : BetterBaseActivity()
