/*
 * Exposes a LocalRepository and takes all other behaviour from BaseViewModel.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository

class CropImageViewModel(var repository: LocalRepository) : BaseViewModel() {
}
