package com.apkfuns.xprogressdialog;

public final class R
{

    private R()
    {
    }

    public static final class attr
    {

        public static final int heartColor = 0x7f0301ca;

        private attr()
        {
        }
    }

    public static final class dimen
    {

        public static final int padding_dialog_bg = 0x7f0601c4;
        public static final int spot_progress_margin = 0x7f0601d6;
        public static final int spot_progress_spot_size = 0x7f0601d7;
        public static final int spot_progress_width = 0x7f0601d8;

        private dimen()
        {
        }
    }

    public static final class drawable
    {

        public static final int bg_dialog = 0x7f070064;
        public static final int spot = 0x7f07015f;

        private drawable()
        {
        }
    }

    public static final class id
    {

        public static final int message = 0x7f080213;
        public static final int progress = 0x7f080268;

        private id()
        {
        }
    }

    public static final class layout
    {

        public static final int view_xprogressdialog_circle_progress = 0x7f0b01b5;
        public static final int view_xprogressdialog_heart_progress = 0x7f0b01b6;
        public static final int view_xprogressdialog_spot = 0x7f0b01b7;

        private layout()
        {
        }
    }

    public static final class style
    {

        public static final int dialog_msg_text = 0x7f1102fd;

        private style()
        {
        }
    }

    public static final class styleable
    {

        public static final int HeartProgressView[] = {
            0x7f0301ca
        };
        public static final int HeartProgressView_heartColor = 0;

        private styleable()
        {
        }
    }
}
