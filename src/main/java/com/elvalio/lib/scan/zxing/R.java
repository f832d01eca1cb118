package com.elvalio.lib.scan.zxing;

import constants.ConstantPool;

public final class R {

    public static final class attr {
        public static final int borderAlpha = 2130968731;
        public static final int borderColor = 2130968732;
        public static final int borderLength = 2130968733;
        public static final int borderWidth = 2130968739;
        public static final int cornerRadius = 0;
        public static final int finderOffset = 0;
        public static final int laserColor = 2130969565;
        public static final int laserEnabled = 2130969566;
        public static final int maskColor = 0;
        public static final int roundedCorner = 0;
        public static final int shouldScaleToFill = 0;
        public static final int squaredFinder = 2130970388;

        static {
            ConstantPool.initClass(R.attr.class, 26059, 26063);
        }

        private attr() {
        }
    }



    public static final class color {
        public static final int black = 2131099736;
        public static final int purple_200 = 2131100480;
        public static final int purple_500 = 0;
        public static final int purple_700 = 2131100482;
        public static final int teal_200 = 2131100870;
        public static final int teal_700 = 2131100871;
        public static final int viewfinder_border;
        public static final int viewfinder_laser;
        public static final int viewfinder_mask;
        public static final int white = 2131101089;

        static {
            viewfinder_border = 0;
            viewfinder_laser = 2131101063;
            viewfinder_mask = 2131101064;
            ConstantPool.initClass(R.color.class, 23426, 23427);
        }

        private color() {
        }
    }

    public static final class id {
        public static final int content_frame = 2131363182;
        public static final int toolbar = 2131369958;

        private id() {
        }
    }

    public static final class integer {
        public static final int viewfinder_border_length = 2131427392;
        public static final int viewfinder_border_width = 2131427393;

        private integer() {
        }
    }

    public static final class layout {
        public static final int scan_activity;

        static {
            scan_activity = 0;
            ConstantPool.initClass(R.layout.class, 22931, 22931);
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0;
        public static final int auth_dialog_message = 2131951782;
        public static final int auth_dialog_title = 2131951783;
        public static final int enable_alert_cancel = 2131952921;
        public static final int enable_alert_content = 2131952922;
        public static final int enable_alert_ok = 2131952923;
        public static final int prompt_message = 2131955008;
        public static final int scan_title;
        public static final int wv_ui_dialog_default_title = 2131957104;

        static {
            scan_title = 2131955259;
            ConstantPool.initClass(R.string.class, 25393, 25393);
        }

        private string() {
        }
    }

    public static final class style {
        public static final int AppOverlayTheme = 2132017173;
        public static final int Theme_Libscanandroid = 2132017872;
        public static final int TransparentToolbar = 2132017990;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] EmasBarcodeScannerView;

        static {
            ConstantPool.initClass(R.styleable.class, 20563, 20563);
            EmasBarcodeScannerView = new int[]{2130968731, 2130968732, 2130968733, 2130968739, 2130969093, 2130969334, 2130969565, 2130969566, 2130969711, 2130970168, 2130970319, 2130970388};
        }

        public static final int EmasBarcodeScannerView_borderAlpha = 0;
        public static final int EmasBarcodeScannerView_borderColor = 1;
        public static final int EmasBarcodeScannerView_borderLength = 2;
        public static final int EmasBarcodeScannerView_borderWidth = 3;
        public static final int EmasBarcodeScannerView_cornerRadius = 4;
        public static final int EmasBarcodeScannerView_finderOffset = 5;
        public static final int EmasBarcodeScannerView_laserColor = 0;
        public static final int EmasBarcodeScannerView_laserEnabled = 7;
        public static final int EmasBarcodeScannerView_maskColor = 8;
        public static final int EmasBarcodeScannerView_roundedCorner = 9;
        public static final int EmasBarcodeScannerView_shouldScaleToFill = 10;
        public static final int EmasBarcodeScannerView_squaredFinder = 11;

        private styleable() {
        }
    }
}
