package androidx.core;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 2130968633;

    public static final int font = 2130968861;

    public static final int fontProviderAuthority = 2130968863;

    public static final int fontProviderCerts = 2130968864;

    public static final int fontProviderFetchStrategy = 2130968865;

    public static final int fontProviderFetchTimeout = 2130968866;

    public static final int fontProviderPackage = 2130968867;

    public static final int fontProviderQuery = 2130968868;

    public static final int fontStyle = 2130968869;

    public static final int fontVariationSettings = 2130968870;

    public static final int fontWeight = 2130968871;

    public static final int ttcIndex = 2130969657;

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131099908;

    public static final int notification_icon_bg_color = 2131099909;

    public static final int ripple_material_light = 2131099984;

    public static final int secondary_text_default_material_light = 2131099990;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165329;

    public static final int compat_button_inset_vertical_material = 2131165330;

    public static final int compat_button_padding_horizontal_material = 2131165331;

    public static final int compat_button_padding_vertical_material = 2131165332;

    public static final int compat_control_corner_material = 2131165333;

    public static final int compat_notification_large_icon_max_height = 2131165334;

    public static final int compat_notification_large_icon_max_width = 2131165335;

    public static final int notification_action_icon_size = 2131165613;

    public static final int notification_action_text_size = 2131165614;

    public static final int notification_big_circle_margin = 2131165615;

    public static final int notification_content_margin_start = 2131165616;

    public static final int notification_large_icon_height = 2131165617;

    public static final int notification_large_icon_width = 2131165618;

    public static final int notification_main_column_padding_top = 2131165619;

    public static final int notification_media_narrow_margin = 2131165620;

    public static final int notification_right_icon_size = 2131165621;

    public static final int notification_right_side_padding_top = 2131165622;

    public static final int notification_small_icon_background_padding = 2131165623;

    public static final int notification_small_icon_size_as_large = 2131165624;

    public static final int notification_subtext_size = 2131165625;

    public static final int notification_top_pad = 2131165626;

    public static final int notification_top_pad_large_text = 2131165627;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 2131231587;

    public static final int notification_bg = 2131231588;

    public static final int notification_bg_low = 2131231589;

    public static final int notification_bg_low_normal = 2131231590;

    public static final int notification_bg_low_pressed = 2131231591;

    public static final int notification_bg_normal = 2131231592;

    public static final int notification_bg_normal_pressed = 2131231593;

    public static final int notification_icon_background = 2131231594;

    public static final int notification_template_icon_bg = 2131231595;

    public static final int notification_template_icon_low_bg = 2131231596;

    public static final int notification_tile_bg = 2131231597;

    public static final int notify_panel_notification_icon_bg = 2131231598;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 2131296288;

    public static final int action_divider = 2131296290;

    public static final int action_image = 2131296291;

    public static final int action_text = 2131296297;

    public static final int actions = 2131296299;

    public static final int async = 2131296355;

    public static final int blocking = 2131296367;

    public static final int chronometer = 2131296537;

    public static final int forever = 2131296677;

    public static final int icon = 2131296737;

    public static final int icon_group = 2131296738;

    public static final int info = 2131296750;

    public static final int italic = 2131296752;

    public static final int line1 = 2131296888;

    public static final int line3 = 2131296889;

    public static final int normal = 2131297162;

    public static final int notification_background = 2131297163;

    public static final int notification_main_column = 2131297164;

    public static final int notification_main_column_container = 2131297165;

    public static final int right_icon = 2131297375;

    public static final int right_side = 2131297376;

    public static final int tag_transition_group = 2131297635;

    public static final int tag_unhandled_key_event_manager = 2131297636;

    public static final int tag_unhandled_key_listeners = 2131297637;

    public static final int text = 2131297648;

    public static final int text2 = 2131297649;

    public static final int time = 2131297662;

    public static final int title = 2131297665;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131361807;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 2131493168;

    public static final int notification_action_tombstone = 2131493169;

    public static final int notification_template_custom_big = 2131493176;

    public static final int notification_template_icon_group = 2131493177;

    public static final int notification_template_part_chronometer = 2131493181;

    public static final int notification_template_part_time = 2131493182;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131690319;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131755404;

    public static final int TextAppearance_Compat_Notification_Info = 2131755405;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131755407;

    public static final int TextAppearance_Compat_Notification_Time = 2131755410;

    public static final int TextAppearance_Compat_Notification_Title = 2131755412;

    public static final int Widget_Compat_NotificationActionContainer = 2131755591;

    public static final int Widget_Compat_NotificationActionText = 2131755592;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ColorStateListItem = {
      16843173, 16843551, 2130968633
    };

    public static final int ColorStateListItem_alpha = 2;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int[] FontFamily = {
      2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868
    };

    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130968861, 2130968869, 2130968870, 2130968871,
      2130969657
    };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049,
      16844050, 16844051
    };

    public static final int[] GradientColorItem = {
      16843173, 16844052
    };

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    private styleable() {}
  }
}
