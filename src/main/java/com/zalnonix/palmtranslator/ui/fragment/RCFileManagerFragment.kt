/*
 * Shows external storage as a list you can browse: tapping a folder goes into it, and tapping a
 * file opens it through a router route. Folder loads go to an activity-scoped view model, and its
 * observed `files` result is appended to `files` and given to the adapter's `fileData`. Each
 * folder entered is pushed onto `pathStack` and gets a breadcrumb radio button. `files` must be
 * cleared before each load, because the observer only appends.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.graphics.Color
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.CheckedChangeListener3
import com.zalnonix.palmtranslator.FileListData
import com.zalnonix.palmtranslator.FileManagerBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TitleConfig
import com.zalnonix.palmtranslator.TitleConfigBuilder
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.model.bean.RCFileBean

@Route(path = "/app/fileManager")
class RCFileManagerFragment : BaseDataBindingFragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity share this view model.
     */
    val fileViewModelLazy = activityViewModels<FileManagerViewModel>()
    var fileData = FileListData()
    val files = ArrayList<RCFileBean>()

    /**
     * Only grows as folders are entered, and is emptied only when the title is tapped.
     */
    val pathStack = ArrayList<RCFileBean>()

    /**
     * Read once, when the fragment is constructed.
     */
    val rootPath = Environment.getExternalStorageDirectory().absolutePath

    override fun getLayoutId() = R.layout.file_manager

    override fun getStatusBarColor(): Int {
        return getColor(R.color.colorPrimary)
    }

    override fun getTitleConfig(): TitleConfig? {
        return TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, null).build()
    }

    override fun initView(binding: ViewDataBinding) {
        binding as FileManagerBinding

        binding.setClick(this)

        observe(fileViewModel)

        (mDataBinding as FileManagerBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
        }

        val adapter = RecordAdapter(fileData)
        (mDataBinding as FileManagerBinding).recyclerView.setAdapter(adapter)

        fileData.setOnItemClick { item, i, j ->
            // debug message, built but not used
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$item${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$i${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$j"
            // Here `i` is a position in `files`. It matches the adapter's rows only while `files`
            // holds exactly the latest load.
            val itemData = files[i]
            if (itemData.isDirectory){
                // Without this clear, the new folder's entries would be added after the old ones
                // and `files[i]` would point at the wrong rows.
                files.clear()
                loadDirectory(itemData.path)
                pathStack.add(itemData)
                addFileButton(itemData)
            }else {
                // Anything that is not a directory goes to the route, with its absolute path
                // passed as a string extra.
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), itemData.path)
                    .navigation(mActivity)
            }
        }
        observe(fileViewModel.files){files->
            // debug output, computed but not used
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Gson().toJson(files)
            // Adds to the list the click handler reads. The list must already be empty from a
            // clear.
            this.files.addAll(files)
            fileData.refresh()
            fileData.setData(files)
        }

        // Breadcrumb selection is handed to `CheckedChangeListener3`, which gets this fragment.
        binding.radioGroup.setOnCheckedChangeListener(CheckedChangeListener3(this))

        // The first listing is the storage root.
        loadDirectory(rootPath)
    }

    override fun onViewClick(v: View) {
        // Tapping the title resets to the root: it drops the list, the breadcrumb buttons and the
        // stack before reloading.
        if (v == (mDataBinding as FileManagerBinding).titleView){
            val currentPath = rootPath
            files.clear()
            (mDataBinding as FileManagerBinding).radioGroup.removeAllViews()
            pathStack.clear()
            loadDirectory(currentPath)
        }
    }

    fun loadDirectory(path:String){
        fileViewModel.setSDFile(path)
    }

    /**
     * Goes through the `activityViewModels` lazy, so the model is only fetched on first access,
     * which happens in `initView`.
     */
    val fileViewModel:FileManagerViewModel by fileViewModelLazy

    fun addFileButton(fileItem: RCFileBean) {
        val fileButton = RadioButton(mActivity)
        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.MATCH_PARENT
        )

        fileButton.apply {
            // The button uses the bean's id, so the radio group's checked id is that entry's id.
            id = fileItem.id
            layoutParams = params
            text = fileItem.name
            // A transparent button drawable hides the radio circle, so the button looks like a
            // text breadcrumb with an arrow.
            setButtonDrawable(android.R.color.transparent)
            gravity = Gravity.CENTER
            setPadding(DensityUtils.dpToPx(5.0f).toInt(), 0, 0, 0)
            setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            val drawable = ContextCompat.getDrawable(mActivity,R.mipmap.arrow_right)
            setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
            compoundDrawablePadding = DensityUtils.dpToPx(3.0f).toInt()
            // The 100 ms delay lets the new button be laid out first, so the full scroll reaches
            // the newest breadcrumb.
            setBackgroundResource(android.R.color.transparent)
        }

        (mDataBinding as FileManagerBinding).radioGroup.addView(fileButton)

        (mDataBinding as FileManagerBinding).scrollView.postDelayed({
            (mDataBinding as FileManagerBinding).scrollView.fullScroll(View.FOCUS_RIGHT)
        },100)
    }

    companion object{
        /**
         * Makes this a static field that Java code can read without going through `Companion`.
         */
        @JvmField
        val defaultIndex = 0
    }
}
