/*
 * A component that injects dependencies into a given ShareActivity.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.ShareActivity;

public interface ShareActivityComponent {
    void injectActivity(ShareActivity shareActivity);
}
