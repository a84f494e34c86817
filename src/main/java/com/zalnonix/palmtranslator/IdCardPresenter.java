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
import com.zalnonix.palmtranslator.ui.fragment.home.IdCardVm$onBindData$1;
import com.zalnonix.palmtranslator.ui.fragment.home.IdCardVm$onBindData$2;
import com.zalnonix.palmtranslator.ui.fragment.home.IdCardVm$onBindData$3;
import com.zalnonix.palmtranslator.ui.fragment.home.IdCardVm$onBindData$4;
import com.zalnonix.palmtranslator.ui.fragment.home.IdCardVm$onCreateEmptyViewHolder$1$onBindData$1;

public final class IdCardPresenter extends BindingListAdapter {
    public final AppCompatActivity activity;

    public IdCardPresenter(AppCompatActivity activity) {
        super(2131493909);
        NullChecks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        AdapterRegistry.register$default(this, null, 1, null);
    }

    public static final void openPapersIdPage(IdCardPresenter this$0) {
        RouterUtils.navigateTo$default(RouterUtils.INSTANCE, this$0.activity, RCOcrType.PapersIdForeground, false, false, null, 28);
    }

    // Reports the click, then navigates with the chosen type.
    public static final void onTypeClicked(IdCardPresenter this$0, RCOcrType type) {
        String paper;
        // Selected by the type's position in RCOcrType
        switch (type.ordinal()) {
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
        SensorsReporter.trackClick$default(SensorsReporter.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, paper, 0, null, null, 118);
        RouteBuilder.build(StringDecoder.decode(new byte[]{}, new byte[]{})).withSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), type).navigation(this$0.activity);
    }

    @Override
    public BaseViewHolder<ListItem> onCreateEmptyViewHolder(ViewGroup parent) {
        NullChecks.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new BindingViewHolder(2131493863, parent) {
            @Override
            public void bindItem(Object item, int position, int itemType) {
                NullChecks.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
                View root = ((EmptyViewBinding) binding).getRoot();
                NullChecks.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ViewExtKt.setClickListener(root, new IdCardVm$onCreateEmptyViewHolder$1$onBindData$1(this));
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
        if (type == RCOcrType.PagersTicketAdd) {
            AppCompatImageView icon = item.icon;
            MismatchMessageBuilder.setAppCompatImageViewPair(new byte[]{}, new byte[]{}, icon, icon, false);
            AppCompatImageView arrow = item.arrow;
            MismatchMessageBuilder.setAppCompatImageViewPair(new byte[]{}, new byte[]{}, arrow, arrow, true);
            item.descText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            View root = item.getRoot();
            NullChecks.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewExtKt.setClickListener(root, new IdCardVm$onBindData$1(this));
            ShadowLayout shadowLayout = item.layout;
            NullChecks.checkNotNullExpressionValue(shadowLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewExtKt.setClickListener(shadowLayout, new IdCardVm$onBindData$2(this));
        } else {
            AppCompatImageView icon = item.icon;
            MismatchMessageBuilder.setAppCompatImageViewPair(new byte[]{}, new byte[]{}, icon, icon, true);
            AppCompatImageView arrow = item.arrow;
            MismatchMessageBuilder.setAppCompatImageViewPair(new byte[]{}, new byte[]{}, arrow, arrow, false);
            item.icon.setImageResource(type.getIcon());
            item.descText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            View root = item.getRoot();
            NullChecks.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewExtKt.setClickListener(root, new IdCardVm$onBindData$3(this, type));
            ShadowLayout shadowLayout = item.layout;
            NullChecks.checkNotNullExpressionValue(shadowLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewExtKt.setClickListener(shadowLayout, new IdCardVm$onBindData$4(this, type));
        }
    }
}
