// Stand-in for RWidgetHelper's RTextView (com.ruffian.library:RWidgetHelper, not served): a plain text view; the library's XML shape and state attributes are not drawn.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {
    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
