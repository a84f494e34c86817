/*
 * Writes a single OCR result back to the local repository through updateOcrResults.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

private suspend fun markResultRead(repository: LocalRepository, result: RCOcrResultBean) =
    repository.updateOcrResults(result)
