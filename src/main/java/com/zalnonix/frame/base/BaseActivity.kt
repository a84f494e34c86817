package com.zalnonix.frame.base

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * 框架的 Activity 基类
 */
open class BaseActivity : AppCompatActivity() {

    /** Starts an activity and hands its result to the callback given with the intent. */
    val resultLauncher = ResultLauncher(this)

    class ResultLauncher(activity: AppCompatActivity) {
        private var callback: ((ActivityResult) -> Unit)? = null
        // Registered while the activity is being constructed, because a result launcher must be
        // registered before its activity is started.
        private val launcher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback?.invoke(it) }

        fun launch(intent: Intent, callback: (ActivityResult) -> Unit) {
            // Only one callback is kept. A second launch before the first result arrives replaces
            // the first callback.
            this.callback = callback
            launcher.launch(intent)
        }
    }
}
