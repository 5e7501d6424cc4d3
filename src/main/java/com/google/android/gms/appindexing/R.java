package com.google.android.gms.appindexing;

public final class R {

	public static final class string {
		public static final int common_google_play_services_api_unavailable_text = 2131296275;
		public static final int common_google_play_services_enable_button = 2131296276;
		public static final int common_google_play_services_enable_text = 2131296277;
		public static final int common_google_play_services_enable_title = 2131296278;
		public static final int common_google_play_services_install_button = 2131296279;
		public static final int common_google_play_services_install_text_phone = 2131296280;
		public static final int common_google_play_services_install_text_tablet = 2131296281;
		public static final int common_google_play_services_install_title = 2131296282;
		public static final int common_google_play_services_invalid_account_text = 2131296283;
		public static final int common_google_play_services_invalid_account_title = 2131296284;
		public static final int common_google_play_services_network_error_text = 2131296285;
		public static final int common_google_play_services_network_error_title = 2131296286;
		public static final int common_google_play_services_notification_ticker = 2131296287;
		public static final int common_google_play_services_restricted_profile_text = 2131296288;
		public static final int common_google_play_services_restricted_profile_title = 2131296289;
		public static final int common_google_play_services_sign_in_failed_text = 2131296290;
		public static final int common_google_play_services_sign_in_failed_title = 2131296291;
		public static final int common_google_play_services_unknown_issue = 2131296292;
		public static final int common_google_play_services_unsupported_text = 2131296293;
		public static final int common_google_play_services_unsupported_title = 2131296294;
		public static final int common_google_play_services_update_button = 2131296295;
		public static final int common_google_play_services_update_text = 2131296296;
		public static final int common_google_play_services_update_title = 2131296297;
		public static final int common_google_play_services_updating_text = 2131296298;
		public static final int common_google_play_services_updating_title = 2131296299;
		public static final int common_google_play_services_wear_update_text = 2131296300;
		public static final int common_open_on_phone = 2131296301;
		public static final int common_signin_button_text = 2131296302;
		public static final int common_signin_button_text_long = 2131296303;
		public static final int auth_google_play_services_client_facebook_display_name = 2131296360;
		public static final int auth_google_play_services_client_google_display_name = 2131296361;
	}

	public static final class drawable {
		public static final int common_ic_googleplayservices = 2130837624;
		public static final int common_full_open_on_phone = 2130837603;
		public static final int common_google_signin_btn_icon_light = 2130837609;
		public static final int common_google_signin_btn_icon_light_focused = 2130837611;
		public static final int common_google_signin_btn_icon_light_normal = 2130837612;
		public static final int common_google_signin_btn_icon_light_pressed = 2130837613;
		public static final int common_google_signin_btn_icon_dark = 2130837604;
		public static final int common_google_signin_btn_icon_dark_focused = 2130837606;
		public static final int common_google_signin_btn_icon_dark_normal = 2130837607;
		public static final int common_google_signin_btn_icon_dark_pressed = 2130837608;
		public static final int common_google_signin_btn_text_light_focused = 2130837621;
		public static final int common_google_signin_btn_text_light = 2130837619;
		public static final int common_google_signin_btn_text_light_normal = 2130837622;
		public static final int common_google_signin_btn_text_light_pressed = 2130837623;
		public static final int common_google_signin_btn_text_dark_focused = 2130837616;
		public static final int common_google_signin_btn_text_dark = 2130837614;
		public static final int common_google_signin_btn_text_dark_normal = 2130837617;
		public static final int common_google_signin_btn_text_dark_pressed = 2130837618;
		public static final int common_plus_signin_btn_icon_light = 2130837630;
		public static final int common_plus_signin_btn_icon_light_focused = 2130837632;
		public static final int common_plus_signin_btn_icon_light_normal = 2130837633;
		public static final int common_plus_signin_btn_icon_light_pressed = 2130837634;
		public static final int common_plus_signin_btn_icon_dark = 2130837625;
		public static final int common_plus_signin_btn_icon_dark_focused = 2130837627;
		public static final int common_plus_signin_btn_icon_dark_normal = 2130837628;
		public static final int common_plus_signin_btn_icon_dark_pressed = 2130837629;
		public static final int common_plus_signin_btn_text_light_focused = 2130837642;
		public static final int common_plus_signin_btn_text_light = 2130837640;
		public static final int common_plus_signin_btn_text_light_normal = 2130837643;
		public static final int common_plus_signin_btn_text_light_pressed = 2130837644;
		public static final int common_plus_signin_btn_text_dark_focused = 2130837637;
		public static final int common_plus_signin_btn_text_dark = 2130837635;
		public static final int common_plus_signin_btn_text_dark_normal = 2130837638;
		public static final int common_plus_signin_btn_text_dark_pressed = 2130837639;
		public static final int common_google_signin_btn_text_light_disabled = 2130837620;
		public static final int common_plus_signin_btn_text_light_disabled = 2130837641;
		public static final int common_google_signin_btn_text_dark_disabled = 2130837615;
		public static final int common_plus_signin_btn_text_dark_disabled = 2130837636;
		public static final int common_google_signin_btn_icon_light_disabled = 2130837610;
		public static final int common_plus_signin_btn_icon_light_disabled = 2130837631;
		public static final int common_google_signin_btn_icon_dark_disabled = 2130837605;
		public static final int common_plus_signin_btn_icon_dark_disabled = 2130837626;
	}

	public static final class id {
		public static final int adjust_height = 2131755066;
		public static final int adjust_width = 2131755067;
		public static final int auto = 2131755045;
		public static final int dark = 2131755078;
		public static final int icon_only = 2131755075;
		public static final int light = 2131755079;
		public static final int none = 2131755028;
		public static final int normal = 2131755024;
		public static final int standard = 2131755076;
		public static final int wide = 2131755077;
		public static final int wrap_content = 2131755044;
	}

	public static final class integer {
		public static final int google_play_services_version = 2131558406;
	}

	public static final class styleable {
		public static final int LoadingImageView_imageAspectRatio = 0x00000001;
		public static final int LoadingImageView_circleCrop = 0x00000002;
		public static final int[] LoadingImageView = { 0x7f0100f2, 0x7f0100f3, 0x7f0100f4 };
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0x00000000;
		public static final int[] SignInButton = { 0x7f010125, 0x7f010126, 0x7f010127 };
	}

	public static final class color {
		public static final int common_plus_signin_btn_text_dark_default = 0x7f0e0034;
		public static final int common_plus_signin_btn_text_light_pressed = 0x7f0e003b;
		public static final int common_google_signin_btn_text_light_default = 0x7f0e0030;
		public static final int common_plus_signin_btn_text_dark_disabled = 0x7f0e0035;
		public static final int common_plus_signin_btn_text_light_disabled = 0x7f0e0039;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f0e002e;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f0e002f;
		public static final int common_plus_signin_btn_text_light = 0x7f0e00b5;
		public static final int common_google_signin_btn_text_dark = 0x7f0e00b2;
		public static final int common_plus_signin_btn_text_dark = 0x7f0e00b4;
		public static final int common_plus_signin_btn_text_light_focused = 0x7f0e003a;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f0e002d;
		public static final int common_google_signin_btn_text_light = 0x7f0e00b3;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f0e0033;
		public static final int common_plus_signin_btn_text_dark_focused = 0x7f0e0036;
		public static final int common_plus_signin_btn_text_light_default = 0x7f0e0038;
		public static final int common_google_signin_btn_text_light_focused = 0x7f0e0032;
		public static final int common_action_bar_splitter = 0x7f0e002b;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f0e0031;
		public static final int common_google_signin_btn_text_dark_default = 0x7f0e002c;
		public static final int common_plus_signin_btn_text_dark_pressed = 0x7f0e0037;
	}

	public static final class raw {
	}

	public static final class style {
	}

	public static final class dimen {
	}

	public static final class layout {
	}

	public static final class attr {
		public static final int imageAspectRatio = 0x7f0100f3;
		public static final int circleCrop = 0x7f0100f4;
		public static final int buttonSize = 0x7f010125;
		public static final int scopeUris = 0x7f010127;
		public static final int imageAspectRatioAdjust = 0x7f0100f2;
		public static final int colorScheme = 0x7f010126;
	}
}
