package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.Disposable
import com.zalnonix.palmtranslator.Observer3
import com.zalnonix.palmtranslator.StringDecoder

class TtsDeleteAllObserver : Observer3<Boolean> {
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
