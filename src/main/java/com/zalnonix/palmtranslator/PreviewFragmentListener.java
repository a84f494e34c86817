/*
 * Single-method callback that hands an RCPDFPreviewFragment to its implementer.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCPDFPreviewFragment;

public interface PreviewFragmentListener {
   void onPreviewAttached(RCPDFPreviewFragment fragment);
}
