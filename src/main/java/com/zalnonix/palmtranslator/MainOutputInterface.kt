package com.zalnonix.palmtranslator

import android.app.Activity

/** The main page as the receiver of the offline engines' output (set by MainActivity.initOfflineModels). */
class MainOutputInterface(val activity: Activity)
