package com.ixlemex.app;

public final class R {

    public static final class color {
        public static int borderPrimary = 2131034145;
        public static int contentPrimary = 2131034174;
        public static int contentSecondary = 2131034175;
        public static int splashBackground = 2131034895;
        public static int surfaceBrand = 2131034896;
        public static int surfacePrimary = 2131034897;
        public static int systemBarBackground = 2131034904;
        public static int colorAccent = 2131034160;
        public static int colorPrimary = 2131034161;
        public static int colorPrimaryDark = 2131034162;
        public static int ic_launcher_background = 2131034224;

        private color() {}
    }

    public static final class drawable {
        public static int ic_ixlemex_foreground = 2131165361;
        public static int ic_ixlemex_monochrome = 2131165362;
        public static int bg_offline_dragger = 2131165305;
        public static int bg_offline_sheet = 2131165306;
        public static int no_internet = 2131165424;
        public static int splash = 2131165438;
        public static int splash_icon_empty = 2131165439;
        public static int splash_screen = 2131165440;

        private drawable() {}
    }

    public static final class raw {
        public static int certum_trusted_root = 2131755008;

        private raw() {}
    }

    public static final class font {
        public static int iranyekan = 2131230720;
        public static int iranyekan_bold = 2131230721;
        public static int iranyekan_regular = 2131230722;

        private font() {}
    }

    public static final class id {
        public static int offlineIcon = 2131296548;
        public static int offlineMessage = 2131296549;
        public static int offlineSheetRoot = 2131296550;
        public static int offlineTitle = 2131296551;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int bottom_sheet_offline = 2131492893;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_background = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_launcher_round = 2131623939;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int custom_url_scheme = 2131820609;
        public static int offline_message = 2131820719;
        public static int offline_title = 2131820720;
        public static int package_name = 2131820721;
        public static int title_activity_main = 2131820734;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131886091;
        public static int AppTheme_NoActionBar = 2131886092;
        public static int AppTheme_NoActionBarLaunch = 2131886093;
        public static int ShapeAppearance_Ixlemex_OfflineBottomSheet = 2131886474;
        public static int Theme_Ixlemex_OfflineBottomSheet = 2131886722;
        public static int Widget_Ixlemex_OfflineBottomSheet = 2131887221;

        private style() {}
    }

    public static final class xml {
        public static int config = 2132017152;
        public static int file_paths = 2132017153;
        public static int network_security_config = 2132017154;

        private xml() {}
    }

    private R() {}
}
