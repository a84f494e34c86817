/*
 * Declares an empty Hilt-injected activity, reachable through its ARouter path, that adds no
 * behaviour of its own.
 */
package com.zalnonix.palmtranslator.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/SimultaneousActivity")
class SimultaneousActivity : Hilt_SimultaneousActivity() {
}
