package com.zalnonix.palmtranslator

/** The AI chat's answer source, handed to AiChatViewModel by the app component. */
interface AiAnswerRepository
