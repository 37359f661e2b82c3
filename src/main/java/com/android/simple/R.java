package com.android.simple;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int icon = 2131099836;
        public static int push = 2131099858;
        public static int splash = 2131099874;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492873;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131558427;

        private string() {
        }
    }

    public static final class style {
        public static int DCloudActivityTheme = 2131624100;
        public static int PilotTheme = 2131624114;
        public static int PilotTranslucentTheme = 2131624115;

        private style() {
        }
    }
}
