package com.valvolia.camerascan;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int cornerColor = 2130969064;
        public static final int cornerRectHeight = 2130969071;
        public static final int cornerRectWidth = 2130969072;
        public static final int frameColor = 2130969288;
        public static final int frameGravity = 2130969289;
        public static final int frameHeight = 2130969290;
        public static final int frameLineWidth = 2130969291;
        public static final int framePaddingBottom = 2130969292;
        public static final int framePaddingLeft = 2130969293;
        public static final int framePaddingRight = 2130969294;
        public static final int framePaddingTop = 2130969295;
        public static final int frameRatio = 2130969297;
        public static final int frameWidth = 2130969298;
        public static final int gridColumn = 2130969305;
        public static final int gridHeight = 2130969306;
        public static final int labelText = 2130969412;
        public static final int labelTextColor = 2130969413;
        public static final int labelTextLocation = 2130969414;
        public static final int labelTextPadding = 2130969415;
        public static final int labelTextSize = 2130969416;
        public static final int labelTextWidth = 2130969417;
        public static final int laserColor = 2130969419;
        public static final int laserDrawable = 2130969420;
        public static final int laserStyle = 2130969421;
        public static final int maskColor = 2130969582;
        public static final int pointColor = 2130969780;
        public static final int pointDrawable = 2130969781;
        public static final int pointRadius = 2130969782;
        public static final int pointStrokeColor = 2130969783;
        public static final int pointStrokeRatio = 2130969784;
        public static final int scannerAnimationDelay = 2130969862;
        public static final int scannerLineHeight = 2130969863;
        public static final int scannerLineMoveDistance = 2130969864;
        public static final int showPointAnim = 2130969914;
        public static final int viewfinderStyle = 2130970246;
    }

    public static final class color {

        private color() {
        }

        public static final int ml_camera_navigation_bar_color = 2131100394;
        public static final int ml_camera_status_bar_color = 2131100395;
        public static final int viewfinder_corner = 2131100574;
        public static final int viewfinder_frame = 2131100575;
        public static final int viewfinder_laser = 2131100576;
        public static final int viewfinder_mask = 2131100577;
        public static final int viewfinder_point = 2131100578;
        public static final int viewfinder_text_color = 2131100579;
        public static final int white = 2131100580;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int ml_flashlight_margin_top = 2131165922;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int bg_zoom_ratio_black = 2131231023;
        public static final int btn_take_photo_old = 2131231041;
        public static final int ml_flashlight_off = 2131231739;
        public static final int ml_flashlight_on = 2131231740;
        public static final int ml_flashlight_selector = 2131231741;
    }

    public static final class id {

        private id() {
        }

        public static final int bottom = 2131296411;
        public static final int center = 2131296471;
        public static final int classic = 2131296516;
        public static final int grid = 2131296778;
        public static final int ivFlashlight = 2131296839;
        public static final int ivImagePicker = 2131296840;
        public static final int left = 2131297066;
        public static final int line = 2131297072;
        public static final int none = 2131297273;
        public static final int popular = 2131297334;
        public static final int previewView = 2131297339;
        public static final int right = 2131297383;
        public static final int top = 2131297859;
        public static final int tv_zoom_ratio = 2131298188;
        public static final int viewfinderView = 2131298284;
    }

    public static final class layout {

        private layout() {
        }

        public static final int ml_camera_scan = 2131493151;
        public static final int ml_qrcode_camera_scan = 2131493152;
        public static final int multiple_qrcode_scan_activity = 2131493184;
    }

    public static final class raw {

        private raw() {
        }

        public static final int ml_beep = 2131820565;
    }

    public static final class string {

        private string() {
        }

        public static final int no_scan_QR_code = 2131887095;
    }

    public static final class style {

        private style() {
        }

        public static final int CameraScanTheme = 2131951898;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] ViewfinderView = {2130969064, 2130969071, 2130969072, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969297, 2130969298, 2130969305, 2130969306, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969419, 2130969420, 2130969421, 2130969582, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969862, 2130969863, 2130969864, 2130969914, 2130970246};
        public static final int ViewfinderView_cornerColor = 0;
        public static final int ViewfinderView_cornerRectHeight = 1;
        public static final int ViewfinderView_cornerRectWidth = 2;
        public static final int ViewfinderView_frameColor = 3;
        public static final int ViewfinderView_frameGravity = 4;
        public static final int ViewfinderView_frameHeight = 5;
        public static final int ViewfinderView_frameLineWidth = 6;
        public static final int ViewfinderView_framePaddingBottom = 7;
        public static final int ViewfinderView_framePaddingLeft = 8;
        public static final int ViewfinderView_framePaddingRight = 9;
        public static final int ViewfinderView_framePaddingTop = 10;
        public static final int ViewfinderView_frameRatio = 11;
        public static final int ViewfinderView_frameWidth = 12;
        public static final int ViewfinderView_gridColumn = 13;
        public static final int ViewfinderView_gridHeight = 14;
        public static final int ViewfinderView_labelText = 15;
        public static final int ViewfinderView_labelTextColor = 16;
        public static final int ViewfinderView_labelTextLocation = 17;
        public static final int ViewfinderView_labelTextPadding = 18;
        public static final int ViewfinderView_labelTextSize = 19;
        public static final int ViewfinderView_labelTextWidth = 20;
        public static final int ViewfinderView_laserColor = 21;
        public static final int ViewfinderView_laserDrawable = 22;
        public static final int ViewfinderView_laserStyle = 23;
        public static final int ViewfinderView_maskColor = 24;
        public static final int ViewfinderView_pointColor = 25;
        public static final int ViewfinderView_pointDrawable = 26;
        public static final int ViewfinderView_pointRadius = 27;
        public static final int ViewfinderView_pointStrokeColor = 28;
        public static final int ViewfinderView_pointStrokeRatio = 29;
        public static final int ViewfinderView_scannerAnimationDelay = 30;
        public static final int ViewfinderView_scannerLineHeight = 31;
        public static final int ViewfinderView_scannerLineMoveDistance = 32;
        public static final int ViewfinderView_showPointAnim = 33;
        public static final int ViewfinderView_viewfinderStyle = 34;
    }
}
