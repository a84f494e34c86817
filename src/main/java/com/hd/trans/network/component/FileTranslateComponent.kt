/*
 * Starts translating the file at a path between two languages.
 */
package com.hd.trans.network.component

interface FileTranslateComponent {
    /**
     * 文件翻译
     */
    fun fileTranslate(fromLang: String, toLang: String, filePath: String)
}
