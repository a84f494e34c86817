package com.zalnonix.palmtranslator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates [layoutId] with this context; a non-null [root] gets the new view attached. */
fun Context.inflateLayout(layoutId: Int, root: ViewGroup?): View =
    LayoutInflater.from(this).inflate(layoutId, root)
