/*
 * Record view model with no members of its own; all behaviour comes from RecordViewModel, built on
 * the same LocalRepository.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel

class TicketViewModel(private val localRepository: LocalRepository) : RecordViewModel(localRepository){

}
