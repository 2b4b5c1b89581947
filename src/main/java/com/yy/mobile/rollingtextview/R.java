package com.yy.mobile.rollingtextview;

public final class R {

    public static final class attr {
        public static final int duration = 2130969253;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] RollingTextView = {
            android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.gravity, android.R.attr.text,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, com.yy.mobile.rollingtextview.R.attr.duration
        };
        public static final int RollingTextView_android_gravity = 4;
        public static final int RollingTextView_android_shadowColor = 6;
        public static final int RollingTextView_android_shadowDx = 7;
        public static final int RollingTextView_android_shadowDy = 8;
        public static final int RollingTextView_android_shadowRadius = 9;
        public static final int RollingTextView_android_text = 5;
        public static final int RollingTextView_android_textAppearance = 0;
        public static final int RollingTextView_android_textColor = 3;

        public static final int RollingTextView_android_textSize = 1;
        public static final int RollingTextView_android_textStyle = 2;
        public static final int RollingTextView_duration = 10;

        private styleable() {
        }
    }

    private R() {
    }
}
