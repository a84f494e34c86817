/*
 * Base fragment that fills the parent's view stub with a shared layout holding one RecyclerView,
 * gives it a linear layout manager and passes it to subclasses through onContentViewCreated.
 * Arguments reach initArgs in onCreate, so they are read before loadContentView builds the views.
 */
package com.zalnonix.palmtranslator

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.frame.base.BetterBaseFragment

abstract class BaseRecyclerFragment : BetterBaseFragment() {

    /**
     * Assigned only in loadContentView; reading it earlier throws because it is lateinit.
     */
    lateinit var mRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initArgs is skipped when the fragment was given no arguments.
        arguments?.let { initArgs(it) }
    }

    /** The page's launch arguments, handed over before its views are made. */
    open fun initArgs(args: Bundle) {
    }

    override fun loadContentView(viewStub: ViewStub?, savedInstanceState: Bundle?) {
        // The stub must not be null; the !! throws otherwise.
        viewStub!!.layoutResource = com.zalnonix.frame.R.layout.better_fragment_module
        val contentView = viewStub.inflate()
        mRecyclerView = contentView.findViewById<RecyclerView>(com.zalnonix.frame.R.id.recyclerView)
        // LinearLayoutManager with only a context lays items out vertically.
        mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        mRecyclerView.let {
            onContentViewCreated(it, contentView, savedInstanceState)
        }

    }

    abstract fun onContentViewCreated(recyclerView: RecyclerView, contentView: View, savedInstanceState: Bundle?)
}
