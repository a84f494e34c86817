/*
 * Lets the user pick a PDF page direction (Auto, Vertical or Horizontal) for an RCPdfConfig
 * through a radio group. onViewCreated first checks the radio that matches the incoming direction.
 * It then installs a listener that writes each change straight into config and reports it as a
 * click event. closeView only dismisses, while confirmView dismisses and then hands the same
 * config object to the callback. Because config is the caller's own instance, a chosen direction
 * is already stored in it even when the dialog closes without confirming.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.os.Bundle
import android.view.View
import com.zalnonix.palmtranslator.BaseBindingFragment9
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.PdfAdjustDirectionBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCPdfConfig
import com.zalnonix.palmtranslator.model.bean.RCPdfDirection
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PdfAdjustDirectionDialog(pdfConfig: RCPdfConfig, block: ((RCPdfConfig) -> Unit)): BaseBindingFragment9<PdfAdjustDirectionBinding>(
    R.layout.pdf_adjust_direction) {
    // for the system, which recreates a showing dialog (rotation, process restore) without its arguments; onCreate then closes it
    constructor() : this(RCPdfConfig(haveAdMask = false), {})

    /**
     * A restored instance was built by the no-argument constructor, so it holds a default config
     * and a no-op callback, and dismissing it keeps the user from confirming into nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            dismiss()
    }

    val config: RCPdfConfig = pdfConfig
    val callback: ((RCPdfConfig) -> Unit) = block

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before the listener below is set, so preselecting the current direction
        // neither writes config nor reports a click.
        when (config.direction) {
            RCPdfDirection.Auto -> {
                MismatchMessageBuilder.setRadioChecked(
                    byteArrayOf(),
                    byteArrayOf(),
                    dataBinding.autoRadio, true
                )
            }

            RCPdfDirection.Vertical -> {
                MismatchMessageBuilder.setRadioChecked(
                    byteArrayOf(),
                    byteArrayOf(),
                    dataBinding.verticalRadio, true
                )
            }

            RCPdfDirection.Horizontal -> {
                MismatchMessageBuilder.setRadioChecked(
                    byteArrayOf(),
                    byteArrayOf(),
                    dataBinding.horizontalRadio, true
                )
            }
        }

        // Example: config arrives as Vertical and the user taps horizontalRadio, so
        // config.direction becomes Horizontal, and confirming then passes that config to the
        // callback.
        dataBinding.directionGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.verticalRadio -> {
                    config.direction = RCPdfDirection.Vertical
                    SensorsReporter.trackClick(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), elementName = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), module = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    )
                }

                R.id.horizontalRadio -> {
                    config.direction = RCPdfDirection.Horizontal
                    SensorsReporter.trackClick(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), elementName = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), module = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    )
                }

                else -> {
                    // This branch is reached for autoRadio and for any other id, including -1 when
                    // the group is cleared, so an empty selection falls back to Auto.
                    config.direction = RCPdfDirection.Auto
                    SensorsReporter.trackClick(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), elementName = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), module = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    )
                }
            }

            // This runs after whichever branch matched and also sends the group change to the
            // Sensors autotrack helper.
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        ViewUtils.setOnClick(dataBinding.closeView) {
            dismissDialog()
        }

        ViewUtils.setOnClick(dataBinding.confirmView) {
            // The dialog is dismissed first and the callback runs afterwards with the mutated
            // config, whereas closeView skips the callback.
            dismissDialog()

            callback(config)
        }
    }
}
