/*
 * Binds a title bar whose root is a RelativeLayout. bind checks seven child ids in order and
 * throws with the resource name of the first missing one; otherwise it builds an instance. The
 * constructor takes all seven views plus the root, and its fields hold the root, back, leftText,
 * rightText and tilte. getRoot returns the root.
 */
package com.hd.trans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hd.trans.R;
import androidx.viewbinding.ViewBinding;

public final class TitleLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView tilte;

    public TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView icon, @NonNull TextView leftText, @NonNull LinearLayout llLeftTitle,
            @NonNull LinearLayout llRightTitle, @NonNull TextView rightText,
            @NonNull TextView tilte) {
        this.rootView = rootView;
        this.back = back;
        this.leftText = leftText;
        this.rightText = rightText;
        this.tilte = tilte;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the missing view; icon,
        // ll_left_title and ll_right_title are required too, so a layout without them fails here.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.left_text;
            TextView leftText = rootView.findViewById(id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.ll_left_title;
            LinearLayout llLeftTitle = rootView.findViewById(id);
            if (llLeftTitle == null) {
                break missingId;
            }

            id = R.id.ll_right_title;
            LinearLayout llRightTitle = rootView.findViewById(id);
            if (llRightTitle == null) {
                break missingId;
            }

            id = R.id.right_text;
            TextView rightText = rootView.findViewById(id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.tilte;
            TextView tilte = rootView.findViewById(id);
            if (tilte == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; it runs only after all seven
            // views are found, so a wrong root type shows up as ClassCastException rather than as
            // the missing-view error.
            return new TitleLayoutBinding((RelativeLayout) rootView, back, icon, leftText,
                    llLeftTitle, llRightTitle, rightText, tilte);
        }
        // getResourceName converts the int id to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
