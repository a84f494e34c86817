package com.solnero.sensors;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int sensors_analytics_debug_mode_cancel = 2131298052;
        public static final int sensors_analytics_debug_mode_message = 2131298053;
        public static final int sensors_analytics_debug_mode_only = 2131298054;
        public static final int sensors_analytics_debug_mode_title = 2131298055;
        public static final int sensors_analytics_debug_mode_track = 2131298056;
        public static final int sensors_analytics_loading = 2131298057;
        public static final int sensors_analytics_pairing_code = 2131298058;
        public static final int sensors_analytics_rotate_layout = 2131298059;
        public static final int sensors_analytics_tag_view_activity = 2131298060;
        public static final int sensors_analytics_tag_view_exposure_key = 2131298061;
        public static final int sensors_analytics_tag_view_fragment_name = 2131298062;
        public static final int sensors_analytics_tag_view_fragment_name2 = 2131298063;
        public static final int sensors_analytics_tag_view_id = 2131298064;
        public static final int sensors_analytics_tag_view_ignored = 2131298065;
        public static final int sensors_analytics_tag_view_keyboard = 2131298066;
        public static final int sensors_analytics_tag_view_onclick_timestamp = 2131298067;
        public static final int sensors_analytics_tag_view_properties = 2131298068;
        public static final int sensors_analytics_tag_view_rn_key = 2131298069;
        public static final int sensors_analytics_tag_view_value = 2131298070;
        public static final int sensors_analytics_tag_view_webview = 2131298071;
        public static final int sensors_analytics_tag_view_webview_visual = 2131298072;
        public static final int sensors_analytics_verification_code_title = 2131298073;
        public static final int sensorsdata_analytics_loading_image1 = 2131298074;
        public static final int sensorsdata_analytics_loading_image2 = 2131298075;
        public static final int sensorsdata_analytics_loading_image3 = 2131298076;
        public static final int sensorsdata_analytics_loading_image4 = 2131298077;

        private id() {
        }
    }

    public static final class layout {
        public static final int sensors_analytics_debug_mode_dialog_content = 2131493356;
        public static final int sensors_analytics_dialog_loading = 2131493357;
        public static final int sensors_analytics_verification_code = 2131493358;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820826;
        public static final int sensors_analytics_ad_channel = 2131821715;
        public static final int sensors_analytics_ad_create_link_callback_missing = 2131821716;
        public static final int sensors_analytics_ad_create_link_channel_name_missing = 2131821717;
        public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131821718;
        public static final int sensors_analytics_ad_create_link_custom_url_error = 2131821719;
        public static final int sensors_analytics_ad_create_link_no_network = 2131821720;
        public static final int sensors_analytics_ad_create_link_response_data_error = 2131821721;
        public static final int sensors_analytics_ad_create_link_success = 2131821722;
        public static final int sensors_analytics_ad_create_link_template_id_missing = 2131821723;//template_id missing
        public static final int sensors_analytics_ad_create_link_token_missing = 2131821724;
        public static final int sensors_analytics_ad_dialog_activate = 2131821725;
        public static final int sensors_analytics_ad_dialog_cancel = 2131821726;
        public static final int sensors_analytics_ad_dialog_content = 2131821727;
        public static final int sensors_analytics_ad_dialog_ok = 2131821728;
        public static final int sensors_analytics_ad_dialog_starting = 2131821729;
        public static final int sensors_analytics_ad_dialog_title = 2131821730;
        public static final int sensors_analytics_ad_error_debug_fail_content = 2131821731;
        public static final int sensors_analytics_ad_error_debug_fail_title = 2131821732;
        public static final int sensors_analytics_ad_error_network = 2131821733;
        public static final int sensors_analytics_ad_error_project = 2131821734;
        public static final int sensors_analytics_ad_error_request = 2131821735;
        public static final int sensors_analytics_ad_error_retry = 2131821736;
        public static final int sensors_analytics_ad_error_url = 2131821737;
        public static final int sensors_analytics_ad_error_whitelist = 2131821738;
        public static final int sensors_analytics_ad_listener = 2131821739;
        public static final int sensors_analytics_ad_whitelist_platform_error = 2131821740;
        public static final int sensors_analytics_ad_whitelist_project_error = 2131821741;
        public static final int sensors_analytics_ad_whitelist_request_falied = 2131821742;
        public static final int sensors_analytics_ad_whitelist_request_success = 2131821743;
        public static final int sensors_analytics_common_cancel = 2131821744;
        public static final int sensors_analytics_common_continue = 2131821745;
        public static final int sensors_analytics_common_no = 2131821746;
        public static final int sensors_analytics_common_ok = 2131821747;
        public static final int sensors_analytics_common_title = 2131821748;
        public static final int sensors_analytics_debug_and_track = 2131821749;
        public static final int sensors_analytics_debug_name_default = 2131821750;
        public static final int sensors_analytics_debug_name_only = 2131821751;
        public static final int sensors_analytics_debug_name_track = 2131821752;
        public static final int sensors_analytics_debug_only = 2131821753;
        public static final int sensors_analytics_debug_tip_off = 2131821754;
        public static final int sensors_analytics_debug_tip_only = 2131821755;
        public static final int sensors_analytics_debug_tip_track = 2131821756;
        public static final int sensors_analytics_debug_view_title = 2131821757;
        public static final int sensors_analytics_encrypt_disable = 2131821758;
        public static final int sensors_analytics_encrypt_fail = 2131821759;
        public static final int sensors_analytics_encrypt_key_null = 2131821760;
        public static final int sensors_analytics_encrypt_pass = 2131821761;
        public static final int sensors_analytics_encrypt_sdk_fail = 2131821762;
        public static final int sensors_analytics_encrypt_verify_fail_type = 2131821763;
        public static final int sensors_analytics_encrypt_verify_fail_version = 2131821764;
        public static final int sensors_analytics_heatmap = 2131821765;
        public static final int sensors_analytics_heatmap_dialog_error = 2131821766;
        public static final int sensors_analytics_heatmap_mobile_name = 2131821767;
        public static final int sensors_analytics_heatmap_network_fail = 2131821768;
        public static final int sensors_analytics_heatmap_sdk_fail = 2131821769;
        public static final int sensors_analytics_heatmap_wifi_name = 2131821770;
        public static final int sensors_analytics_popwindow_fail = 2131821771;
        public static final int sensors_analytics_remote_config = 2131821772;
        public static final int sensors_analytics_remote_fail = 2131821773;
        public static final int sensors_analytics_remote_other_error = 2131821774;
        public static final int sensors_analytics_remote_succeed = 2131821775;
        public static final int sensors_analytics_remote_tip_error_appid = 2131821776;
        public static final int sensors_analytics_remote_tip_error_disable_network = 2131821777;
        public static final int sensors_analytics_remote_tip_error_disable_remote = 2131821778;
        public static final int sensors_analytics_remote_tip_error_network = 2131821779;
        public static final int sensors_analytics_remote_tip_error_os = 2131821780;
        public static final int sensors_analytics_remote_tip_error_project = 2131821781;
        public static final int sensors_analytics_remote_tip_error_qrcode = 2131821782;
        public static final int sensors_analytics_remote_version_error = 2131821783;
        public static final int sensors_analytics_remote_version_tip = 2131821784;
        public static final int sensors_analytics_visual = 2131821785;
        public static final int sensors_analytics_visual_appid_error = 2131821786;
        public static final int sensors_analytics_visual_cache_error = 2131821787;
        public static final int sensors_analytics_visual_cache_no_property_error = 2131821788;
        public static final int sensors_analytics_visual_code_loading = 2131821789;
        public static final int sensors_analytics_visual_code_title = 2131821790;
        public static final int sensors_analytics_visual_config_error = 2131821791;
        public static final int sensors_analytics_visual_dialog_error = 2131821792;
        public static final int sensors_analytics_visual_event_error = 2131821793;
        public static final int sensors_analytics_visual_getProperty_error = 2131821794;
        public static final int sensors_analytics_visual_heatmap_sdk_fail = 2131821795;
        public static final int sensors_analytics_visual_mobile_name = 2131821796;
        public static final int sensors_analytics_visual_network_fail = 2131821797;
        public static final int sensors_analytics_visual_other_error = 2131821798;
        public static final int sensors_analytics_visual_parseProperty_error = 2131821799;
        public static final int sensors_analytics_visual_property_error = 2131821800;
        public static final int sensors_analytics_visual_property_switch_error = 2131821801;
        public static final int sensors_analytics_visual_regex_error = 2131821802;
        public static final int sensors_analytics_visual_sa_flutter_error = 2131821803;
        public static final int sensors_analytics_visual_sa_h5 = 2131821804;
        public static final int sensors_analytics_visual_sa_h5_error = 2131821805;
        public static final int sensors_analytics_visual_sa_h5_error_link = 2131821806;
        public static final int sensors_analytics_visual_sdk_fail = 2131821807;
        public static final int sensors_analytics_visual_switch_error = 2131821808;
        public static final int sensors_analytics_visual_wifi_name = 2131821809;

        private string() {
        }
    }
}
