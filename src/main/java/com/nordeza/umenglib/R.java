package com.nordeza.umenglib;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int vk_share_blue_color = 2131100129;

        private color() {
        }
    }

    public static final class dimen {
        public static final int divide_marginleft = 2131165413;
        public static final int iv_back_padding = 2131165475;
        public static final int t0 = 2131165726;
        public static final int t1 = 2131165728;
        public static final int t10 = 2131165729;
        public static final int t12 = 2131165733;
        public static final int t40 = 2131165761;
        public static final int t5 = 2131165766;
        public static final int tv_height = 2131165796;
        public static final int vk_share_title_link_host_size = 2131165797;

        private dimen() {
        }
    }
}
