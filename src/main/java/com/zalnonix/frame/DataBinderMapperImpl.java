/*
 * Maps data binding layout resource ids to their generated binding classes, for seven layouts: a
 * loading dialog, two fragments and four list footer states. A static table turns each resource id
 * into a local code from 1 to 7, and getDataBinder switches on that code, checks the root view's
 * tag against the layout's expected tag string, and builds the matching binding. LayoutIdMap does
 * the reverse lookup from tag to resource id for getLayoutId, and BrIdNames turns binding ids into
 * names. collectDependencies hands back two more mappers, so layouts from those libraries can be
 * resolved as well. All tables are static and filled once when their class is initialised.
 */
package com.zalnonix.frame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ItemFooterNomoreDataBinding;
import com.zalnonix.palmtranslator.ItemFooterLoadingBinding;
import com.zalnonix.palmtranslator.ItemFooterNormalBinding;
import com.zalnonix.palmtranslator.FragmentWebBinding;
import com.zalnonix.palmtranslator.DialogLoadingBinding;
import com.zalnonix.palmtranslator.FragmentModuleBinding;
import com.zalnonix.palmtranslator.ItemFooterErrorBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * stand for "not one of this mapper's layouts".
     */
    private static final int LAYOUT_BETTERDIALOGLOADING = 1;

    private static final int LAYOUT_BETTERFRAGMENTMODULE = 2;

    private static final int LAYOUT_BETTERFRAGMENTWEB = 3;

    private static final int LAYOUT_RVITEMFOOTERERROR = 4;

    private static final int LAYOUT_RVITEMFOOTERLOADING = 5;

    private static final int LAYOUT_RVITEMFOOTERNOMOREDATA = 6;

    private static final int LAYOUT_RVITEMFOOTERNORMAL = 7;

    /**
     * Keys are R.layout ids and values are the LAYOUT_ codes above. To add a layout, you need a
     * new code, an entry here, a switch case and a LayoutIdMap entry with the same tag string.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.better_dialog_loading, LAYOUT_BETTERDIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.better_fragment_module, LAYOUT_BETTERFRAGMENTMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.better_fragment_web, LAYOUT_BETTERFRAGMENTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_footer_error, LAYOUT_RVITEMFOOTERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_footer_loading, LAYOUT_RVITEMFOOTERLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_footer_nomoredata, LAYOUT_RVITEMFOOTERNOMOREDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_footer_normal, LAYOUT_RVITEMFOOTERNORMAL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gives 0, so the whole block is skipped and the method returns null,
        // meaning this mapper has no binding for that layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A null tag fails at once with RuntimeException. A tag that does not exactly match
            // the layout's "_0" string fails in its case with IllegalArgumentException that
            // includes the value received.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows the same pattern: an exact string match returns a new binding
            // built on the given view, and anything else throws, so the switch never falls through
            // to the next case.
            switch(localizedLayoutId) {
                case  LAYOUT_BETTERDIALOGLOADING: {
                    if ("layout/better_dialog_loading_0".equals(tag)) {
                        return new DialogLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for better_dialog_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_BETTERFRAGMENTMODULE: {
                    if ("layout/better_fragment_module_0".equals(tag)) {
                        return new FragmentModuleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for better_fragment_module is invalid. Received: " + tag);
                }
                case  LAYOUT_BETTERFRAGMENTWEB: {
                    if ("layout/better_fragment_web_0".equals(tag)) {
                        return new FragmentWebBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for better_fragment_web is invalid. Received: " + tag);
                }
                case  LAYOUT_RVITEMFOOTERERROR: {
                    if ("layout/rv_item_footer_error_0".equals(tag)) {
                        return new ItemFooterErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_footer_error is invalid. Received: " + tag);
                }
                case  LAYOUT_RVITEMFOOTERLOADING: {
                    if ("layout/rv_item_footer_loading_0".equals(tag)) {
                        return new ItemFooterLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_footer_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_RVITEMFOOTERNOMOREDATA: {
                    if ("layout/rv_item_footer_nomoredata_0".equals(tag)) {
                        return new ItemFooterNomoreDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_footer_nomoredata is invalid. Received: " + tag);
                }
                case  LAYOUT_RVITEMFOOTERNORMAL: {
                    if ("layout/rv_item_footer_normal_0".equals(tag)) {
                        return new ItemFooterNormalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_item_footer_normal is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids a
        // NullPointerException or an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same "not found" value that the SparseIntArray
        // lookups use.
        if (tag == null) {
            return 0;
        }
        // The null check comes before unboxing. Unboxing a missing entry directly would throw
        // NullPointerException.
        Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // names holds only id 0, so every other id returns null.
        String tmpVal = BrIdNames.names.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds the base adapters mapper first and the adapter module's mapper second.
        // The capacity of 2 matches the two entries.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fenvalix.adapter.DataBinderMapperImpl());
        return result;
    }

    public static class BrIdNames {
        /**
         * The one entry maps binding id 0 to "_all".
         */
        public static final SparseArray<String> names = new SparseArray(1);

        static {
            names.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        /**
         * The keys must be the same strings that getDataBinder compares against. A tag listed here
         * but not checked there would resolve to a layout id that then fails the tag check.
         */
        public static final HashMap<String, Integer>  layoutTags = new HashMap<String, Integer>(7);

        static {
            layoutTags.put("layout/better_dialog_loading_0", R.layout.better_dialog_loading);
            layoutTags.put("layout/better_fragment_module_0", R.layout.better_fragment_module);
            layoutTags.put("layout/better_fragment_web_0", R.layout.better_fragment_web);
            layoutTags.put("layout/rv_item_footer_error_0", R.layout.rv_item_footer_error);
            layoutTags.put("layout/rv_item_footer_loading_0", R.layout.rv_item_footer_loading);
            layoutTags.put("layout/rv_item_footer_nomoredata_0", R.layout.rv_item_footer_nomoredata);
            layoutTags.put("layout/rv_item_footer_normal_0", R.layout.rv_item_footer_normal);
        }
    }
}
