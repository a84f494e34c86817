/*
 * Shows the rules screen and finishes it when its close or back button is clicked.
 */
package com.renvonex.invitesdk.ui

import android.os.Bundle
import android.view.View
import com.zalnonix.palmtranslator.ActivityRuleBinding

class RuleActivity : BaseActivity() {
  lateinit var dataBinding: ActivityRuleBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    dataBinding = ActivityRuleBinding.inflate(layoutInflater)
    setContentView(dataBinding.root)
    // Sets this activity as the binding's click handler; onClick drops repeats within 600 ms
    // before calling onViewClick.
    dataBinding.click = this

  }

  override fun onViewClick(view: View) {
    when (view) {
      dataBinding.closeButton,
      dataBinding.backButton -> finish()
    }
  }

}
