package com.longtailvideo.jwplayer.common;

/**
 * Resource identifiers shared by the player.
 */
public final class R {
  public static final class styleable {
    public static final int JWPlayerView_jw_autostart;
    public static final int JWPlayerView_jw_captions_backgroundColor;
    public static final int JWPlayerView_jw_captions_backgroundOpacity;
    public static final int JWPlayerView_jw_captions_color;
    public static final int JWPlayerView_jw_captions_edgeStyle;
    public static final int JWPlayerView_jw_captions_fontFamily;
    public static final int JWPlayerView_jw_captions_fontOpacity;
    public static final int JWPlayerView_jw_captions_fontSize;
    public static final int JWPlayerView_jw_captions_windowColor;
    public static final int JWPlayerView_jw_captions_windowOpacity;
    public static final int JWPlayerView_jw_controls;
    public static final int JWPlayerView_jw_file;
    public static final int JWPlayerView_jw_image;
    public static final int JWPlayerView_jw_logo_file;
    public static final int JWPlayerView_jw_logo_hide;
    public static final int JWPlayerView_jw_logo_link;
    public static final int JWPlayerView_jw_logo_margin;
    public static final int JWPlayerView_jw_logo_position;
    public static final int JWPlayerView_jw_mute;
    public static final int JWPlayerView_jw_preload;
    public static final int JWPlayerView_jw_related_autoplayMessage;
    public static final int JWPlayerView_jw_related_autoplayTimer;
    public static final int JWPlayerView_jw_related_file;
    public static final int JWPlayerView_jw_related_heading;
    public static final int JWPlayerView_jw_related_onComplete;
    public static final int JWPlayerView_jw_repeat;
    public static final int JWPlayerView_jw_skin_active;
    public static final int JWPlayerView_jw_skin_background;
    public static final int JWPlayerView_jw_skin_inactive;
    public static final int JWPlayerView_jw_skin_name;
    public static final int JWPlayerView_jw_skin_url;
    public static final int JWPlayerView_jw_stretching;
    public static final int JWPlayerView_jw_time_slider_above;

    public static final int[] JWPlayerView;

    static {
      JWPlayerView_jw_autostart = 0;
      JWPlayerView_jw_captions_backgroundColor = 11;
      JWPlayerView_jw_captions_backgroundOpacity = 12;
      JWPlayerView_jw_captions_color = 7;
      JWPlayerView_jw_captions_edgeStyle = 13;
      JWPlayerView_jw_captions_fontFamily = 9;
      JWPlayerView_jw_captions_fontOpacity = 10;
      JWPlayerView_jw_captions_fontSize = 8;
      JWPlayerView_jw_captions_windowColor = 14;
      JWPlayerView_jw_captions_windowOpacity = 15;
      JWPlayerView_jw_controls = 2;
      JWPlayerView_jw_file = 3;
      JWPlayerView_jw_image = 4;
      JWPlayerView_jw_logo_file = 16;
      JWPlayerView_jw_logo_hide = 17;
      JWPlayerView_jw_logo_link = 18;
      JWPlayerView_jw_logo_margin = 19;
      JWPlayerView_jw_logo_position = 20;
      JWPlayerView_jw_mute = 5;
      JWPlayerView_jw_preload = 6;
      JWPlayerView_jw_related_autoplayMessage = 30;
      JWPlayerView_jw_related_autoplayTimer = 31;
      JWPlayerView_jw_related_file = 27;
      JWPlayerView_jw_related_heading = 29;
      JWPlayerView_jw_related_onComplete = 28;
      JWPlayerView_jw_repeat = 1;
      JWPlayerView_jw_skin_active = 23;
      JWPlayerView_jw_skin_background = 25;
      JWPlayerView_jw_skin_inactive = 24;
      JWPlayerView_jw_skin_name = 22;
      JWPlayerView_jw_skin_url = 26;
      JWPlayerView_jw_stretching = 21;
      JWPlayerView_jw_time_slider_above = 32;
      JWPlayerView = new int[]{2130772276, 2130772277, 2130772278,
            2130772279, 2130772280, 2130772281, 2130772282, 2130772283, 2130772284, 2130772285,
            2130772286, 2130772287, 2130772288, 2130772289, 2130772290, 2130772291, 2130772292,
            2130772293, 2130772294, 2130772295, 2130772296, 2130772297, 2130772298, 2130772299,
            2130772300, 2130772301, 2130772302, 2130772303, 2130772304, 2130772305, 2130772306,
            2130772307, 2130772308};
    }
  }

  public static final class string {
    public static final int invalid_key_edition;
    public static final int jw_error_cast_loading_failed = 2131230816;
    public static final int jw_error_cast_loading_failed_no_connection = 2131230817;
    public static final int jw_error_cast_loading_failed_with_status_code = 2131230818;
    public static final int jw_error_cast_media_format_unsupported = 2131230819;
    public static final int jw_error_decoder_initialization_exception = 2131230820;
    public static final int jw_error_http_data_source_exception = 2131230821;
    public static final int jw_error_illegal_argument_exception = 2131230822;
    public static final int jw_error_invalid_response_code_exception = 2131230823;
    public static final int jw_error_io_exception = 2131230824;
    public static final int jw_error_unrecognized_input_format_exception = 2131230825;
    public static final int license_contains_expiration;
    public static final int license_edition_not_valid_for_player;
    public static final int license_error = 2131230828;
    public static final int license_has_expired;
    public static final int segmentation_log_tag;

    static {
      invalid_key_edition = 2131230814;
      license_contains_expiration = 2131230826;
      license_edition_not_valid_for_player = 2131230827;
      license_has_expired = 2131230829;
      segmentation_log_tag = 2131230843;
    }
  }

  public static final class attr {
    public static final int jw_autostart = 2130772276;
    public static final int jw_captions_backgroundColor = 2130772287;
    public static final int jw_captions_backgroundOpacity = 2130772288;
    public static final int jw_captions_color = 2130772283;
    public static final int jw_captions_edgeStyle = 2130772289;
    public static final int jw_captions_fontFamily = 2130772285;
    public static final int jw_captions_fontOpacity = 2130772286;
    public static final int jw_captions_fontSize = 2130772284;
    public static final int jw_captions_windowColor = 2130772290;
    public static final int jw_captions_windowOpacity = 2130772291;
    public static final int jw_controls = 2130772278;
    public static final int jw_file = 2130772279;
    public static final int jw_image = 2130772280;
    public static final int jw_logo_file = 2130772292;
    public static final int jw_logo_hide = 2130772293;
    public static final int jw_logo_link = 2130772294;
    public static final int jw_logo_margin = 2130772295;
    public static final int jw_logo_position = 2130772296;
    public static final int jw_mute = 2130772281;
    public static final int jw_preload = 2130772282;
    public static final int jw_related_autoplayMessage = 2130772306;
    public static final int jw_related_autoplayTimer = 2130772307;
    public static final int jw_related_file = 2130772303;
    public static final int jw_related_heading = 2130772305;
    public static final int jw_related_onComplete = 2130772304;
    public static final int jw_repeat = 2130772277;
    public static final int jw_skin_active = 2130772299;
    public static final int jw_skin_background = 2130772301;
    public static final int jw_skin_inactive = 2130772300;
    public static final int jw_skin_name = 2130772298;
    public static final int jw_skin_url = 2130772302;
    public static final int jw_stretching = 2130772297;
    public static final int jw_time_slider_above = 2130772308;
  }
}
