package com.zalnonix.palmtranslator.model.bean

/**
 * The AI chat rooms. Their titles, tips and example questions are not in the sources: the
 * rooms show their names and offer no example questions.
 */
enum class AiChatType {
    /**
     * title and subject both return the constant's name, so renaming a constant changes the text
     * users see.
     */
    AiChinese, AiEnglish;

    val title: String
        get() = name

    val subject: String
        get() = name

    val tips: String
        get() = ""

    val itemTips: String
        get() = ""

    val headIcon: Int
        get() = 0

    val showIcon: Boolean
        get() = true

    val questionList: List<String>
        get() = emptyList()

    val answerList: List<String>
        get() = emptyList()
}
