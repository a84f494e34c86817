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
        if (layoutId == R.layout.activity_tutorial) return new TutorialBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_video_preview) return new FragmentVideoPreviewBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_advertisement) return new ActivityAdvertisementBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.item_point_order) return new ItemPointOrderBinding(bindingComponent, view);
        if (layoutId == R.layout.file_manager) return new FileManagerBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.item_file_manager) return new ItemFileManagerBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.search_spec) return new SearchSpecBinding(bindingComponent, view);
        if (layoutId == R.layout.item_spec) return new ItemSpecBinding(bindingComponent, view);
        if (layoutId == R.layout.spec_tab) return new SpecTabBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.item_preview) return new ItemPreviewBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_img_convert_result) return new ImageConvertResultBinding(bindingComponent, view);
        if (layoutId == R.layout.file_group) return new FileGroupBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.common_problems) return new CommonProblemsBinding(bindingComponent, view);
        if (layoutId == R.layout.item_faq) return new ItemFaqBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_ar_translation) return new FragmentArTranslationBinding(bindingComponent, view);
        if (layoutId == R.layout.camera_trans) return new CameraTransBinding(bindingComponent, view);
        if (layoutId == R.layout.zbbee_photo_trans) return new PhotoTransBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_simultaneous_new) return new FragmentSimultaneousNewBinding(bindingComponent, view);
        if (layoutId == R.layout.scan_capture) return new ScanCaptureBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_home) return new FragmentHomeBinding(bindingComponent, view);
        if (layoutId == R.layout.home_item) return new HomeItemBinding(bindingComponent, view);
        if (layoutId == R.layout.item_space) return new ItemSpaceBinding(bindingComponent, view);
        if (layoutId == R.layout.tools_search) return new ToolsSearchBinding(bindingComponent, view);
        if (layoutId == R.layout.item_search_word) return new ItemSearchWordBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_header) return new LayoutBinding178(bindingComponent, view);
        if (layoutId == R.layout.text_size_item_layout) return new ProgressListBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.text_size_foot_layout) return new TextSizeFootBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_first_aid_kit) return new FirstAidKitBinding(bindingComponent, view);
        if (layoutId == R.layout.voice_play_layout) return new VoicePlayLayoutBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_ai_writer) return new FragmentAiWriterBinding(bindingComponent, view);
        if (layoutId == R.layout.item_ai_question) return new ItemAiQuestionBinding(bindingComponent, view);
        if (layoutId == R.layout.item_ai_default) return new ItemAiDefaultBinding(bindingComponent, view);
        if (layoutId == R.layout.item_ai_explore) return new ItemAiExploreBinding(bindingComponent, view);
        if (layoutId == R.layout.item_ai_answer) return new LayoutBinding184(bindingComponent, view);
        if (layoutId == R.layout.item_ai_title) return new TextViewBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_ai_chat) return new AiChatBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_text_trans_history) return new ActivityTextTransHistoryBinding(bindingComponent, view);
        if (layoutId == R.layout.item_text_trans_history) return new ItemTextTransHistoryBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_trans) return new FragmentTransBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_point_record) return new FragmentPointRecordBinding(bindingComponent, view);
        if (layoutId == R.layout.item_point_record) return new ItemPointRecordBinding(bindingComponent, view);
        if (layoutId == R.layout.pdf_preview) return new PdfPreviewBinding(bindingComponent, view);
        if (layoutId == R.layout.preview_fragment) return new PreviewFragmentBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_quick_transform_result) return new QuickTransformResultBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_quick_transform_result_decrpytion) return new ResultBinding(bindingComponent, view);
        if (layoutId == R.layout.item_ocr_result) return new ItemOcrResultBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_multi_ocr) return new FragmentMultiOcrBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_ocr) return new FragmentOcrBinding(bindingComponent, view);
        if (layoutId == R.layout.search_pdf_fragment) return new SearchPdfFragmentBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_create_sign) return new CreateSignBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_multiple_image_preview) return new MultipleImagePreviewBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_crop_ticket) return new FragmentCropTicketBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_setting) return new ActivityBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.crop_image) return new CropImageBinding2(bindingComponent, view);
        if (layoutId == R.layout.fragment_crop) return new CropFragmentBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_crop_more) return new CropMoreBinding(bindingComponent, view);
        if (layoutId == R.layout.crop_image_activity) return new CropImageBinding(bindingComponent, view);
        if (layoutId == R.layout.ocr_result) return new OcrResultBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_ocr_result_preview) return new FragmentOcrResultPreviewBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_single_image_convert) return new SingleImageConvertBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_quick_transform) return new QuickTransformBinding(bindingComponent, view);
        if (layoutId == R.layout.function_item) return new ClickBindingImpl((DataBindingComponent) bindingComponent, view);
        if (layoutId == R.layout.continue_) return new ContinueBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_video_to_audio) return new VideoToAudioBinding(bindingComponent, view);
        if (layoutId == R.layout.identification_specs) return new IdentificationSpecsBinding(bindingComponent, view);
        if (layoutId == R.layout.layout_trans_result_edit) return new ClickableLayoutBinding((DataBindingComponent) bindingComponent, view);
        if (layoutId == R.layout.crop_one) return new CropOneBinding(bindingComponent, view);
        if (layoutId == R.layout.inner_crop_one) return new InnerCropOneBinding(bindingComponent, view);
        if (layoutId == R.layout.area_calc) return new AreaCalcBinding(bindingComponent, view);
        if (layoutId == R.layout.cashier) return new CashierBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_cashier_pc) return new FragmentCashierPcBinding(bindingComponent, view);
        if (layoutId == R.layout.ai_fragment_writer) return new TranslatorBindingImpl((DataBindingComponent) bindingComponent, view);
        if (layoutId == R.layout.fragment_text_record) return new FragmentTextRecordBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_text_translate) return new FragmentTextTranslateBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_video_to_audio_result) return new FragmentBinding4(bindingComponent, view);
        if (layoutId == R.layout.fragment_perm_setting) return new FragmentPermSettingBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_cashier_d) return new TranslationResultBinding(bindingComponent, view);
        if (layoutId == R.layout.cashier_fragment_b) return new CashierBBinding(bindingComponent, view);
        if (layoutId == R.layout.pdf_merge) return new PdfMergeBinding(bindingComponent, view);
        if (layoutId == R.layout.item_pdf_merge) return new ItemPdfMergeBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_split) return new FragmentSplitBinding(bindingComponent, view);
        if (layoutId == R.layout.item_split_page) return new ItemSplitPageBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_offline_translate) return new FragmentOfflineTranslateBinding(bindingComponent, view);
        if (layoutId == R.layout.item_offline_title) return new ItemOfflineTitleBinding(bindingComponent, view);
        if (layoutId == R.layout.item_offline_pkg) return new ItemOfflinePkgBinding(bindingComponent, view);
        if (layoutId == R.layout.language_dialog) return new LanguageDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.item_national_lang) return new ItemNationalLangBinding(bindingComponent, view);
        if (layoutId == R.layout.list_fragment) return new ListBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.item_tab) return new ItemTabBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_preview) return new PreviewBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_photo_preview) return new PhotoPreviewBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_picture_processing_home) return new ComparisonPanelBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_picture_processing_result_preview) return new FragmentPictureProcessingResultPreviewBinding(bindingComponent, view);
        if (layoutId == R.layout.crop_tran) return new ActionBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_wechat_login) return new FragmentWechatLoginBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_phone_login) return new FragmentPhoneLoginBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_main_function2) return new Layout116Binding(bindingComponent, view);
        if (layoutId == R.layout.fragment_add_image) return new FragmentAddImageBinding(bindingComponent, view);
        if (layoutId == R.layout.remake_camera) return new RemakeCameraBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_spec_info) return new SpecInfoBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.rc_pages) return new RcPagesBinding(bindingComponent, view);
        if (layoutId == R.layout.item_pages) return new ItemPagesBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_image_count_mask) return new FragmentImageCountMaskBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_menu_list) return new FragmentMenuListBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_id_photo_mask) return new FragmentIdPhotoMaskBindingImpl(bindingComponent, view);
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
            case "layout/scan_capture_0": return R.layout.scan_capture;
            case "layout/fragment_tbs_browser_0": return R.layout.fragment_tbs_browser;
            case "layout/point_illustrate_0": return R.layout.point_illustrate;
            case "layout/activity_tutorial_0": return R.layout.activity_tutorial;
            case "layout/fragment_video_preview_0": return R.layout.fragment_video_preview;
            case "layout/activity_advertisement_0": return R.layout.activity_advertisement;
            case "layout/item_point_order_0": return R.layout.item_point_order;
            case "layout/file_manager_0": return R.layout.file_manager;
            case "layout/item_file_manager_0": return R.layout.item_file_manager;
            case "layout/search_spec_0": return R.layout.search_spec;
            case "layout/item_spec_0": return R.layout.item_spec;
            case "layout/spec_tab_0": return R.layout.spec_tab;
            case "layout/item_preview_0": return R.layout.item_preview;
            case "layout/fragment_img_convert_result_0": return R.layout.fragment_img_convert_result;
            case "layout/file_group_0": return R.layout.file_group;
            case "layout/common_problems_0": return R.layout.common_problems;
            case "layout/item_faq_0": return R.layout.item_faq;
            case "layout/fragment_ar_translation_0": return R.layout.fragment_ar_translation;
            case "layout/camera_trans_0": return R.layout.camera_trans;
            case "layout/zbbee_photo_trans_0": return R.layout.zbbee_photo_trans;
            case "layout/fragment_simultaneous_new_0": return R.layout.fragment_simultaneous_new;
            case "layout/fragment_home_0": return R.layout.fragment_home;
            case "layout/home_item_0": return R.layout.home_item;
            case "layout/item_space_0": return R.layout.item_space;
            case "layout/tools_search_0": return R.layout.tools_search;
            case "layout/item_search_word_0": return R.layout.item_search_word;
            case "layout/activity_header_0": return R.layout.activity_header;
            case "layout/text_size_item_layout_0": return R.layout.text_size_item_layout;
            case "layout/text_size_foot_layout_0": return R.layout.text_size_foot_layout;
            case "layout/fragment_first_aid_kit_0": return R.layout.fragment_first_aid_kit;
            case "layout/voice_play_layout_0": return R.layout.voice_play_layout;
            case "layout/fragment_ai_writer_0": return R.layout.fragment_ai_writer;
            case "layout/item_ai_question_0": return R.layout.item_ai_question;
            case "layout/item_ai_default_0": return R.layout.item_ai_default;
            case "layout/item_ai_explore_0": return R.layout.item_ai_explore;
            case "layout/item_ai_answer_0": return R.layout.item_ai_answer;
            case "layout/item_ai_title_0": return R.layout.item_ai_title;
            case "layout/fragment_ai_chat_0": return R.layout.fragment_ai_chat;
            case "layout/activity_text_trans_history_0": return R.layout.activity_text_trans_history;
            case "layout/item_text_trans_history_0": return R.layout.item_text_trans_history;
            case "layout/fragment_trans_0": return R.layout.fragment_trans;
            case "layout/fragment_point_record_0": return R.layout.fragment_point_record;
            case "layout/item_point_record_0": return R.layout.item_point_record;
            case "layout/pdf_preview_0": return R.layout.pdf_preview;
            case "layout/preview_fragment_0": return R.layout.preview_fragment;
            case "layout/fragment_quick_transform_result_0": return R.layout.fragment_quick_transform_result;
            case "layout/fragment_quick_transform_result_decrpytion_0": return R.layout.fragment_quick_transform_result_decrpytion;
            case "layout/item_ocr_result_0": return R.layout.item_ocr_result;
            case "layout/fragment_multi_ocr_0": return R.layout.fragment_multi_ocr;
            case "layout/fragment_ocr_0": return R.layout.fragment_ocr;
            case "layout/search_pdf_fragment_0": return R.layout.search_pdf_fragment;
            case "layout/fragment_create_sign_0": return R.layout.fragment_create_sign;
            case "layout/activity_multiple_image_preview_0": return R.layout.activity_multiple_image_preview;
            case "layout/fragment_crop_ticket_0": return R.layout.fragment_crop_ticket;
            case "layout/activity_setting_0": return R.layout.activity_setting;
            case "layout/crop_image_0": return R.layout.crop_image;
            case "layout/fragment_crop_0": return R.layout.fragment_crop;
            case "layout/fragment_crop_more_0": return R.layout.fragment_crop_more;
            case "layout/crop_image_activity_0": return R.layout.crop_image_activity;
            case "layout/ocr_result_0": return R.layout.ocr_result;
            case "layout/fragment_ocr_result_preview_0": return R.layout.fragment_ocr_result_preview;
            case "layout/fragment_single_image_convert_0": return R.layout.fragment_single_image_convert;
            case "layout/fragment_quick_transform_0": return R.layout.fragment_quick_transform;
            case "layout/function_item_0": return R.layout.function_item;
            case "layout/continue__0": return R.layout.continue_;
            case "layout/fragment_video_to_audio_0": return R.layout.fragment_video_to_audio;
            case "layout/identification_specs_0": return R.layout.identification_specs;
            case "layout/layout_trans_result_edit_0": return R.layout.layout_trans_result_edit;
            case "layout/crop_one_0": return R.layout.crop_one;
            case "layout/inner_crop_one_0": return R.layout.inner_crop_one;
            case "layout/area_calc_0": return R.layout.area_calc;
            case "layout/cashier_0": return R.layout.cashier;
            case "layout/fragment_cashier_pc_0": return R.layout.fragment_cashier_pc;
            case "layout/ai_fragment_writer_0": return R.layout.ai_fragment_writer;
            case "layout/fragment_text_record_0": return R.layout.fragment_text_record;
            case "layout/fragment_text_translate_0": return R.layout.fragment_text_translate;
            case "layout/fragment_video_to_audio_result_0": return R.layout.fragment_video_to_audio_result;
            case "layout/fragment_perm_setting_0": return R.layout.fragment_perm_setting;
            case "layout/fragment_cashier_d_0": return R.layout.fragment_cashier_d;
            case "layout/cashier_fragment_b_0": return R.layout.cashier_fragment_b;
            case "layout/pdf_merge_0": return R.layout.pdf_merge;
            case "layout/item_pdf_merge_0": return R.layout.item_pdf_merge;
            case "layout/fragment_split_0": return R.layout.fragment_split;
            case "layout/item_split_page_0": return R.layout.item_split_page;
            case "layout/fragment_offline_translate_0": return R.layout.fragment_offline_translate;
            case "layout/item_offline_title_0": return R.layout.item_offline_title;
            case "layout/item_offline_pkg_0": return R.layout.item_offline_pkg;
            case "layout/language_dialog_0": return R.layout.language_dialog;
            case "layout/item_national_lang_0": return R.layout.item_national_lang;
            case "layout/list_fragment_0": return R.layout.list_fragment;
            case "layout/item_tab_0": return R.layout.item_tab;
            case "layout/fragment_preview_0": return R.layout.fragment_preview;
            case "layout/fragment_photo_preview_0": return R.layout.fragment_photo_preview;
            case "layout/fragment_picture_processing_home_0": return R.layout.fragment_picture_processing_home;
            case "layout/fragment_picture_processing_result_preview_0": return R.layout.fragment_picture_processing_result_preview;
            case "layout/crop_tran_0": return R.layout.crop_tran;
            case "layout/fragment_wechat_login_0": return R.layout.fragment_wechat_login;
            case "layout/fragment_phone_login_0": return R.layout.fragment_phone_login;
            case "layout/fragment_main_function2_0": return R.layout.fragment_main_function2;
            case "layout/fragment_add_image_0": return R.layout.fragment_add_image;
            case "layout/remake_camera_0": return R.layout.remake_camera;
            case "layout/fragment_spec_info_0": return R.layout.fragment_spec_info;
            case "layout/rc_pages_0": return R.layout.rc_pages;
            case "layout/item_pages_0": return R.layout.item_pages;
            case "layout/fragment_image_count_mask_0": return R.layout.fragment_image_count_mask;
            case "layout/fragment_menu_list_0": return R.layout.fragment_menu_list;
            case "layout/fragment_id_photo_mask_0": return R.layout.fragment_id_photo_mask;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
