/*
 * Gives Gson the AiAnswer type for DbConverter's parseAiAnswer.
 */
package com.zalnonix.palmtranslator.model.local

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer

class AiAnswerTypeToken : TypeToken<AiAnswer>() {
}
