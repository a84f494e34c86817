/*
 * Handles actions on rows of the voice translation list, taking each record from the owning
 * fragment's adapter and acting through the fragment's dialogs, playback helper and database. Copy
 * and share require a VIP user and otherwise open the cashier; share, edit and the two delete
 * actions stop playback first.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.core.content.ContextCompat
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.framework.dialog.EditorDlg
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoicePlayView
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.PopupMenuHolder
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.TryoutType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper

class RecordActionListener(val owner: VoiceTransFragment) : PopupMenuHolder.ItemClickCallbacks {
   override fun onAutoClick(view: View?, position: Int) {
      val preference = PreferenceMgr.getInstance().translatePreference
      // Auto-play happens only when the voiceAuto preference is on; otherwise the call does
      // nothing.
      if (preference.voiceAuto) {
         val mActivity = this.owner.mActivity
         val permissions = arrayOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
         )
         // Auto-play only when every required permission is already granted
         val allGranted = permissions.all { ContextCompat.checkSelfPermission(mActivity, it) == 0 }

         // performClick runs the view's own click listener, as if the user had tapped it.
         if (allGranted && view != null) {
            view.performClick()
         }
      }

   }

   override fun onRetryClick(view: View?, position: Int) {
      val item = this.owner.adapter.getItem(position)
      // Sends the same record back for translation, tagged with RetryClickAction.
      this.owner.translateRecord(item, RetryClickAction)
   }

   override fun onDeleteAllClick(view: View?, position: Int) {
      this.owner.stopPlayback()
      // Records must be deleted using adapter.data before setNewInstance(null) below replaces the
      // adapter's list.
      DataBaseMgr.getInstance().deleteRecords(this.owner.adapter.data)
      this.owner.adapter.setNewInstance(null)
      this.owner.adapter.removeAllFooterView()
      this.owner.voicePlayUtil.deleteAllTtsFiles(TtsDeleteAllObserver())
   }

   override fun onMenuCopyClick(view: View?, position: Int) {
      if (AppPreferences.currentUser.isVip) {
         val item = this.owner.adapter.getItem(position)
         if (item.contentTranslate != null) {
            val contentTranslate: String = item.contentTranslate
            // A null or blank translation, for example "  ", skips the copy and falls through to
            // the toast below.
            if (contentTranslate.trim().isNotEmpty()) {
               val clipboard = this.owner.mActivity.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ClipboardManager
               // The clip joins source and translation with CRLF, so "hi" and "hola" become
               // "hi\r\nhola".
               clipboard.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.contentOrig + "\r\n" + item.contentTranslate))
               ToastUtils.showNormal(this.owner.resources.getString(2131820966))
               return
            }
         }

         ToastUtils.showNormal(this.owner.resources.getString(2131822104))
      } else {
         RouterUtils.openCashier(this.owner.mActivity, TryoutType.COPY_VOICE_TRANS.des)
      }

   }

   override fun onMenuShareClick(view: View?, position: Int) {
      this.owner.stopPlayback()
      if (AppPreferences.currentUser.isVip) {
         // Stored on the fragment before the dialog opens, since the dialog itself gets no
         // position.
         this.owner.selectedPosition = position
         this.owner.shareDialog.show(this.owner.mActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      } else {
         RouterUtils.openCashier(this.owner.mActivity, TryoutType.SHARE_VOICE_TRANS.des)
      }

   }

   override fun onMenuCollectClick(view: View?, position: Int) {
      val item = this.owner.adapter.getItem(position)
      // Only a toast chosen by the collected flag is shown; isCollected itself is left unchanged.
      if (item.isCollected) {
         ToastUtils.showNormal(2131820937)
      } else {
         ToastUtils.showNormal(2131820936)
      }

   }

   override fun onVoicePlayClick(view: View?, position: Int) {
      val fragment: VoiceTransFragment = this.owner
      val voicePlayView = view as VoicePlayView
      // view must be a non-null VoicePlayView or the cast throws; playback continues in
      // SpeechWordsCallback after the storage permission request.
      PermissionHelper.requestManageStorage(fragment.mActivity, SpeechWordsCallback(fragment, position, voicePlayView))
   }

   override fun onMenuEditClick(view: View?, position: Int) {
      this.owner.stopPlayback()
      // The !! throws if the adapter returns no item for this position.
      val item = this.owner.adapter.getItem(position)!!
      // Position is passed so the listener can refresh this row after the source text is edited.
      EditorDlg.newInstance(item.contentOrig).setOnInputChangedListener(EditInputListener(this, item, position)).show(this.owner.mActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
   }

   override fun onMenuDeleteClick(view: View?, position: Int) {
      this.owner.stopPlayback()
      // Stored for the same reason as in onMenuShareClick.
      this.owner.selectedPosition = position
      this.owner.confirmDialog.show(this.owner.mActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
   }
}
