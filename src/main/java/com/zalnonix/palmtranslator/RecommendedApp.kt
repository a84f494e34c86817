package com.zalnonix.palmtranslator

/** An app shown in the tools page's recommendations: its view id and the link a click opens. */
class RecommendedApp(val id: Int, val url: String)
