/*
 * Shows one OCR result, chosen by position, taken from a parent fragment that implements
 * OcrResultActions. An object-recognition result fills a name and description in a scroll view.
 * Any other result goes into an editable box, and each edit is written back to the bean and
 * re-checks whether correction can be enabled. Rebinding can wait: refreshWhenResumed sets
 * needsRefresh while the fragment is not resumed, and onResume clears it and rebinds once.
 */
package com.zalnonix.palmtranslator

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

class OcrResultFragment : BaseBindingFragment<FragmentOcrBinding>() {
  @JvmField var position = 0
  @JvmField var listener: OcrResultActions? = null
  /**
   * Set only by refreshWhenResumed while the fragment is not resumed, and consumed by onResume.
   */
  @JvmField var needsRefresh = false

  override fun getLayoutId(): Int {
    return R.layout.fragment_ocr
  }

  override fun initView(binding: FragmentOcrBinding) {
    if (listener == null) {
      return
    }
    // If the listener has no bean for this position, the layout stays as inflated.
    val content = listener?.getResultBean(position) ?: return
    // Object results show the scroll view and hide the edit box, and text results do the reverse,
    // so exactly one is visible.
    if (content.isObjectRecognition()) {
      ViewUtils.setVisible(binding.contentEdit, false)
      ViewUtils.setVisible(binding.resultScroll, true)
      val result = content.getRecognitionResult() ?: return
      binding.nameView.setText(result.name)
      // The root is appended in parentheses only when non-empty, e.g. name "Cat" and root "Animal"
      // give "Cat(Animal)".
      if (!TextUtils.isEmpty(result.root)) {
        binding.nameView.append(MismatchMessageBuilder.newBuilderFromChar('(')
          .append(result.root)
          .append(')')
          .toString())
      }
      binding.descriptionView.text = result.baike_info?.description
    } else {
      ViewUtils.setVisible(binding.contentEdit, true)
      ViewUtils.setVisible(binding.resultScroll, false)
      binding.contentEdit.setText(content.textContent)
      binding.contentEdit.addTextChangedListener(OcrTextWatcher(content, this@OcrResultFragment, binding))
    }
  }

  override fun initArgs(args: Bundle) {
    super.initArgs(args)
    position = args.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }

  override fun needShowStatus(): Boolean {
    return false
  }

  /**
   * Keeps the typed text on the bean as tempText, then asks the bean again whether correction is
   * possible and passes that to the listener.
   */
  class OcrTextWatcher(private val bean: RCOcrResultBean, private val fragment: OcrResultFragment, binding: FragmentOcrBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
      bean.tempText = s.toString()
      fragment.listener?.setCorrectionEnabled(bean.canCorrection())
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // listener comes only from the parent fragment; with any other host it stays null and initView
    // returns at once.
    if (parentFragment is OcrResultActions) {
      listener = parentFragment as OcrResultActions
    }
  }

  override fun onResume() {
    super.onResume()
    if (needsRefresh) {
      needsRefresh = false
      initView(mDataBinding)
    }
  }

  // Rebinds the view now if resumed, otherwise on the next resume.
  fun refreshWhenResumed() {
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
      initView(mDataBinding)
      return
    }
    needsRefresh = true
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
