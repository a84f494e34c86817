/*
 * Holds the chosen source and target languages and the latest translation as LiveData, and runs
 * share and translate requests in viewModelScope. Languages start as AUTO and EN and change only
 * through the two setters; translate reads them when its block runs. Both actions wrap a
 * repository call in call(true) and toast the message of any exception the result carries.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.model.bean.RCTranLangType
import com.zalnonix.palmtranslator.model.ex.OcrException
import kotlinx.coroutines.launch

class TextTranslateViewModel(
        val localRepository: LocalRepository,
        val ocrRepository: OcrRepository
) : BaseViewModel() {

  /**
   * Each mutable holder is exposed only as read-only LiveData, so only this class writes them.
   */
  private val sourceLanguage = MutableLiveData<RCTranLangType>()
  val sourceLanguageLive: LiveData<RCTranLangType> = sourceLanguage
  private val targetLanguage = MutableLiveData<RCTranLangType>()
  val targetLanguageLive: LiveData<RCTranLangType> = targetLanguage
  private val translatedText = MutableLiveData<String>()
  val translatedTextLive: LiveData<String> = translatedText

  init {
    sourceLanguage.value = RCTranLangType.AUTO
    targetLanguage.value = RCTranLangType.EN
  }

  fun setSourceLanguage(type: RCTranLangType) {
    sourceLanguage.value = type
  }

  fun setTargetLanguage(type: RCTranLangType) {
    targetLanguage.value = type
  }

  fun share(name: String, content: String, fileType: String, block: ((String) -> Unit)?) {
    viewModelScope.launch {
      val si =
              call(true) {
                        localRepository.createShareFile(
                                name,
                                RCShareType.SYSTEM,
                                content,
                                fileType
                        )
                      }
                      .onSuccess { bean -> block?.invoke(bean.path) }
      si.exception?.let { toast(it.message) }
    }
  }

  fun translate(content: String) {
    viewModelScope.launch {
      val si =
              call(true) {
                        // The !! holds because init gives both languages a value and the setters
                        // take only non-null types.
                        val from = sourceLanguageLive.value!!.value
                        val to = targetLanguageLive.value!!.value
                        // A null or empty translation becomes a thrown OcrException(20013), so an
                        // empty string is never returned as the result.
                        ocrRepository.startTran(from, to, content)?.takeIf { it.isNotEmpty() }
                                ?: throw OcrException(20013)
                      }
                      .onSuccess { translatedText.postValue(it) }
      si.exception?.let { toast(it.message) }
    }
  }
}
