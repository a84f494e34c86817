package com.zalnonix.palmtranslator

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's image loading: Glide requests bound to a view, a context, an activity or a fragment,
 * and one-line loads of a path or a drawable into an ImageView with a placeholder.
 */
object ImageLoader {
    /**
     * Each with() ties its requests to that owner's lifecycle, so they stop when the owner is
     * destroyed.
     */
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    /** Loads [path] into [view]; [placeholder] (0 = none) shows while loading and on failure. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, path: String?, placeholder: Int = 0) {
        // A null path fails the request, so the error drawable shows when a placeholder was given.
        var request = Glide.with(view).load(path)
        // The same drawable is used for loading and for failure, so a broken path keeps the
        // placeholder instead of an empty view.
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder)
        }
        request.into(view)
    }

    /** Loads the drawable [resId] into [view], with [placeholder] while loading. */
    @JvmStatic
    fun load(view: ImageView, resId: Int, placeholder: Int) {
        Glide.with(view).load(resId).placeholder(placeholder).into(view)
    }
}
