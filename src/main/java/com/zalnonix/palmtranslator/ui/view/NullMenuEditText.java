/*
 * Text field that suppresses text selection menus, long press and suggestions. init installs an
 * action mode callback that refuses to create menus and turns off long click and selectability. It
 * also adds a touch listener that clears focus on each touch. On every DOWN, onTouchEvent
 * reflectively reads an object from a TextView field and sets a field of that object's class to
 * false before normal touch handling.
 */
package com.zalnonix.palmtranslator.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnonix.palmtranslator.StringDecoder;

import java.lang.reflect.Field;

@SuppressLint("AppCompatCustomView")
public class NullMenuEditText extends EditText {


    public NullMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NullMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                // Field and class names come from StringDecoder; a failed lookup or access is
                // silently ignored, and the touch proceeds normally.
                Field textViewField = TextView.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                textViewField.setAccessible(true);
                Object o = textViewField.get(this);
                Field targetField = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                targetField.setAccessible(true);
                targetField.set(o, false);
            } catch (Exception e) {
            }


        }
        return super.onTouchEvent(event);
    }
    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }
    /**
     * 禁用选择菜单和长按
     */
    public final void init() {
        this.setCustomSelectionActionModeCallback(new ActionCallback());
        this.setLongClickable(false);
        this.setTextIsSelectable(false);
        // The listener returns false, so after focus is cleared the event still reaches
        // onTouchEvent.
        this.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearFocus();
                return false;
            }
        });
    }

    /**
     * Returning false from onCreateActionMode stops the selection action mode from starting, so no
     * copy or paste menu appears.
     */
    public class ActionCallback implements ActionMode.Callback {

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

    }

}
