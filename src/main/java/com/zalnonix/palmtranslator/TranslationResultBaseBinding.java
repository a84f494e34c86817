/*
 * Declares the abstract data-binding base for the translation-result layout, storing final
 * references to its clickable containers, checkbox, images and text views together with a
 * PayActions view model variable. A generated subclass maps the inflated views into a positional
 * array, passes them to this constructor and implements setViewModel to store the model and
 * schedule a rebind. During that rebind the subclass attaches click handlers to some of these
 * fields. Several constructor parameters are taken only so the argument list lines up with the
 * subclass's call.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TranslationResultBaseBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; during binding, click handlers read it to reach the
     * payment actions.
     */
    public PayActions viewModel;
    public final LinearLayout actionView;
    public final CheckBox checkBox;
    public final AppCompatImageView deleteImage;
    public final AppCompatImageView editText;
    public final ImageView errorText;
    public final LinearLayout header;
    public final LinearLayout tvSourceLanguage;
    public final LinearLayout tvDestLanguage;
    public final LinearLayout tvPhonetic;
    public final RelativeLayout titleView;
    public final AppCompatTextView titleText;
    public final TextView titleRight;
    public final TextView titleSearch;
    public final TextView titleSave;
    public final TextView resultText;
    public final TextView tvSourceSentence;
    public final TextView tvSourceSentenceB;
    public final TextView tvTargetSentence;
    public final TextView tvTextResultState;

    /**
     * The order and types of these parameters must match the subclass's casts of its bindings
     * array element by element, or a view lands in the wrong field or the cast fails at runtime.
     */
    public TranslationResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionView
        , CheckBox checkBox
        , AppCompatImageView deleteImage
        , AppCompatImageView editText
        , ImageView errorText
        , LinearLayout exitText
        , LinearLayout header
        , LinearLayout parseLayout
        , LinearLayout tvSourceLanguage
        , LinearLayout tvDestLanguage
        , LinearLayout tvPhonetic
        , RelativeLayout snackbar
        , RelativeLayout titleView
        , RecyclerView resultList
        , TextView titleLabel
        , RelativeLayout refreshLayout
        , AppCompatTextView titleText
        , TextView titleRight
        , TextView titleSearch
        , TextView titleSave
        , TextView resultText
        , TextView tvMeaning
        , TextView tvSourceSentence
        , TextView tvSourceSentenceB
        , TextView tvTargetSentence
        , TextView tvTextResultState
    ) {
        // ViewDataBinding receives the component, root and local field count before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.checkBox = checkBox;
        this.deleteImage = deleteImage;
        this.editText = editText;
        this.errorText = errorText;
        this.header = header;
        this.tvSourceLanguage = tvSourceLanguage;
        this.tvDestLanguage = tvDestLanguage;
        this.tvPhonetic = tvPhonetic;
        this.titleView = titleView;
        this.titleText = titleText;
        this.titleRight = titleRight;
        this.titleSearch = titleSearch;
        this.titleSave = titleSave;
        this.resultText = resultText;
        this.tvSourceSentence = tvSourceSentence;
        this.tvSourceSentenceB = tvSourceSentenceB;
        this.tvTargetSentence = tvTargetSentence;
        this.tvTextResultState = tvTextResultState;
    }

    /**
     * The subclass stores the model here, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(PayActions viewModel);

}
