/*
 * Connects nine click targets of the main screen layout to a MainViewModel. The constructor maps
 * the inflated views into a 48-slot array, passes most of them to MainLayoutBinding, and keeps the
 * root and a frame container itself. It then clears the tags of the views it wires and schedules a
 * first pass. setViewModel stores the model and sets a dirty bit; executeBindings then points one
 * reusable action holder per model method at it and passes each holder to
 * BindingAdapters.setOnClick for its view. Each holder's invoke forwards to one MainViewModel
 * method on the model it currently holds.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.cylavio.wenldbanner.CylavioBanner;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class MainLayoutBindingImpl extends  MainLayoutBinding  {

    /**
     * Assigns the listed view ids fixed slots 10 to 47 of the bindings array, so each view reaches
     * the superclass constructor and the fields below from a known index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_banner, 10);
        sViewsWithIds.put(R.id.nested_scroll, 11);
        sViewsWithIds.put(R.id.outer_normal, 12);
        sViewsWithIds.put(R.id.placeholder_advert, 13);
        sViewsWithIds.put(R.id.layout_large_container, 14);
        sViewsWithIds.put(R.id.placeholder_native, 15);
        sViewsWithIds.put(R.id.layout_client_historic, 16);
        sViewsWithIds.put(R.id.layout_host_cogo, 17);
        sViewsWithIds.put(R.id.layout_service_paymernt, 18);
        sViewsWithIds.put(R.id.layout_machine_aipay, 19);
        sViewsWithIds.put(R.id.layout_end_coupons, 20);
        sViewsWithIds.put(R.id.linear_history, 21);
        sViewsWithIds.put(R.id.layout_liked_update, 22);
        sViewsWithIds.put(R.id.layout_ms_service, 23);
        sViewsWithIds.put(R.id.layout_project_account, 24);
        sViewsWithIds.put(R.id.layout_page_payment, 25);
        sViewsWithIds.put(R.id.text_latest_news, 26);
        sViewsWithIds.put(R.id.text_meal_product, 27);
        sViewsWithIds.put(R.id.text_warehouse, 28);
        sViewsWithIds.put(R.id.textswitcher_broadcast, 29);
        sViewsWithIds.put(R.id.tvLowStock, 30);
        sViewsWithIds.put(R.id.tvOutStock, 31);
        sViewsWithIds.put(R.id.tvInStock, 32);
        sViewsWithIds.put(R.id.tvAlert, 33);
        sViewsWithIds.put(R.id.shape_message, 34);
        sViewsWithIds.put(R.id.iv_tuoup, 35);
        sViewsWithIds.put(R.id.tv_product_bought, 36);
        sViewsWithIds.put(R.id.tv_commod_update, 37);
        sViewsWithIds.put(R.id.tv_number_materials, 38);
        sViewsWithIds.put(R.id.tv_product_brand, 39);
        sViewsWithIds.put(R.id.tv_model_name, 40);
        sViewsWithIds.put(R.id.hAPAWheel, 41);
        sViewsWithIds.put(R.id.layout_promote_product, 42);
        sViewsWithIds.put(R.id.img_purchase_provide, 43);
        sViewsWithIds.put(R.id.layout_function_xiaoxi, 44);
        sViewsWithIds.put(R.id.layout_function_selected, 45);
        sViewsWithIds.put(R.id.layout_customer_care, 46);
        sViewsWithIds.put(R.id.layout_company_update, 47);
    }
    // views
    public final RelativeLayout mainContainer;
    /**
     * Taken from slot 9 of the bindings array; executeBindings gives it the speak action.
     */
    public final FrameLayout frameContainer;
    // listeners
    public ToolClickAction toolClickAction;
    /**
     * Together with toolClickAction above, these nine holders start null. Each is created on the
     * first pass that has a non-null view model and reused afterwards, keeping the last model it
     * was given.
     */
    public SpeakAction speakAction;
    public ShareAction shareAction;
    public CopyAction copyAction;
    public SwapLanguageAction swapLanguageAction;
    public ExitAction exitAction;
    public OptionClickAction optionClickAction;
    public ExtraClickAction extraClickAction;
    public TitleClickAction titleClickAction;

    public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 48 is the array size, one past the highest mapped slot 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered, so onFieldChange never has
        // anything to report.
        super(bindingComponent, root, 0
            , (CylavioBanner) bindings[14]
            , (CardView) bindings[18]
            , (CheckBox) bindings[42]
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[22]
            , (ImageView) bindings[27]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[28]
            , (RelativeLayout) bindings[24]
            , (RoundRectView) bindings[5]
            , (NestedScrollView) bindings[11]
            , (Space) bindings[10]
            , (TextSwitcher) bindings[19]
            , (TextView) bindings[26]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[47]
            , (TextView) bindings[25]
            , (TextView) bindings[46]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            );

        // Clears the tags of the root and of the nine views that executeBindings wires, before
        // setRootTag marks the root.
        this.clearHistoryIcon.setTag(null);
        this.deskTimer.setTag(null);
        this.floatingOrise.setTag(null);
        this.toolLayout.setTag(null);
        this.optionLayout.setTag(null);
        this.extraLayout.setTag(null);
        // mainContainer at slot 0 and frameContainer at slot 9 are the only views this class
        // stores itself.
        this.mainContainer = (RelativeLayout) bindings[0];
        this.mainContainer.setTag(null);
        this.frameContainer = (FrameLayout) bindings[9];
        this.frameContainer.setTag(null);
        this.roundCard.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first pass runs even before any view model is set; with no
        // model, every view is handed a null action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 bit, which changes nothing, since
                // executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either the model bit or the invalidate bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; other ids return false. A non-MainViewModel object fails
        // the cast with ClassCastException, while null is accepted and yields null actions on the
        // next pass.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Set under the lock that executeBindings reads and resets, so a model set during a
            // pass keeps its bit for the following pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 2, then requestRebind schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no child change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step; changes made after this set fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        // Every action stays null unless a non-null model is present, so a null model leaves all
        // nine views with null actions.
        ExitAction exitActionAndViewModel = null;
        OptionClickAction optionClickActionAndViewModel = null;
        SwapLanguageAction swapLanguageActionAndViewModel = null;
        TitleClickAction titleClickActionAndViewModel = null;
        ToolClickAction toolClickActionAndViewModel = null;
        SpeakAction speakActionAndViewModel = null;
        ShareAction shareActionAndViewModel = null;
        CopyAction copyActionAndViewModel = null;
        ExtraClickAction extraClickActionAndViewModel = null;

        // A new model (0x1) and an invalidate (0x2) both rebuild all actions. For example, the
        // constructor leaves 0x2 and setViewModel adds 0x1, giving 0x3 and a single pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // action holders are reused and pointed at the current view model
                    titleClickActionAndViewModel = this.titleClickAction;
                    if (titleClickActionAndViewModel == null) {
                        titleClickActionAndViewModel = new TitleClickAction();
                        this.titleClickAction = titleClickActionAndViewModel;
                    }
                    // Must be assigned before the holder is handed out, since invoke calls
                    // straight through value.
                    titleClickActionAndViewModel.value = viewModel;
                    optionClickActionAndViewModel = this.optionClickAction;
                    if (optionClickActionAndViewModel == null) {
                        optionClickActionAndViewModel = new OptionClickAction();
                        this.optionClickAction = optionClickActionAndViewModel;
                    }
                    optionClickActionAndViewModel.value = viewModel;
                    swapLanguageActionAndViewModel = this.swapLanguageAction;
                    if (swapLanguageActionAndViewModel == null) {
                        swapLanguageActionAndViewModel = new SwapLanguageAction();
                        this.swapLanguageAction = swapLanguageActionAndViewModel;
                    }
                    swapLanguageActionAndViewModel.value = viewModel;
                    toolClickActionAndViewModel = this.toolClickAction;
                    if (toolClickActionAndViewModel == null) {
                        toolClickActionAndViewModel = new ToolClickAction();
                        this.toolClickAction = toolClickActionAndViewModel;
                    }
                    toolClickActionAndViewModel.value = viewModel;
                    speakActionAndViewModel = this.speakAction;
                    if (speakActionAndViewModel == null) {
                        speakActionAndViewModel = new SpeakAction();
                        this.speakAction = speakActionAndViewModel;
                    }
                    speakActionAndViewModel.value = viewModel;
                    exitActionAndViewModel = this.exitAction;
                    if (exitActionAndViewModel == null) {
                        exitActionAndViewModel = new ExitAction();
                        this.exitAction = exitActionAndViewModel;
                    }
                    exitActionAndViewModel.value = viewModel;
                    shareActionAndViewModel = this.shareAction;
                    if (shareActionAndViewModel == null) {
                        shareActionAndViewModel = new ShareAction();
                        this.shareAction = shareActionAndViewModel;
                    }
                    shareActionAndViewModel.value = viewModel;
                    copyActionAndViewModel = this.copyAction;
                    if (copyActionAndViewModel == null) {
                        copyActionAndViewModel = new CopyAction();
                        this.copyAction = copyActionAndViewModel;
                    }
                    copyActionAndViewModel.value = viewModel;
                    extraClickActionAndViewModel = this.extraClickAction;
                    if (extraClickActionAndViewModel == null) {
                        extraClickActionAndViewModel = new ExtraClickAction();
                        this.extraClickAction = extraClickActionAndViewModel;
                    }
                    extraClickActionAndViewModel.value = viewModel;
                }
        }
        // Kept separate from the block above so it runs even when the model is null, passing the
        // null locals. The pairs are: clearHistoryIcon exit, deskTimer swapLanguage, floatingOrise
        // copy, toolLayout tool click, optionLayout option click, extraLayout extra click,
        // frameContainer speak, roundCard share, titleText title click.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setOnClick(this.clearHistoryIcon, exitActionAndViewModel);
            BindingAdapters.setOnClick(this.deskTimer, swapLanguageActionAndViewModel);
            BindingAdapters.setOnClick(this.floatingOrise, copyActionAndViewModel);
            BindingAdapters.setOnClick(this.toolLayout, toolClickActionAndViewModel);
            BindingAdapters.setOnClick(this.optionLayout, optionClickActionAndViewModel);
            BindingAdapters.setOnClick(this.extraLayout, extraClickActionAndViewModel);
            BindingAdapters.setOnClick(this.frameContainer, speakActionAndViewModel);
            BindingAdapters.setOnClick(this.roundCard, shareActionAndViewModel);
            BindingAdapters.setOnClick(this.titleText, titleClickActionAndViewModel);
        }
    }
    // Listener Stub Implementations
    public static class SwapLanguageAction implements ZeroArgFunction<EmptyResult> {
        /**
         * Set by executeBindings; invoke dereferences it, so calling invoke before it is set
         * throws NullPointerException.
         */
        public MainViewModel value;

        @Override
        public EmptyResult invoke() {
            // Forwards to swapLanguage; like every holder here, it returns null as its
            // EmptyResult.
            this.value.swapLanguage();
            return null;
        }
    }
    /**
     * Runs exit on the stored model; wired to clearHistoryIcon.
     */
    public static class ExitAction implements ZeroArgFunction<EmptyResult> {
        public MainViewModel value;

        @Override
        public EmptyResult invoke() {
            this.value.exit();
            return null;
        }
    }
    /**
     * Runs speak on the stored model; wired to frameContainer.
     */
    public static class SpeakAction implements ZeroArgFunction<EmptyResult> {
        public MainViewModel value;

        @Override
        public EmptyResult invoke() {
            this.value.speak();
            return null;
        }
    }
    /**
     * Runs copy on the stored model; wired to floatingOrise.
     */
    public static class CopyAction implements ZeroArgFunction<EmptyResult> {
        public MainViewModel value;

        @Override
        public EmptyResult invoke() {
            this.value.copy();
            return null;
        }
    }
    /**
     * Runs share on the stored model; wired to roundCard.
     */
    public static class ShareAction implements ZeroArgFunction<EmptyResult> {
        public MainViewModel value;

        @Override
        public EmptyResult invoke() {
            this.value.share();
            return null;
        }
    }
    /**
     * Runs onExtraClick on the stored model; wired to extraLayout.
     */
    public static class ExtraClickAction implements ZeroArgFunction<EmptyResult> {
        public MainViewModel value;

        @Override
        public EmptyResult invoke() {
            this.value.onExtraClick();
            return null;
        }
    }
    /**
     * Runs onToolClick on the stored model; wired to toolLayout.
     */
    public static class ToolClickAction implements ZeroArgFunction<EmptyResult> {
        public MainViewModel value;

        @Override
        public EmptyResult invoke() {
            this.value.onToolClick();
            return null;
        }
    }
    /**
     * Runs onOptionClick on the stored model; wired to optionLayout.
     */
    public static class OptionClickAction implements ZeroArgFunction<EmptyResult> {
        public MainViewModel value;

        @Override
        public EmptyResult invoke() {
            this.value.onOptionClick();
            return null;
        }
    }
    /**
     * Runs onTitleClick on the stored model; wired to titleText.
     */
    public static class TitleClickAction implements ZeroArgFunction<EmptyResult> {
        public MainViewModel value;

        @Override
        public EmptyResult invoke() {
            this.value.onTitleClick();
            return null;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
