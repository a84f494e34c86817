package com.zalnonix.palmtranslator.ui.fragment.home

/** What the tools search page shows. */
enum class ViewState {
    ShowHot, ShowHotWithEmpty, ShowResult
}
