/*
 * Writes the watermark path from LocalPicToPDF into the caller's shared reference holder.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import kotlin.jvm.internal.Ref

private fun waterMarkPath(path: Ref.ObjectRef<String?>) {
    path.element = LocalPicToPDF.getWatermarkPath()
}
