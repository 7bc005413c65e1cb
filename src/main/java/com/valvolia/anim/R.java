package com.valvolia.anim;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
        public static final int black = 0x7f060031;
        public static final int purple_200 = 0x7f060334;
        public static final int purple_500 = 0x7f060335;
        public static final int purple_700 = 0x7f060336;
        public static final int teal_200 = 0x7f060374;
        public static final int teal_700 = 0x7f060375;
        public static final int white = 0x7f0603a4;
    }
    public static final class drawable {
        private drawable() {}
        public static final int icon_2_point_green = 0x7f08029e;
        public static final int icon_2_point_white = 0x7f08029f;
    }
    public static final class id {
        private id() {}
        public static final int activity_change_pager = 0x7f09004e;
        public static final int animation_view = 0x7f090065;
        public static final int animation_view_fragment = 0x7f090066;
        public static final int guide_ll_point = 0x7f09020f;
        public static final int tv_page_back = 0x7f09071a;
        public static final int tv_page_next = 0x7f09071b;
        public static final int tv_skip = 0x7f090754;
        public static final int vp_show_animation = 0x7f0907f0;
    }
    public static final class layout {
        private layout() {}
        public static final int activity_guidedemo = 0x7f0c0041;
        public static final int fragment_empty_vp = 0x7f0c00b7;
    }
    public static final class raw {
        private raw() {}
        public static final int walkthrough = 0x7f11002e;
    }
}
