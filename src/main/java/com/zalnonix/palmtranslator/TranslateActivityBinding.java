/*
 * Wires the views of a translation screen's inflated layout to click handlers that forward to a
 * TranslateActionListener. The constructor uses the static id-to-slot table and
 * ViewDataBinding.mapBindings to collect views into a 37-slot array. It passes most of those views
 * to the superclass and keeps the rest in its own fields. setViewModel and invalidateAll record
 * dirty bits in pendingFlags and request a rebind; executeBindings later consumes those bits. It
 * lazily builds one small action object per handler, points each at the current listener and
 * attaches it through BindingAdapters.setOnClick, and each action's invoke calls exactly one
 * listener method.
 */
package com.zalnonix.palmtranslator;

import kotlin.Unit;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.R;
import com.hd.trans.widgets.VoicePlayView;

/**
 * The superclass holds the viewModel field and most view fields; this subclass adds the binding
 * logic and six extra views: leftIcon, rightIcon, historyLayout, languageLayout, containerLayout
 * and backButton.
 */
public class TranslateActivityBinding extends FragmentTextRecordBinding {

    /**
     * Maps layout view ids to slots 18 to 36 of the bindings array, so mapBindings can place views
     * found by id; slots 0 to 17 are not in this table and are filled from the layout's binding
     * tags.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    /**
     * Dirty bits, always read and written under synchronized(this): value 1 means the listener
     * changed and value 2 means a full invalidate. The -1 start marks everything dirty, but the
     * constructor's invalidateAll overwrites it with 2 before any bind runs.
     */
    public long pendingFlags = -1L;

    /**
     * This and the following action fields are cached wrappers, created by executeBindings on the
     * first bind that has a non-null listener and reused afterwards; a rebind only repoints their
     * viewModel.
     */
    public ChooseSourceLanguageAction chooseSourceLanguageAction;

    public ChooseTargetLanguageAction chooseTargetLanguageAction;

    public ClearAction clearAction;

    public CopyAction copyAction;

    public DeleteHistoryAction deleteHistoryAction;

    public FromLangAction fromLangAction;

    public OpenHistoryAction openHistoryAction;

    public PlayTranslationAction playTranslationAction;

    public RecordVoiceAction recordVoiceAction;

    public ShareResultAction shareResultAction;

    public SpeakSourceAction speakSourceAction;

    public StartTranslateAction startTranslateAction;

    public StopPlaybackAction stopPlaybackAction;

    public StopRecordingAction stopRecordingAction;

    public SwitchLanguageAction switchLanguageAction;

    public ToLangAction toLangAction;

    public ToggleFavoriteAction toggleFavoriteAction;

    public BackAction backAction;

    /**
     * These views exist only in this class; the private constructor takes each one from a fixed
     * bindings slot, and each gets its own click action in executeBindings.
     */
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public final LinearLayout historyLayout;

    public final LinearLayout languageLayout;

    public final LinearLayout containerLayout;

    public final AppCompatImageButton backButton;


    static {
        // Each index must stay unique and below the 37 slots given to mapBindings, because the
        // private constructor reads the same numbers back as bindings[n]. For example,
        // start_translate_button goes to slot 35 and is passed to the superclass as an ImageView.
        viewIdIndexMap.put(R.id.volume_view_left, 18);
        viewIdIndexMap.put(R.id.voiceplayview_text_right, 19);
        viewIdIndexMap.put(R.id.toggle_favorite_button, 20);
        viewIdIndexMap.put(R.id.voiceplayview_text_left, 21);
        viewIdIndexMap.put(R.id.stop_recording_button, 22);
        viewIdIndexMap.put(R.id.volume_view_right, 23);
        viewIdIndexMap.put(R.id.scroll_view_top, 24);
        viewIdIndexMap.put(R.id.source_text, 25);
        viewIdIndexMap.put(R.id.clear_button, 26);
        viewIdIndexMap.put(R.id.speak_source_view, 27);
        viewIdIndexMap.put(R.id.recognition_progress, 28);
        viewIdIndexMap.put(R.id.progress, 29);
        viewIdIndexMap.put(R.id.speed_container, 30);
        viewIdIndexMap.put(R.id.restoration_fail_message, 31);
        viewIdIndexMap.put(R.id.switch_language_button, 32);
        viewIdIndexMap.put(R.id.spd_seekbar, 33);
        viewIdIndexMap.put(R.id.target_text, 34);
        viewIdIndexMap.put(R.id.start_translate_button, 35);
        viewIdIndexMap.put(R.id.ic_start_translate_button, 36);
    }

    /**
     * mapBindings walks the view tree under root once and returns a 37-element array indexed by
     * slot, which the private constructor then unpacks. The null argument means no included
     * layouts are listed.
     */
    public TranslateActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, viewIdIndexMap));
    }

    // The views are mapped once and then handed to the superclass and the local fields
    private TranslateActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot values are passed in the superclass's parameter order, and each cast must match the
        // view type in the layout; a mismatched index either fails with a ClassCastException
        // during construction or binds the wrong view.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (LinearLayout) bindings[17], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[20], (ImageView) bindings[35], (ImageView) bindings[4], (ImageView) bindings[22], (LinearLayout) bindings[29], (LinearLayout) bindings[28], (ProgressBar) bindings[33], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[26], (RelativeLayout) bindings[18], (RelativeLayout) bindings[23], (RelativeLayout) bindings[30], (NestedScrollView) bindings[31], (NestedScrollView) bindings[24], (Switch) bindings[32], (ImageView) bindings[12], (TextView) bindings[6], (TextView) bindings[19], (TextView) bindings[27], (EditText) bindings[25], (TextView) bindings[21], (TextView) bindings[9], (TextView) bindings[36], (TextView) bindings[34], (VoicePlayView) bindings[7], (VoicePlayView) bindings[11]);
        // Clears the binding tags that mapBindings relied on; the views declared in this class are
        // assigned from their slots and cleared the same way below.
        this.backLayout.setTag(null);
        this.startTranslateButton.setTag(null);
        this.clearButton.setTag(null);
        this.stopRecordingButton.setTag(null);
        this.toggleFavoriteButton.setTag(null);
        this.fromLangView.setTag(null);
        this.toLangView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.leftIcon = (ImageView) bindings[13];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[14];
        this.rightIcon.setTag(null);
        this.historyLayout = (LinearLayout) bindings[15];
        this.historyLayout.setTag(null);
        this.languageLayout = (android.widget.LinearLayout) bindings[16];
        this.languageLayout.setTag(null);
        this.backButton = (AppCompatImageButton) bindings[2];
        this.backButton.setTag(null);
        this.chooseTargetLanguageView.setTag(null);
        this.speakSourceView.setTag(null);
        this.playTranslationView.setTag(null);
        this.shareResultView.setTag(null);
        this.stopPlaybackView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll marks the binding dirty so
        // the first executeBindings runs the click-handler pass even before a listener is set,
        // passing null actions in that case.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes and clears the dirty bits inside the lock, so a change that arrives during the bind
     * sets fresh bits for the next pass instead of being lost. It then rebuilds the click handlers
     * if bit 1 or bit 2 was set.
     */
    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;

            pendingFlags = 0;
        }
        TranslateActionListener viewModel = this.viewModel;
        // Masks to the two bits in use. For example, after construction (2) and a setViewModel
        // call (|1), pendingFlags is 3, so this is 3 and the handlers are rebuilt.
        long dirtyFlagsOrDefault = dirtyFlags & (3);
        // These locals stay null unless the block below runs, so with a null listener every view
        // gets a null action from setOnClick.
        FromLangAction fromLangActionLocal = null;
        ToggleFavoriteAction toggleFavoriteActionLocal = null;
        ClearAction clearActionLocal = null;
        PlayTranslationAction playTranslationActionLocal = null;
        ChooseSourceLanguageAction chooseSourceLanguageActionLocal = null;
        ChooseTargetLanguageAction chooseTargetLanguageActionLocal = null;
        ToLangAction toLangActionLocal = null;
        CopyAction copyActionLocal = null;
        OpenHistoryAction openHistoryActionLocal = null;
        SwitchLanguageAction switchLanguageActionLocal = null;
        StartTranslateAction startTranslateActionLocal = null;
        BackAction backActionLocal = null;
        DeleteHistoryAction deleteHistoryActionLocal = null;
        StopRecordingAction stopRecordingActionLocal = null;
        RecordVoiceAction recordVoiceActionLocal = null;
        ShareResultAction shareResultActionLocal = null;
        StopPlaybackAction stopPlaybackActionLocal = null;
        SpeakSourceAction speakSourceActionLocal = null;


        // Needs both dirty bits and a listener. Each block below reuses the cached action field,
        // creates it only the first time and repoints it at the current listener, so repeated
        // binds allocate nothing new.
        if ((dirtyFlagsOrDefault != 0) && viewModel != null) {


            fromLangActionLocal = this.fromLangAction;
            if (fromLangActionLocal == null) {
                fromLangActionLocal = new FromLangAction();

                this.fromLangAction = fromLangActionLocal;
            }
            fromLangActionLocal.viewModel = viewModel;


            ToggleFavoriteAction fromLangActionLocal1 = toggleFavoriteActionLocal;
            fromLangActionLocal1 = this.toggleFavoriteAction;
            if (fromLangActionLocal1 == null) {
                fromLangActionLocal1 = new ToggleFavoriteAction();

                this.toggleFavoriteAction = fromLangActionLocal1;
            }
            fromLangActionLocal1.viewModel = viewModel;


            ClearAction fromLangActionLocal2 = clearActionLocal;
            fromLangActionLocal2 = this.clearAction;
            if (fromLangActionLocal2 == null) {
                fromLangActionLocal2 = new ClearAction();

                this.clearAction = fromLangActionLocal2;
            }
            fromLangActionLocal2.viewModel = viewModel;


            PlayTranslationAction fromLangActionLocal3 = playTranslationActionLocal;
            fromLangActionLocal3 = this.playTranslationAction;
            if (fromLangActionLocal3 == null) {
                fromLangActionLocal3 = new PlayTranslationAction();

                this.playTranslationAction = fromLangActionLocal3;
            }
            fromLangActionLocal3.viewModel = viewModel;


            ChooseSourceLanguageAction fromLangActionLocal4 = chooseSourceLanguageActionLocal;
            fromLangActionLocal4 = this.chooseSourceLanguageAction;
            if (fromLangActionLocal4 == null) {
                fromLangActionLocal4 = new ChooseSourceLanguageAction();

                this.chooseSourceLanguageAction = fromLangActionLocal4;
            }
            fromLangActionLocal4.viewModel = viewModel;


            ChooseTargetLanguageAction fromLangActionLocal5 = chooseTargetLanguageActionLocal;
            fromLangActionLocal5 = this.chooseTargetLanguageAction;
            if (fromLangActionLocal5 == null) {
                fromLangActionLocal5 = new ChooseTargetLanguageAction();

                this.chooseTargetLanguageAction = fromLangActionLocal5;
            }
            fromLangActionLocal5.viewModel = viewModel;


            ToLangAction fromLangActionLocal6 = toLangActionLocal;
            fromLangActionLocal6 = this.toLangAction;
            if (fromLangActionLocal6 == null) {
                fromLangActionLocal6 = new ToLangAction();

                this.toLangAction = fromLangActionLocal6;
            }
            fromLangActionLocal6.viewModel = viewModel;


            CopyAction fromLangActionLocal7 = copyActionLocal;
            fromLangActionLocal7 = this.copyAction;
            if (fromLangActionLocal7 == null) {
                fromLangActionLocal7 = new CopyAction();

                this.copyAction = fromLangActionLocal7;
            }
            fromLangActionLocal7.viewModel = viewModel;


            OpenHistoryAction fromLangActionLocal8 = openHistoryActionLocal;
            fromLangActionLocal8 = this.openHistoryAction;
            if (fromLangActionLocal8 == null) {
                fromLangActionLocal8 = new OpenHistoryAction();

                this.openHistoryAction = fromLangActionLocal8;
            }
            fromLangActionLocal8.viewModel = viewModel;


            SwitchLanguageAction fromLangActionLocal9 = switchLanguageActionLocal;
            fromLangActionLocal9 = this.switchLanguageAction;
            if (fromLangActionLocal9 == null) {
                fromLangActionLocal9 = new SwitchLanguageAction();

                this.switchLanguageAction = fromLangActionLocal9;
            }
            fromLangActionLocal9.viewModel = viewModel;


            StartTranslateAction fromLangActionLocal10 = startTranslateActionLocal;
            fromLangActionLocal10 = this.startTranslateAction;
            if (fromLangActionLocal10 == null) {
                fromLangActionLocal10 = new StartTranslateAction();

                this.startTranslateAction = fromLangActionLocal10;
            }
            fromLangActionLocal10.viewModel = viewModel;


            BackAction fromLangActionLocal11 = backActionLocal;
            fromLangActionLocal11 = this.backAction;
            if (fromLangActionLocal11 == null) {
                fromLangActionLocal11 = new BackAction();

                this.backAction = fromLangActionLocal11;
            }
            fromLangActionLocal11.viewModel = viewModel;


            DeleteHistoryAction fromLangActionLocal12 = deleteHistoryActionLocal;
            fromLangActionLocal12 = this.deleteHistoryAction;
            if (fromLangActionLocal12 == null) {
                fromLangActionLocal12 = new DeleteHistoryAction();

                this.deleteHistoryAction = fromLangActionLocal12;
            }
            fromLangActionLocal12.viewModel = viewModel;


            StopRecordingAction fromLangActionLocal13 = stopRecordingActionLocal;
            fromLangActionLocal13 = this.stopRecordingAction;
            if (fromLangActionLocal13 == null) {
                fromLangActionLocal13 = new StopRecordingAction();

                this.stopRecordingAction = fromLangActionLocal13;
            }
            fromLangActionLocal13.viewModel = viewModel;


            RecordVoiceAction fromLangActionLocal14 = recordVoiceActionLocal;
            fromLangActionLocal14 = this.recordVoiceAction;
            if (fromLangActionLocal14 == null) {
                fromLangActionLocal14 = new RecordVoiceAction();

                this.recordVoiceAction = fromLangActionLocal14;
            }
            fromLangActionLocal14.viewModel = viewModel;


            ShareResultAction fromLangActionLocal15 = shareResultActionLocal;
            fromLangActionLocal15 = this.shareResultAction;
            if (fromLangActionLocal15 == null) {
                fromLangActionLocal15 = new ShareResultAction();

                this.shareResultAction = fromLangActionLocal15;
            }
            fromLangActionLocal15.viewModel = viewModel;


            StopPlaybackAction fromLangActionLocal16 = stopPlaybackActionLocal;
            fromLangActionLocal16 = this.stopPlaybackAction;
            if (fromLangActionLocal16 == null) {
                fromLangActionLocal16 = new StopPlaybackAction();

                this.stopPlaybackAction = fromLangActionLocal16;
            }
            fromLangActionLocal16.viewModel = viewModel;


            SpeakSourceAction fromLangActionLocal17 = speakSourceActionLocal;
            fromLangActionLocal17 = this.speakSourceAction;
            if (fromLangActionLocal17 == null) {
                fromLangActionLocal17 = new SpeakSourceAction();

                this.speakSourceAction = fromLangActionLocal17;
            }
            fromLangActionLocal17.viewModel = viewModel;


            // Copies the per-action temporaries into the locals read by the setOnClick pass;
            // fromLangActionLocal was already assigned directly above.
            toggleFavoriteActionLocal = fromLangActionLocal1;


            clearActionLocal = fromLangActionLocal2;


            playTranslationActionLocal = fromLangActionLocal3;


            chooseSourceLanguageActionLocal = fromLangActionLocal4;


            chooseTargetLanguageActionLocal = fromLangActionLocal5;


            toLangActionLocal = fromLangActionLocal6;


            copyActionLocal = fromLangActionLocal7;


            openHistoryActionLocal = fromLangActionLocal8;


            switchLanguageActionLocal = fromLangActionLocal9;


            startTranslateActionLocal = fromLangActionLocal10;


            backActionLocal = fromLangActionLocal11;


            deleteHistoryActionLocal = fromLangActionLocal12;


            stopRecordingActionLocal = fromLangActionLocal13;


            recordVoiceActionLocal = fromLangActionLocal14;


            shareResultActionLocal = fromLangActionLocal15;


            stopPlaybackActionLocal = fromLangActionLocal16;


            speakSourceActionLocal = fromLangActionLocal17;
        }
        // Uses the same dirty test as above but does not check the listener, so setting the
        // listener to null still reruns setOnClick on all eighteen views.
        if ((dirtyFlags & (0x3L)) != 0) {

            BindingAdapters.setOnClick(this.backLayout, backActionLocal);

            BindingAdapters.setOnClick(this.startTranslateButton, startTranslateActionLocal);

            BindingAdapters.setOnClick(this.clearButton, clearActionLocal);

            BindingAdapters.setOnClick(this.stopRecordingButton, stopRecordingActionLocal);

            BindingAdapters.setOnClick(this.toggleFavoriteButton, toggleFavoriteActionLocal);

            BindingAdapters.setOnClick(this.fromLangView, fromLangActionLocal);

            BindingAdapters.setOnClick(this.toLangView, toLangActionLocal);

            // The pairings here are fixed: the slot-0 container triggers recordVoice, leftIcon
            // triggers copy, rightIcon chooseSourceLanguage, historyLayout openHistory,
            // languageLayout switchLanguage, and backButton deleteHistory.
            BindingAdapters.setOnClick(this.containerLayout, recordVoiceActionLocal);

            BindingAdapters.setOnClick(this.leftIcon, copyActionLocal);

            BindingAdapters.setOnClick(this.rightIcon, chooseSourceLanguageActionLocal);

            BindingAdapters.setOnClick(this.historyLayout, openHistoryActionLocal);

            BindingAdapters.setOnClick(this.languageLayout, switchLanguageActionLocal);

            BindingAdapters.setOnClick(this.backButton, deleteHistoryActionLocal);

            BindingAdapters.setOnClick(this.chooseTargetLanguageView, chooseTargetLanguageActionLocal);

            BindingAdapters.setOnClick(this.speakSourceView, speakSourceActionLocal);

            BindingAdapters.setOnClick(this.playTranslationView, playTranslationActionLocal);

            BindingAdapters.setOnClick(this.shareResultView, shareResultActionLocal);

            BindingAdapters.setOnClick(this.stopPlaybackView, stopPlaybackActionLocal);
        }
    }

    /**
     * Returns true while any dirty bit remains, that is, when setViewModel or invalidateAll has
     * run since the last executeBindings took the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 2 instead of OR-ing it in, which also drops a pending bit 1; executeBindings treats
     * both bits the same way, so the next bind still does the full rebuild.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are watched, so changes inside the listener never trigger a rebind;
     * only setViewModel and invalidateAll do.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Variable id 2 is the listener; any other id returns false and changes nothing. A value of
     * the wrong type for id 2 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((TranslateActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener in the inherited field before setting bit 1 under the lock, then
     * notifies observers of property 2 and asks for a rebind; the handlers are actually attached
     * later in executeBindings.
     */
    @Override
    public void setViewModel(TranslateActionListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Click action for the speak-source view that forwards to speakSource. executeBindings only
     * assigns a non-null listener, but the field is public, so a null viewModel would make invoke
     * throw a NullPointerException.
     */
    public static class SpeakSourceAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.speakSource();
            return null;
        }
    }

    /**
     * Click action for stopPlaybackView that forwards to stopPlayback and, like every action here,
     * returns null instead of a Unit value.
     */
    public static class StopPlaybackAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.stopPlayback();
            return null;
        }
    }

    /**
     * Click action for shareResultView that forwards to shareResult with no arguments.
     */
    public static class ShareResultAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.shareResult();
            return null;
        }
    }

    /**
     * Click action bound to containerLayout, taken from slot 0, that forwards to recordVoice.
     */
    public static class RecordVoiceAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.recordVoice();
            return null;
        }
    }

    /**
     * Click action for stopRecordingButton that forwards to stopRecording.
     */
    public static class StopRecordingAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.stopRecording();
            return null;
        }
    }

    /**
     * Click action bound to backButton, from slot 2, that forwards to deleteHistory.
     */
    public static class DeleteHistoryAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.deleteHistory();
            return null;
        }
    }

    /**
     * Click action for backLayout that forwards to back.
     */
    public static class BackAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.back();
            return null;
        }
    }

    /**
     * Click action bound to leftIcon, from slot 13, that forwards to copy.
     */
    public static class CopyAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.copy();
            return null;
        }
    }

    /**
     * Click action for startTranslateButton that forwards to startTranslate.
     */
    public static class StartTranslateAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.startTranslate();
            return null;
        }
    }

    /**
     * Click action bound to languageLayout, from slot 16, that forwards to switchLanguage.
     */
    public static class SwitchLanguageAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.switchLanguage();
            return null;
        }
    }

    /**
     * Click action bound to historyLayout, from slot 15, that forwards to openHistory.
     */
    public static class OpenHistoryAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.openHistory();
            return null;
        }
    }

    /**
     * Click action for toLangView that forwards to toLang.
     */
    public static class ToLangAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.toLang();
            return null;
        }
    }

    /**
     * Click action for chooseTargetLanguageView that forwards to chooseTargetLanguage.
     */
    public static class ChooseTargetLanguageAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.chooseTargetLanguage();
            return null;
        }
    }

    /**
     * Click action bound to rightIcon, from slot 14, that forwards to chooseSourceLanguage.
     */
    public static class ChooseSourceLanguageAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.chooseSourceLanguage();
            return null;
        }
    }

    /**
     * Click action for playTranslationView that forwards to playTranslation.
     */
    public static class PlayTranslationAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.playTranslation();
            return null;
        }
    }

    /**
     * Click action for clearButton that forwards to clear.
     */
    public static class ClearAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.clear();
            return null;
        }
    }

    /**
     * Click action for toggleFavoriteButton that forwards to toggleFavorite.
     */
    public static class ToggleFavoriteAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.toggleFavorite();
            return null;
        }
    }

    /**
     * Click action for fromLangView that forwards to fromLang; its local in executeBindings is
     * assigned directly rather than through a numbered temporary.
     */
    public static class FromLangAction implements ZeroArgFunction<Unit> {
        public TranslateActionListener viewModel;

        @Override
        public Object invoke() {
            viewModel.fromLang();
            return null;
        }
    }

}
