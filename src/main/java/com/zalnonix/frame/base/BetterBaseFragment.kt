package com.zalnonix.frame.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.zalnonix.frame.views.stateview.SimpleLoadingView
import com.zalnonix.palmtranslator.DensityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 调用者的 Fragment 继承 BetterBaseFragment：宿主为 BetterBaseActivity，内容由 loadContentView 填入 ViewStub
 */
abstract class BetterBaseFragment : Fragment() {

    lateinit var mActivity: BetterBaseActivity

    private var rootLayout: FrameLayout? = null
    private var loadingView: SimpleLoadingView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BetterBaseActivity, or this cast throws ClassCastException.
        mActivity = context as BetterBaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val page = LinearLayout(inflater.context)
        page.orientation = LinearLayout.VERTICAL
        // the page starts below the status bar, which the activity draws over
        if (needShowStatus()) page.setPadding(0, DensityUtils.statusBarHeight, 0, 0)
        val titleContainer = FrameLayout(inflater.context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, as tall as the title.
        page.addView(titleContainer, LinearLayout.LayoutParams(-1, -2))
        // The returned view is ignored, so getTitleView must add its view to container itself.
        getTitleView(inflater, titleContainer)
        val root = FrameLayout(inflater.context)
        // A height of 0 with weight 1 gives the content area all the height left below the title.
        page.addView(root, LinearLayout.LayoutParams(-1, 0, 1f))
        val viewStub = ViewStub(inflater.context)
        root.addView(viewStub, FrameLayout.LayoutParams(-1, -1))
        // Kept so showProgress can lay the loading view over the content.
        rootLayout = root
        // The stub is the only child of root until a loading view is added on top of it.
        loadContentView(viewStub, savedInstanceState)
        return page
    }

    /** Whether the page keeps clear of the status bar. */
    open fun needShowStatus(): Boolean = true

    /** A title bar above the content: inflate it into container; null for none. */
    open fun getTitleView(inflater: LayoutInflater, container: FrameLayout?): View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view. showProgress then does nothing until onCreateView runs again.
        rootLayout = null
        loadingView = null
    }

    /** Fills the content stub; subclasses set its layout and inflate it. */
    open fun loadContentView(viewStub: ViewStub?, savedInstanceState: Bundle?) {
    }

    /** @return true when the fragment handled the back press itself */
    open fun onBackPressed(): Boolean = false

    /** Touch events of the host activity, before it dispatches them. */
    open fun dispatchTouchEvent(event: MotionEvent) {
    }

    /**
     * Runs block on the IO dispatcher and resumes the caller on its own dispatcher with the
     * result.
     */
    suspend fun <T> runIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        // Bound to the view's lifecycle: call only while the view exists. Observers are removed
        // when the view is destroyed.
        liveData.observe(viewLifecycleOwner) { observer(it) }
    }

    /** Shows the view model's loading state over the content. */
    fun observe(viewModel: BaseViewModel) {
        // A null value counts as not loading.
        observe(viewModel.loadingState) { if (it == true) showProgress() else dismissProgress() }
    }

    /** Covers the content with the loading view until dismissProgress. */
    open fun showProgress() {
        val root = rootLayout ?: return
        // Repeated calls add the loading view only once.
        if (loadingView == null) {
            // Added last, so it is drawn over the content and covers it.
            loadingView = SimpleLoadingView(root.context).also { root.addView(it, FrameLayout.LayoutParams(-1, -1)) }
        }
    }

    open fun dismissProgress() {
        // Safe to call when no loading view is shown.
        loadingView?.let { rootLayout?.removeView(it) }
        loadingView = null
    }
}
