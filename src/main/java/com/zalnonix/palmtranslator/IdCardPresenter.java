/*
 * List adapter whose rows each show an RCOcrType's description, and for most types its icon. Each
 * row gets click listeners on both its root and its shadow layout. PagersTicketAdd rows use a
 * different icon and arrow state and text color, and their listeners are built from the presenter
 * alone. Other rows get listeners that also carry the row's type. The two navigation methods are
 * static and take the presenter as a parameter instead of using this.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fenvalix.adapter.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.zalnonix.palmtranslator.model.bean.RCOcrType;
import com.zalnonix.palmtranslator.router.RouterUtils;
import com.solnero.sensors.bean.HdClickType;
import com.zalnonix.palmtranslator.ui.fragment.home.IdCardBindLambda1;
import com.zalnonix.palmtranslator.ui.fragment.home.IdCardBindLambda2;
import com.zalnonix.palmtranslator.ui.fragment.home.IdCardBindLambda3;
import com.zalnonix.palmtranslator.ui.fragment.home.IdCardBindLambda4;
import com.zalnonix.palmtranslator.ui.fragment.home.IdCardEmptyBindLambda;

public final class IdCardPresenter extends BindingListAdapter<RCOcrType> {
    /**
     * Used as the navigation context by both static navigation methods.
     */
    public final AppCompatActivity activity;

    public IdCardPresenter(AppCompatActivity activity) {
        super(2131493909);
        // Rejects a null activity before it is stored.
        NullChecks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
    }

    /**
     * Opens the route for RCOcrType.PapersIdForeground with empty strings and null extras,
     * whatever row was tapped.
     */
    public static final void openPapersIdPage(IdCardPresenter this$0) {
        RouterUtils.INSTANCE.navigateWithParams(this$0.activity, RCOcrType.PapersIdForeground, "", "", null, null, null, null);
    }

    // Reports the click, then navigates with the chosen type.
    public static final void onTypeClicked(IdCardPresenter this$0, RCOcrType type) {
        String paper;
        // Selected by the type's position in RCOcrType
        switch (type.ordinal()) {
            // Types at positions 4 and 5 share one label. Positions below 4 or above 10 fall to
            // default and report an empty label.
            case 4:
            case 5:
                paper = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                paper = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                paper = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                paper = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                paper = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                paper = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                paper = "";
                break;
        }
        // The label is sent as the fourth argument of the click event, which is recorded as a
        // button click.
        SensorsReporter.INSTANCE.trackClick(StringDecoder.decode(new byte[]{}, new byte[]{}), "", "", paper, 0, "", HdClickType.Button);
        // Navigation runs after the tracking call, and the type is attached as a Serializable
        // extra, which enum constants support.
        Router2.build(StringDecoder.decode(new byte[]{}, new byte[]{})).withSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), type).navigation(this$0.activity);
    }

    @Override
    public BaseViewHolder<EmptyData> onCreateEmptyViewHolder(ViewGroup parent) {
        NullChecks.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new BindingViewHolder<EmptyData>(2131493863, parent) {
            @Override
            public void onBindData(Object item, int position, int itemType) {
                NullChecks.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Casts the holder's binding, so the empty layout must inflate an EmptyViewBinding
                // or this throws ClassCastException.
                View root = ((EmptyViewBinding) binding).getRoot();
                NullChecks.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ViewUtils.INSTANCE.setClickListener(root, new IdCardEmptyBindLambda(IdCardPresenter.this));
            }
        };
    }

    @Override
    public void onBindData(ViewDataBinding binding, Object model, int position, int itemType) {
        NullChecks.checkNotNullParameter(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(model, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ItemIdCardBinding item = (ItemIdCardBinding) binding;
        RCOcrType type = (RCOcrType) model;
        TextView textView = item.descText;
        NullChecks.checkNotNullExpressionValue(textView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        textView.setText(type.getDes());
        // The add entry takes no icon from its type, and its listeners carry no type. Other rows
        // set the type's icon resource and pass the type to their listeners.
        if (type == RCOcrType.PagersTicketAdd) {
            AppCompatImageView icon = item.icon;
            MismatchMessageBuilder.setAppCompatImageViewPair(new byte[]{}, new byte[]{}, icon, icon, false);
            AppCompatImageView arrow = item.arrow;
            MismatchMessageBuilder.setAppCompatImageViewPair(new byte[]{}, new byte[]{}, arrow, arrow, true);
            item.descText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            View root = item.getRoot();
            NullChecks.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The root and the shadow layout each get a listener, so a tap on either area is
            // handled.
            ViewUtils.INSTANCE.setClickListener(root, new IdCardBindLambda1(this));
            ShadowLayout shadowLayout = item.layout;
            NullChecks.checkNotNullExpressionValue(shadowLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.INSTANCE.setClickListener(shadowLayout, new IdCardBindLambda2(this));
        } else {
            AppCompatImageView icon = item.icon;
            MismatchMessageBuilder.setAppCompatImageViewPair(new byte[]{}, new byte[]{}, icon, icon, true);
            AppCompatImageView arrow = item.arrow;
            MismatchMessageBuilder.setAppCompatImageViewPair(new byte[]{}, new byte[]{}, arrow, arrow, false);
            item.icon.setImageResource(type.getIcon());
            item.descText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            View root = item.getRoot();
            NullChecks.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.INSTANCE.setClickListener(root, new IdCardBindLambda3(this, type));
            ShadowLayout shadowLayout = item.layout;
            NullChecks.checkNotNullExpressionValue(shadowLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.INSTANCE.setClickListener(shadowLayout, new IdCardBindLambda4(this, type));
        }
    }
}
