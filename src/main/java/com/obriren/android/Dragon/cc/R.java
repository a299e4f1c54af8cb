package com.obriren.android.Dragon.cc;

public final class R {

    public static final class anim {
        public static final int tt_dislike_animation_dismiss = 2130968576;
        public static final int tt_dislike_animation_show = 2130968577;
    }

    public static final class attr {
        public static final int freezesAnimation = 2130771970;
        public static final int gifSource = 2130771968;
        public static final int isOpaque = 2130771969;
    }

    public static final class color {

        public static final int appdownloader_detail_download_bg = 2131165184;
        public static final int appdownloader_detail_download_blue = 2131165185;
        public static final int appdownloader_detail_download_blue_pressed = 2131165186;
        public static final int appdownloader_detail_download_divider = 2131165187;
        public static final int appdownloader_detail_download_gray = 2131165188;
        public static final int appdownloader_detail_download_white = 2131165189;
        public static final int appdownloader_detail_download_white_pressed = 2131165190;


        public static final int appdownloader_notification_material_background_color = 2131165191;
        public static final int appdownloader_notification_title = 2131165192;
        public static final int appdownloader_s1 = 2131165193;
        public static final int appdownloader_s13 = 2131165194;
        public static final int appdownloader_s18 = 2131165195;
        public static final int appdownloader_s4 = 2131165196;
        public static final int appdownloader_s8 = 2131165197;


        public static final int tt_cancle_bg = 2131165198;
        public static final int tt_divider = 2131165199;
        public static final int tt_download_app_name = 2131165200;
        public static final int tt_download_bar_background = 2131165201;
        public static final int tt_download_bar_background_new = 2131165202;
        public static final int tt_download_text_background = 2131165203;
        public static final int tt_draw_btn_back = 2131165204;
        public static final int tt_full_screen_skip_bg = 2131165205;
        public static final int tt_header_font = 2131165206;
        public static final int tt_heise3 = 2131165207;
        public static final int tt_listview = 2131165208;
        public static final int tt_listview_press = 2131165209;
        public static final int tt_rating_comment = 2131165210;
        public static final int tt_rating_comment_vertical = 2131165211;
        public static final int tt_rating_star = 2131165212;
        public static final int tt_skip_red = 2131165213;
        public static final int tt_ssxinbaise4 = 2131165214;
        public static final int tt_ssxinbaise4_press = 2131165215;
        public static final int tt_ssxinheihui3 = 2131165216;
        public static final int tt_ssxinhongse1 = 2131165217;
        public static final int tt_ssxinmian1 = 2131165218;
        public static final int tt_ssxinmian11 = 2131165219;
        public static final int tt_ssxinmian15 = 2131165220;
        public static final int tt_ssxinmian6 = 2131165221;
        public static final int tt_ssxinmian7 = 2131165222;
        public static final int tt_ssxinmian8 = 2131165223;
        public static final int tt_ssxinxian11 = 2131165224;
        public static final int tt_ssxinxian11_selected = 2131165225;
        public static final int tt_ssxinxian3 = 2131165226;
        public static final int tt_ssxinxian3_press = 2131165227;
        public static final int tt_ssxinzi12 = 2131165228;
        public static final int tt_ssxinzi15 = 2131165229;
        public static final int tt_ssxinzi4 = 2131165230;
        public static final int tt_ssxinzi9 = 2131165231;
        public static final int tt_text_font = 2131165232;
        public static final int tt_titlebar_background_dark = 2131165233;
        public static final int tt_titlebar_background_ffffff = 2131165234;
        public static final int tt_titlebar_background_light = 2131165235;
        public static final int tt_trans_black = 2131165236;
        public static final int tt_trans_half_black = 2131165237;
        public static final int tt_transparent = 2131165238;
        public static final int tt_video_player_text = 2131165239;
        public static final int tt_video_player_text_withoutnight = 2131165240;
        public static final int tt_video_playerbg_color = 2131165241;
        public static final int tt_video_shadow_color = 2131165242;
        public static final int tt_video_shaoow_color_fullscreen = 2131165243;
        public static final int tt_video_time_color = 2131165244;
        public static final int tt_video_traffic_tip_background_color = 2131165245;
        public static final int tt_video_transparent = 2131165246;
        public static final int tt_white = 2131165247;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230724;
        public static final int activity_vertical_margin = 2131230725;


        public static final int tt_video_container_maxheight = 2131230720;
        public static final int tt_video_container_minheight = 2131230721;
        public static final int tt_video_cover_padding_horizon = 2131230722;
        public static final int tt_video_cover_padding_vertical = 2131230723;
    }

    public static final class drawable {
        public static final int app_banner = 2130837504;
        public static final int app_icon = 2130837505;


        public static final int appdownloader_action_bg = 2130837506;
        public static final int appdownloader_ad_detail_download_progress = 2130837507;
        public static final int appdownloader_detail_download_bg = 2130837508;
        public static final int appdownloader_detail_download_progress_bar_horizontal = 2130837509;
        public static final int appdownloader_detail_download_success_bg = 2130837510;
        public static final int appdownloader_download_progress_bar_horizontal = 2130837511;
        public static final int appdownloader_download_progress_bar_horizontal_night = 2130837512;
        public static final int background_button = 2130837513;
        public static final int background_circle = 2130837514;
        public static final int bannerword = 2130837515;
        public static final int gdt_ic_back = 2130837516;
        public static final int gdt_ic_browse = 2130837517;
        public static final int gdt_ic_download = 2130837518;
        public static final int gdt_ic_enter_fullscreen = 2130837519;
        public static final int gdt_ic_exit_fullscreen = 2130837520;
        public static final int gdt_ic_express_back_to_port = 2130837521;
        public static final int gdt_ic_express_close = 2130837522;
        public static final int gdt_ic_express_enter_fullscreen = 2130837523;
        public static final int gdt_ic_express_pause = 2130837524;
        public static final int gdt_ic_express_play = 2130837525;
        public static final int gdt_ic_express_volume_off = 2130837526;
        public static final int gdt_ic_express_volume_on = 2130837527;
        public static final int gdt_ic_pause = 2130837528;
        public static final int gdt_ic_play = 2130837529;
        public static final int gdt_ic_progress_thumb_normal = 2130837530;
        public static final int gdt_ic_replay = 2130837531;
        public static final int gdt_ic_seekbar_background = 2130837532;
        public static final int gdt_ic_seekbar_progress = 2130837533;
        public static final int gdt_ic_volume_off = 2130837534;
        public static final int gdt_ic_volume_on = 2130837535;
        public static final int gdt_union = 2130837536;
        public static final int ic_launcher = 2130837537;
        public static final int splash_holder = 2130837538;


        public static final int tt_ad_cover_btn_begin_bg = 2130837539;
        public static final int tt_ad_cover_btn_draw_begin_bg = 2130837540;
        public static final int tt_ad_download_progress_bar_horizontal = 2130837541;
        public static final int tt_ad_logo_small = 2130837542;
        public static final int tt_ad_skip_btn_bg = 2130837543;
        public static final int tt_back_video = 2130837544;
        public static final int tt_browser_download_selector = 2130837545;
        public static final int tt_circle_solid_mian = 2130837546;
        public static final int tt_close_move_detail = 2130837547;
        public static final int tt_close_move_details_normal = 2130837548;
        public static final int tt_close_move_details_pressed = 2130837549;
        public static final int tt_detail_video_btn_bg = 2130837550;
        public static final int tt_dislike_bottom_seletor = 2130837551;
        public static final int tt_dislike_cancle_bg_selector = 2130837552;
        public static final int tt_dislike_icon = 2130837553;
        public static final int tt_dislike_middle_seletor = 2130837554;
        public static final int tt_dislike_top_bg = 2130837555;
        public static final int tt_download_corner_bg = 2130837556;
        public static final int tt_enlarge_video = 2130837557;
        public static final int tt_forward_video = 2130837558;
        public static final int tt_leftbackbutton_titlebar_photo_preview = 2130837559;
        public static final int tt_leftbackicon_selector = 2130837560;
        public static final int tt_leftbackicon_selector_for_dark = 2130837561;
        public static final int tt_lefterbackicon_titlebar = 2130837562;
        public static final int tt_lefterbackicon_titlebar_for_dark = 2130837563;
        public static final int tt_lefterbackicon_titlebar_press = 2130837564;
        public static final int tt_lefterbackicon_titlebar_press_for_dark = 2130837565;
        public static final int tt_mute = 2130837566;
        public static final int tt_new_pause_video = 2130837567;
        public static final int tt_new_pause_video_press = 2130837568;
        public static final int tt_new_play_video = 2130837569;
        public static final int tt_normalscreen_loading = 2130837570;
        public static final int tt_play_movebar_textpage = 2130837571;
        public static final int tt_refreshing_video_textpage = 2130837572;
        public static final int tt_refreshing_video_textpage_normal = 2130837573;
        public static final int tt_refreshing_video_textpage_pressed = 2130837574;
        public static final int tt_reward_countdown_bg = 2130837575;
        public static final int tt_seek_progress = 2130837576;
        public static final int tt_seek_thumb = 2130837577;
        public static final int tt_seek_thumb_fullscreen = 2130837578;
        public static final int tt_seek_thumb_fullscreen_press = 2130837579;
        public static final int tt_seek_thumb_fullscreen_selector = 2130837580;
        public static final int tt_seek_thumb_normal = 2130837581;
        public static final int tt_seek_thumb_press = 2130837582;
        public static final int tt_shadow_btn_back = 2130837583;
        public static final int tt_shadow_btn_back_withoutnight = 2130837584;
        public static final int tt_shadow_fullscreen_top = 2130837585;
        public static final int tt_shadow_lefterback_titlebar = 2130837586;
        public static final int tt_shadow_lefterback_titlebar_press = 2130837587;
        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2130837588;
        public static final int tt_shadow_lefterback_titlebar_withoutnight = 2130837589;
        public static final int tt_shrink_fullscreen = 2130837590;
        public static final int tt_shrink_video = 2130837591;
        public static final int tt_skip_text_bg = 2130837592;
        public static final int tt_stop_movebar_textpage = 2130837593;
        public static final int tt_titlebar_close = 2130837594;
        public static final int tt_titlebar_close_for_dark = 2130837595;
        public static final int tt_titlebar_close_press = 2130837596;
        public static final int tt_titlebar_close_press_for_dark = 2130837597;
        public static final int tt_titlebar_close_seletor = 2130837598;
        public static final int tt_titlebar_close_seletor_for_dark = 2130837599;
        public static final int tt_unmute = 2130837600;
        public static final int tt_video_black_desc_gradient = 2130837601;
        public static final int tt_video_close = 2130837602;
        public static final int tt_video_loading_progress_bar = 2130837603;
        public static final int tt_video_progress = 2130837604;
        public static final int tt_video_traffic_continue_play_bg = 2130837605;
        public static final int tt_white_lefterbackicon_titlebar = 2130837606;
        public static final int tt_white_lefterbackicon_titlebar_press = 2130837607;
    }

    public static final class id {
        public static final int VideoADButton = 2131099692;
        public static final int action_muid = 2131099842;
        public static final int action_settings = 2131099841;
        public static final int activity_native_express = 2131099699;


        public static final int ad_container = 2131099733;
        public static final int ad_info = 2131099756;
        public static final int ad_info_container = 2131099724;


        public static final int appdownloader_action = 2131099749;
        public static final int appdownloader_desc = 2131099741;
        public static final int appdownloader_download_progress = 2131099748;
        public static final int appdownloader_download_size = 2131099746;
        public static final int appdownloader_download_status = 2131099747;
        public static final int appdownloader_download_success = 2131099742;
        public static final int appdownloader_download_success_size = 2131099743;
        public static final int appdownloader_download_success_status = 2131099744;
        public static final int appdownloader_download_text = 2131099745;
        public static final int appdownloader_icon = 2131099740;
        public static final int appdownloader_root = 2131099739;


        public static final int autoshow_checkbox = 2131099730;
        public static final int bannerADButton = 2131099689;
        public static final int bannerContainer = 2131099668;
        public static final int begin = 2131099695;
        public static final int btn_download = 2131099726;
        public static final int btn_play = 2131099757;
        public static final int buttonContainer = 2131099669;
        public static final int buttonDestroy = 2131099709;
        public static final int buttonRefresh = 2131099707;
        public static final int buttonRefresh2 = 2131099708;
        public static final int checkboxAutoHeight = 2131099705;
        public static final int checkboxFullWidth = 2131099702;
        public static final int clickme = 2131099755;
        public static final int closeBanner = 2131099671;
        public static final int closePPWIAD = 2131099688;
        public static final int container = 2131099710;
        public static final int contentADContainer = 2131099674;
        public static final int contentContainer = 2131099750;
        public static final int custom_container = 2131099713;
        public static final int divider = 2131099754;
        public static final int editHeight = 2131099704;
        public static final int editWidth = 2131099701;
        public static final int edit_query = 2131099694;
        public static final int expressListDemoButton = 2131099697;
        public static final int expressRecyclerDemoButton = 2131099698;
        public static final int expressSimpleDemoButton = 2131099696;
        public static final int express_ad_container = 2131099758;
        public static final int from = 2131099752;
        public static final int gdt_media_view = 2131099714;
        public static final int image = 2131099737;
        public static final int img = 2131099753;
        public static final int img_1 = 2131099720;
        public static final int img_2 = 2131099721;
        public static final int img_3 = 2131099722;
        public static final int img_logo = 2131099725;
        public static final int img_poster = 2131099716;
        public static final int interstitialADButton = 2131099690;
        public static final int list = 2131099675;
        public static final int listview = 2131099678;
        public static final int loadContentAD = 2131099676;
        public static final int loadList = 2131099684;
        public static final int loadNative = 2131099681;
        public static final int loadRecycle = 2131099685;
        public static final int load_ad_button = 2131099731;
        public static final int n1_t2_btn = 2131099662;
        public static final int n1_t2_desc = 2131099664;
        public static final int n1_t2_flg = 2131099666;
        public static final int n1_t2_img = 2131099665;
        public static final int n1_t2_title = 2131099663;
        public static final int n2_t2_btn = 2131099659;
        public static final int n2_t2_desc = 2131099658;
        public static final int n2_t2_flg = 2131099661;
        public static final int n2_t2_gdt_media = 2131099660;
        public static final int n2_t2_img = 2131099655;
        public static final int n2_t2_img2 = 2131099656;
        public static final int n2_t2_title = 2131099657;
        public static final int n3_btn = 2131099649;
        public static final int n3_desc = 2131099648;
        public static final int n3_flg = 2131099650;
        public static final int n3_img1 = 2131099652;
        public static final int n3_img2 = 2131099653;
        public static final int n3_img3 = 2131099654;
        public static final int n3_title = 2131099651;
        public static final int nativeADContainer = 2131099679;
        public static final int native_3img = 2131099719;
        public static final int native_3img_ad_container = 2131099717;
        public static final int native_3img_desc = 2131099718;
        public static final int native_3img_title = 2131099723;
        public static final int native_ad_container = 2131099760;
        public static final int negativeFeedbackNative = 2131099683;
        public static final int operationContainer = 2131099680;
        public static final int posId = 2131099673;
        public static final int posIdContainer = 2131099672;
        public static final int recycler_view = 2131099711;
        public static final int refreshBanner = 2131099670;
        public static final int rewardVideoADButton = 2131099691;
        public static final int root = 2131099712;
        public static final int scroll_root = 2131099736;
        public static final int scrollview = 2131099735;
        public static final int showContentAD = 2131099677;
        public static final int showIAD = 2131099686;
        public static final int showIADAsPPW = 2131099687;
        public static final int showNative = 2131099682;
        public static final int show_ad_button = 2131099732;
        public static final int skipView = 2131099738;
        public static final int splashADButton = 2131099693;
        public static final int textHeight = 2131099703;
        public static final int textSizeHint = 2131099706;
        public static final int textWidth = 2131099700;
        public static final int text_count_down = 2131099715;
        public static final int text_desc = 2131099728;
        public static final int text_load_result = 2131099729;
        public static final int text_name = 2131099759;
        public static final int text_status = 2131099761;
        public static final int text_title = 2131099727;


        public static final int tt_battery_time_layout = 2131099822;
        public static final int tt_browser_download_btn = 2131099790;
        public static final int tt_browser_download_btn_stub = 2131099779;
        public static final int tt_browser_titlebar_dark_view_stub = 2131099777;
        public static final int tt_browser_titlebar_view_stub = 2131099776;
        public static final int tt_browser_webview = 2131099778;
        public static final int tt_comment_vertical = 2131099769;
        public static final int tt_dislike_cancle_tv = 2131099795;
        public static final int tt_dislike_header_tv = 2131099792;
        public static final int tt_dislike_unlike_tv = 2131099793;
        public static final int tt_filer_words_lv = 2131099794;
        public static final int tt_insert_ad_img = 2131099796;
        public static final int tt_insert_ad_logo = 2131099798;
        public static final int tt_insert_ad_text = 2131099799;
        public static final int tt_insert_dislike_icon_img = 2131099797;
        public static final int tt_item_tv = 2131099791;
        public static final int tt_native_video_container = 2131099784;
        public static final int tt_native_video_frame = 2131099801;
        public static final int tt_native_video_img_cover = 2131099802;
        public static final int tt_native_video_img_id = 2131099803;
        public static final int tt_native_video_layout = 2131099800;
        public static final int tt_native_video_play = 2131099804;
        public static final int tt_native_video_titlebar = 2131099780;
        public static final int tt_rb_score = 2131099771;
        public static final int tt_reward_ad_appname = 2131099768;
        public static final int tt_reward_ad_countdown = 2131099765;
        public static final int tt_reward_ad_download = 2131099770;
        public static final int tt_reward_ad_icon = 2131099767;
        public static final int tt_reward_browser_webview = 2131099773;
        public static final int tt_reward_root = 2131099762;
        public static final int tt_rl_download = 2131099785;
        public static final int tt_root_view = 2131099808;
        public static final int tt_splash_ad_gif = 2131099805;
        public static final int tt_splash_ad_logo = 2131099807;
        public static final int tt_splash_skip_tv = 2131099806;
        public static final int tt_titlebar_back = 2131099781;
        public static final int tt_titlebar_close = 2131099783;
        public static final int tt_titlebar_title = 2131099782;
        public static final int tt_tv_comment_num = 2131099772;
        public static final int tt_video_ad_bottom_layout = 2131099825;
        public static final int tt_video_ad_button = 2131099789;
        public static final int tt_video_ad_button_draw = 2131099834;
        public static final int tt_video_ad_close = 2131099774;
        public static final int tt_video_ad_cover = 2131099830;
        public static final int tt_video_ad_cover_center_layout = 2131099832;
        public static final int tt_video_ad_cover_center_layout_draw = 2131099833;
        public static final int tt_video_ad_finish_cover_image = 2131099831;
        public static final int tt_video_ad_full_screen = 2131099829;
        public static final int tt_video_ad_logo_image = 2131099786;
        public static final int tt_video_ad_mute = 2131099764;
        public static final int tt_video_ad_name = 2131099788;
        public static final int tt_video_ad_replay = 2131099835;
        public static final int tt_video_back = 2131099836;
        public static final int tt_video_btn_ad_image_tv = 2131099787;
        public static final int tt_video_close = 2131099817;
        public static final int tt_video_current_time = 2131099823;
        public static final int tt_video_fullscreen_back = 2131099820;
        public static final int tt_video_loading_cover = 2131099810;
        public static final int tt_video_loading_cover_image = 2131099811;
        public static final int tt_video_loading_progress = 2131099812;
        public static final int tt_video_loading_retry = 2131099813;
        public static final int tt_video_loading_retry_layout = 2131099809;
        public static final int tt_video_play = 2131099816;
        public static final int tt_video_progress = 2131099824;
        public static final int tt_video_retry = 2131099814;
        public static final int tt_video_retry_des = 2131099815;
        public static final int tt_video_reward_bar = 2131099766;
        public static final int tt_video_reward_container = 2131099763;
        public static final int tt_video_seekbar = 2131099827;
        public static final int tt_video_skip_ad_btn = 2131099775;
        public static final int tt_video_time_left_time = 2131099828;
        public static final int tt_video_time_play = 2131099826;
        public static final int tt_video_title = 2131099818;
        public static final int tt_video_top_layout = 2131099819;
        public static final int tt_video_top_title = 2131099821;
        public static final int tt_video_traffic_continue_play_btn = 2131099839;
        public static final int tt_video_traffic_continue_play_tv = 2131099840;
        public static final int tt_video_traffic_tip_layout = 2131099837;
        public static final int tt_video_traffic_tip_tv = 2131099838;
        public static final int video_view = 2131099734;
        public static final int webview = 2131099667;
    }

    public static final class integer {
        public static final int tt_video_progress_max = 2131296256;
    }

    public static final class layout {
        public static final int activity_about = 2130903040;
        public static final int activity_banner = 2130903041;
        public static final int activity_gdtcontentad_demo = 2130903042;
        public static final int activity_gdtnative_video_ad = 2130903043;
        public static final int activity_gdtnativead_demo2 = 2130903044;
        public static final int activity_interstitial_ad = 2130903045;
        public static final int activity_main = 2130903046;


        public static final int activity_native_express_ad = 2130903047;
        public static final int activity_native_express_demo = 2130903048;
        public static final int activity_native_express_recycler_view = 2130903049;
        public static final int activity_native_video_ad = 2130903050;
        public static final int activity_native_video_demo = 2130903051;
        public static final int activity_native_video_demo2 = 2130903052;
        public static final int activity_native_video_pre_movie = 2130903053;
        public static final int activity_native_video_recycler_view = 2130903054;
        public static final int activity_native_video_scroll_view = 2130903055;
        public static final int activity_reward_video = 2130903056;
        public static final int activity_splash2 = 2130903057;
        public static final int appdownloader_notification_layout = 2130903058;


        public static final int contentlistitem = 2130903059;
        public static final int item_ad = 2130903060;
        public static final int item_data = 2130903061;
        public static final int item_express_ad = 2130903062;
        public static final int listitem_nativevideo = 2130903063;
        public static final int nativelistitem = 2130903064;

        public static final int tt_activity_rewardvideo = 2130903065;
        public static final int tt_activity_ttlandingpage = 2130903066;
        public static final int tt_activity_videolandingpage = 2130903067;
        public static final int tt_browser_download_layout = 2130903068;
        public static final int tt_browser_titlebar = 2130903069;
        public static final int tt_browser_titlebar_for_dark = 2130903070;
        public static final int tt_dialog_listview_item = 2130903071;
        public static final int tt_dislike_dialog_layout = 2130903072;
        public static final int tt_insert_ad_layout = 2130903073;
        public static final int tt_native_video_ad_view = 2130903074;
        public static final int tt_splash_view = 2130903075;
        public static final int tt_video_play_layout_for_live = 2130903076;
        public static final int tt_video_traffic_tip = 2130903077;
    }

    public static final class menu {
        public static final int banner = 2131492864;
        public static final int interstitial_ad = 2131492865;
        public static final int main = 2131492866;


        public static final int splash = 2131492867;
    }

    public static final class string {
        public static final int action_muid = 2131361879;
        public static final int action_settings = 2131361878;
        public static final int app_name = 2131361876;


        public static final int appdownloader_button_cancel_download = 2131361792;
        public static final int appdownloader_button_queue_for_wifi = 2131361793;
        public static final int appdownloader_button_start_now = 2131361794;
        public static final int appdownloader_download_percent = 2131361795;
        public static final int appdownloader_download_remaining = 2131361796;
        public static final int appdownloader_download_unknown_title = 2131361797;
        public static final int appdownloader_duration_hours = 2131361798;
        public static final int appdownloader_duration_minutes = 2131361799;
        public static final int appdownloader_duration_seconds = 2131361800;
        public static final int appdownloader_label_cancel = 2131361801;
        public static final int appdownloader_label_ok = 2131361802;
        public static final int appdownloader_notification_download = 2131361803;
        public static final int appdownloader_notification_download_complete = 2131361804;
        public static final int appdownloader_notification_download_complete_open = 2131361805;
        public static final int appdownloader_notification_download_delete = 2131361806;
        public static final int appdownloader_notification_download_failed = 2131361807;
        public static final int appdownloader_notification_download_install = 2131361808;
        public static final int appdownloader_notification_download_open = 2131361809;
        public static final int appdownloader_notification_download_pause = 2131361810;
        public static final int appdownloader_notification_download_restart = 2131361811;
        public static final int appdownloader_notification_download_resume = 2131361812;
        public static final int appdownloader_notification_download_space_failed = 2131361813;
        public static final int appdownloader_notification_downloading = 2131361814;
        public static final int appdownloader_notification_need_wifi_for_size = 2131361815;
        public static final int appdownloader_notification_paused_in_background = 2131361816;
        public static final int appdownloader_tip = 2131361817;
        public static final int appdownloader_wifi_recommended_body = 2131361818;
        public static final int appdownloader_wifi_recommended_title = 2131361819;
        public static final int appdownloader_wifi_required_body = 2131361820;
        public static final int appdownloader_wifi_required_title = 2131361821;


        public static final int click_to_skip = 2131361883;
        public static final int gdtslogan = 2131361882;
        public static final int hello_world = 2131361877;


        public static final int title_activity_banner = 2131361885;
        public static final int title_activity_device_info = 2131361884;
        public static final int title_activity_gdtnative_video_ad = 2131361888;
        public static final int title_activity_interstitial_ad = 2131361886;
        public static final int title_activity_maindemo = 2131361880;


        public static final int title_activity_native_express_ad = 2131361894;
        public static final int title_activity_native_express_demo = 2131361895;
        public static final int title_activity_native_express_recycler_view = 2131361896;
        public static final int title_activity_native_video_ad = 2131361890;
        public static final int title_activity_native_video_demo = 2131361889;
        public static final int title_activity_native_video_pre_movie = 2131361893;
        public static final int title_activity_native_video_recycler_view = 2131361891;
        public static final int title_activity_native_video_scroll_view = 2131361892;
        public static final int title_activity_splash = 2131361881;
        public static final int title_nativead = 2131361887;
        public static final int title_reward_video = 2131361897;


        public static final int tt_00_00 = 2131361822;
        public static final int tt_ad = 2131361823;
        public static final int tt_app_name = 2131361824;
        public static final int tt_auto_play_cancel_text = 2131361825;
        public static final int tt_cancel = 2131361826;
        public static final int tt_comment_num = 2131361827;
        public static final int tt_comment_score = 2131361828;
        public static final int tt_confirm_download = 2131361829;
        public static final int tt_confirm_download_have_app_name = 2131361830;
        public static final int tt_dislike_header_tv_title = 2131361831;
        public static final int tt_full_screen_skip_tx = 2131361832;
        public static final int tt_label_cancel = 2131361833;
        public static final int tt_label_ok = 2131361834;
        public static final int tt_no_network = 2131361835;
        public static final int tt_permission_denied = 2131361836;
        public static final int tt_request_permission_descript_external_storage = 2131361837;
        public static final int tt_request_permission_descript_location = 2131361838;
        public static final int tt_request_permission_descript_read_phone_state = 2131361839;
        public static final int tt_splash_skip_tv = 2131361840;
        public static final int tt_tip = 2131361841;
        public static final int tt_unlike = 2131361842;
        public static final int tt_video_bytesize = 2131361843;
        public static final int tt_video_bytesize_M = 2131361844;
        public static final int tt_video_bytesize_MB = 2131361845;
        public static final int tt_video_continue_play = 2131361846;
        public static final int tt_video_dial_phone = 2131361847;
        public static final int tt_video_download_apk = 2131361848;
        public static final int tt_video_mobile_go_detail = 2131361849;
        public static final int tt_video_retry_des = 2131361850;
        public static final int tt_video_without_wifi_tips = 2131361851;
        public static final int tt_web_title_default = 2131361852;
        public static final int tt_will_play = 2131361853;

        public static final int ttdownloader_app_confirm = 2131361854;
        public static final int ttdownloader_back_dialog_cancel_install = 2131361855;
        public static final int ttdownloader_back_dialog_confirm_title = 2131361856;
        public static final int ttdownloader_back_dialog_default_app_name = 2131361857;
        public static final int ttdownloader_back_dialog_exit = 2131361858;
        public static final int ttdownloader_back_dialog_install = 2131361859;
        public static final int ttdownloader_back_dialog_message = 2131361860;
        public static final int ttdownloader_back_dialog_title = 2131361861;
        public static final int ttdownloader_cancel = 2131361862;
        public static final int ttdownloader_confirm = 2131361863;
        public static final int ttdownloader_delay_download_toast = 2131361864;
        public static final int ttdownloader_landing_page_toast_file_manager = 2131361865;
        public static final int ttdownloader_landing_page_toast_mine = 2131361866;
        public static final int ttdownloader_manage_toast = 2131361867;
        public static final int ttdownloader_open = 2131361868;
        public static final int ttdownloader_open_app_dialog_default_app_name = 2131361869;
        public static final int ttdownloader_open_app_dialog_message = 2131361870;
        public static final int ttdownloader_open_app_dialog_title = 2131361871;
        public static final int ttdownloader_open_app_failed_toast = 2131361872;
        public static final int ttdownloader_open_third_app_denied = 2131361873;
        public static final int ttdownloader_permission_denied = 2131361874;
        public static final int ttdownloader_toast_app = 2131361875;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131427343;


        public static final int AppDownloader_NotificationText = 2131427328;
        public static final int AppDownloader_NotificationTitle = 2131427329;
        public static final int AppTheme = 2131427344;
        public static final int BaseUnityTheme = 2131427341;
        public static final int Theme_Dialog_TTDownload = 2131427330;
        public static final int Theme_Dialog_TTDownloadOld = 2131427331;
        public static final int UnityThemeSelector = 2131427340;
        public static final int UnityThemeSelector_Translucent = 2131427342;


        public static final int appdownloader_detail_download_progress_bar = 2131427332;
        public static final int appdownloader_progress_bar = 2131427333;


        public static final int my_activity_theme = 2131427345;


        public static final int tt_Widget_ProgressBar_Horizontal = 2131427334;
        public static final int tt_back_view = 2131427335;
        public static final int tt_dislikeDialog = 2131427336;
        public static final int tt_dislikeDialogAnimation = 2131427337;
        public static final int tt_ss_popup_toast_anim = 2131427338;
        public static final int tt_wg_insert_dialog = 2131427339;
    }

    public static final class styleable {
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int GifView_freezesAnimation = 0;


        public static final int[] GifTextureView = {2130771968, 2130771969};
        public static final int[] GifView = {2130771970};
    }

    public static final class xml {
        public static final int gdt_file_path = 2131034112;
        public static final int tt_file_path = 2131034113;
    }
}
