/*
 * Applies a model choice, given as an Int type, to the AiChatFragment by setting its
 * conversationId, the model label text and the model icon. Types 0 and 1 also log a click first.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder

internal class AiModelDialogSelectLambda(
  private val fragment: AiChatFragment
) : Function1<Int, Unit> {
  override fun invoke(type: Int) {
    var model: String
    var res: Int
    var id: String
    // Type 0 logs a click and uses the chat icon, and type 1 logs a click and uses the deepseek
    // icon. Any other value, negatives included, takes the chat icon and logs nothing.
    if (type != 0) {
      if(type != 1) {
        model = StringDecoder.decode(byteArrayOf(), byteArrayOf());
        id = StringDecoder.decode(byteArrayOf(), byteArrayOf());
        res = R.drawable.ic_model_chat
      } else {
        SensorsReporter.trackClick(
            fragment.chatType.des,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        model = StringDecoder.decode(byteArrayOf(), byteArrayOf());
        res = R.drawable.ic_model_deepseek;
        id = StringDecoder.decode(byteArrayOf(), byteArrayOf());
      }
    } else {
      SensorsReporter.trackClick(
          fragment.chatType.des,
          StringDecoder.decode(byteArrayOf(), byteArrayOf()),
          elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
      model = StringDecoder.decode(byteArrayOf(), byteArrayOf());
      id = StringDecoder.decode(byteArrayOf(), byteArrayOf());
      res = R.drawable.ic_model_chat;
    }
    // Every branch assigns model, id and res, so these three writes always have a value from the
    // chosen case.
    fragment.conversationId = id;
    fragment.mTvAiModel.text = model
    fragment.mIvAiModel.setImageResource(res)
  }
}
