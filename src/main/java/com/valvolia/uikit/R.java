package com.valvolia.uikit;

public final class R {
    private R() {}

    public static final class anim {
        public static final int bottom_enter = 2130771981;
        public static final int bottom_exit = 2130771982;
        public static final int dialog_enter = 2130772001;
        public static final int dialog_exit = 2130772002;

        private anim() {}
    }

    public static final class attr {
        public static final int WheelStyle = 2130968616;

        public static final int backgroundColor = 2130968689;
        public static final int bg_select_color = 2130968743;
        public static final int bg_unselect_color = 2130968744;
        public static final int bsb_always_show_bubble = 2130968768;
        public static final int bsb_always_show_bubble_delay = 2130968769;
        public static final int bsb_anim_duration = 2130968770;
        public static final int bsb_auto_adjust_section_mark = 2130968771;
        public static final int bsb_bubble_color = 2130968772;
        public static final int bsb_bubble_text_color = 2130968773;
        public static final int bsb_bubble_text_size = 2130968774;
        public static final int bsb_hide_bubble = 2130968775;
        public static final int bsb_is_float_type = 2130968776;
        public static final int bsb_max = 2130968777;
        public static final int bsb_min = 2130968778;
        public static final int bsb_progress = 2130968779;
        public static final int bsb_rtl = 2130968780;
        public static final int bsb_second_track_color = 2130968781;
        public static final int bsb_second_track_size = 2130968782;
        public static final int bsb_section_count = 2130968783;
        public static final int bsb_section_text_color = 2130968784;
        public static final int bsb_section_text_interval = 2130968785;
        public static final int bsb_section_text_position = 2130968786;
        public static final int bsb_section_text_size = 2130968787;
        public static final int bsb_seek_by_section = 2130968788;
        public static final int bsb_seek_step_section = 2130968789;
        public static final int bsb_show_progress_in_float = 2130968790;
        public static final int bsb_show_section_mark = 2130968791;
        public static final int bsb_show_section_text = 2130968792;
        public static final int bsb_show_thumb_text = 2130968793;
        public static final int bsb_thumb_color = 2130968794;
        public static final int bsb_thumb_radius = 2130968795;
        public static final int bsb_thumb_radius_on_dragging = 2130968796;
        public static final int bsb_thumb_text_color = 2130968797;
        public static final int bsb_thumb_text_size = 2130968798;
        public static final int bsb_touch_to_seek = 2130968799;
        public static final int bsb_track_color = 2130968800;
        public static final int bsb_track_size = 2130968801;
        public static final int childColor = 2130968923;
        public static final int childColumn = 2130968924;
        public static final int colorNumb = 2130968988;
        public static final int color_bgPain = 2130969021;
        public static final int color_bgPain_up = 2130969022;
        public static final int endColor = 2130969163;
        public static final int et_edit_view_hint = 2130969182;
        public static final int fullColor = 2130969299;
        public static final int gradient_end_color = 2130969303;
        public static final int gradient_start_color = 2130969304;
        public static final int hCustomBackgroundColor = 2130969308;
        public static final int hCustomProgressColor = 2130969309;
        public static final int hCustomUnTouchAbleProgressColor = 2130969310;
        public static final int hint = 2130969323;
        public static final int hintcolor = 2130969328;
        public static final int inputType = 2130969365;
        public static final int iv_edit_view_right = 2130969403;
        public static final int iv_edit_view_right_show = 2130969404;
        public static final int iv_setting_enter_show = 2130969405;
        public static final int layout_heightPercent = 2130969492;
        public static final int layout_marginBottomPercent = 2130969496;
        public static final int layout_marginEndPercent = 2130969497;
        public static final int layout_marginLeftPercent = 2130969498;
        public static final int layout_marginPercent = 2130969499;
        public static final int layout_marginRightPercent = 2130969500;
        public static final int layout_marginStartPercent = 2130969501;
        public static final int layout_marginTopPercent = 2130969502;
        public static final int layout_maxHeightPercent = 2130969503;
        public static final int layout_maxWidthPercent = 2130969504;
        public static final int layout_minHeightPercent = 2130969505;
        public static final int layout_minWidthPercent = 2130969506;
        public static final int layout_paddingBottomPercent = 2130969508;
        public static final int layout_paddingLeftPercent = 2130969509;
        public static final int layout_paddingPercent = 2130969510;
        public static final int layout_paddingRightPercent = 2130969511;
        public static final int layout_paddingTopPercent = 2130969512;
        public static final int layout_textSizePercent = 2130969516;
        public static final int layout_widthPercent = 2130969517;
        public static final int leftIconHeight = 2130969519;
        public static final int leftIconWidth = 2130969520;
        public static final int leftMargin = 2130969521;
        public static final int leftRsc = 2130969528;
        public static final int line_color = 2130969537;
        public static final int littleColor = 2130969554;
        public static final int maxLength = 2130969632;
        public static final int midColor = 2130969659;
        public static final int off_circle_color = 2130969736;
        public static final int off_slot_color = 2130969737;
        public static final int open_circle_color = 2130969745;
        public static final int open_slot_color = 2130969746;
        public static final int open_slot_is_gradient = 2130969747;
        public static final int progress_length = 2130969799;
        public static final int rightIconHeight = 2130969839;
        public static final int rightIconWidth = 2130969840;
        public static final int rightMargin = 2130969841;
        public static final int rightMoreMargin = 2130969842;
        public static final int rightRsc = 2130969843;
        public static final int ringBackgroundColor = 2130969847;
        public static final int ringColorNumb = 2130969848;
        public static final int ringFullColor = 2130969849;
        public static final int ringLittleColor = 2130969850;
        public static final int ringMidColor = 2130969851;
        public static final int rootColor = 2130969853;
        public static final int rootWidth = 2130969854;
        public static final int segment_num = 2130969884;
        public static final int startColor = 2130969966;
        public static final int sw_setting_switch_show = 2130970001;
        public static final int tv_edit_view_name = 2130970208;
        public static final int tv_edit_view_right = 2130970209;
        public static final int tv_edit_view_right_show = 2130970210;
        public static final int tv_edit_view_text_size = 2130970211;
        public static final int tv_setting_choose = 2130970212;
        public static final int tv_setting_choose_show = 2130970213;
        public static final int tv_setting_option = 2130970214;
        public static final int textColor = 2130970081;
        public static final int thumb_color = 2130970119;
        public static final int thumb_line_color = 2130970120;
        public static final int titleSize = 2130970143;
        public static final int titleText = 2130970144;
        public static final int titleTextColor = 2130970146;
        public static final int wheel_atmosphericEnabled = 2130970256;
        public static final int wheel_curtainColor = 2130970257;
        public static final int wheel_curtainCorner = 2130970258;
        public static final int wheel_curtainEnabled = 2130970259;
        public static final int wheel_curtainRadius = 2130970260;
        public static final int wheel_curvedEnabled = 2130970261;
        public static final int wheel_curvedIndicatorSpace = 2130970262;
        public static final int wheel_curvedMaxAngle = 2130970263;
        public static final int wheel_cyclicEnabled = 2130970264;
        public static final int wheel_indicatorColor = 2130970265;
        public static final int wheel_indicatorEnabled = 2130970266;
        public static final int wheel_indicatorSize = 2130970267;
        public static final int wheel_itemSpace = 2130970268;
        public static final int wheel_itemTextAlign = 2130970269;
        public static final int wheel_itemTextBoldSelected = 2130970270;
        public static final int wheel_itemTextColor = 2130970271;
        public static final int wheel_itemTextColorSelected = 2130970272;
        public static final int wheel_itemTextSize = 2130970273;
        public static final int wheel_itemTextSizeSelected = 2130970274;
        public static final int wheel_maxWidthText = 2130970275;
        public static final int wheel_sameWidthEnabled = 2130970276;
        public static final int wheel_visibleItemCount = 2130970277;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131099697;
        public static final int color_primary = 2131099796;
        public static final int colorAccent = 2131099738;
        public static final int gray_1B = 2131099881;
        public static final int gray_22 = 2131099883;
        public static final int gray_25 = 2131099886;
        public static final int gray_39 = 2131099902;
        public static final int gray_42 = 2131099906;
        public static final int gray_54 = 2131099915;
        public static final int gray_5C = 2131099916;
        public static final int gray_63 = 2131099918;
        public static final int gray_A6 = 2131099928;
        public static final int gray_A8 = 2131099930;
        public static final int gray_BB = 2131099933;
        public static final int tv_black_red = 2131100547;
        public static final int tv_red = 2131100555;
        public static final int white = 2131100580;

        private color() {}
    }

    public static final class drawable {
        public static final int bg_black_red_5 = 2131230856;
        public static final int bg_edit_view = 2131230886;
        public static final int bg_gray_25_5 = 2131230903;
        public static final int bg_gray_38_5 = 2131230923;
        public static final int bg_gray_39_3 = 2131230925;
        public static final int bg_red_5 = 2131230957;
        public static final int bg_white_5 = 2131230982;
        public static final int dialog_bg_1b_5 = 2131231125;
        public static final int dialog_bg_gray_22_5 = 2131231126;
        public static final int dialog_bg_gray_42_5 = 2131231127;
        public static final int dialog_bg_gray_5 = 2131231128;
        public static final int dialog_bg_green_5 = 2131231129;
        public static final int dialog_loading = 2131231134;
        public static final int dialog_loading_img = 2131231135;
        public static final int icon_video_brightness_thumb = 2131231458;
        public static final int img_failure_upgrade_hardware_pop = 2131231507;
        public static final int img_successful_equipment_pop = 2131231517;
        public static final int img_successful_upgrade_hardware_pop = 2131231518;
        public static final int iv_ble_help_image = 2131231534;
        public static final int iv_device_choose_ble = 2131231596;
        public static final int iv_device_choose_ble_white = 2131231597;
        public static final int iv_device_choose_usb = 2131231598;
        public static final int iv_device_repairing = 2131231599;
        public static final int iv_device_unchoose_ble = 2131231602;
        public static final int iv_device_unchoose_usb = 2131231603;
        public static final int iv_enter = 2131231606;
        public static final int iv_item_noselecte = 2131231628;
        public static final int iv_item_selecte = 2131231629;
        public static final int iv_rename_clear = 2131231671;
        public static final int iv_mitedex_logo_colorful = 2131231673;
        public static final int iv_upgrading = 2131231708;
        public static final int loading_bg = 2131231717;
        public static final int seekbar_progress_drawable = 2131231820;
        public static final int select_bg_gray_22_5 = 2131231830;
        public static final int ic_back = 2131231166;
        public static final int ic_set_audio = 2131231329;

        private drawable() {}
    }

    public static final class id {
        public static final int all = 2131296351;
        public static final int below_section_mark = 2131296399;
        public static final int bottom = 2131296411;
        public static final int bottom_sides = 2131296412;
        public static final int center = 2131296471;
        public static final int child_item = 2131296508;
        public static final int dialog_cancel = 2131296620;
        public static final int dialog_cancel_tv = 2131296621;
        public static final int dialog_ok = 2131296625;
        public static final int dialog_ok_one = 2131296626;
        public static final int dialog_rename_cancel_tv = 2131296627;
        public static final int dialog_rename_ok = 2131296630;
        public static final int et_edit_view_text = 2131296697;
        public static final int ev_edit_device_name = 2131296705;
        public static final int first_handle_icon = 2131296728;
        public static final int fl_edit_view_right = 2131296741;
        public static final int gone = 2131296775;
        public static final int head_nav = 2131296791;
        public static final int input_handle_icon = 2131296832;
        public static final int invisible = 2131296834;
        public static final int iv_device_connect_type = 2131296899;
        public static final int iv_device_link_log = 2131296903;
        public static final int iv_device_red_dot = 2131296904;
        public static final int iv_device_type = 2131296906;
        public static final int iv_edit_view_right = 2131296912;
        public static final int iv_firmware_update = 2131296920;
        public static final int iv_login_type = 2131296939;
        public static final int iv_mid_status = 2131296954;
        public static final int iv_product_image = 2131296977;
        public static final int left = 2131297066;
        public static final int none = 2131297273;
        public static final int picker_cancel = 2131297323;
        public static final int picker_date_cancel = 2131297324;
        public static final int picker_date_day = 2131297325;
        public static final int picker_date_month = 2131297326;
        public static final int picker_date_ok = 2131297327;
        public static final int picker_date_year = 2131297328;
        public static final int picker_ok = 2131297329;
        public static final int progressBar1 = 2131297342;
        public static final int right = 2131297383;
        public static final int rl_item_root = 2131297476;
        public static final int rl_login_type = 2131297483;
        public static final int rl_root = 2131297512;
        public static final int root_item = 2131297562;
        public static final int sides = 2131297688;
        public static final int top = 2131297859;
        public static final int tv_edit_view_name = 2131297983;
        public static final int tv_edit_view_right = 2131297984;
        public static final int tv_edit_view_right_word = 2131299392;
        public static final int tv_first = 2131298001;
        public static final int tv_login_type = 2131298029;
        public static final int tv_second = 2131298124;
        public static final int tv_third = 2131298149;
        public static final int tv_title = 2131298155;
        public static final int view_date_picker = 2131298253;
        public static final int view_scroll_text = 2131298270;
        public static final int view_three_picker = 2131298277;
        public static final int visible = 2131298285;
        public static final int wv_choose = 2131298306;
        public static final int cv_progress = 2131296596;
        public static final int edit_view_line = 2131296683;
        public static final int ll_click_cancel_ok = 2131297113;
        public static final int dialog_loading_view = 2131296624;
        public static final int dialog_bottom_layout = 2131296618;
        public static final int dialog_layout = 2131296623;
        public static final int dialog_rename_name = 2131296629;
        public static final int dialog_rename_title_content = 2131296632;
        public static final int dialog_rename_title = 2131296631;
        public static final int content_view = 2131296555;
        public static final int dialog_rename_filetype = 2131296628;
        public static final int rv_firmware_list = 2131297585;
        public static final int tv_firmware_vision = 2131298000;
        public static final int tv_firmware_update_tip = 2131297999;
        public static final int tv_no_update = 2131298062;
        public static final int tv_device_update_msg = 2131297963;
        public static final int tv_main_tittle = 2131298033;
        public static final int tv_second_tittle = 2131298125;
        public static final int tv_device_name = 2131297955;
        public static final int tv_device_vision = 2131297966;
        public static final int tv_ok = 2131298069;
        public static final int tv_cancel = 2131297909;
        public static final int tv_sure_to_update = 2131298141;
        public static final int tv_preparing_firmware_update = 2131298086;
        public static final int tv_dialog_content = 2131297968;
        public static final int custom_input = 2131296592;
        public static final int rv_login_other_type = 2131297590;
        public static final int tipTextView = 2131297843;
        public static final int dialog_title_1 = 2131296650;
        public static final int dialog_title_2 = 2131296651;
        public static final int tv_dialog_logo = 2131297970;
        public static final int tv_dialog_tittle = 2131297972;
        public static final int tv_string_name = 2131298139;
        public static final int setting_choose = 2131297674;
        public static final int setting_switch = 2131297678;
        public static final int setting_enter = 2131297675;
        public static final int setting_option = 2131297676;
        public static final int setting_root = 2131297677;
        public static final int rl_devices = 2131297443;
        public static final int tv_tip = 2131298154;
        public static final int tv_preparing_updating = 2131298087;
        public static final int tv_choose_more_device = 2131297914;
        public static final int view_red = 2131298268;

        private id() {}
    }

    public static final class layout {
        public static final int dialog_app_update = 2131493006;
        public static final int dialog_ble_connect_help = 2131493008;
        public static final int dialog_bottom_sample = 2131493009;
        public static final int dialog_cfdevice_connect = 2131493012;
        public static final int dialog_choose_device = 2131493013;
        public static final int dialog_choose_firmware_update = 2131493014;
        public static final int dialog_date_picker = 2131493015;
        public static final int dialog_device_rename = 2131493016;
        public static final int dialog_firmware_update = 2131493019;
        public static final int dialog_loading = 2131493021;
        public static final int dialog_main_firmware_update = 2131493022;
        public static final int dialog_one_firmware_update = 2131493024;
        public static final int dialog_rename = 2131493026;
        public static final int dialog_rename_device = 2131493027;
        public static final int dialog_three_picker = 2131493033;
        public static final int dialog_tip = 2131493034;
        public static final int dialog_tip_choose = 2131493035;
        public static final int dialog_tip_choose_long_content = 2131493036;
        public static final int dialog_tip_choose_with_logo = 2131493037;
        public static final int dialog_tip_self = 2131493038;
        public static final int dialog_wall_type_choose = 2131493040;
        public static final int dialog_wheel_view = 2131493041;
        public static final int item_child = 2131493068;
        public static final int item_root = 2131493113;
        public static final int item_string_name = 2131493117;
        public static final int layout_edit_view = 2131493125;
        public static final int login_other_type = 2131493130;
        public static final int login_other_type_item = 2131493131;
        public static final int view_slide = 2131493243;
        public static final int widgets_item_custom_edittext = 2131493245;
        public static final int setting_option_view = 2131493219;
        public static final int view_date_picker = 2131493241;
        public static final int item_device_choose = 2131493074;
        public static final int item_firmware_msg = 2131493092;

        private layout() {}
    }

    public static final class string {
        public static final int common_ui_confirm = 2131886517;
        public static final int dialog_cancel = 2131886609;
        public static final int dialog_ok = 2131886617;
        public static final int dialog_ok_save = 2131886619;
        public static final int edit_view_show = 2131887028;
        public static final int edit_view_hide = 2131887029;
        public static final int now_verifying_file = 2131887111;
        public static final int compressing = 2131886536;
        public static final int tip_long_input_no_more_ = 2131887951;
        public static final int to_chat = 2131887957;
        public static final int ble_help_tip_1 = 2131886252;
        public static final int ble_help_tip_2 = 2131886253;
        public static final int ble_help_tip_3 = 2131886254;
        public static final int ble_help_tip_4 = 2131886255;
        public static final int ble_help_tip_5 = 2131886256;
        public static final int start_update = 2131887839;
        public static final int day = 2131886571;
        public static final int loading = 2131886846;
        public static final int no_update = 2131887098;
        public static final int month = 2131887011;
        public static final int year = 2131888193;
        public static final int wall_type_tip_title = 2131888173;
        public static final int firmware_update = 2131886722;
        public static final int ble_connect_help = 2131886250;
        public static final int common_tip_not_exceed_maximum_length_limit = 2131886515;
        public static final int dialog_ok_delete = 2131886618;
        public static final int firmware_transfer_success = 2131886719;
        public static final int firmware_transfer_upgrade_the_slave_tip = 2131886721;
        public static final int firmware_update_failed = 2131886723;
        public static final int firmware_update_success = 2131886724;
        public static final int not_hold_transfer_file_to_device = 2131887102;
        public static final int now_firmware_transfer = 2131887109;
        public static final int now_updating = 2131887110;
        public static final int preparing_firmware_update = 2131887167;
        public static final int preparing_updating = 2131887168;
        public static final int tip_long_input_no_more_30 = 2131887952;
        public static final int update_success = 2131888124;
        public static final int cannot_enter_chinese_characters = 2131886318;
        public static final int not_hold_unconnect_device = 2131887103;
        public static final int not_unconnect_device = 2131887105;
        public static final int preparing_app_update = 2131887166;
        public static final int wall_type_tip_content = 2131888170;
        public static final int need_force_update = 2131887076;
        public static final int app_upgrade_no_exit_app = 2131886166;
        public static final int wall_type_tip_custom_one = 2131888171;
        public static final int update_success_reset_device_to_use = 2131888125;
        public static final int reset_device_to_update_again = 2131887226;
        public static final int cannot_enter_illegal_characters = 2131886319;
        public static final int device_name = 2131886599;
        public static final int firmware_transfer_successful_device_is_upgrading = 2131886720;
        public static final int wall_type_tip_custom_two = 2131888172;
        public static final int device_connected = 2131886592;
        public static final int connect_other_device_should_disconnect_now_device = 2131886543;
        public static final int you_can_choose_more_device_to_update = 2131888194;
        public static final int you_can_choose_one_connect_type_and_more_device_to_update = 2131888195;
        public static final int access_location_title = 2131888196;
        public static final int access_location_content = 2131888197;
        public static final int access_location_to_setting = 2131888198;

        private string() {}
    }

    public static final class style {
        public static final int BottomDialogStyle = 2131951896;
        public static final int BrightSeekbarStyle = 2131951897;
        public static final int MyDialogStyle = 2131951934;
        public static final int PopWindowAnimStyle = 2131951951;
        public static final int WheelDefault = 2131952350;
        public static final int share_animation = 2131952724;

        private style() {}
    }

    public static final class styleable {
        public static final int BatteryLevelRingView_ringBackgroundColor = 0;
        public static final int BatteryLevelRingView_ringColorNumb = 1;
        public static final int BatteryLevelRingView_ringFullColor = 2;
        public static final int BatteryLevelRingView_ringLittleColor = 3;
        public static final int BatteryLevelRingView_ringMidColor = 4;

        public static final int BatteryLevelView_colorNumb = 0;
        public static final int BatteryLevelView_fullColor = 1;
        public static final int BatteryLevelView_littleColor = 2;
        public static final int BatteryLevelView_midColor = 3;

        public static final int[] BatteryLevelRingView = { 2130969847, 2130969848, 2130969849, 2130969850, 2130969851 };

        public static final int[] BatteryLevelView = { 2130968988, 2130969299, 2130969554, 2130969659 };

        public static final int BubbleSeekBar_android_enabled = 0;

        public static final int BubbleSeekBar_bsb_always_show_bubble = 1;
        public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 2;
        public static final int BubbleSeekBar_bsb_anim_duration = 3;
        public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 4;
        public static final int BubbleSeekBar_bsb_bubble_color = 5;
        public static final int BubbleSeekBar_bsb_bubble_text_color = 6;
        public static final int BubbleSeekBar_bsb_bubble_text_size = 7;
        public static final int BubbleSeekBar_bsb_hide_bubble = 8;
        public static final int BubbleSeekBar_bsb_is_float_type = 9;
        public static final int BubbleSeekBar_bsb_max = 10;
        public static final int BubbleSeekBar_bsb_min = 11;
        public static final int BubbleSeekBar_bsb_progress = 12;
        public static final int BubbleSeekBar_bsb_rtl = 13;
        public static final int BubbleSeekBar_bsb_second_track_color = 14;
        public static final int BubbleSeekBar_bsb_second_track_size = 15;
        public static final int BubbleSeekBar_bsb_section_count = 16;
        public static final int BubbleSeekBar_bsb_section_text_color = 17;
        public static final int BubbleSeekBar_bsb_section_text_interval = 18;
        public static final int BubbleSeekBar_bsb_section_text_position = 19;
        public static final int BubbleSeekBar_bsb_section_text_size = 20;
        public static final int BubbleSeekBar_bsb_seek_by_section = 21;
        public static final int BubbleSeekBar_bsb_seek_step_section = 22;
        public static final int BubbleSeekBar_bsb_show_progress_in_float = 23;
        public static final int BubbleSeekBar_bsb_show_section_mark = 24;
        public static final int BubbleSeekBar_bsb_show_section_text = 25;
        public static final int BubbleSeekBar_bsb_show_thumb_text = 26;
        public static final int BubbleSeekBar_bsb_thumb_color = 27;
        public static final int BubbleSeekBar_bsb_thumb_radius = 28;
        public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 29;
        public static final int BubbleSeekBar_bsb_thumb_text_color = 30;
        public static final int BubbleSeekBar_bsb_thumb_text_size = 31;
        public static final int BubbleSeekBar_bsb_touch_to_seek = 32;
        public static final int BubbleSeekBar_bsb_track_color = 33;
        public static final int BubbleSeekBar_bsb_track_size = 34;
        public static final int BubbleSeekBar_segment_num = 35;

        public static final int[] BubbleSeekBar = { 16842766, 2130968768, 2130968769, 2130968770, 2130968771,
                2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779,
                2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787,
                2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795,
                2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130969884 };

        public static final int CustomEditText_hint = 0;
        public static final int CustomEditText_hintcolor = 1;
        public static final int CustomEditText_inputType = 2;
        public static final int CustomEditText_maxLength = 3;

        public static final int[] CustomEditText = { 2130969323, 2130969328, 2130969365, 2130969632 };

        public static final int GradientColorProgressBar_backgroundColor = 0;
        public static final int GradientColorProgressBar_endColor = 1;
        public static final int GradientColorProgressBar_startColor = 2;
        public static final int GradientColorProgressBar_textColor = 3;

        public static final int[] GradientColorProgressBar = { 2130968689, 2130969163, 2130969966, 2130970081 };

        public static final int HCustomProgressBar_hCustomBackgroundColor = 0;
        public static final int HCustomProgressBar_hCustomProgressColor = 1;
        public static final int HCustomProgressBar_hCustomUnTouchAbleProgressColor = 2;

        public static final int[] HCustomProgressBar = { 2130969308, 2130969309, 2130969310 };

        public static final int LengthSelector_bg_select_color = 0;
        public static final int LengthSelector_bg_unselect_color = 1;
        public static final int LengthSelector_progress_length = 2;
        public static final int LengthSelector_thumb_color = 3;
        public static final int LengthSelector_thumb_line_color = 4;

        public static final int LoginEditView_et_edit_view_hint = 0;
        public static final int LoginEditView_iv_edit_view_right = 1;
        public static final int LoginEditView_iv_edit_view_right_show = 2;
        public static final int LoginEditView_tv_edit_view_name = 3;
        public static final int LoginEditView_tv_edit_view_right = 4;
        public static final int LoginEditView_tv_edit_view_right_show = 5;
        public static final int LoginEditView_tv_edit_view_text_size = 6;

        public static final int PercentLayout_Layout_layout_heightPercent = 0;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 1;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 2;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 3;
        public static final int PercentLayout_Layout_layout_marginPercent = 4;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 5;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 6;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 7;
        public static final int PercentLayout_Layout_layout_maxHeightPercent = 8;
        public static final int PercentLayout_Layout_layout_maxWidthPercent = 9;
        public static final int PercentLayout_Layout_layout_minHeightPercent = 10;
        public static final int PercentLayout_Layout_layout_minWidthPercent = 11;
        public static final int PercentLayout_Layout_layout_paddingBottomPercent = 12;
        public static final int PercentLayout_Layout_layout_paddingLeftPercent = 13;
        public static final int PercentLayout_Layout_layout_paddingPercent = 14;
        public static final int PercentLayout_Layout_layout_paddingRightPercent = 15;
        public static final int PercentLayout_Layout_layout_paddingTopPercent = 16;
        public static final int PercentLayout_Layout_layout_textSizePercent = 17;
        public static final int PercentLayout_Layout_layout_widthPercent = 18;

        public static final int SettingOptionView_iv_setting_enter_show = 0;
        public static final int SettingOptionView_sw_setting_switch_show = 1;
        public static final int SettingOptionView_tv_setting_choose = 2;
        public static final int SettingOptionView_tv_setting_choose_show = 3;
        public static final int SettingOptionView_tv_setting_option = 4;

        public static final int SmartSwitch_gradient_end_color = 0;
        public static final int SmartSwitch_gradient_start_color = 1;
        public static final int SmartSwitch_line_color = 2;
        public static final int SmartSwitch_off_circle_color = 3;
        public static final int SmartSwitch_off_slot_color = 4;
        public static final int SmartSwitch_open_circle_color = 5;
        public static final int SmartSwitch_open_slot_color = 6;
        public static final int SmartSwitch_open_slot_is_gradient = 7;

        public static final int VideoDBView_color_bgPain = 0;
        public static final int VideoDBView_color_bgPain_up = 1;

        public static final int WheelView_wheel_atmosphericEnabled = 0;
        public static final int WheelView_wheel_curtainColor = 1;
        public static final int WheelView_wheel_curtainCorner = 2;
        public static final int WheelView_wheel_curtainEnabled = 3;
        public static final int WheelView_wheel_curtainRadius = 4;
        public static final int WheelView_wheel_curvedEnabled = 5;
        public static final int WheelView_wheel_curvedIndicatorSpace = 6;
        public static final int WheelView_wheel_curvedMaxAngle = 7;
        public static final int WheelView_wheel_cyclicEnabled = 8;
        public static final int WheelView_wheel_indicatorColor = 9;
        public static final int WheelView_wheel_indicatorEnabled = 10;
        public static final int WheelView_wheel_indicatorSize = 11;
        public static final int WheelView_wheel_itemSpace = 12;
        public static final int WheelView_wheel_itemTextAlign = 13;
        public static final int WheelView_wheel_itemTextBoldSelected = 14;
        public static final int WheelView_wheel_itemTextColor = 15;
        public static final int WheelView_wheel_itemTextColorSelected = 16;
        public static final int WheelView_wheel_itemTextSize = 17;
        public static final int WheelView_wheel_itemTextSizeSelected = 18;
        public static final int WheelView_wheel_maxWidthText = 19;
        public static final int WheelView_wheel_sameWidthEnabled = 20;
        public static final int WheelView_wheel_visibleItemCount = 21;

        public static final int valvolia_slide_view_childColor = 0;
        public static final int valvolia_slide_view_childColumn = 1;
        public static final int valvolia_slide_view_rootColor = 2;
        public static final int valvolia_slide_view_rootWidth = 3;

        public static final int valvolia_toolbar_leftIconHeight = 0;
        public static final int valvolia_toolbar_leftIconWidth = 1;
        public static final int valvolia_toolbar_leftMargin = 2;
        public static final int valvolia_toolbar_leftRsc = 3;
        public static final int valvolia_toolbar_rightIconHeight = 4;
        public static final int valvolia_toolbar_rightIconWidth = 5;
        public static final int valvolia_toolbar_rightMargin = 6;
        public static final int valvolia_toolbar_rightMoreMargin = 7;
        public static final int valvolia_toolbar_rightRsc = 8;
        public static final int valvolia_toolbar_titleSize = 9;
        public static final int valvolia_toolbar_titleText = 10;
        public static final int valvolia_toolbar_titleTextColor = 11;

        public static final int[] LengthSelector = { 2130968743, 2130968744, 2130969799, 2130970119, 2130970120 };

        public static final int[] LoginEditView = { 2130969182, 2130969403, 2130969404, 2130970208, 2130970209, 2130970210,
                2130970211 };

        public static final int[] PercentLayout_Layout = { 2130969492, 2130969496, 2130969497, 2130969498, 2130969499,
                2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969508,
                2130969509, 2130969510, 2130969511, 2130969512, 2130969516, 2130969517 };

        public static final int[] SettingOptionView = { 2130969405, 2130970001, 2130970212, 2130970213, 2130970214 };

        public static final int[] SmartSwitch = { 2130969303, 2130969304, 2130969537, 2130969736, 2130969737, 2130969745,
                2130969746, 2130969747 };

        public static final int[] VideoDBView = { 2130969021, 2130969022 };

        public static final int[] WheelView = { 2130970256, 2130970257, 2130970258, 2130970259, 2130970260, 2130970261,
                2130970262, 2130970263, 2130970264, 2130970265, 2130970266, 2130970267, 2130970268, 2130970269, 2130970270,
                2130970271, 2130970272, 2130970273, 2130970274, 2130970275, 2130970276, 2130970277 };

        public static final int[] valvolia_slide_view = { 2130968923, 2130968924, 2130969853, 2130969854 };

        public static final int[] valvolia_toolbar = { 2130969519, 2130969520, 2130969521, 2130969528, 2130969839,
                2130969840, 2130969841, 2130969842, 2130969843, 2130970143, 2130970144, 2130970146 };

        private styleable() {}
    }
}
