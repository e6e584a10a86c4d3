package com.zenridor.minecraftsupermods;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int gray = 0x7f050075;
        public static final int ic_launcher_background = 0x7f050078;
        public static final int purple_200 = 0x7f05026a;
        public static final int purple_500 = 0x7f05026b;
        public static final int purple_700 = 0x7f05026c;
        public static final int teal_200 = 0x7f050279;
        public static final int teal_700 = 0x7f05027a;
        public static final int white = 0x7f05027d;

        private color() {}
    }

    public static final class dimen {
        public static final int dp112 = 0x7f060092;
        public static final int dp124 = 0x7f060093;
        public static final int dp128 = 0x7f060094;
        public static final int dp132 = 0x7f060095;
        public static final int dp148 = 0x7f060096;
        public static final int dp16 = 0x7f060097;
        public static final int dp2 = 0x7f060098;
        public static final int dp24 = 0x7f060099;
        public static final int dp32 = 0x7f06009a;
        public static final int dp4 = 0x7f06009b;
        public static final int dp48 = 0x7f06009c;
        public static final int dp64 = 0x7f06009d;
        public static final int dp72 = 0x7f06009e;
        public static final int dp8 = 0x7f06009f;
        public static final int dp96 = 0x7f0600a0;
        public static final int sp12 = 0x7f060286;
        public static final int sp14 = 0x7f060287;
        public static final int sp16 = 0x7f060288;
        public static final int sp18 = 0x7f060289;
        public static final int sp20 = 0x7f06028a;
        public static final int sp32 = 0x7f06028b;

        private dimen() {}
    }

    public static final class drawable {
        public static final int art_t_bg = 0x7f070073;
        public static final int art_t_left_bg = 0x7f070074;
        public static final int art_t_right_bg = 0x7f070075;
        public static final int ic_baseline_change_history = 0x7f07009c;
        public static final int ic_buildings = 0x7f07009d;
        public static final int ic_error_image = 0x7f07009f;
        public static final int ic_filter = 0x7f0700a0;
        public static final int ic_launcher_foreground = 0x7f0700a2;
        public static final int ic_map = 0x7f0700a6;
        public static final int ic_mods = 0x7f0700a7;
        public static final int ic_placeholder_image = 0x7f0700ac;
        public static final int ic_privacy_policy = 0x7f0700ad;
        public static final int ic_seeds = 0x7f0700ae;
        public static final int ic_shaders = 0x7f0700af;
        public static final int ic_skin = 0x7f0700b0;
        public static final int ic_textures = 0x7f0700b1;
        public static final int round_green = 0x7f0700f6;
        public static final int round_red = 0x7f0700f7;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_banner = 0x7f080047;
        public static final int ad_native = 0x7f080048;
        public static final int ads_native = 0x7f08004d;
        public static final int app_bar_layout = 0x7f080058;
        public static final int article_rec_view = 0x7f08005a;
        public static final int article_text = 0x7f08005b;
        public static final int btn_back = 0x7f080074;
        public static final int btn_cancel = 0x7f080075;
        public static final int btn_download = 0x7f080076;
        public static final int btn_next = 0x7f080077;
        public static final int chip_group = 0x7f080088;
        public static final int cl_container = 0x7f08008b;
        public static final int completedView = 0x7f080092;
        public static final int errorMessageTextView = 0x7f0800cf;
        public static final int fab_filter = 0x7f0800d3;
        public static final int fab_privacy_policy = 0x7f0800d4;
        public static final int iv_article_img = 0x7f080106;
        public static final int loadingProgressBar = 0x7f080114;
        public static final int mcv_article = 0x7f08012e;
        public static final int nav_host_fragment_activity_main = 0x7f080155;
        public static final int navigation_buildings = 0x7f08015d;
        public static final int navigation_maps = 0x7f08015f;
        public static final int navigation_mods = 0x7f080160;
        public static final int navigation_rail = 0x7f080161;
        public static final int navigation_seeds = 0x7f080162;
        public static final int navigation_shaders = 0x7f080163;
        public static final int navigation_skins = 0x7f080164;
        public static final int navigation_textures = 0x7f080165;
        public static final int progress_circular = 0x7f080189;
        public static final int rail_navigation = 0x7f08018c;
        public static final int retryLoadingButton = 0x7f080190;
        public static final int rv_article_text = 0x7f08019a;
        public static final int rv_downloads_block = 0x7f08019b;
        public static final int text = 0x7f0801eb;
        public static final int toolbar = 0x7f080201;
        public static final int tv_article_title = 0x7f08020d;
        public static final int tv_download_text = 0x7f08020e;
        public static final int tv_download_title = 0x7f08020f;

        private id() {}
    }

    public static final class layout {
        public static final int activity_download = 0x7f0b001c;
        public static final int activity_main = 0x7f0b001d;
        public static final int activity_mod_info = 0x7f0b001e;
        public static final int activity_splash = 0x7f0b001f;
        public static final int ads_item = 0x7f0b0020;
        public static final int article_item_left = 0x7f0b0021;
        public static final int article_item_right = 0x7f0b0022;
        public static final int articles_filter_dialog = 0x7f0b0023;
        public static final int chip_item = 0x7f0b0026;
        public static final int custom_toast = 0x7f0b0028;
        public static final int fragment_base = 0x7f0b0038;
        public static final int item_ads_info_row = 0x7f0b003b;
        public static final int item_download = 0x7f0b003c;
        public static final int item_download_btn_row = 0x7f0b003d;
        public static final int item_download_info_row = 0x7f0b003e;
        public static final int item_image_info_row = 0x7f0b003f;
        public static final int item_network_state = 0x7f0b0040;
        public static final int item_text_info_row = 0x7f0b0041;
        public static final int item_title_guide_row = 0x7f0b0042;
        public static final int item_title_info_row = 0x7f0b0043;
        public static final int item_version_info_row = 0x7f0b0044;

        private layout() {}
    }

    public static final class menu {
        public static final int navigation_rail_menu = 0x7f0d0000;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int rail_navigation = 0x7f0f0000;

        private navigation() {}
    }

    public static final class string {
        public static final int ads_app_id = 0x7f11001b;
        public static final int ads_banner = 0x7f11001c;
        public static final int ads_interstitial_key = 0x7f11001d;
        public static final int ads_native_key = 0x7f11001e;
        public static final int ads_reward_key = 0x7f11001f;
        public static final int app_name = 0x7f110021;
        public static final int back = 0x7f110023;
        public static final int buildings = 0x7f11002a;
        public static final int cancel = 0x7f11002b;
        public static final int download = 0x7f110043;
        public static final int maps = 0x7f11005a;
        public static final int mods = 0x7f11006f;
        public static final int next = 0x7f1100aa;
        public static final int privacy_policy = 0x7f1100b7;
        public static final int seeds = 0x7f1100c0;
        public static final int shaders = 0x7f1100c1;
        public static final int skins = 0x7f1100c2;
        public static final int textures = 0x7f1100c4;

        private string() {}
    }

    public static final class style {
        public static final int Theme_MinecraftSuperMods = 0x7f12024e;
        public static final int Theme_MinecraftSuperMods_Dialog = 0x7f12024f;
        public static final int WindowAnimationStyle = 0x7f120423;

        private style() {}
    }
}
