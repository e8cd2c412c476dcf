package com.draralor;

public final class R {

    public static final class anim {
        public static final int base_loading_large_anim = 2131034122;
    }

    public static final class color {
        public static final int transparent = 2131361877;
        public static final int transparent_black = 2131361878;
        public static final int transparent_gray = 2131361879;
        public static final int wihte = 2131361896;
    }

    public static final class drawable {
        public static final int bg_defaut = 2130837584;
        public static final int black_corner_shap_8dp = 2130837585;
        public static final int draw_gray = 2130837587;
        public static final int loding0 = 2130837588;
        public static final int selector_dialog_bg = 2130837589;
        public static final int test_juhua = 2130837603;
    }

    public static final class id {
        public static final int empty_tv = 2131427437;
        public static final int item_progress_ll = 2131427474;
        public static final int ivWife = 2131427438;
        public static final int reg_req_code_gif_view = 2131427475;
        public static final int rlRoot = 2131427439;
    }

    public static final class layout {
        public static final int empty_page = 2130968613;
        public static final int error_loading = 2130968614;
        public static final int error_wifi = 2130968615;
        public static final int item_progress = 2130968625;
        public static final int loading_wihte = 2130968626;
        public static final int loadpage_empty = 2130968627;
    }

    public static final class string {
        public static final int app_name = 2131165205;
    }

    public static final class style {
        public static final int selectorDialog = 2131231058;
    }
}
