/*
 * Binds the test-OCR layout. The constructor looks up ten buttons and hands them to the parent
 * binding in a fixed order, and setClick gives all ten the same listener, which tells them apart
 * by view. No layout variables are bound, so the remaining overrides are empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.Button;

/** The binding of layout rc_test_ocr: ten test buttons, first to tenth from the top, clicking to the listener. */
public class RcTestOcrBindingImpl extends RcTestOcrBinding {

    public RcTestOcrBindingImpl(Object bindingComponent, View root) {
        // Each lookup is cast to Button, so a view with one of these ids that is not a Button
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0,
                (Button) root.findViewById(R.id.btnImTrans),
                (Button) root.findViewById(R.id.btnCamWe),
                (Button) root.findViewById(R.id.btnOpenAuth),
                (Button) root.findViewById(R.id.btnIm2Ex),
                (Button) root.findViewById(R.id.btnCamDchat),
                (Button) root.findViewById(R.id.btnCloseAuth),
                (Button) root.findViewById(R.id.btnIm2ExShow),
                (Button) root.findViewById(R.id.btnCamEr),
                (Button) root.findViewById(R.id.btnCamDchatTrans),
                (Button) root.findViewById(R.id.btnIm2We));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        // The listener is also kept in the parent's mClickListener. Every button must be present,
        // since a null in the array below makes the loop throw.
        mClickListener = click;
        for (Button button : new Button[]{firstButton, secondButton, thirdButton, fourthButton, fifthButton,
                sixthButton, seventhButton, eighthButton, ninthButton, tenthButton}) {
            button.setOnClickListener(click);
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
