package com.gu123;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int Dialog_Fullscreen = 0x7f0e00a4;
        public static final int OnePxActivityStyle = 0x7f0e00aa;

        private style() {
        }
    }

    public static final class color {
        public static final int gsOppoGray = 0x7f04005f;
        public static final int gsOppoTransparanet = 0x7f040060;

        private color() {
        }
    }
}
