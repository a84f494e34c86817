/*
 * Finishes the record-edit flow after the edited record's TTS file is deleted: on completion, VIP
 * users get the record translated again with MenuEditCompleteAction, while others are sent to the
 * cashier. Errors are ignored, so a failed delete triggers neither.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.AppPreferences
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.zalnonix.palmtranslator.model.bean.TryoutType
import com.zalnonix.palmtranslator.router.RouterUtils

class TtsDeleteObserver(val owner: EditInputListener) : Observer<Boolean> {
   override fun onSubscribe(d: Disposable) {
   }

   override fun onNext(t: Boolean) {
   }

   override fun onError(e: Throwable) {
   }

   override fun onComplete() {
      if (AppPreferences.currentUser.isVip) {
         val fragment: VoiceTransFragment = this.owner.owner.owner
         val record = this.owner.record
         fragment.translateRecord(record, MenuEditCompleteAction)
      } else {
         val fragment: VoiceTransFragment = this.owner.owner.owner
         RouterUtils.openCashier(fragment.mActivity, TryoutType.EDIT_VOICE_TRANS.des)
      }

   }
}
