package com.zalnonix.palmtranslator.ui.fragment.ai.data

/** Where an AI answer stands. */
enum class TaskStatus {
    WAIT, DONE, ERROR
}
