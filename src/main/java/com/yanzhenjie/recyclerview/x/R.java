package com.yanzhenjie.recyclerview.x;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int contentViewId = 2130969075;
        public static final int leftViewId = 2130969812;
        public static final int rightViewId = 2130970166;
    }

    public static final class color {
        private color() {
        }

        public static final int x_recycler_color_loading_color1 = 2131101000;
        public static final int x_recycler_color_loading_color2 = 2131101001;
        public static final int x_recycler_color_loading_color3 = 2131101002;
        public static final int x_recycler_color_text_gray = 2131101003;
    }

    public static final class id {
        private id() {
        }

        public static final int progress_bar = 2131366137;
        public static final int swipe_content = 2131366914;
        public static final int swipe_left = 2131366915;
        public static final int swipe_right = 2131366916;
        public static final int tv_load_more_message = 2131367841;
    }

    public static final class layout {
        private layout() {
        }

        public static final int x_recycler_view_item = 2131560867;
        public static final int x_recycler_view_load_more = 2131560868;
    }

    public static final class string {
        private string() {
        }

        public static final int x_recycler_click_load_more = 2131953920;
        public static final int x_recycler_data_empty = 2131953921;
        public static final int x_recycler_load_error = 2131953922;
        public static final int x_recycler_load_more_message = 2131953923;
        public static final int x_recycler_more_not = 2131953924;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] SwipeMenuLayout = {2130969075, 2130969812, 2130970166};
        public static final int SwipeMenuLayout_contentViewId = 0;
        public static final int SwipeMenuLayout_leftViewId = 1;
        public static final int SwipeMenuLayout_rightViewId = 2;
    }
}
