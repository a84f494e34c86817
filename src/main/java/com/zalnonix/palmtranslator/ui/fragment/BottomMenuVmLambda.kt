package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.BottomMenuViewModel
import com.zalnonix.palmtranslator.ZeroArgFunction

private val BottomMenuVmLambda = ZeroArgFunction { BottomMenuViewModel() }
