package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TxtPreviewFragmentBinding
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

@Route(path = "/app/PATH_TXT_PREVIEW")
class TxtPreviewFragment : BaseDataBindingFragment() {
    lateinit var mFilePath: String

    // Lazy load the ViewModel shared across the Activity
    private val mViewModel: TxtPreviewViewModel by activityViewModels()

    override fun getLayoutId() = R.layout.txt_preview_fragment

    override fun initArgs(bundle: Bundle) {
        // Receive the file path from the arguments
        mFilePath = bundle.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
    }

    override fun initView(binding: ViewDataBinding) {
        val binding = mDataBinding as TxtPreviewFragmentBinding
        binding.click = this

        // Show the file name
        if (!TextUtils.isEmpty(mFilePath)) {
            val file = File(mFilePath)
            if (file.exists()) { // Check if the file exists
                binding.tvFileName.text = file.name // Set the file name
            }
        }

        // Observe the file content LiveData, update the content view when content changes
        observe(mViewModel.content) { content ->
            binding.tvContent.text = content
        }

        // Read the file content
        mViewModel.getStringFromFile(mFilePath)
    }

    override fun onViewClick(v: View) {
        // The back button closes the hosting activity
        if (v == (mDataBinding as TxtPreviewFragmentBinding).ivBack) {
            mActivity.finish()
        }
    }
}

class TxtPreviewViewModel : BaseViewModel() {
    private val contentLiveData = MutableLiveData<String>()

    // Text read from the previewed file
    val content: LiveData<String> = contentLiveData

    fun getStringFromFile(filePath: String) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        if (FileUtils.isTxtFile(filePath) || FileUtils.isSrtFile(filePath)) {
            launch {
                call {
                    withContext(Dispatchers.IO) {
                        FileUtils.readStreamAsString(FileInputStream(File(filePath)))
                    }
                }.onSuccess { contentLiveData.value = it }
            }
        }
    }
}
