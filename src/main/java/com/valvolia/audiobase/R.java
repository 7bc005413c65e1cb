package com.valvolia.audiobase;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static final int audio_db_bg_color = 0x7f040062;
        public static final int audio_db_bg_up_color = 0x7f040063;
        public static final int audio_db_db_color = 0x7f040064;
        public static final int audio_db_red_color = 0x7f040065;
        public static final int audio_db_rule_color = 0x7f040066;
        public static final int line_color = 0x7f0403c1;
        public static final int off_slot_color = 0x7f040489;
        public static final int open_slot_color = 0x7f040492;
    }
    public static final class color {
        private color() {}
        public static final int bg_green = 0x7f06002d;
        public static final int black = 0x7f060031;
        public static final int color_primary = 0x7f060094;
        public static final int gray_2C = 0x7f0600f5;
        public static final int gray_63 = 0x7f06010e;
        public static final int transparent = 0x7f060381;
        public static final int tv_gray_D8 = 0x7f060386;
        public static final int white = 0x7f0603a4;
    }
    public static final class drawable {
        private drawable() {}
        public static final int bg_audio_home = 0x7f08007d;
        public static final int bg_main_item_select = 0x7f0800e2;
        public static final int bg_main_item_unselect = 0x7f0800e3;
        public static final int bg_one = 0x7f0800e5;
        public static final int bg_video_item_select = 0x7f0800fe;
        public static final int bg_video_item_unselect = 0x7f0800ff;
        public static final int ic_back = 0x7f0801be;
        public static final int ic_collect_oneself = 0x7f0801d7;
        public static final int ic_lowcut_audio = 0x7f080219;
        public static final int ic_off_edior_audio = 0x7f08023a;
        public static final int ic_samplerate_audio = 0x7f080258;
        public static final int ic_save_edior_audio = 0x7f080259;
        public static final int ic_type_none_bg_edior_teleprompter = 0x7f08027e;
        public static final int ic_type_pre = 0x7f080280;
        public static final int icon_2_audio_pause = 0x7f08028c;
        public static final int icon_2_audio_play = 0x7f08028d;
        public static final int icon_2_quik = 0x7f0802a0;
        public static final int icon_2_slid = 0x7f0802a3;
        public static final int seekbar_progress_light = 0x7f08044d;
    }
    public static final class id {
        private id() {}
        public static final int format_one = 0x7f0901f4;
        public static final int format_two = 0x7f0901f5;
    }
    public static final class layout {
        private layout() {}
        public static final int pop_audio_format = 0x7f0c0153;
    }
    public static final class string {
        private string() {}
        public static final int audio_bit_size = 0x7f12005d;
        public static final int audio_channel = 0x7f12005e;
        public static final int audio_edit_back = 0x7f12005f;
        public static final int audio_effect = 0x7f120060;
        public static final int audio_massage = 0x7f120065;
        public static final int audio_sample_rate = 0x7f12006f;
        public static final int balance_change = 0x7f120093;
        public static final int cut_change = 0x7f1201e9;
        public static final int dialog_delete = 0x7f120212;
        public static final int dialog_share = 0x7f120228;
        public static final int edit_audio = 0x7f12023c;
        public static final int fade_in = 0x7f120262;
        public static final int fade_mirror = 0x7f120263;
        public static final int fade_out = 0x7f120264;
        public static final int file_size = 0x7f120275;
        public static final int filetype = 0x7f120279;
        public static final int gradual_change = 0x7f1202a6;
        public static final int merge_change = 0x7f120347;
        public static final int mute_delete = 0x7f1203df;
        public static final int record_device = 0x7f120464;
        public static final int record_duration = 0x7f120465;
        public static final int rename = 0x7f120470;
        public static final int save = 0x7f120489;
        public static final int split_change = 0x7f120624;
    }
    public static final class styleable {
        private styleable() {}
        public static final int AudioDBview_audio_db_bg_color = 0;
        public static final int AudioDBview_audio_db_bg_up_color = 1;
        public static final int AudioDBview_audio_db_db_color = 2;
        public static final int AudioDBview_audio_db_red_color = 3;
        public static final int AudioDBview_audio_db_rule_color = 4;
        public static final int SmartSwitch_gradient_end_color = 0;
        public static final int SmartSwitch_gradient_start_color = 1;
        public static final int SmartSwitch_line_color = 2;
        public static final int SmartSwitch_off_circle_color = 3;
        public static final int SmartSwitch_off_slot_color = 4;
        public static final int SmartSwitch_open_circle_color = 5;
        public static final int SmartSwitch_open_slot_color = 6;
        public static final int SmartSwitch_open_slot_is_gradient = 7;
        public static final int[] AudioDBview = { 0x7f040062, 0x7f040063, 0x7f040064, 0x7f040065, 0x7f040066 };
        public static final int[] SmartSwitch = { 0x7f0402d7, 0x7f0402d8, 0x7f0403c1, 0x7f040488, 0x7f040489, 0x7f040491, 0x7f040492, 0x7f040493 };
    }
}
