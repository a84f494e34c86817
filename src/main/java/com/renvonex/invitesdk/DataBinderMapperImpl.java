/*
 * Resolves Android data binding classes for four layouts of this module, keyed both by layout
 * resource id and by the root view's tag string. getDataBinder turns a layout id into a local case
 * number through layoutIdMap, then checks that the view's tag matches the expected string before
 * building the binding class for that layout. getLayoutId goes the other way, from tag to layout
 * id, and convertBrIdToString names binding variable ids. collectDependencies adds the base
 * adapters mapper so the data binding framework also consults it.
 */
package com.renvonex.invitesdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ActivityInviteMainBinding;
import com.zalnonix.palmtranslator.ActivityRuleBinding;
import com.zalnonix.palmtranslator.QrcedeInvitationDialogLayoutBinding;
import com.zalnonix.palmtranslator.ShareDialogBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each R.layout id to a local case number from 1 to 4. SparseIntArray.get returns 0 for a
     * missing key, so any result that is not positive means the layout is not handled here.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        SparseIntArray map = new SparseIntArray(4);
        layoutIdMap = map;
        map.put(R.layout.activity_invite_main, 1);
        map.put(R.layout.activity_rule, 2);
        map.put(R.layout.qrcede_invitation_dialog_layout, 3);
        map.put(R.layout.share_dialog_layout, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The list holds one mapper, the one from the base adapters library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_rule maps to 2, and case 2 then requires the tag
        // "layout/activity_rule_0".
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The case is confirmed by comparing this tag, so an untagged root view cannot be
            // matched and fails at once.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_invite_main_0".equals(tag)) {
                        return new ActivityInviteMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite_main is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_rule_0".equals(tag)) {
                        return new ActivityRuleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rule is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/qrcede_invitation_dialog_layout_0".equals(tag)) {
                        return new QrcedeInvitationDialogLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qrcede_invitation_dialog_layout is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/share_dialog_layout_0".equals(tag)) {
                        return new ShareDialogBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_dialog_layout is invalid. Received: " + tag);
                }
            }
        }
        // Layout ids not in layoutIdMap give null rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
                                         int layoutId) {
        // A null or empty array gives null before any lookup.
        if(view == null || view.length == 0) {
            return null;
        }
        if(layoutIdMap.get(layoutId) > 0) {
            // For a known layout only the first view's tag is checked, and every path through this
            // method ends in null.
            if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This is the reverse of getDataBinder's tag check. An unknown tag, like a null one,
        // yields 0.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 or 1.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Binding variable ids 0 and 1 are named "_all" and "click".
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings that getDataBinder compares against.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/activity_invite_main_0", R.layout.activity_invite_main);
            sKeys.put("layout/activity_rule_0", R.layout.activity_rule);
            sKeys.put("layout/qrcede_invitation_dialog_layout_0", R.layout.qrcede_invitation_dialog_layout);
            sKeys.put("layout/share_dialog_layout_0", R.layout.share_dialog_layout);
        }
    }
}
