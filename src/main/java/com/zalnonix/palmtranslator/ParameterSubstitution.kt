/*
 * Answers `TNqvprf` only for keys found in `allowedParameters`; every other key returns null.
 */
package com.zalnonix.palmtranslator

class ParameterSubstitution(private val allowedParameters: List<Any>) : mEkCRsnIvkW() {

    override fun TNqvprf(key: XNqGkVLkcZY): ADjmbbLlxqb? {
        if (key in allowedParameters) {
            return keSWHEkpXAM.kRq1jRr(key.Lkdkmcs() as QNkTdjRpfn)
        }
        return null
    }

}
