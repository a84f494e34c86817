/*
 * Single-method callback that receives an RCV550PuzzleFragment to bind.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCV550PuzzleFragment;

public interface PuzzleFragmentListener {
    void bind(RCV550PuzzleFragment fragment);
}
