package com.bratador.analysis;

public final class R {
    private R() {}

    public static final class anim {
        public static final int pickerview_dialog_scale_in = 2130771984;
        public static final int pickerview_dialog_scale_out = 2130771985;
        public static final int pickerview_slide_in_bottom = 2130771986;
        public static final int pickerview_slide_out_bottom = 2130771987;

        private anim() {}
    }

    public static final class attr {
        public static final int pickerview_dividerColor = 2130969042;
        public static final int pickerview_gravity = 2130969043;
        public static final int pickerview_lineSpacingMultiplier = 2130969044;
        public static final int pickerview_textColorCenter = 2130969045;
        public static final int pickerview_textColorOut = 2130969046;
        public static final int pickerview_textSize = 2130969047;

        private attr() {}
    }
    public static final class color {
        public static final int abtest_float_version_origin_bg = 2131099682;
        public static final int abtest_float_version_select_bg = 2131099683;
        public static final int pickerview_bgColor_default = 2131099827;
        public static final int pickerview_bgColor_overlay = 2131099828;
        public static final int pickerview_bg_topbar = 2131099829;
        public static final int pickerview_timebtn_nor = 2131099830;
        public static final int pickerview_timebtn_pre = 2131099831;
        public static final int pickerview_topbar_title = 2131099832;
        public static final int pickerview_wheelview_textcolor_center = 2131099833;
        public static final int pickerview_wheelview_textcolor_divider = 2131099834;
        public static final int pickerview_wheelview_textcolor_out = 2131099835;

        private color() {}
    }

    public static final class dimen {
        public static final int pickerview_textsize = 2131165373;
        public static final int pickerview_topbar_btn_textsize = 2131165374;
        public static final int pickerview_topbar_height = 2131165375;
        public static final int pickerview_topbar_padding = 2131165376;
        public static final int pickerview_topbar_title_textsize = 2131165377;

        private dimen() {}
    }
    public static final class drawable {
        public static final int abtest_add_button = 2131230810;
        public static final int abtest_delete_button = 2131230811;
        public static final int abtest_edit_button_bg = 2131230812;
        public static final int abtest_save_button = 2131230813;
        public static final int account = 2131230814;
        public static final int back = 2131230836;
        public static final int banner_bg = 2131230838;
        public static final int browse_mode = 2131230861;
        public static final int common_dialog_bg = 2131230886;
        public static final int common_dialog_text_bg = 2131230887;
        public static final int edit_mode = 2131230917;
        public static final int editcursor = 2131230918;
        public static final int handle1 = 2131230949;
        public static final int handle2 = 2131230950;
        public static final int logo = 2131231031;
        public static final int mark_mode = 2131231033;
        public static final int password = 2131231060;
        public static final int sdk_btn_login_bg = 2131231429;
        public static final int sdk_copy_view_select_red_bg = 2131231430;
        public static final int sdk_login_text_bg = 2131231431;
        public static final int sdk_mark_page_bg = 2131231432;
        public static final int sdk_mark_page_select_bg = 2131231433;
        public static final int sdk_mark_text_bg = 2131231434;
        public static final int sdk_select_red_bg = 2131231435;
        public static final int selector_pickerview_btn = 2131231448;
        public static final int small_logo = 2131231474;
        public static final int to_down = 2131231487;
        public static final int topbar_top_bg = 2131231490;
        public static final int type_default = 2131231491;
        public static final int type_select = 2131231492;

        private drawable() {}
    }
    public static final class id {
        public static final int abtest_add_ll = 2131296273;
        public static final int abtest_content_et = 2131296274;
        public static final int abtest_content_et_h = 2131296275;
        public static final int abtest_content_et_w = 2131296276;
        public static final int abtest_content_et_x = 2131296277;
        public static final int abtest_content_et_y = 2131296278;
        public static final int abtest_delete_ll = 2131296279;
        public static final int abtest_edit_button_background_color = 2131296280;
        public static final int abtest_edit_button_text = 2131296281;
        public static final int abtest_edit_button_text_color = 2131296282;
        public static final int abtest_edit_button_text_size = 2131296283;
        public static final int abtest_edit_button_text_style = 2131296284;
        public static final int abtest_edit_button_text_wh = 2131296285;
        public static final int abtest_edit_left_rl = 2131296286;
        public static final int abtest_edit_right_rl = 2131296287;
        public static final int abtest_h_scrollview = 2131296288;
        public static final int abtest_normal_version = 2131296289;
        public static final int abtest_save_ll = 2131296290;
        public static final int abtest_version_ll = 2131296291;
        public static final int abtest_wheelview = 2131296292;
        public static final int add_copy_view_rl = 2131296319;
        public static final int add_select_iv = 2131296320;
        public static final int all_page_b = 2131296323;
        public static final int bar_chart = 2131296335;
        public static final int cb_lunar = 2131296377;
        public static final int center = 2131296384;
        public static final int color_selector_view = 2131296424;
        public static final int common_dialog_cancel = 2131296428;
        public static final int common_dialog_edit_text = 2131296429;
        public static final int common_dialog_sub_title = 2131296430;
        public static final int common_dialog_submit = 2131296431;
        public static final int common_dialog_title = 2131296432;
        public static final int content_container = 2131296436;
        public static final int current_page_b = 2131296446;
        public static final int day = 2131296451;
        public static final int et_hex = 2131296496;
        public static final int hex_layout = 2131296558;
        public static final int hour = 2131296563;
        public static final int iv_cancel = 2131296625;
        public static final int left = 2131296716;
        public static final int login_account = 2131296799;
        public static final int login_button = 2131296800;
        public static final int login_password = 2131296801;
        public static final int mark_iv1 = 2131296804;
        public static final int mark_iv2 = 2131296805;
        public static final int mark_iv3 = 2131296806;
        public static final int mark_ll1 = 2131296807;
        public static final int mark_ll2 = 2131296808;
        public static final int mark_ll3 = 2131296809;
        public static final int mark_tv1 = 2131296810;
        public static final int mark_tv2 = 2131296811;
        public static final int mark_tv3 = 2131296812;
        public static final int min = 2131296825;
        public static final int month = 2131296829;
        public static final int new_color_panel = 2131296837;
        public static final int open_switch = 2131296848;
        public static final int outmost_container = 2131296856;
        public static final int popup_ll = 2131296881;
        public static final int right = 2131297132;
        public static final int rv_topbar = 2131297165;
        public static final int second = 2131297188;
        public static final int select_event_cancel = 2131297191;
        public static final int select_event_name = 2131297192;
        public static final int select_event_name_ll = 2131297193;
        public static final int select_event_page_name_ll = 2131297194;
        public static final int select_event_save = 2131297195;
        public static final int select_event_save_ll = 2131297196;
        public static final int tag_type_description_tv = 2131297234;
        public static final int timepicker = 2131297262;
        public static final int toast_img = 2131297270;
        public static final int toast_text = 2131297271;
        public static final int topbar_cancel = 2131297282;
        public static final int topbar_reset = 2131297283;
        public static final int topbar_submit = 2131297284;
        public static final int topbar_title = 2131297285;
        public static final int tv_finish = 2131297373;
        public static final int year = 2131297640;

        private id() {}
    }
    public static final class integer {
        public static final int animation_default_duration = 2131361794;

        private integer() {}
    }
    public static final class layout {
        public static final int abtest_color_layout = 2131427355;
        public static final int abtest_content_layout = 2131427356;
        public static final int abtest_edite_layout = 2131427357;
        public static final int abtest_float_layout = 2131427358;
        public static final int abtest_location_layout = 2131427359;
        public static final int abtest_pick_view_layout = 2131427360;
        public static final int common_dailog_layout = 2131427448;
        public static final int common_toast_view = 2131427449;
        public static final int include_topbar = 2131427523;
        public static final int login_layout = 2131427595;
        public static final int mark_float_layout = 2131427596;
        public static final int mark_view_layout = 2131427597;
        public static final int pickerview_base = 2131427619;
        public static final int pickerview_custom_lunar = 2131427620;
        public static final int pickerview_time = 2131427622;

        private layout() {}
    }
    public static final class string {
        public static final int abTest_edit_bg_color = 2131623940;
        public static final int abTest_edit_location_h = 2131623941;
        public static final int abTest_edit_location_w = 2131623942;
        public static final int abTest_edit_location_x = 2131623943;
        public static final int abTest_edit_location_y = 2131623944;
        public static final int abTest_edit_text_color = 2131623945;
        public static final int abTest_edit_text_content = 2131623946;
        public static final int abTest_edit_text_location = 2131623947;
        public static final int abTest_edit_text_size = 2131623948;
        public static final int abTest_edit_text_style = 2131623949;
        public static final int app_name = 2131623985;
        public static final int pickerview_day = 2131624122;
        public static final int pickerview_hours = 2131624123;
        public static final int pickerview_minutes = 2131624124;
        public static final int pickerview_month = 2131624125;
        public static final int pickerview_seconds = 2131624126;
        public static final int pickerview_year = 2131624128;
        public static final int tips_abTest_no_edit_element = 2131624610;
        public static final int tips_abTest_no_edit_origin_version = 2131624611;
        public static final int view_cancel = 2131624624;
        public static final int view_reset = 2131624625;
        public static final int view_submit = 2131624626;

        private string() {}
    }
    public static final class style {
        public static final int custom_dialog2 = 2131689952;
        public static final int dialog = 2131689953;
        public static final int pickerview_dialogAnim = 2131689959;

        private style() {}
    }

    public static final class styleable {
        public static final int[] pickerview;
        public static final int pickerview_pickerview_dividerColor = 0;
        public static final int pickerview_pickerview_gravity = 1;
        public static final int pickerview_pickerview_lineSpacingMultiplier = 2;
        public static final int pickerview_pickerview_textColorCenter = 3;
        public static final int pickerview_pickerview_textColorOut = 4;
        public static final int pickerview_pickerview_textSize = 5;
        public static final int pickerview_wheelview_dividerColor = 6;
        public static final int pickerview_wheelview_gravity = 7;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 8;
        public static final int pickerview_wheelview_textColorCenter = 9;
        public static final int pickerview_wheelview_textColorOut = 10;
        public static final int pickerview_wheelview_textSize = 11;

        static {
            pickerview = new int[]{R.attr.pickerview_dividerColor, R.attr.pickerview_gravity, R.attr.pickerview_lineSpacingMultiplier, R.attr.pickerview_textColorCenter, R.attr.pickerview_textColorOut, R.attr.pickerview_textSize, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197};
        }

        private styleable() {}
    }

}
