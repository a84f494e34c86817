package com.zalnonix.palmtranslator.ui.fragment.ai

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder

internal class AiModelDialogSelectLambda(
  private val `this$0`: AiModelDialogInit
) : Function1<Int, Unit> {
  override fun invoke(type: Int) {
    var model: String
    var res: Int
    var id: String
    if (type != 0) {
      if(type != 1) {
        model = StringDecoder.decode(byteArrayOf(), byteArrayOf());
        id = StringDecoder.decode(byteArrayOf(), byteArrayOf());
        res = R.drawable.ic_model_chat
      } else {
        SensorsReporter.trackClick(
            `this$0`.getFragment().getChatType().getDes(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        model = StringDecoder.decode(byteArrayOf(), byteArrayOf());
        res = R.drawable.ic_model_deepseek;
        id = StringDecoder.decode(byteArrayOf(), byteArrayOf());
      }
    } else {
      SensorsReporter.trackClick(
          `this$0`.getFragment().getChatType().getDes(),
          StringDecoder.decode(byteArrayOf(), byteArrayOf()),
          elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
      model = StringDecoder.decode(byteArrayOf(), byteArrayOf());
      id = StringDecoder.decode(byteArrayOf(), byteArrayOf());
      res = R.drawable.ic_model_chat;
    }
    `this$0`.getFragment().conversationId = id;
    MismatchMessageBuilder.setTextViewText(
        byteArrayOf(),
        byteArrayOf(),
        `this$0`.getFragment().aiModelViewLazy.value as TextView,
        model
    )
    (`this$0`.getFragment().iconViewLazy.value as AppCompatImageView).setImageResource(res)
  }
}
