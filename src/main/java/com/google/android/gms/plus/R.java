package com.google.android.gms.plus;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130837558;
        public static final int circleCrop = 2130837565;
        public static final int colorScheme = 2130837578;
        public static final int imageAspectRatio = 2130837612;
        public static final int imageAspectRatioAdjust = 2130837613;
        public static final int scopeUris = 2130837653;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2130968604;
        public static final int common_google_signin_btn_text_dark_default = 2130968605;
        public static final int common_google_signin_btn_text_dark_disabled = 2130968606;
        public static final int common_google_signin_btn_text_dark_focused = 2130968607;
        public static final int common_google_signin_btn_text_dark_pressed = 2130968608;
        public static final int common_google_signin_btn_text_light = 2130968609;
        public static final int common_google_signin_btn_text_light_default = 2130968610;
        public static final int common_google_signin_btn_text_light_disabled = 2130968611;
        public static final int common_google_signin_btn_text_light_focused = 2130968612;
        public static final int common_google_signin_btn_text_light_pressed = 2130968613;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131099710;
        public static final int common_google_signin_btn_icon_dark = 2131099711;
        public static final int common_google_signin_btn_icon_dark_focused = 2131099712;
        public static final int common_google_signin_btn_icon_dark_normal = 2131099713;
        public static final int common_google_signin_btn_icon_light = 2131099716;
        public static final int common_google_signin_btn_icon_light_focused = 2131099717;
        public static final int common_google_signin_btn_icon_light_normal = 2131099718;
        public static final int common_google_signin_btn_text_dark = 2131099720;
        public static final int common_google_signin_btn_text_dark_focused = 2131099721;
        public static final int common_google_signin_btn_text_dark_normal = 2131099722;
        public static final int common_google_signin_btn_text_light = 2131099725;
        public static final int common_google_signin_btn_text_light_focused = 2131099726;
        public static final int common_google_signin_btn_text_light_normal = 2131099727;
        public static final int ic_plusone_medium_off_client = 2131099732;
        public static final int ic_plusone_small_off_client = 2131099733;
        public static final int ic_plusone_standard_off_client = 2131099734;
        public static final int ic_plusone_tall_off_client = 2131099735;
    }

    public static final class id {
        public static final int adjust_height = 2131165200;
        public static final int adjust_width = 2131165201;
        public static final int auto = 2131165204;
        public static final int dark = 2131165214;
        public static final int icon_only = 2131165226;
        public static final int light = 2131165230;
        public static final int none = 2131165239;
        public static final int normal = 2131165240;
        public static final int standard = 2131165266;
        public static final int wide = 2131165279;
        public static final int wrap_content = 2131165281;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230724;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131361825;
        public static final int common_google_play_services_enable_text = 2131361826;
        public static final int common_google_play_services_enable_title = 2131361827;
        public static final int common_google_play_services_install_button = 2131361828;
        public static final int common_google_play_services_install_title = 2131361830;
        public static final int common_google_play_services_notification_ticker = 2131361831;
        public static final int common_google_play_services_unknown_issue = 2131361832;
        public static final int common_google_play_services_unsupported_text = 2131361833;
        public static final int common_google_play_services_update_button = 2131361834;
        public static final int common_google_play_services_update_text = 2131361835;
        public static final int common_google_play_services_update_title = 2131361836;
        public static final int common_google_play_services_updating_text = 2131361837;
        public static final int common_google_play_services_wear_update_text = 2131361838;
        public static final int common_open_on_phone = 2131361839;
        public static final int common_signin_button_text = 2131361840;
        public static final int common_signin_button_text_long = 2131361841;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {2130837565, 2130837612, 2130837613};
        public static final int[] SignInButton = {2130837558, 2130837578, 2130837653};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
