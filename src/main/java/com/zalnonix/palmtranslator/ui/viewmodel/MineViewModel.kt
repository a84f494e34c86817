/*
 * A view model that adds only the ApiService2 passed in, kept as the public userRepository.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.ApiService2

class MineViewModel(val userRepository: ApiService2) : BaseViewModel()
