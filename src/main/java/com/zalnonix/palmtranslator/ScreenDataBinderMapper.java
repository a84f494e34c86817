package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Maps the layouts of the ui/fragment screens, whose bindings have no generated Impl, to their bindings. */
public class ScreenDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.txt_preview_fragment) return new TxtPreviewFragmentBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_tbs_browser) return new FragmentTbsBrowserBinding(bindingComponent, view);
        if (layoutId == R.layout.point_illustrate) return new PointIllustrateBinding(bindingComponent, view);
        if (layoutId == R.layout.item_point_order) return new ItemPointOrderBinding(bindingComponent, view);
        if (layoutId == R.layout.file_manager) return new FileManagerBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.item_file_manager) return new ItemFileManagerBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.search_spec) return new SearchSpecBinding(bindingComponent, view);
        if (layoutId == R.layout.item_spec) return new ItemSpecBinding(bindingComponent, view);
        if (layoutId == R.layout.spec_tab) return new SpecTabBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.item_preview) return new ItemPreviewBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_ar_translation) return new FragmentArTranslationBinding(bindingComponent, view);
        if (layoutId == R.layout.camera_trans) return new CameraTransBinding(bindingComponent, view);
        if (layoutId == R.layout.zbbee_photo_trans) return new PhotoTransBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_simultaneous_new) return new FragmentSimultaneousNewBinding(bindingComponent, view);
        if (layoutId == R.layout.text_size_item_layout) return new ProgressListBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.text_size_foot_layout) return new TextSizeFootBinding(bindingComponent, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/txt_preview_fragment_0": return R.layout.txt_preview_fragment;
            case "layout/fragment_tbs_browser_0": return R.layout.fragment_tbs_browser;
            case "layout/point_illustrate_0": return R.layout.point_illustrate;
            case "layout/item_point_order_0": return R.layout.item_point_order;
            case "layout/file_manager_0": return R.layout.file_manager;
            case "layout/item_file_manager_0": return R.layout.item_file_manager;
            case "layout/search_spec_0": return R.layout.search_spec;
            case "layout/item_spec_0": return R.layout.item_spec;
            case "layout/spec_tab_0": return R.layout.spec_tab;
            case "layout/item_preview_0": return R.layout.item_preview;
            case "layout/fragment_ar_translation_0": return R.layout.fragment_ar_translation;
            case "layout/camera_trans_0": return R.layout.camera_trans;
            case "layout/zbbee_photo_trans_0": return R.layout.zbbee_photo_trans;
            case "layout/fragment_simultaneous_new_0": return R.layout.fragment_simultaneous_new;
            case "layout/text_size_item_layout_0": return R.layout.text_size_item_layout;
            case "layout/text_size_foot_layout_0": return R.layout.text_size_foot_layout;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
