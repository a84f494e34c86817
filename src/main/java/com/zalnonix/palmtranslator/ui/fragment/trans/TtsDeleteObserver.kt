package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.Disposable
import com.zalnonix.palmtranslator.Observer3
import com.zalnonix.palmtranslator.model.bean.TryoutType
import com.zalnonix.palmtranslator.router.RouterUtils

class TtsDeleteObserver(val owner: EditInputListener) : Observer3<Boolean> {
   override fun onSubscribe(d: Disposable) {
   }

   override fun onNext(t: Boolean) {
   }

   override fun onError(e: Throwable) {
   }

   override fun onComplete() {
      if (AppPreferences.currentUser.isVip()) {
         val fragment: VoiceTransFragment = this.owner.owner.owner
         val record = this.owner.record
         fragment.translateRecord(record, EditRetranslateCallback)
      } else {
         val fragment: VoiceTransFragment = this.owner.owner.owner
         RouterUtils.openTryout(fragment.mActivity, TryoutType.EDIT_VOICE_TRANS.des)
      }

   }
}
