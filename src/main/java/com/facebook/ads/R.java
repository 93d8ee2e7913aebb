package com.facebook.ads;

public final class R {

	public static final class attr {
		public static final int adSize = 0x7f010007;
		public static final int adSizes = 0x7f010008;
		public static final int adUnitId = 0x7f010009;
		public static final int circleCrop = 0x7f010019;
		public static final int imageAspectRatio = 0x7f010037;
		public static final int imageAspectRatioAdjust = 0x7f01017b;
		public static final int layoutManager = 0x7f01019d;
		public static final int reverseLayout = 0x7f01019f;
		public static final int spanCount = 0x7f01019e;
		public static final int stackFromEnd = 0x7f0101a0;
		public static final int buttonSize = 0x7f0101b2;
		public static final int colorScheme = 0x7f0101b3;
		public static final int scopeUris = 0x7f0101b4;
	}

	public static final class color {
		public static final int common_google_signin_btn_text_dark = 0x7f0d007d;
		public static final int common_google_signin_btn_text_dark_default = 0x7f0d001d;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f0d001e;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f0d001f;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f0d0020;
		public static final int common_google_signin_btn_text_light = 0x7f0d007e;
		public static final int common_google_signin_btn_text_light_default = 0x7f0d0021;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f0d0022;
		public static final int common_google_signin_btn_text_light_focused = 0x7f0d0023;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f0d0024;
	}

	public static final class dimen {
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f090084;
		public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f090085;
		public static final int item_touch_helper_swipe_escape_velocity = 0x7f090086;
	}

	public static final class drawable {
		public static final int common_full_open_on_phone = 0x7f020083;
		public static final int common_google_signin_btn_icon_dark = 0x7f020084;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f020085;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f020086;
		public static final int common_google_signin_btn_icon_light = 0x7f020089;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f02008a;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f02008b;
		public static final int common_google_signin_btn_text_dark = 0x7f02008d;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f02008e;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f02008f;
		public static final int common_google_signin_btn_text_light = 0x7f020092;
		public static final int common_google_signin_btn_text_light_focused = 0x7f020093;
		public static final int common_google_signin_btn_text_light_normal = 0x7f020094;
	}

	public static final class id {
		public static final int ad_container = 0x7f0f00e4;
		public static final int adjust_height = 0x7f0f0028;
		public static final int adjust_width = 0x7f0f0029;
		public static final int auto = 0x7f0f0045;
		public static final int button = 0x7f0f0023;
		public static final int center = 0x7f0f0019;
		public static final int dark = 0x7f0f0064;
		public static final int icon_only = 0x7f0f0062;
		public static final int item_touch_helper_previous_elevation = 0x7f0f0005;
		public static final int light = 0x7f0f0065;
		public static final int none = 0x7f0f002a;
		public static final int normal = 0x7f0f0020;
		public static final int progressBar = 0x7f0f013b;
		public static final int radio = 0x7f0f0090;
		public static final int slide = 0x7f0f012f;
		public static final int standard = 0x7f0f0024;
		public static final int text = 0x7f0f000b;
		public static final int text2 = 0x7f0f000c;
		public static final int wide = 0x7f0f0063;
		public static final int wrap_content = 0x7f0f0044;
	}

	public static final class integer {
		public static final int google_play_services_version = 0x7f0c0006;
	}

	public static final class string {
		public static final int common_google_play_services_enable_button = 0x7f080013;
		public static final int common_google_play_services_enable_text = 0x7f080014;
		public static final int common_google_play_services_enable_title = 0x7f080015;
		public static final int common_google_play_services_install_button = 0x7f080016;
		public static final int common_google_play_services_install_text = 0x7f080017;
		public static final int common_google_play_services_install_title = 0x7f080018;
		public static final int common_google_play_services_notification_ticker = 0x7f08001a;
		public static final int common_google_play_services_unknown_issue = 0x7f08001b;
		public static final int common_google_play_services_unsupported_text = 0x7f08001c;
		public static final int common_google_play_services_update_button = 0x7f08001d;
		public static final int common_google_play_services_update_text = 0x7f08001e;
		public static final int common_google_play_services_update_title = 0x7f08001f;
		public static final int common_google_play_services_updating_text = 0x7f080020;
		public static final int common_google_play_services_wear_update_text = 0x7f080021;
		public static final int common_open_on_phone = 0x7f080022;
		public static final int common_signin_button_text = 0x7f080023;
		public static final int common_signin_button_text_long = 0x7f080024;
	}

	public static final class style {
		public static final int Theme_IAPTheme = 0x7f0a0131;
	}

	public static final class styleable {
		public static final int[] AdsAttrs = { 0x7f010007, 0x7f010008,
				0x7f010009 };
		public static final int[] LoadingImageView = { 0x7f010019, 0x7f010037,
				0x7f01017b };
		public static final int[] RecyclerView = { 0x010100c4, 0x010100f1,
				0x7f01019d, 0x7f01019e, 0x7f01019f, 0x7f0101a0 };
		public static final int RecyclerView_android_descendantFocusability = 1;
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_layoutManager = 2;
		public static final int RecyclerView_reverseLayout = 4;
		public static final int RecyclerView_spanCount = 3;
		public static final int RecyclerView_stackFromEnd = 5;
		public static final int[] SignInButton = { 0x7f0101b2, 0x7f0101b3,
				0x7f0101b4 };
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int LoadingImageView_circleCrop = 0;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 2;
	}

}
