package com.brilano.sdk.sdk.core;

public final class R {

    private R() {}

    public static final class color {

        private color() {}

        public static int brilano_color_40000000 = 2131099986;

        public static int brilano_color_73000000 = 2131099987;

        public static int brilano_color_99000000 = 2131099988;

        public static int brilano_color_999999 = 2131099989;

        public static int brilano_color__confirm_dialog_continue = 2131099990;

        public static int brilano_color_cccccc = 2131099991;

        public static int brilano_color_confirm_dialog_line = 2131099992;

        public static int brilano_color_cta_text = 2131099993;

        public static int brilano_color_d9ffffff = 2131099994;

        public static int brilano_color_ff000000 = 2131099995;

        public static int brilano_color_red_packet_glod = 2131099996;

        public static int brilano_color_red_packet_glod2 = 2131099997;

        public static int brilano_color_reload_button = 2131099998;

        public static int brilano_color_spread = 2131099999;

        public static int brilano_dailog_background_color = 2131100000;

        public static int brilano_splash_background_color = 2131100001;

        public static int brilano_splash_cta_color_single = 2131100002;
    }

    public static final class dimen {

        private dimen() {}

        public static int brilano_myoffer_ad_choice_margin_bottom = 2131165695;

        public static int brilano_myoffer_ad_choice_margin_right = 2131165696;

        public static int brilano_myoffer_ad_choice_margin_right_media_view = 2131165697;

        public static int brilano_myoffer_banner_ad_logo_height = 2131165698;

        public static int brilano_myoffer_banner_ad_logo_height_l = 2131165699;

        public static int brilano_myoffer_banner_ad_logo_height_s = 2131165700;

        public static int brilano_myoffer_banner_ad_logo_height_xs = 2131165701;

        public static int brilano_myoffer_banner_ad_logo_width = 2131165702;

        public static int brilano_myoffer_banner_ad_logo_width_l = 2131165703;

        public static int brilano_myoffer_banner_ad_logo_width_s = 2131165704;

        public static int brilano_myoffer_banner_ad_logo_width_xs = 2131165705;

        public static int brilano_myoffer_half_screen_button_size = 2131165706;

        public static int brilano_myoffer_half_screen_desc_size_landscape = 2131165707;

        public static int brilano_myoffer_half_screen_desc_size_portrait = 2131165708;

        public static int brilano_myoffer_half_screen_feedback_button_padding_left_right = 2131165709;

        public static int brilano_myoffer_half_screen_feedback_button_padding_top_bottom = 2131165710;

        public static int brilano_myoffer_half_screen_icon_size = 2131165711;

        public static int brilano_myoffer_half_screen_title_size_landscape = 2131165712;

        public static int brilano_myoffer_half_screen_title_size_portrait = 2131165713;

        public static int brilano_myoffer_landscape_banner_cta_max_width = 2131165714;

        public static int brilano_myoffer_landscape_banner_cta_padding_horizontal = 2131165715;

        public static int brilano_myoffer_normal_ad_logo_height = 2131165716;

        public static int brilano_myoffer_normal_ad_logo_width = 2131165717;

        public static int brilano_myoffer_panel_text_size_large = 2131165718;

        public static int brilano_myoffer_panel_text_size_middle = 2131165719;

        public static int brilano_myoffer_panel_text_size_small = 2131165720;

        public static int brilano_myoffer_splash_cta_height = 2131165721;

        public static int brilano_myoffer_splash_cta_padding_horizontal = 2131165722;

        public static int brilano_myoffer_splash_cta_padding_horizontal_v2 = 2131165723;

        public static int brilano_myoffer_splash_cta_text_size = 2131165724;

        public static int brilano_myoffer_spread_max_distance_large = 2131165725;

        public static int brilano_myoffer_spread_max_distance_normal = 2131165726;

        public static int brilano_myoffer_template_margin_bottom = 2131165727;

        public static int brilano_myoffer_template_margin_white = 2131165728;
    }

    public static final class drawable {

        private drawable() {}

        public static int brilano_browser_close_icon = 2131231653;

        public static int brilano_core_blue_corner_button_bg = 2131231657;

        public static int brilano_core_icon_close = 2131231658;

        public static int brilano_core_loading = 2131231659;

        public static int brilano_core_warn_icon = 2131231660;

        public static int brilano_interstitial_loading_default = 2131231661;

        public static int brilano_myoffer_ad_logo_default = 2131231662;

        public static int brilano_myoffer_arrow_down_v2 = 2131231663;

        public static int brilano_myoffer_base_close_icon = 2131231664;

        public static int brilano_myoffer_bg_banner = 2131231665;

        public static int brilano_myoffer_bg_banner_native = 2131231666;

        public static int brilano_myoffer_bg_btn_cta_banner_radius_24 = 2131231667;

        public static int brilano_myoffer_bg_circle_white = 2131231668;

        public static int brilano_myoffer_bg_feedback_button = 2131231669;

        public static int brilano_myoffer_bg_shake_thumb_hint = 2131231670;

        public static int brilano_myoffer_close_icon = 2131231671;

        public static int brilano_myoffer_feedback_icon = 2131231672;

        public static int brilano_myoffer_finger_white_v1 = 2131231673;

        public static int brilano_myoffer_half_screen_bg_feedback_normal = 2131231674;

        public static int brilano_myoffer_half_screen_bg_feedback_pressed = 2131231675;

        public static int brilano_myoffer_invalid_button_shape = 2131231676;

        public static int brilano_myoffer_left_white_arrow = 2131231677;

        public static int brilano_myoffer_native_bg_desc = 2131231678;

        public static int brilano_myoffer_panel_textview_banner = 2131231679;

        public static int brilano_myoffer_shake_icon = 2131231680;

        public static int brilano_myoffer_splash_ad_label_bg = 2131231681;

        public static int brilano_myoffer_splash_bg_info = 2131231682;

        public static int brilano_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131231683;

        public static int brilano_myoffer_splash_bg_skip = 2131231684;

        public static int brilano_myoffer_video_mute_icon = 2131231685;

        public static int brilano_myoffer_video_mute_v2 = 2131231686;

        public static int brilano_myoffer_video_no_mute_v2 = 2131231687;

        public static int brilano_player_view_placeholder_icon = 2131231688;
    }

    public static final class id {

        private id() {}

        public static int brilano_base_media_ad_close = 2131363189;

        public static int brilano_base_media_view_content = 2131363190;

        public static int brilano_gdpr_btn_area = 2131363191;

        public static int brilano_interstitial_iv_loading = 2131363192;

        public static int brilano_interstitial_tv_loading = 2131363193;

        public static int brilano_ll_title_desc = 2131363194;

        public static int brilano_myoffer_ad_lable = 2131363195;

        public static int brilano_myoffer_ad_local_logo = 2131363196;

        public static int brilano_myoffer_ad_logo = 2131363197;

        public static int brilano_myoffer_ad_logo_container = 2131363198;

        public static int brilano_myoffer_banner_ad_desc = 2131363199;

        public static int brilano_myoffer_banner_ad_from = 2131363200;

        public static int brilano_myoffer_banner_ad_install_btn = 2131363201;

        public static int brilano_myoffer_banner_ad_logo_container = 2131363202;

        public static int brilano_myoffer_banner_ad_title = 2131363203;

        public static int brilano_myoffer_banner_center_line = 2131363204;

        public static int brilano_myoffer_banner_center_line2 = 2131363205;

        public static int brilano_myoffer_banner_close = 2131363206;

        public static int brilano_myoffer_banner_desc = 2131363207;

        public static int brilano_myoffer_banner_icon = 2131363208;

        public static int brilano_myoffer_banner_icon_container = 2131363209;

        public static int brilano_myoffer_banner_root = 2131363210;

        public static int brilano_myoffer_banner_self_ad_logo = 2131363211;

        public static int brilano_myoffer_banner_self_ad_logo_label = 2131363212;

        public static int brilano_myoffer_banner_template_view = 2131363213;

        public static int brilano_myoffer_banner_view_id = 2131363214;

        public static int brilano_myoffer_btn_close_id = 2131363215;

        public static int brilano_myoffer_btn_close_shade_id = 2131363216;

        public static int brilano_myoffer_btn_mute_id = 2131363217;

        public static int brilano_myoffer_button_group = 2131363218;

        public static int brilano_myoffer_center_line1 = 2131363219;

        public static int brilano_myoffer_center_line2 = 2131363220;

        public static int brilano_myoffer_count_down_view_id = 2131363221;

        public static int brilano_myoffer_feedback_ll_id = 2131363222;

        public static int brilano_myoffer_fl_invalid_btn = 2131363223;

        public static int brilano_myoffer_four_element_container = 2131363224;

        public static int brilano_myoffer_four_element_container_subinfo = 2131363225;

        public static int brilano_myoffer_function_manage = 2131363226;

        public static int brilano_myoffer_guide2click_container = 2131363227;

        public static int brilano_myoffer_guide2click_mask = 2131363228;

        public static int brilano_myoffer_guide_to_click_finger = 2131363229;

        public static int brilano_myoffer_include_4_element = 2131363230;

        public static int brilano_myoffer_invalid_btn = 2131363231;

        public static int brilano_myoffer_iv_banner_icon = 2131363232;

        public static int brilano_myoffer_ll_ad_mute = 2131363233;

        public static int brilano_myoffer_ll_title_desc_container = 2131363234;

        public static int brilano_myoffer_ll_top_content = 2131363235;

        public static int brilano_myoffer_main_resouce_container = 2131363236;

        public static int brilano_myoffer_media_ad_bg_blur = 2131363237;

        public static int brilano_myoffer_media_ad_container = 2131363238;

        public static int brilano_myoffer_media_ad_cta = 2131363239;

        public static int brilano_myoffer_media_ad_cta_container = 2131363240;

        public static int brilano_myoffer_media_ad_icon = 2131363241;

        public static int brilano_myoffer_media_ad_main_image = 2131363242;

        public static int brilano_myoffer_media_ad_main_image_container = 2131363243;

        public static int brilano_myoffer_panel_cta_layout = 2131363244;

        public static int brilano_myoffer_panel_view_blank = 2131363245;

        public static int brilano_myoffer_permission_manage = 2131363246;

        public static int brilano_myoffer_player_view_cover_icon_id = 2131363247;

        public static int brilano_myoffer_player_view_cover_img_id = 2131363248;

        public static int brilano_myoffer_player_view_id = 2131363249;

        public static int brilano_myoffer_player_view_progress_bar_id = 2131363250;

        public static int brilano_myoffer_privacy_agreement = 2131363251;

        public static int brilano_myoffer_publisher_name = 2131363252;

        public static int brilano_myoffer_rl = 2131363253;

        public static int brilano_myoffer_rl_root = 2131363254;

        public static int brilano_myoffer_rl_title = 2131363255;

        public static int brilano_myoffer_splash_ad_bottom_container = 2131363256;

        public static int brilano_myoffer_splash_ad_content_image_area = 2131363257;

        public static int brilano_myoffer_splash_ad_cta_layout = 2131363258;

        public static int brilano_myoffer_splash_ad_lable = 2131363259;

        public static int brilano_myoffer_splash_ad_lable_area = 2131363260;

        public static int brilano_myoffer_splash_ad_title = 2131363261;

        public static int brilano_myoffer_splash_bg = 2131363262;

        public static int brilano_myoffer_splash_desc = 2131363263;

        public static int brilano_myoffer_splash_icon = 2131363264;

        public static int brilano_myoffer_splash_skip = 2131363265;

        public static int brilano_myoffer_splash_skip_area = 2131363266;

        public static int brilano_myoffer_splash_skip_shade_area = 2131363267;

        public static int brilano_myoffer_template_bg_desc = 2131363268;

        public static int brilano_myoffer_title_desc = 2131363269;

        public static int brilano_myoffer_tv_banner_desc = 2131363270;

        public static int brilano_myoffer_tv_banner_title = 2131363271;

        public static int brilano_myoffer_tv_reward_tip = 2131363272;

        public static int brilano_myoffer_version_name = 2131363273;

        public static int brilano_myoffer_wave_anim_image = 2131363274;

        public static int brilano_myoffer_wave_anim_image2 = 2131363275;

        public static int brilano_policy_agree_view = 2131363276;

        public static int brilano_policy_content_view = 2131363277;

        public static int brilano_policy_loading_view = 2131363278;

        public static int brilano_policy_reject_view = 2131363279;

        public static int brilano_policy_webview_area = 2131363280;

        public static int brilano_tips = 2131363281;

        public static int brilano_tips_area = 2131363282;

        public static int brilano_web_load_fail_refresh = 2131363283;
    }

    public static final class layout {

        private layout() {}

        public static int brilano_base_myoffer_media_ad_view = 2131558898;

        public static int brilano_interstitial_loading_layout = 2131558899;

        public static int brilano_myoffer_banner_ad_layout_template = 2131558900;

        public static int brilano_myoffer_banner_native_ad_layout_300x250 = 2131558901;

        public static int brilano_myoffer_banner_native_ad_layout_320x50 = 2131558902;

        public static int brilano_myoffer_banner_native_ad_layout_320x90 = 2131558903;

        public static int brilano_myoffer_banner_native_ad_layout_728x90 = 2131558904;

        public static int brilano_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131558905;

        public static int brilano_myoffer_feedback_button = 2131558906;

        public static int brilano_myoffer_half_screen_empty_info = 2131558907;

        public static int brilano_myoffer_half_screen_horizontal = 2131558908;

        public static int brilano_myoffer_half_screen_vertical = 2131558909;

        public static int brilano_myoffer_include_4_element = 2131558910;

        public static int brilano_myoffer_include_4_element_banner = 2131558911;

        public static int brilano_myoffer_include_4_element_with_feedback = 2131558912;

        public static int brilano_myoffer_include_guide2click_container = 2131558913;

        public static int brilano_myoffer_include_guide2click_mask = 2131558914;

        public static int brilano_myoffer_include_invalid_button = 2131558915;

        public static int brilano_myoffer_include_splash_ad_layout_ad_label = 2131558916;

        public static int brilano_myoffer_include_splash_ad_layout_skip_area = 2131558917;

        public static int brilano_myoffer_media_ad_view = 2131558918;

        public static int brilano_myoffer_panel_view_bottom_banner = 2131558919;

        public static int brilano_myoffer_panel_view_bottom_banner_without_icon = 2131558920;

        public static int brilano_myoffer_panel_view_empty_info = 2131558921;

        public static int brilano_myoffer_panel_view_endcard_horizontal_portrait = 2131558922;

        public static int brilano_myoffer_panel_view_endcard_landscape = 2131558923;

        public static int brilano_myoffer_panel_view_endcard_landscape_without_icon = 2131558924;

        public static int brilano_myoffer_panel_view_endcard_portrait_without_icon = 2131558925;

        public static int brilano_myoffer_panel_view_endcard_vertical_portrait = 2131558926;

        public static int brilano_myoffer_panel_view_full_screen_empty_info = 2131558927;

        public static int brilano_myoffer_panel_view_horizontal = 2131558928;

        public static int brilano_myoffer_panel_view_horizontal_without_icon = 2131558929;

        public static int brilano_myoffer_panel_view_letter = 2131558930;

        public static int brilano_myoffer_panel_view_vertical = 2131558931;

        public static int brilano_myoffer_panel_view_vertical_without_icon = 2131558932;

        public static int brilano_myoffer_simple_guide_to_click_cta = 2131558933;

        public static int brilano_myoffer_splash_ad_layout_asseblem_vertical_land = 2131558934;

        public static int brilano_myoffer_splash_ad_layout_asseblem_vertical_port = 2131558935;

        public static int brilano_myoffer_template_left_image = 2131558936;

        public static int brilano_myoffer_template_left_text = 2131558937;

        public static int brilano_myoffer_template_text_float = 2131558938;

        public static int brilano_myoffer_template_top_image = 2131558939;

        public static int brilano_myoffer_template_top_text = 2131558940;

        public static int brilano_myoffer_thirdparty_full_screen = 2131558941;

        public static int brilano_privace_policy_layout = 2131558942;

        public static int brilano_web_load_fail_refresh = 2131558943;
    }

    public static final class string {

        private string() {}

        public static int brilano_adx_sdk_check_tips_confirm = 2131821088;

        public static int brilano_adx_sdk_check_tips_miss_adapter = 2131821089;

        public static int brilano_adx_sdk_check_tips_miss_sdk = 2131821090;

        public static int brilano_adx_sdk_check_tips_title = 2131821091;

        public static int brilano_basead_ad_text = 2131821092;

        public static int brilano_click_to_get_reward = 2131821093;

        public static int brilano_interstitial_text_loading_default = 2131821094;

        public static int brilano_interstitial_text_next_play = 2131821095;

        public static int brilano_location_allow = 2131821096;

        public static int brilano_location_ask_title = 2131821097;

        public static int brilano_location_deny = 2131821098;

        public static int brilano_myoffer_cta_install_now = 2131821099;

        public static int brilano_myoffer_cta_learn_more = 2131821100;

        public static int brilano_myoffer_panel_funtion = 2131821101;

        public static int brilano_myoffer_panel_permission = 2131821102;

        public static int brilano_myoffer_panel_privacy = 2131821103;

        public static int brilano_myoffer_panel_version = 2131821104;

        public static int brilano_myoffer_shake_full_title = 2131821105;

        public static int brilano_myoffer_shake_full_title_download_type = 2131821106;

        public static int brilano_myoffer_splash_skip_text = 2131821107;

        public static int brilano_reward_in_close = 2131821108;

        public static int brilano_reward_none_for_click = 2131821109;

        public static int brilano_splash_ad_container_error = 2131821110;

        public static int brilano_splash_mix_inter_will_close = 2131821111;

        public static int brilano_web_download_file_cancel = 2131821112;

        public static int brilano_web_download_file_confirm = 2131821113;

        public static int brilano_web_download_file_confirm_title = 2131821114;

        public static int brilano_web_land_page_dialog_stay = 2131821115;

        public static int brilano_web_land_page_dialog_title = 2131821116;

        public static int brilano_web_land_page_dialog_yes = 2131821117;

        public static int brilano_web_load_fail_hint = 2131821118;

        public static int brilano_web_load_fail_refresh = 2131821119;
    }

    public static final class style {

        private style() {}

        public static int brilano_myoffer_banner_privacy_text_style = 2131886563;

        public static int brilano_myoffer_half_screen = 2131886564;

        public static int brilano_myoffer_half_screen_fit_by_o = 2131886565;

        public static int brilano_myoffer_single_line = 2131886566;

        public static int brilano_myoffer_single_line_nofontpadding = 2131886567;

        public static int brilano_style_full_screen_translucent_dialog = 2131886568;

        public static int brilano_system_dialog = 2131886569;
    }
}
