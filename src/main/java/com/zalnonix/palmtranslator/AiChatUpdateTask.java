package com.zalnonix.palmtranslator;

import androidx.appcompat.widget.AppCompatImageButton;

import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiDataType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class AiChatUpdateTask implements Runnable {

    public final _updateData$1 updateCallback;
    public final List items;

    public AiChatUpdateTask(_updateData$1 updateCallback, List items) {
        this.updateCallback = updateCallback;
        this.items = items;
    }

    // Resets the chat list to a date title and the tips header, then appends the loaded answers.
    @Override
    public final void run() {
        BaseBindingFragment baseFragment = updateCallback.this$0;
        int chatState = AiChatFragment.chatState;
        AppCompatImageButton button = ((AiChatBinding) baseFragment.mDataBinding).clearButton;
        NullChecks.checkNotNullValue(button,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setVisible(button, !this.items.isEmpty());
        AiAnswerAdapter adapter = updateCallback.this$0.getChatAdapter();
        ArrayList list = new ArrayList<>();
        Objects.requireNonNull(updateCallback.this$0);
        String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        Date date = new Date();
        String time = new SimpleDateFormat(pattern).format(date);
        NullChecks.checkNotNullValue(time,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AiDataType titleType = AiDataType.TITLE;
        list.add(new AiAnswer(time, titleType, null, 0, null, null, false, null, null, null, null, null, 4092));
        AiChatFragment fragment = updateCallback.this$0;
        Objects.requireNonNull(fragment);
        String itemTips = fragment.getAiChatType().getItemTips();
        AiDataType tipsType = AiDataType.COMM_TIPS;
        List<String> questionList = fragment.getAiChatType().getQuestionList();
        int headIcon = fragment.getAiChatType().getHeadIcon();
        String title = fragment.getAiChatType().getTitle();
        list.add(new AiAnswer(itemTips, tipsType, questionList, headIcon, null, null, false, null, null, title, null, null,
                3568));
        Objects.requireNonNull(adapter);
        NullChecks.checkNotNull(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
        adapter.answers.clear();
        if (!list.isEmpty()) {
            adapter.answers.addAll(list);
        }
        adapter.notifyDataSetChanged();
        AiAnswerAdapter chatAdapter = updateCallback.this$0.getChatAdapter();
        Collection newItems = this.items;
        Objects.requireNonNull(chatAdapter);
        NullChecks.checkNotNull(newItems, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!newItems.isEmpty()) {
            chatAdapter.answers.addAll(newItems);
        }
        chatAdapter.notifyDataSetChanged();
    }
}
