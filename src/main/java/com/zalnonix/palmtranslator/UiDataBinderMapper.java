/*
 * Resolves the ui dialogs' layouts to bindings in two steps. getLayoutId turns a layout tag string
 * into a layout id, and getDataBinder builds a fresh binding object over the inflated view for
 * that id. For example, the tag "layout/dialog_two_button_0" gives R.layout.dialog_two_button, and
 * that id gives a new TwoButtonBindingImpl over the view. Both methods are chains of comparisons
 * that keep no state, and an unknown id gives null while an unknown tag gives 0.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Maps the layouts of the ui/ dialogs, whose bindings have no generated Impl, to their bindings. */
public class UiDataBinderMapper extends DataBinderMapper {

    /**
     * Compares layoutId with each known layout and returns at the first match. Distinct layouts
     * have distinct resource ids, so the order of the tests does not change the result, only how
     * many comparisons a late entry such as album_vm_check costs. Every call constructs a new
     * binding, so two calls for one view yield two separate bindings.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The choice goes by layoutId alone. The view is assumed to be inflated from the layout
        // that layoutId names, and nothing here compares the two.
        if (layoutId == R.layout.common_tip) return new CommonTipBinding(bindingComponent, view);
        if (layoutId == R.layout.progress_dialog) return new ProgressDialogBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.login_tip_popup) return new TipPopupBindingImpl(bindingComponent, view);
        // Written with its full name because this binding class lives in com.hd.trans.databinding,
        // outside this package.
        if (layoutId == R.layout.simultaneous_float_window) return new com.hd.trans.databinding.SimultaneousFloatWindowBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.dialog_tip) return new TipBinding(bindingComponent, view);
        if (layoutId == R.layout.dialog_mode) return new DialogModeBinding(bindingComponent, view);
        if (layoutId == R.layout.exit_dialog) return new ExitDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.offline_download_dialog) return new OfflineDownloadBinding(bindingComponent, view);
        if (layoutId == R.layout.ocr_first_guide) return new OcrFirstGuideBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.offline_language) return new OfflineLanguageBinding(bindingComponent, view);
        if (layoutId == R.layout.common_one_button) return new CommonOneButtonBinding(bindingComponent, view);
        if (layoutId == R.layout.dialog_common_title_tip) return new DialogCommonTitleTipBinding(bindingComponent, view);
        if (layoutId == R.layout.ocr_progress_pop) return new OcrProgressPopBinding(bindingComponent, view);
        if (layoutId == R.layout.abstract_text_view) return new AbstractTextViewBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_drag_tip) return new FragmentDragTipBinding(bindingComponent, view);
        if (layoutId == R.layout.import_file) return new ImportFileBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.ocr_scan_anim) return new OcrScanAnimBinding(bindingComponent, view);
        if (layoutId == R.layout.dialog_more) return new MoreDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.suffix_dialog) return new SuffixDialogBinding(bindingComponent, view);
        // Either login popup layout builds a LoginTypePopupBinding, so one class serves both. In
        // getLayoutId the two layouts still keep separate tags and ids.
        if (layoutId == R.layout.login_ad_login_type_popup || layoutId == R.layout.login_rc_login_type_popup) return new LoginTypePopupBinding(bindingComponent, view);
        if (layoutId == R.layout.select_image_popup) return new SelectImagePopupBinding(bindingComponent, view);
        if (layoutId == R.layout.popup) return new PopupBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_text_input) return new FragmentTextInputBinding(bindingComponent, view);
        if (layoutId == R.layout.confirm_dialog) return new ConfirmDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.list_item_pdf_size) return new PdfSizeItemBinding(bindingComponent, view);
        if (layoutId == R.layout.popup_select) return new PopupSelectBinding(bindingComponent, view);
        if (layoutId == R.layout.dialog_free) return new FreeDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.image_type) return new ImageTypeBinding(bindingComponent, view);
        if (layoutId == R.layout.pdf_adjust_direction) return new PdfAdjustDirectionBinding(bindingComponent, view);
        if (layoutId == R.layout.pdf_adjust_size) return new PdfAdjustSizeBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.dialog_password) return new DialogPasswordBinding(bindingComponent, view);
        if (layoutId == R.layout.create_folder_dialog) return new CreateFolderDialogBinding(bindingComponent, view);
        // TwoButtonBindingImpl's public constructor declares a DataBindingComponent parameter, and
        // the cast keeps this call matching it.
        if (layoutId == R.layout.dialog_two_button) return new TwoButtonBindingImpl((DataBindingComponent) bindingComponent, view);
        if (layoutId == R.layout.dialog_set_pdf_pwd) return new DialogSetPdfPwdBinding(bindingComponent, view);
        if (layoutId == R.layout.pdf_compress) return new PdfCompressBinding(bindingComponent, view);
        if (layoutId == R.layout.wheel_dialog) return new WheelDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.unit_pop) return new UnitPopBinding(bindingComponent, view);
        if (layoutId == R.layout.edit_text_dialog) return new EditTextDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.dialog_clear_water_mark_layout) return new ClearWaterMarkBinding(bindingComponent, view);
        if (layoutId == R.layout.api_error_tip_dialog) return new ApiErrorTipDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.dialog) return new DialogBinding2(bindingComponent, view);
        if (layoutId == R.layout.text_size_dialog) return new TextSizeDialogBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.text_recycler) return new TextRecyclerBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.lang_item) return new LangItemBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.dialog_ai_custom) return new AiCustomBinding(bindingComponent, view);
        if (layoutId == R.layout.item_ai_writing) return new ItemAiWritingBinding(bindingComponent, view);
        if (layoutId == R.layout.ai_writing_export) return new AiWritingExportBinding(bindingComponent, view);
        if (layoutId == R.layout.recycler_layout) return new RecyclerLayoutBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.popup_text_selection) return new PopupTextSelectionBinding(bindingComponent, view);
        if (layoutId == R.layout.retain_dialog) return new RetainDialogBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.filter_dialog) return new FilterDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.item_filter) return new ItemFilterBinding(bindingComponent, view);
        // The camera page's popups, list items and settings dialog follow. camera_light builds an
        // ItemClickBinding, a class not named after its layout, so finding a layout's binding
        // means reading this chain rather than guessing from the name.
        if (layoutId == R.layout.pop_camera_size) return new PopCameraSizeBinding(bindingComponent, view);
        if (layoutId == R.layout.item_camera_size) return new ItemCameraSizeBinding(bindingComponent, view);
        if (layoutId == R.layout.camera_light) return new ItemClickBinding(bindingComponent, view);
        if (layoutId == R.layout.pop_camera_filter) return new PopCameraFilterBinding(bindingComponent, view);
        if (layoutId == R.layout.item_camera_filter) return new ItemCameraFilterBinding(bindingComponent, view);
        if (layoutId == R.layout.dialog_camera_setting) return new DialogCameraSettingBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.dialog_loading2) return new LoadingDialog2Binding(bindingComponent, view);
        if (layoutId == R.layout.water_mark_setting) return new WaterMarkSettingBindingImpl(bindingComponent, view);
        // In the same way, dialog_camera_guide builds a BaseTextBindingImpl and album_vm builds an
        // IconLabelBindingImpl.
        if (layoutId == R.layout.dialog_camera_guide) return new BaseTextBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.album_pop) return new AlbumPopBinding(bindingComponent, view);
        if (layoutId == R.layout.album_vm) return new IconLabelBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.album_vm_media) return new ItemMediaBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.dialog_album) return new AlbumDialogBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.album_vm_check) return new AlbumCheckBinding(bindingComponent, view);
        // When no layout matches, null is returned instead of throwing, so a caller must check for
        // null before using the binding.
        return null;
    }

    /**
     * With exactly one view this delegates to the single-view overload above, so the same id table
     * applies. With no views or with several it returns null, so no layout with more than one root
     * is handled here. An empty array never reaches views[0], because the length test fails first.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // a layout of one root view attached to its parent
        return views.length == 1 ? getDataBinder(bindingComponent, views[0], layoutId) : null;
    }

    /**
     * Tags follow the pattern "layout/<layout name>_0", and every case here ends in _0. Each tag
     * names one layout that getDataBinder also handles, so both tables must be changed together
     * when a dialog is added. A switch on a String throws NullPointerException when tag is null.
     */
    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            // For example, "layout/common_tip_0" maps to R.layout.common_tip, which getDataBinder
            // turns into a CommonTipBinding.
            case "layout/common_tip_0": return R.layout.common_tip;
            case "layout/progress_dialog_0": return R.layout.progress_dialog;
            case "layout/login_tip_popup_0": return R.layout.login_tip_popup;
            case "layout/simultaneous_float_window_0": return R.layout.simultaneous_float_window;
            case "layout/dialog_tip_0": return R.layout.dialog_tip;
            case "layout/dialog_mode_0": return R.layout.dialog_mode;
            case "layout/exit_dialog_0": return R.layout.exit_dialog;
            case "layout/offline_download_dialog_0": return R.layout.offline_download_dialog;
            case "layout/ocr_first_guide_0": return R.layout.ocr_first_guide;
            case "layout/offline_language_0": return R.layout.offline_language;
            case "layout/common_one_button_0": return R.layout.common_one_button;
            case "layout/dialog_common_title_tip_0": return R.layout.dialog_common_title_tip;
            case "layout/ocr_progress_pop_0": return R.layout.ocr_progress_pop;
            case "layout/abstract_text_view_0": return R.layout.abstract_text_view;
            case "layout/fragment_drag_tip_0": return R.layout.fragment_drag_tip;
            case "layout/import_file_0": return R.layout.import_file;
            case "layout/ocr_scan_anim_0": return R.layout.ocr_scan_anim;
            case "layout/dialog_more_0": return R.layout.dialog_more;
            case "layout/suffix_dialog_0": return R.layout.suffix_dialog;
            // The two login popup tags stay distinct here even though getDataBinder gives both the
            // same binding class.
            case "layout/login_ad_login_type_popup_0": return R.layout.login_ad_login_type_popup;
            case "layout/login_rc_login_type_popup_0": return R.layout.login_rc_login_type_popup;
            case "layout/select_image_popup_0": return R.layout.select_image_popup;
            case "layout/popup_0": return R.layout.popup;
            case "layout/fragment_text_input_0": return R.layout.fragment_text_input;
            case "layout/confirm_dialog_0": return R.layout.confirm_dialog;
            case "layout/list_item_pdf_size_0": return R.layout.list_item_pdf_size;
            case "layout/popup_select_0": return R.layout.popup_select;
            case "layout/dialog_free_0": return R.layout.dialog_free;
            case "layout/image_type_0": return R.layout.image_type;
            case "layout/pdf_adjust_direction_0": return R.layout.pdf_adjust_direction;
            case "layout/pdf_adjust_size_0": return R.layout.pdf_adjust_size;
            case "layout/dialog_password_0": return R.layout.dialog_password;
            case "layout/create_folder_dialog_0": return R.layout.create_folder_dialog;
            case "layout/dialog_two_button_0": return R.layout.dialog_two_button;
            case "layout/dialog_set_pdf_pwd_0": return R.layout.dialog_set_pdf_pwd;
            case "layout/pdf_compress_0": return R.layout.pdf_compress;
            case "layout/wheel_dialog_0": return R.layout.wheel_dialog;
            case "layout/unit_pop_0": return R.layout.unit_pop;
            case "layout/edit_text_dialog_0": return R.layout.edit_text_dialog;
            case "layout/dialog_clear_water_mark_layout_0": return R.layout.dialog_clear_water_mark_layout;
            case "layout/api_error_tip_dialog_0": return R.layout.api_error_tip_dialog;
            // Matching is by whole-string equality, not by prefix, so "layout/dialog_0" never
            // catches "layout/dialog_two_button_0" or any other tag that starts with
            // "layout/dialog".
            case "layout/dialog_0": return R.layout.dialog;
            case "layout/text_size_dialog_0": return R.layout.text_size_dialog;
            case "layout/text_recycler_0": return R.layout.text_recycler;
            case "layout/lang_item_0": return R.layout.lang_item;
            case "layout/dialog_ai_custom_0": return R.layout.dialog_ai_custom;
            case "layout/item_ai_writing_0": return R.layout.item_ai_writing;
            case "layout/ai_writing_export_0": return R.layout.ai_writing_export;
            case "layout/recycler_layout_0": return R.layout.recycler_layout;
            case "layout/popup_text_selection_0": return R.layout.popup_text_selection;
            case "layout/retain_dialog_0": return R.layout.retain_dialog;
            case "layout/filter_dialog_0": return R.layout.filter_dialog;
            case "layout/item_filter_0": return R.layout.item_filter;
            case "layout/pop_camera_size_0": return R.layout.pop_camera_size;
            case "layout/item_camera_size_0": return R.layout.item_camera_size;
            case "layout/camera_light_0": return R.layout.camera_light;
            case "layout/pop_camera_filter_0": return R.layout.pop_camera_filter;
            case "layout/item_camera_filter_0": return R.layout.item_camera_filter;
            case "layout/dialog_camera_setting_0": return R.layout.dialog_camera_setting;
            case "layout/dialog_loading2_0": return R.layout.dialog_loading2;
            case "layout/water_mark_setting_0": return R.layout.water_mark_setting;
            case "layout/dialog_camera_guide_0": return R.layout.dialog_camera_guide;
            case "layout/album_pop_0": return R.layout.album_pop;
            case "layout/album_vm_0": return R.layout.album_vm;
            case "layout/album_vm_media_0": return R.layout.album_vm_media;
            case "layout/dialog_album_0": return R.layout.dialog_album;
            case "layout/album_vm_check_0": return R.layout.album_vm_check;
            // An unknown tag, or a known name with a different suffix such as "layout/popup_1",
            // falls through to 0, which is not a valid resource id.
            default: return 0;
        }
    }

    /**
     * This mapper records no variable names, so every BR id converts to null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
