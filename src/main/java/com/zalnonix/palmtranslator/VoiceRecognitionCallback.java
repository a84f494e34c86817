/*
 * Feeds interim speech recognition text into the voice translation screen. On each
 * onRecognitionChanged it reads the page state from the fragment's data model twice, and each read
 * that matches the Integer 1 triggers its own block. The first block cancels the timers and starts
 * the timer again. The second posts the hide-tips runnable and shows the text in durationText. If
 * the recording dialog's view is ready, it also shows the text without line breaks, scrolls to the
 * end and sets the cancel view's enabled state. Completion, failure and volume events do nothing.
 */
package com.zalnonix.palmtranslator;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.hd.trans.ui.component.RecognitionCallBack;
import com.zalnonix.palmtranslator.ui.dialog.RecordingDialog;
import com.zalnonix.palmtranslator.ui.fragment.trans.VoiceTransFragment;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VoiceRecognitionCallback implements RecognitionCallBack {
   public final VoiceTransFragment fragment;

   public VoiceRecognitionCallback(VoiceTransFragment fragment) {
      this.fragment = fragment;
   }

   public void onRecognitionChanged(@NotNull String text, int index, boolean isFinal, @NotNull String source) {
      // Both arguments are null-checked before any state is read.
      NullChecks.checkNotNull(text, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(source, StringDecoder.decode(new byte[]{}, new byte[]{}));
      int defaultStateIndex = VoiceTransFragment.DEFAULT_STATE_INDEX;
      Integer activeState = 1;
      MutableLiveData<Integer> pageState = this.fragment.getMDataModel().getVoicePageState();
      if (activeState == (Integer)MismatchMessageBuilder.getLiveDataValueRaw(new byte[]{}, new byte[]{}, pageState)) {
         // Every partial result received while the state matches 1 cancels the running timers and
         // starts the timer again.
         this.fragment.cancelTimers();
         this.fragment.getTimer().start();
      }

      pageState = this.fragment.getMDataModel().getVoicePageState();
      // The state is read a second time, independently of the first check.
      if (activeState == (Integer)MismatchMessageBuilder.getLiveDataValueRaw(new byte[]{}, new byte[]{}, pageState)) {
         // Posted to the fragment's handler, so the tips are hidden after this callback returns
         // rather than inside it.
         this.fragment.getHandler().post(this.fragment.getHideTipsRunnable());
         TextView durationText = ((ActivityHeaderBinding)this.fragment.mDataBinding).durationText;
         MismatchMessageBuilder.setTextViewText(new byte[]{}, new byte[]{}, durationText, text);
         RecordingDialog dialog = this.fragment.getRecordingDialog();
         // The dialog's views are used only once its view is ready; otherwise only durationText is
         // updated.
         if (dialog.isViewReady()) {
            TextView resultText = ((DialogBinding2)dialog.getDataBinding()).statusView;
            NullChecks.checkNotNullWithMessage(resultText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Every newline is removed, case sensitivity being irrelevant here, so "hello\nworld"
            // shows as "helloworld".
            resultText.setText(StringsKt.replace(text, "\n", "", false));
            ((DialogBinding2)dialog.getDataBinding()).scrollView.post((Runnable)(new ScrollToEndRunnable(dialog)));
            TextView actionView = ((DialogBinding2)dialog.getDataBinding()).cancelText;
            NullChecks.checkNotNullWithMessage(actionView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The flag is true only for empty text: "" passes true and "a" passes false to
            // setEnabledState.
            boolean isEmpty = false;
            if (text.length() == 0) {
               isEmpty = true;
            }

            ViewUtils.setEnabledState(actionView, isEmpty);
         }
      }

   }

   public void onRecognitionCompleted(@Nullable String text, int index) {
   }

   public void onRecognitionFailed(@Nullable String message, int code) {
   }

   public void onVoiceChanged(int volume, int level) {
   }
}
