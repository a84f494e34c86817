/*
 * Shows a list of AI conversation items in a RecyclerView, picking the holder type for each row
 * from the item's AiDataType code, which getItemViewType, onCreateViewHolder and onBindViewHolder
 * all compare against. Callers push data through addAnswer, which appends a row, and
 * updateLastAnswer, which rewrites the trailing ANSWER row in place as its output streams in. Both
 * refresh the whole list. The adapter's callback fields are copied into each holder when it is
 * created, and the click handlers set during binding call those holder copies. The callback fields
 * therefore need to be assigned before the first rows are laid out.
 */
package com.zalnonix.palmtranslator;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.ui.adapter.ItemAiLoadingRetryAction;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiDataType;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.TaskStatus;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * AI回复项列表适配器
 */
public final class AiAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handler for question taps on COMM_TIPS and explore rows. It receives the question text and a
     * slot index. Holders keep the value present when they were created, so a later reassignment
     * reaches only new holders.
     */
    @Nullable
    public Function2<? super String, ? super Integer, Unit> onItemClick;

    /**
     * Handed to each ANSWER holder at creation and called with the answer's output when that row's
     * action icon is tapped.
     */
    @Nullable
    public Function1<? super String, Unit> onItemAction;

    /**
     * Copied onto each ANSWER holder right after it is built, since the holder constructor takes
     * no retry argument.
     */
    @Nullable
    public Function1<? super String, Unit> onRetryClick;

    /**
     * Invoked after updateLastAnswer has changed the last row and refreshed the list, for example
     * so the host can react to the grown text.
     */
    @Nullable
    public Function0<Unit> onUpdated;

    /**
     * Passed to each ANSWER holder's constructor and stored there.
     */
    @Nullable
    public Function0<Unit> onCancelClick;

    /**
     * Backing list for all rows. Row position equals list index, and it is public, so code that
     * edits it directly must also notify the adapter.
     */
    public ArrayList<AiAnswer> answers = new ArrayList<>();

    @Override
    public int getItemCount() {
        return answers.size();
    }

    /**
     * The returned int is the AiDataType code of the item at this position. onCreateViewHolder and
     * onBindViewHolder decide the holder class from the same code, so they stay in step only while
     * both compare against identical AiDataType values.
     */
    @Override
    public int getItemViewType(int position) {
        return answers.get(position).dataType.getDataType();
    }

    /**
     * Fills one row, branching on the view type and casting the holder to the class
     * onCreateViewHolder made for that type. A type that matches none of the branches leaves the
     * row unbound.
     */
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        NullChecks.checkParameter(viewHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Positions past the end of answers are skipped instead of throwing, so the list can
        // shrink before a pending bind runs.
        if (i >= answers.size()) {
            return;
        }
        AiAnswer obj = answers.get(i);
        NullChecks.checkExpressionValue(obj, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AiAnswer item = obj;
        int itemViewType = getItemViewType(i);
        if (itemViewType == AiDataType.QUESTION.getDataType()) {
            ItemAiQuestionViewHolder itemAiQuestionViewHolder = (ItemAiQuestionViewHolder) viewHolder;
            NullChecks.checkParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            // Logged-in users get their head_portrait loaded with a fixed fallback image argument.
            // Logged-out users get that fixed image loaded directly.
            if (appPreferences.getCurrentUser().isLogin()) {
                ImageView imageView = itemAiQuestionViewHolder.binding.avatar;
                NullChecks.checkExpressionValue(imageView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ImageLoader.loadImage(imageView, appPreferences.getCurrentUser().getHead_portrait(), 2131624364);
            } else {
                ImageView imageView2 = itemAiQuestionViewHolder.binding.avatar;
                NullChecks.checkExpressionValue(imageView2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ImageLoader.with(imageView2.getContext()).load(2131624364).into(itemAiQuestionViewHolder.binding.avatar);
            }
            itemAiQuestionViewHolder.binding.questionText.setTextIsSelectable(true);
            TextView textView = itemAiQuestionViewHolder.binding.questionText;
            NullChecks.checkExpressionValue(textView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView.setText(item.output);
            return;
        }
        if (itemViewType == AiDataType.ANSWER.getDataType()) {
            ItemAiLoadingViewHolder itemAiLoadingViewHolder = (ItemAiLoadingViewHolder) viewHolder;
            NullChecks.checkParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ImageView imageView3 = itemAiLoadingViewHolder.binding.sttButton;
            NullChecks.checkExpressionValue(imageView3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The action icon appears only for a finished answer with text. A DONE item with empty
            // output keeps it hidden.
            ViewUtils.setVisible(imageView3, item.status == TaskStatus.DONE && item.output.length() > 0);
            TextView textView2 = itemAiLoadingViewHolder.binding.clearButton;
            NullChecks.checkExpressionValue(textView2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The clear button shows only while the item is in WAIT state.
            ViewUtils.setVisible(textView2, item.status == TaskStatus.WAIT);
            LinearLayout loadingContainer = itemAiLoadingViewHolder.binding.llHead;
            NullChecks.checkExpressionValue(loadingContainer, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewGroup.LayoutParams layoutParams = loadingContainer.getLayoutParams();
            // The width change below needs existing layout params. If there are none, this branch
            // fails with a NullPointerException rather than binding.
            if (layoutParams == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // This cast assumes llHead sits directly inside a RelativeLayout. Any other parent
            // type would make the cast throw.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) layoutParams;
            // While waiting, the header gets a fixed width of 150 dp converted to pixels.
            // Otherwise it gets -2, the Android WRAP_CONTENT value, so it fits its content again
            // once the status changes.
            if (item.status == TaskStatus.WAIT) {
                layoutParams2.width = (int) DensityUtils.dpToPx(150.0f);
            } else {
                layoutParams2.width = -2;
            }
            LinearLayout loadingContainer2 = itemAiLoadingViewHolder.binding.llHead;
            NullChecks.checkExpressionValue(loadingContainer2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadingContainer2.setLayoutParams(layoutParams2);
            ImageView imageView4 = itemAiLoadingViewHolder.binding.sttButton;
            NullChecks.checkExpressionValue(imageView4, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The handler reads item.output and the holder's onItemAction only when tapped.
            // Because updateLastAnswer edits the same AiAnswer object, a tap sees the latest
            // output. Handlers are set again on every bind, so a recycled holder does not keep an
            // old row's item.
            ViewUtils.setOnClick(imageView4, () -> {
                if (itemAiLoadingViewHolder.onItemAction != null) {
                    itemAiLoadingViewHolder.onItemAction.invoke(item.output);
                }
                return Unit.INSTANCE;
            });
            TextView textView3 = itemAiLoadingViewHolder.binding.clearButton;
            NullChecks.checkExpressionValue(textView3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The retry action object receives the holder itself, so it can read the holder's
            // callback fields when clicked.
            ViewUtils.setOnClick(textView3, new ItemAiLoadingRetryAction(itemAiLoadingViewHolder));
            ImageView imageView5 = itemAiLoadingViewHolder.binding.ivHead;
            NullChecks.checkExpressionValue(imageView5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ImageLoader.load(imageView5, 2131624547, 2131624577);
            itemAiLoadingViewHolder.binding.tvName.setTextIsSelectable(true);
            // A decoded suffix is appended only when output is non-empty and the status is not
            // WAIT. For example, output "Hi" with status DONE shows "Hi" plus the suffix, while
            // the same text in WAIT shows plain "Hi".
            if (!(item.output.length() == 0) && item.status != TaskStatus.WAIT) {
                itemAiLoadingViewHolder.binding.tvName.setText(item.output + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                itemAiLoadingViewHolder.binding.tvName.setText(item.output);
            }
            // Reasoning text is shown only when it is non-null and non-empty. A null value skips
            // setText and hides the view, and an empty string sets the text but still hides it.
            String str = item.reasoning;
            if (str != null) {
                itemAiLoadingViewHolder.binding.tvDesc.setText(str);
                TextView textView5 = itemAiLoadingViewHolder.binding.tvDesc;
                NullChecks.checkExpressionValue(textView5, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ViewUtils.setVisible(textView5, str.length() > 0);
                return;
            }
            ViewUtils.setVisible(itemAiLoadingViewHolder.binding.tvDesc, false);
            return;
        }
        if (itemViewType == AiDataType.TITLE.getDataType()) {
            ItemAiTitleViewHolder itemAiTitleViewHolder = (ItemAiTitleViewHolder) viewHolder;
            NullChecks.checkParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView textView6 = itemAiTitleViewHolder.binding.titleView;
            NullChecks.checkExpressionValue(textView6, StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView6.setText(item.output);
            return;
        }
        if (itemViewType == AiDataType.COMM_TIPS.getDataType()) {
            ItemAiDefaultViewHolder itemAiDefaultViewHolder = (ItemAiDefaultViewHolder) viewHolder;
            NullChecks.checkParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ItemAiDefaultBinding itemAiDefaultBinding = itemAiDefaultViewHolder.binding;
            TextView textView7 = itemAiDefaultBinding.titleText;
            NullChecks.checkExpressionValue(textView7, StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView7.setText(item.output);
            TextView textView8 = itemAiDefaultBinding.subtitleText;
            NullChecks.checkExpressionValue(textView8, StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView8.setText(item.title);
            // Each of the three tip views is filled only if questionList has an entry at that
            // index. For example, a two-entry list sets tip1 and tip2 and leaves tip3's text as it
            // was.
            if (item.questionList.size() > 0) {
                TextView textView9 = itemAiDefaultBinding.tip1Text;
                NullChecks.checkExpressionValue(textView9, StringDecoder.decode(new byte[]{}, new byte[]{}));
                textView9.setText(item.questionList.get(0));
            }
            if (item.questionList.size() > 1) {
                TextView textView10 = itemAiDefaultBinding.tip2Text;
                NullChecks.checkExpressionValue(textView10, StringDecoder.decode(new byte[]{}, new byte[]{}));
                textView10.setText(item.questionList.get(1));
            }
            if (item.questionList.size() > 2) {
                TextView textView11 = itemAiDefaultBinding.tip3Text;
                NullChecks.checkExpressionValue(textView11, StringDecoder.decode(new byte[]{}, new byte[]{}));
                textView11.setText(item.questionList.get(2));
            }
            // Each tip handler reads the view's current text, removes every occurrence of a
            // decoded marker string, and passes the result with a fixed slot index of 0, 1 or 2.
            // It does not read questionList.
            TextView textView12 = itemAiDefaultBinding.tip1Text;
            NullChecks.checkExpressionValue(textView12, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.setOnClick(textView12, () -> {
                if (itemAiDefaultViewHolder.onItemClick != null) {
                    itemAiDefaultViewHolder.onItemClick.invoke(textView12.getText().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), 0);
                }
                return Unit.INSTANCE;
            });
            TextView textView13 = itemAiDefaultBinding.tip2Text;
            NullChecks.checkExpressionValue(textView13, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.setOnClick(textView13, () -> {
                if (itemAiDefaultViewHolder.onItemClick != null) {
                    itemAiDefaultViewHolder.onItemClick.invoke(textView13.getText().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), 1);
                }
                return Unit.INSTANCE;
            });
            TextView textView14 = itemAiDefaultBinding.tip3Text;
            NullChecks.checkExpressionValue(textView14, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.setOnClick(textView14, () -> {
                if (itemAiDefaultViewHolder.onItemClick != null) {
                    itemAiDefaultViewHolder.onItemClick.invoke(textView14.getText().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), 2);
                }
                return Unit.INSTANCE;
            });
            ImageView imageView6 = itemAiDefaultViewHolder.binding.avatar;
            NullChecks.checkExpressionValue(imageView6, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The avatar for this row type comes from the item's own placeholder field rather than
            // from the user profile.
            ImageLoader.with(imageView6.getContext()).load(item.placeholder).into(itemAiDefaultViewHolder.binding.avatar);
            return;
        }
        // Explore rows use fields of item.explore. A tap anywhere on the container sends the
        // explore question with slot index 0.
        if (itemViewType == AiDataType.EXPLORE_TOP.getDataType()) {
            ItemAiExploreViewHolder itemAiExploreViewHolder = (ItemAiExploreViewHolder) viewHolder;
            NullChecks.checkParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView textView15 = itemAiExploreViewHolder.binding.titleText;
            NullChecks.checkExpressionValue(textView15, StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView15.setText(item.explore.getTitle());
            TextView textView16 = itemAiExploreViewHolder.binding.questionText;
            NullChecks.checkExpressionValue(textView16, StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView16.setText(item.explore.getQuestion());
            RelativeLayout shapeRelativeLayout = itemAiExploreViewHolder.binding.container;
            NullChecks.checkExpressionValue(shapeRelativeLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.setOnClick(shapeRelativeLayout, () -> {
                if (itemAiExploreViewHolder.onItemClick != null) {
                    itemAiExploreViewHolder.onItemClick.invoke(item.explore.getQuestion(), 0);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Inflates the data-binding layout for the requested type and wraps it in the matching holder,
     * with attachToParent false because RecyclerView attaches the row itself. Any type that is not
     * QUESTION, ANSWER, TITLE or COMM_TIPS falls through to an explore holder.
     */
    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (viewType == AiDataType.QUESTION.getDataType()) {
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
            Object objInflateInternal = ViewDataBinding.inflateInternal(layoutInflaterFrom, 2131493192, parent, false, null);
            NullChecks.checkExpressionValue(objInflateInternal, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new ItemAiQuestionViewHolder((ItemAiQuestionBinding) objInflateInternal);
        }
        if (viewType == AiDataType.ANSWER.getDataType()) {
            LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(parent.getContext());
            Object objInflateInternal2 = ViewDataBinding.inflateInternal(layoutInflaterFrom2, 2131493195, parent, false, null);
            NullChecks.checkExpressionValue(objInflateInternal2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The ANSWER holder takes onItemAction and onCancelClick in its constructor, and
            // onRetryClick is set right after. All three are the adapter's values at this moment.
            ItemAiLoadingViewHolder itemAiLoadingViewHolder = new ItemAiLoadingViewHolder((ItemAiAnswerBinding) objInflateInternal2, this.onItemAction, this.onCancelClick);
            itemAiLoadingViewHolder.onRetryClick = this.onRetryClick;
            return itemAiLoadingViewHolder;
        }
        if (viewType == AiDataType.TITLE.getDataType()) {
            LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(parent.getContext());
            Object objInflateInternal3 = ViewDataBinding.inflateInternal(layoutInflaterFrom3, 2131493196, parent, false, null);
            NullChecks.checkExpressionValue(objInflateInternal3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new ItemAiTitleViewHolder((ItemAiTitleBinding) objInflateInternal3);
        }
        if (viewType == AiDataType.COMM_TIPS.getDataType()) {
            LayoutInflater layoutInflaterFrom4 = LayoutInflater.from(parent.getContext());
            Object objInflateInternal4 = ViewDataBinding.inflateInternal(layoutInflaterFrom4, 2131493193, parent, false, null);
            NullChecks.checkExpressionValue(objInflateInternal4, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new ItemAiDefaultViewHolder((ItemAiDefaultBinding) objInflateInternal4, this.onItemClick);
        }
        LayoutInflater layoutInflaterFrom5 = LayoutInflater.from(parent.getContext());
        Object objInflateInternal5 = ViewDataBinding.inflateInternal(layoutInflaterFrom5, 2131493194, parent, false, null);
        NullChecks.checkExpressionValue(objInflateInternal5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new ItemAiExploreViewHolder((ItemAiExploreBinding) objInflateInternal5, this.onItemClick);
    }

    /**
     * Applies a streamed update to the tail of the list. It works only when the list is non-empty
     * and the last item's type is ANSWER; otherwise the call does nothing and onUpdated is not
     * invoked.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateLastAnswer(@NotNull AiAnswer answer) {
        NullChecks.checkParameter(answer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (answers.size() > 0 && answers.get(answers.size() - 1).dataType == AiDataType.ANSWER) {
            AiAnswer item = answers.get(answers.size() - 1);
            NullChecks.checkExpressionValue(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AiAnswer aiAnswer = item;
            // Fields are copied into the existing object instead of replacing it, so click
            // handlers holding that item see the new output. For example, with [QUESTION,
            // ANSWER(WAIT, "")], an update to DONE with output "Hi" turns the last row's status to
            // DONE and its text to "Hi". On rebind that hides the clear button, shows the action
            // icon, and returns the header to wrap-content width.
            aiAnswer.shouldAnimation = answer.shouldAnimation;
            String str = answer.output;
            NullChecks.checkParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
            aiAnswer.output = str;
            aiAnswer.reasoning = answer.reasoning;
            TaskStatus taskStatus = answer.status;
            NullChecks.checkParameter(taskStatus, StringDecoder.decode(new byte[]{}, new byte[]{}));
            aiAnswer.status = taskStatus;
            // The whole list is refreshed before onUpdated runs, so the host sees the adapter
            // already notified.
            notifyDataSetChanged();
            Function0<Unit> zeroArgFunction = this.onUpdated;
            if (zeroArgFunction != null) {
                zeroArgFunction.invoke();
            }
        }
    }

    /**
     * Appends without any check on type or duplicates and refreshes the whole list. A later
     * updateLastAnswer affects this item only if its type is ANSWER.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void addAnswer(@NotNull AiAnswer answer) {
        NullChecks.checkParameter(answer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        answers.add(answer);
        notifyDataSetChanged();
    }

    /**
     * Holder for a user question row. It keeps only the binding, and the avatar and selectable
     * text are set in onBindViewHolder.
     */
    public final class ItemAiQuestionViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemAiQuestionBinding binding;

        public ItemAiQuestionViewHolder(@NotNull ItemAiQuestionBinding itemAiQuestionBinding) {
            super(itemAiQuestionBinding.getRoot());
            NullChecks.checkParameter(itemAiQuestionBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.binding = itemAiQuestionBinding;
        }
    }

    /**
     * Holder for an answer row. Its callbacks are per-holder copies that the bind-time click
     * handlers read when tapped.
     */
    public final class ItemAiLoadingViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemAiAnswerBinding binding;

        @Nullable
        public Function0<Unit> onCancelClick;

        @Nullable
        public Function1<? super String, Unit> onItemAction;

        /**
         * Public and nullable. It stays null unless onCreateViewHolder assigns it after
         * construction.
         */
        @Nullable
        public Function1<? super String, Unit> onRetryClick;

        public ItemAiLoadingViewHolder(@NotNull ItemAiAnswerBinding itemAiAnswerBinding, @Nullable Function1<? super String, Unit> function1, @Nullable Function0<Unit> zeroArgFunction) {
            super(itemAiAnswerBinding.getRoot());
            NullChecks.checkParameter(itemAiAnswerBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.binding = itemAiAnswerBinding;
            this.onItemAction = function1;
            this.onCancelClick = zeroArgFunction;
        }
    }

    public final class ItemAiTitleViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemAiTitleBinding binding;

        public ItemAiTitleViewHolder(@NotNull ItemAiTitleBinding itemAiTitleBinding) {
            super(itemAiTitleBinding.getRoot());
            NullChecks.checkParameter(itemAiTitleBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.binding = itemAiTitleBinding;
        }
    }

    /**
     * Holder for the suggestion-tips row. Its onItemClick is the adapter's handler as it was when
     * this holder was created.
     */
    public final class ItemAiDefaultViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemAiDefaultBinding binding;

        @Nullable
        public Function2<? super String, ? super Integer, Unit> onItemClick;

        public ItemAiDefaultViewHolder(@NotNull ItemAiDefaultBinding itemAiDefaultBinding, @Nullable Function2<? super String, ? super Integer, Unit> function2) {
            super(itemAiDefaultBinding.getRoot());
            NullChecks.checkParameter(itemAiDefaultBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.binding = itemAiDefaultBinding;
            this.onItemClick = function2;
        }
    }

    /**
     * Holder for an explore row. It is also what onCreateViewHolder returns for any type it does
     * not otherwise recognize.
     */
    public final class ItemAiExploreViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemAiExploreBinding binding;

        @Nullable
        public Function2<? super String, ? super Integer, Unit> onItemClick;

        public ItemAiExploreViewHolder(@NotNull ItemAiExploreBinding itemAiExploreBinding, @Nullable Function2<? super String, ? super Integer, Unit> function2) {
            super(itemAiExploreBinding.getRoot());
            NullChecks.checkParameter(itemAiExploreBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.binding = itemAiExploreBinding;
            this.onItemClick = function2;
        }
    }
}
