/*
 * Receives the result of deleting all cached TTS files; subscription, emitted values and errors
 * are all ignored, so a failed delete goes unreported.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.zalnonix.palmtranslator.StringDecoder

class TtsDeleteAllObserver : Observer<Boolean> {
   override fun onSubscribe(d: Disposable) {
   }

   override fun onNext(t: Boolean) {
   }

   override fun onError(e: Throwable) {
   }

   override fun onComplete() {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
   }
}
