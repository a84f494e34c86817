package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel

/**
 * Only forwards its local repository to RecordViewModel and adds no behaviour.
 */
class PagesViewModel(localRepository: LocalRepository) : RecordViewModel(localRepository) {

}
