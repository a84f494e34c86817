package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout pdf_compress: the three compression levels in their radio group and the confirm text; the click handler goes to the three levels. */
public class PdfCompressBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final RadioButton level1Radio;
    public final RadioButton level2Radio;
    public final RadioButton level3Radio;
    public final TextView confirmText;

    public PdfCompressBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.radioGroup = root.findViewById(R.id.radioGroup);
        this.level1Radio = root.findViewById(R.id.level_1_radio);
        this.level2Radio = root.findViewById(R.id.level_2_radio);
        this.level3Radio = root.findViewById(R.id.level_3_radio);
        this.confirmText = root.findViewById(R.id.confirmText);
        root.setTag(null);
        setRootTag(root);
    }

    private View.OnClickListener click;

    public View.OnClickListener getClick() {
        return click;
    }

    /** The layout's click variable: the three levels report their clicks to it. */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        level1Radio.setOnClickListener(click);
        level2Radio.setOnClickListener(click);
        level3Radio.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
