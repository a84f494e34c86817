/*
 * Finds the profile page's views in the constructor and nests a ProfileViewBinding built over the
 * profile_view subtree with the same binding component. Only the head image and the nickname are
 * wired, through setFragment. The badges, countdown parts, VIP label and menu list are shown,
 * hidden and filled by the owning page. No data-binding pass ever does anything, because every
 * hook is empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout profile_fragment: the profile page (user head, badges, offer countdown, VIP card, menu). */
public class ProfileFragmentBinding extends ViewDataBinding {
    public final ProfileViewBinding profileView;
    public final ImageView headImage;
    public final TextView nicknameText;
    public final TextView uidText;
    public final View vipBadge;
    public final View wxBadge;
    public final View nonVipLayout;
    public final View vipLabel;
    public final TextView discountPart1;
    public final TextView discountPart2;
    public final TextView discountPart3;
    public final TextView discountPart4;
    public final RecyclerView menuList;
    private UserInfoActions fragment;

    public ProfileFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Requires a view with id profile_view under root; the nested binding sees only that
        // subtree.
        this.profileView = new ProfileViewBinding(bindingComponent, root.findViewById(R.id.profile_view));
        this.headImage = root.findViewById(R.id.head_image);
        this.nicknameText = root.findViewById(R.id.nickname_text);
        this.uidText = root.findViewById(R.id.uid_text);
        this.vipBadge = root.findViewById(R.id.vip_badge);
        this.wxBadge = root.findViewById(R.id.wx_badge);
        this.nonVipLayout = root.findViewById(R.id.non_vip_layout);
        this.vipLabel = root.findViewById(R.id.vip_label);
        this.discountPart1 = root.findViewById(R.id.discount_part1);
        this.discountPart2 = root.findViewById(R.id.discount_part2);
        this.discountPart3 = root.findViewById(R.id.discount_part3);
        this.discountPart4 = root.findViewById(R.id.discount_part4);
        this.menuList = root.findViewById(R.id.menu_list);
        root.setTag(null);
        setRootTag(root);
    }

    public UserInfoActions getFragment() {
        return fragment;
    }

    /** The head and the name open the user's data (or the login when signed out). */
    public void setFragment(UserInfoActions fragment) {
        this.fragment = fragment;
        // One listener serves both views, so a tap on either lands in onEditInfo. The lambda uses
        // the argument, so a null fragment fails only when tapped.
        View.OnClickListener edit = v -> fragment.onEditInfo();
        headImage.setOnClickListener(edit);
        nicknameText.setOnClickListener(edit);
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
