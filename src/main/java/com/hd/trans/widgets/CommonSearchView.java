/*
 * A search box that inflates its own layout into itself, reads text colors and size from XML
 * attributes in the constructor, and applies them once the inner views are looked up in
 * onFinishInflate. Each edit is published twice through LiveData: the text before the change and
 * the text after it. A clear button empties the field and is shown only while there is text.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.hd.trans.R;

/**
 * The setters and the text listeners use views found in onFinishInflate, which runs only when this
 * view is inflated from XML; a view built in code leaves mEditText null.
 */
public class CommonSearchView extends FrameLayout {

    private ConstraintLayout mContainer;
    private EditText mEditText;
    private ImageView mClearBtn;

    private int mTextColor;
    private int mTextHintColor;
    private float mTextSize;

    /**
     * Set from the EditText's TextWatcher on the main thread, so observers get every change in
     * order rather than only the latest value.
     */
    public MutableLiveData<String> mTextChangeObserver = new MutableLiveData<>();
    public MutableLiveData<String> mBeforeTextChangeObserver = new MutableLiveData<>();

    public MutableLiveData<String> getBeforeTextChangeObserver() {
        return mBeforeTextChangeObserver;
    }

    public MutableLiveData<String> getTextChangeObserver() {
        return mTextChangeObserver;
    }

    public CommonSearchView(Context context) {
        this(context, null);
    }

    public CommonSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflaterView(attrs);
    }

    private void inflaterView(AttributeSet attrs) {
        // Attaching the layout to this view here means its children already exist when
        // onFinishInflate looks them up.
        View.inflate(getContext(), R.layout.layout_search, this);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CommonSearchView);
        Context context = getContext();
        int defaultColor = ContextCompat.getColor(context, R.color.search_text);
        // getColor returns the resolved default color when the attribute is absent. When the
        // attribute is present it returns the color, resolving a color resource reference.
        mTextColor = a.getColor(R.styleable.CommonSearchView_text_color, defaultColor);
        // The same variable is reused as the fallback for the hint color, once the text color has
        // been read.
        defaultColor = ContextCompat.getColor(context, R.color.uninput_gary);
        mTextHintColor = a.getColor(R.styleable.CommonSearchView_text_hint_color, defaultColor);
        Resources resources = getResources();
        float defaultTextSize = resources.getDimension(R.dimen.sp_14);
        // getDimension converts an sp or dp attribute into pixels, which is why onFinishInflate
        // applies the size with COMPLEX_UNIT_PX.
        mTextSize = a.getDimension(R.styleable.CommonSearchView_text_size, defaultTextSize);
        // The TypedArray is recycled only after all three attributes are read; reading from it
        // afterwards is not allowed.
        a.recycle();
    }

    @Override
    public void setBackground(Drawable background) {
        // Only this FrameLayout's background changes; the inner container copied the background
        // once in onFinishInflate and does not follow later calls.
        super.setBackground(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        mEditText.setTextColor(textColor);
    }

    public void setTextHintColor(int textHintColor) {
        this.mTextHintColor = textHintColor;
        mEditText.setHintTextColor(textHintColor);
    }

    /**
     * The single-argument EditText.setTextSize reads the value as scaled pixels, while
     * onFinishInflate applies mTextSize as raw pixels.
     */
    public void setTextSize(float textSize) {
        this.mTextSize = textSize;
        mEditText.setTextSize(textSize);
    }

    @Override
    public void onFinishInflate() {
        // 子布局全部加载完毕
        super.onFinishInflate();
        mContainer = findViewById(R.id.search_container);
        mEditText = findViewById(R.id.search_et);
        mClearBtn = findViewById(R.id.search_btn_clear);
        // The inner container takes over whatever background this view had from XML at this point.
        mContainer.setBackground(getBackground());
        mEditText.setTextColor(mTextColor);
        mEditText.setHintTextColor(mTextHintColor);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // Setting empty text goes through the TextWatcher below, so observers get the old text,
        // then "" and the button hides.
        mClearBtn.setOnClickListener(v -> mEditText.setText(""));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Gets the text before the edit: typing "a" after "c" sends "c" here and "ca" from
                // afterTextChanged.
                mBeforeTextChangeObserver.setValue(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the button's space in the layout, so the field does not change
                // width when the button toggles.
                mClearBtn.setVisibility(TextUtils.isEmpty(s) ? INVISIBLE : VISIBLE);
                mTextChangeObserver.setValue(s.toString());
            }
        });
    }
}
