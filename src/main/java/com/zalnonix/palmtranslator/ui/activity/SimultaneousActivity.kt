package com.zalnonix.palmtranslator.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.databinding.ActivitySimultaneousControlBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/SimultaneousActivity")
class SimultaneousActivity : BaseActivity<ActivitySimultaneousControlBinding>() {
}
