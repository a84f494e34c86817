package com.hd.trans.share

/** A download of one task's result files: where they come from and where they are written. */
class DownloadArg(
    val taskId: String,
    val urls: List<String>,
    val targetFileAbsPaths: List<String>
)
