/*
 * Runnable that smoothly scrolls the chat fragment's recycler view to a stored position. The
 * fragment and the index are captured when it is built and read when it runs.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment;

public final class ScrollToPositionRunnable implements Runnable {
    public final AiChatFragment fragment;
    public final int position;

    @Override
    public final void run() {
        // The fragment's binding is cast to AiChatBinding, so it must be of that type and already
        // set by the time this runs.
        AiChatFragment chatFragment = fragment;
        ((AiChatBinding) chatFragment.mDataBinding).aiRecyclerview.smoothScrollToPosition(position);
    }

    public ScrollToPositionRunnable(AiChatFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
