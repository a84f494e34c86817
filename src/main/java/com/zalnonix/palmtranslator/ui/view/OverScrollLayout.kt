package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container of a scrolling list on the home pages. */
class OverScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
