/*
 * Shows a dialog offering three PDF compression levels, each labelled with its formatted size from
 * the given RCCompressSize, and reports the chosen level as 0, 1 or 2 through onLevelSelected.
 * Callers open it through setCompressLevel, which shows the dialog, checks the radio for the
 * current level and records that radio's id in checkedId. A radio click logs a tracking event,
 * then dismisses and calls back only if a different option was picked. The confirm text just
 * dismisses.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zalnonix.palmtranslator.BaseDialog
import com.zalnonix.palmtranslator.PdfCompressBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.onClick
import com.zalnonix.palmtranslator.model.bean.RCCompressSize
import com.zalnonix.palmtranslator.utils.FileUtils

class PdfCompressDialog(
    context: Context,
    private val compressSize: RCCompressSize,
    onLevelSelected: (Int) -> Unit
) : BaseDialog<PdfCompressBinding>(context, LayoutInflater.from(context).inflate(R.layout.pdf_compress, null), false) {

    // Id of the radio button that is currently checked
    private var checkedId = 0

    init {
        // Handles clicks on the three radios; the tracking call runs first, so a click is reported
        // even when it selects the level that is already checked.
        binding.click = View.OnClickListener {
            when(it){

                binding.level1Radio -> {
                    SensorsReporter.trackClick(pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                binding.level2Radio -> {
                    SensorsReporter.trackClick(pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                binding.level3Radio -> {
                    SensorsReporter.trackClick(pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
            // Picking the already checked option leaves the dialog open and skips both dismiss and
            // the callback.
            if(checkedId == it.id){
                return@OnClickListener
            }
            dismiss()
            // Maps the clicked view to a zero-based level, e.g. level3Radio gives 2; any other
            // view keeps 0.
            var level = 0
            when(it){
                binding.level1Radio -> level = 0
                binding.level2Radio -> level = 1
                binding.level3Radio -> level = 2
            }
            onLevelSelected(level)
        }

        // Closes without invoking onLevelSelected, so the caller keeps its previous level.
        binding.confirmText.onClick {
            dismiss()
        }

        // Each label is a decoded prefix followed by the formatted size for that level.
        binding.level1Radio.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${FileUtils.formatFileSize(compressSize.level1Size)}"
        binding.level2Radio.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${FileUtils.formatFileSize(compressSize.level2Size)}"
        binding.level3Radio.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${FileUtils.formatFileSize(compressSize.level3Size)}"
    }

    fun setCompressLevel(compressLevel: Int) {
        showDialog()
        // Levels outside 0..2 fall back to the first radio, e.g. 5 checks level_1_radio.
        checkedId = when(compressLevel){
            0 -> R.id.level_1_radio
            1 -> R.id.level_2_radio
            2 -> R.id.level_3_radio
            else -> R.id.level_1_radio
        }
        binding.radioGroup.check(checkedId)
        // Labels are rebuilt here as well, from the same compressSize given at construction.
        binding.level1Radio.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${FileUtils.formatFileSize(compressSize.level1Size)}"
        binding.level2Radio.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${FileUtils.formatFileSize(compressSize.level2Size)}"
        binding.level3Radio.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${FileUtils.formatFileSize(compressSize.level3Size)}"
    }
}
