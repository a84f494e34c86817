/*
 * Looks up every view by id once, in the constructor, and labels the tab toggle from string
 * resources. After that, setTitle and setPresenter write straight into those views. No work is
 * left for executeBindings, so the data binding hooks below stay empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;

/**
 * The views of layout activity_id_photo_spec (the custom ID photo size page): the title bar, the
 * pixel / millimetre tabs, the width, height and DPI inputs with their clear icons, and the confirm button.
 */
public class BaseViewDataBinding extends ViewDataBinding {
    /** The included title bar. */
    public static class Toolbar {
        public final ImageView backButton;
        public final TextView titleText;

        /**
         * findViewById searches the whole layout root the outer constructor passes in, so the
         * first views with these ids anywhere in the layout are taken.
         */
        Toolbar(View root) {
            backButton = root.findViewById(R.id.backButton);
            titleText = root.findViewById(R.id.titleText);
        }
    }

    public final Toolbar toolbar;
    public final CustomToggleButton tabToggle;
    public final TextView leftLabel;
    public final AppCompatEditText leftWidthInput;
    public final AppCompatImageView clearLeftWidthButton;
    public final TextView rightLabel;
    public final AppCompatEditText rightWidthInput;
    public final AppCompatImageView clearRightWidthButton;
    public final AppCompatEditText dpiInput;
    public final AppCompatImageView clearDpiButton;
    public final TextView confirmButton;
    /**
     * Kept only so getTitle can return what setTitle last received; null until it is called.
     */
    private String title;
    /**
     * Kept only for getPresenter; the views get the listener directly in setPresenter.
     */
    private View.OnClickListener presenter;

    public BaseViewDataBinding(Object bindingComponent, View root) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.toolbar = new Toolbar(root);
        this.tabToggle = root.findViewById(R.id.tab_toggle);
        this.leftLabel = root.findViewById(R.id.left_label);
        this.leftWidthInput = root.findViewById(R.id.left_width_input);
        this.clearLeftWidthButton = root.findViewById(R.id.clear_left_width);
        this.rightLabel = root.findViewById(R.id.right_label);
        this.rightWidthInput = root.findViewById(R.id.right_width_input);
        this.clearRightWidthButton = root.findViewById(R.id.clear_right_width);
        this.dpiInput = root.findViewById(R.id.dpi_input);
        this.clearDpiButton = root.findViewById(R.id.clear_dpi);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        // The tab labels come from resources once here, not from a layout variable.
        tabToggle.setLeftText(root.getContext().getString(R.string.spec_tab_pixel));
        tabToggle.setRightText(root.getContext().getString(R.string.spec_tab_mm));
        // Clears any tag before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    public String getTitle() {
        return title;
    }

    /** The layout's title variable, shown in the title bar. */
    public void setTitle(String title) {
        this.title = title;
        // The text is set at once rather than in executeBindings, so it shows without a
        // pending-binding pass.
        toolbar.titleText.setText(title);
    }

    public View.OnClickListener getPresenter() {
        return presenter;
    }

    /** The layout's presenter variable: back, confirm and the three clear icons report their clicks to it. */
    public void setPresenter(View.OnClickListener presenter) {
        // One listener serves all five views, so it must tell them apart by view id. The tab
        // toggle and the inputs get no listener here, and passing null removes the five listeners.
        this.presenter = presenter;
        toolbar.backButton.setOnClickListener(presenter);
        confirmButton.setOnClickListener(presenter);
        clearDpiButton.setOnClickListener(presenter);
        clearLeftWidthButton.setOnClickListener(presenter);
        clearRightWidthButton.setOnClickListener(presenter);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Answers false for every id, so generic variable calls are ignored and only the typed
        // setters take values.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because both setters apply their values immediately.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
