/*
 * Rebuilds the AI chat list for the fragment when run. It shows the clean button only when there
 * are loaded items, replaces the adapter contents with two generated header rows, and then appends
 * the given items after them. The fragment supplies both the binding and the adapter, and the
 * adapter's answers list is changed in place. The clear-then-append order therefore decides what
 * the user sees.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiDataType;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiExplore;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.TaskStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class AiChatUpdateTask implements Runnable {

    public final AiChatFragment updateCallback;
    /**
     * These answers go after the two header rows, and whether the list is empty also decides
     * whether the clean button is visible.
     */
    public final List items;

    public AiChatUpdateTask(AiChatFragment updateCallback, List items) {
        this.updateCallback = updateCallback;
        this.items = items;
    }

    // Resets the chat list to a date title and the tips header, then appends the loaded answers.
    @Override
    public final void run() {
        BaseBindingFragment baseFragment = updateCallback;
        View button = ((AiChatBinding) baseFragment.mDataBinding).btnClean;
        NullChecks.checkNotNullValue(button,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty chat has nothing to clear, so the clean button is hidden when items is empty
        // and shown otherwise.
        ViewUtils.setVisible(button, !this.items.isEmpty());
        AiAnswerAdapter adapter = updateCallback.getChatAdapter();
        ArrayList list = new ArrayList<>();
        Objects.requireNonNull(updateCallback);
        String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        Date date = new Date();
        // Formats the current time with the pattern returned by StringDecoder, and the result
        // becomes the text of the title row.
        String time = new SimpleDateFormat(pattern).format(date);
        NullChecks.checkNotNullValue(time,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AiDataType titleType = AiDataType.TITLE;
        // The first row is a TITLE entry that carries the formatted time and the suggestion-label
        // string resource, with a fresh random UUID in each of its two id slots.
        list.add(new AiAnswer(time, titleType, new ArrayList<>(), R.string.string_suggestion_label, AiExplore.WORK, TaskStatus.WAIT, false, false,
                UUID.randomUUID().toString(), "", "", UUID.randomUUID().toString()));
        AiChatFragment fragment = updateCallback;
        Objects.requireNonNull(fragment);
        String itemTips = fragment.getAiChatType().getItemTips();
        AiDataType tipsType = AiDataType.COMM_TIPS;
        List<String> questionList = fragment.getAiChatType().getQuestionList();
        int headIcon = fragment.getAiChatType().getHeadIcon();
        String title = fragment.getAiChatType().getTitle();
        // The second row is a COMM_TIPS entry built from the fragment's current chat type. The
        // question list is copied into a new ArrayList, so the row does not hold the chat type's
        // own list.
        list.add(new AiAnswer(itemTips, tipsType, new ArrayList<>(questionList), headIcon, AiExplore.WORK, TaskStatus.WAIT, false, false,
                UUID.randomUUID().toString(), title, "", UUID.randomUUID().toString()));
        Objects.requireNonNull(adapter);
        NullChecks.checkNotNull(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing before adding makes each run replace what the adapter showed, instead of
        // stacking another pair of headers on top of earlier rows.
        adapter.answers.clear();
        if (!list.isEmpty()) {
            adapter.answers.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The headers are already in place at this point, so the loaded items land after them and
        // the final order is title, tips, then answers.
        AiAnswerAdapter chatAdapter = updateCallback.getChatAdapter();
        Collection newItems = this.items;
        Objects.requireNonNull(chatAdapter);
        NullChecks.checkNotNull(newItems, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!newItems.isEmpty()) {
            chatAdapter.answers.addAll(newItems);
        }
        chatAdapter.notifyDataSetChanged();
    }
}
