package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.CommandExecutor

private fun extractAudioFromVideo(command: String): Int {
    return CommandExecutor.execute(command)
}
