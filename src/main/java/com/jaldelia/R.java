package com.jaldelia;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f030000;
        public static final int activity_vertical_margin=0x7f030001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class string {
        public static final int action_settings=0x7f040001;
        public static final int app_name=0x7f040000;
        public static final int button_pause_record=0x7f040003;
        public static final int button_play_record=0x7f040004;
        public static final int button_start_record=0x7f040002;
        public static final int error_no_sdcard=0x7f04000b;
        public static final int error_state_record=0x7f04000c;
        public static final int error_unknown=0x7f04000d;
        public static final int hello_world=0x7f040006;
        public static final int menu_settings=0x7f040007;
        public static final int toast_error_audio_recorder=0x7f040005;
        public static final int view_record_amr=0x7f040009;
        public static final int view_record_wav=0x7f040008;
        public static final int view_stop=0x7f04000a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
