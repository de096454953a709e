package de.gardatro.qrscan;

public final class R {

    private R() {}

    /** Inner class that will be used to store generated constants */
    public static final class xml {

        public static int data_extraction_rules = 2131951617;
        public static int backup_rules = 2131951616;

        private xml() {}
    }

    /** Inner class that will be used to store generated constants */
    public static final class style {

        public static int Theme_QRScan = 2131821392;

        private style() {}
    }

    /** Inner class that will be used to store generated constants */
    public static final class string {

        public static int open_url = 2131755201;
        public static int go = 2131755068;
        public static int scan_again = 2131755208;
        public static int result_of_scan = 2131755207;
        public static int app_name = 2131755036;
        public static int copy_text = 2131755061;

        private string() {}
    }

    /** Inner class that will be used to store generated constants */
    public static final class mipmap {

        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558402;
        public static int ic_launcher_foreground = 2131558401;

        private mipmap() {}
    }

    /** Inner class that will be used to store generated constants */
    public static final class layout {

        public static int activity_main = 2131427356;

        private layout() {}
    }

    /** Inner class that will be used to store generated constants */
    public static final class id {

        public static int scanButton = 2131231119;
        public static int goButton = 2131230931;
        public static int scanResult = 2131231120;

        private id() {}
    }

    /** Inner class that will be used to store generated constants */
    public static final class drawable {

        public static int ic_launcher_background = 2131165331;
        public static int ic_launcher_foreground = 2131165332;

        private drawable() {}
    }

    /** Inner class that will be used to store generated constants */
    public static final class color {

        public static int purple_500 = 2131035060;
        public static int black = 2131034145;
        public static int teal_700 = 2131035075;
        public static int white = 2131035078;
        public static int purple_200 = 2131035059;
        public static int ic_launcher_background = 2131034208;
        public static int purple_700 = 2131035061;
        public static int teal_200 = 2131035074;

        private color() {}
    }
}
