package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan;

public final class R {

  private R() {}

  public static final class anim {

    public static int slide_down = 0x7f010030;

    public static int slide_down_cleaner = 0x7f010031;

    public static int slide_up = 0x7f010032;

    public static int slide_up_cleaner = 0x7f010033;

    public static int splash = 0x7f010034;

    private anim() {}
  }

  public static final class attr {

    public static int direction = 0x7f0401a6;

    public static int dotColor = 0x7f0401b0;

    public static int dotWidth = 0x7f0401b1;

    public static int drawDot = 0x7f0401b5;

    public static int enableProgressAnimation = 0x7f0401d1;

    public static int fillBackground = 0x7f04020a;

    public static int formattingPattern = 0x7f04023f;

    public static int gnt_template_type = 0x7f040243;

    public static int gradientEndColor = 0x7f040245;

    public static int gradientType = 0x7f040246;

    public static int progressBackgroundColor = 0x7f0403e7;

    public static int progressBackgroundStrokeWidth = 0x7f0403e8;

    public static int progressCap = 0x7f0403eb;

    public static int progressColor = 0x7f0403ec;

    public static int progressStrokeWidth = 0x7f0403ed;

    public static int startAngle = 0x7f040477;

    public static int textColor = 0x7f0404ee;

    public static int textSize = 0x7f040500;

    private attr() {}
  }

  public static final class color {

    public static int barLightColor = 0x7f060021;

    public static int black = 0x7f060022;

    public static int black_1 = 0x7f060023;

    public static int black_2 = 0x7f060024;

    public static int blue = 0x7f060025;

    public static int blue_1 = 0x7f060026;

    public static int blue_100 = 0x7f060027;

    public static int blue_2 = 0x7f060028;

    public static int blue_3 = 0x7f060029;

    public static int blue_4 = 0x7f06002a;

    public static int blue_900 = 0x7f06002b;

    public static int blue_A700 = 0x7f06002c;

    public static int blue_toolbar_color = 0x7f06002d;

    public static int color4 = 0x7f060040;

    public static int colorDanger = 0x7f060041;

    public static int colorRisk = 0x7f060042;

    public static int colorSafe = 0x7f060043;

    public static int dark_blue_1 = 0x7f060050;

    public static int dark_gray = 0x7f060051;

    public static int dark_grey = 0x7f060052;

    public static int gnt_outline = 0x7f060081;

    public static int gray_1 = 0x7f060082;

    public static int gray_2 = 0x7f060083;

    public static int gray_3 = 0x7f060084;

    public static int gray_4 = 0x7f060085;

    public static int gray_5 = 0x7f060086;

    public static int gray_500 = 0x7f060087;

    public static int gray_6 = 0x7f060088;

    public static int gray_600 = 0x7f060089;

    public static int gray_7 = 0x7f06008a;

    public static int gray_8 = 0x7f06008b;

    public static int gray_800 = 0x7f06008c;

    public static int gray_803 = 0x7f06008d;

    public static int gray_9 = 0x7f06008e;

    public static int gray_900 = 0x7f06008f;

    public static int gray_transparent = 0x7f060090;

    public static int green = 0x7f060091;

    public static int green_1 = 0x7f060092;

    public static int green_100 = 0x7f060093;

    public static int green_2 = 0x7f060094;

    public static int green_3 = 0x7f060095;

    public static int green_4 = 0x7f060096;

    public static int green_5 = 0x7f060097;

    public static int green_6 = 0x7f060098;

    public static int green_7 = 0x7f060099;

    public static int green_8 = 0x7f06009a;

    public static int grey_100 = 0x7f06009b;

    public static int grey_200 = 0x7f06009c;

    public static int grey_300 = 0x7f06009d;

    public static int grey_400 = 0x7f06009e;

    public static int ic_launcher_background = 0x7f0600a1;

    public static int light_black = 0x7f0600a2;

    public static int light_blue_A400 = 0x7f0600a3;

    public static int light_orange = 0x7f0600a4;

    public static int light_red = 0x7f0600a5;

    public static int main_transparent_white = 0x7f060259;

    public static int orange_1 = 0x7f060337;

    public static int orange_2 = 0x7f060338;

    public static int purple_200 = 0x7f060341;

    public static int purple_500 = 0x7f060342;

    public static int purple_700 = 0x7f060343;

    public static int red_1 = 0x7f060344;

    public static int red_2 = 0x7f060345;

    public static int red_3 = 0x7f060346;

    public static int red_4 = 0x7f060347;

    public static int red_A100 = 0x7f060348;

    public static int statusbar_color1 = 0x7f060350;

    public static int statusbar_color2 = 0x7f060351;

    public static int statusbar_color3 = 0x7f060352;

    public static int teal_200 = 0x7f060359;

    public static int teal_700 = 0x7f06035a;

    public static int transparent = 0x7f06035d;

    public static int transparent_1 = 0x7f06035e;

    public static int transparent_2 = 0x7f06035f;

    public static int transparent_3 = 0x7f060360;

    public static int transparent_4 = 0x7f060361;

    public static int transparent_5 = 0x7f060362;

    public static int transparent_6 = 0x7f060363;

    public static int transparent_7 = 0x7f060364;

    public static int transparent_8 = 0x7f060365;

    public static int transparent_9 = 0x7f060366;

    public static int transparent_blue = 0x7f060367;

    public static int transparent_blue_1 = 0x7f060368;

    public static int water_blue_1 = 0x7f060369;

    public static int water_blue_2 = 0x7f06036a;

    public static int white = 0x7f06036b;

    public static int white_1 = 0x7f06036c;

    public static int white_2 = 0x7f06036d;

    public static int white_3 = 0x7f06036e;

    public static int white_A700 = 0x7f06036f;

    public static int yellow = 0x7f060370;

    public static int yellow_1 = 0x7f060371;

    public static int yellow_2 = 0x7f060372;

    public static int yellow_3 = 0x7f060373;

    public static int yellow_4 = 0x7f060374;

    public static int yellow_900 = 0x7f060375;

    private color() {}
  }

  public static final class dimen {

    public static int _25dp = 0x7f0700c1;

    public static int dialog_width = 0x7f07038b;

    public static int elevation = 0x7f070391;

    public static int gnt_default_margin = 0x7f070395;

    public static int gnt_no_margin = 0x7f070396;

    public static int gnt_no_size = 0x7f070397;

    public static int gnt_text_size_large = 0x7f070398;

    public static int gnt_text_size_medium = 0x7f070399;

    public static int item_height = 0x7f0703a1;

    public static int list_sub_item_margin = 0x7f0703a5;

    public static int padding_normal = 0x7f070624;

    public static int stroke_width = 0x7f070629;

    public static int stroke_width_zero = 0x7f07062a;

    public static int toolbar_height = 0x7f07062b;

    private dimen() {}
  }

  public static final class drawable {

    public static int ad_attributes_bg = 0x7f08008b;

    public static int ad_attributes_grey_bg = 0x7f08008c;

    public static int ad_corner_attributes_bg = 0x7f08008d;

    public static int ads__corner_background = 0x7f080091;

    public static int ads_background = 0x7f080092;

    public static int afrikaans = 0x7f080093;

    public static int albanian = 0x7f080094;

    public static int alert_yellow = 0x7f080095;

    public static int amharic = 0x7f080096;

    public static int anti_virus_bg = 0x7f080097;

    public static int app_icon = 0x7f080098;

    public static int arabic = 0x7f080099;

    public static int armenian = 0x7f08009a;

    public static int azerbaijani = 0x7f08009d;

    public static int bangla = 0x7f08009e;

    public static int baseline_arrow_back = 0x7f08009f;

    public static int baseline_language_24 = 0x7f0800a0;

    public static int basque = 0x7f0800a1;

    public static int belarusian = 0x7f0800a2;

    public static int bg_blue = 0x7f0800a3;

    public static int bg_brown = 0x7f0800a4;

    public static int bg_btn_blue = 0x7f0800a5;

    public static int bg_btn_blue_cleaner = 0x7f0800a6;

    public static int bg_gray_corners_8 = 0x7f0800a7;

    public static int bg_optimize_blue = 0x7f0800a8;

    public static int bg_optimize_white = 0x7f0800a9;

    public static int bg_round_checkbox = 0x7f0800aa;

    public static int bg_white_circle_cleaner = 0x7f0800ab;

    public static int bg_white_corners_8 = 0x7f0800ac;

    public static int big_btn_home_orange = 0x7f0800ad;

    public static int big_circle = 0x7f0800ae;

    public static int blue_circle_for_switch = 0x7f0800af;

    public static int blue_corner_bg = 0x7f0800b0;

    public static int bottom_navigation_bg = 0x7f0800b1;

    public static int btn_blue_bg = 0x7f0800b4;

    public static int btn_cancel_grey_bg = 0x7f0800b5;

    public static int btn_get_started_img = 0x7f0800ba;

    public static int btn_green = 0x7f0800bb;

    public static int btn_green_bg = 0x7f0800bc;

    public static int btn_red = 0x7f0800c1;

    public static int btn_red_bg = 0x7f0800c2;

    public static int bulgarian = 0x7f0800c3;

    public static int burmese = 0x7f0800c4;

    public static int cancel_btn_bg = 0x7f0800c5;

    public static int catalan = 0x7f0800c6;

    public static int chart_marker = 0x7f0800c7;

    public static int chinese = 0x7f0800c8;

    public static int cleaner_bg = 0x7f0800c9;

    public static int cleaner_icon = 0x7f0800ca;

    public static int closeicon = 0x7f0800cb;

    public static int color_cursor = 0x7f0800cc;

    public static int croatian = 0x7f0800e0;

    public static int cross = 0x7f0800e1;

    public static int curve_arrow = 0x7f0800e2;

    public static int custom_cursor = 0x7f0800e3;

    public static int custom_progress_bg = 0x7f0800e4;

    public static int custom_progress_splash_bg = 0x7f0800e5;

    public static int czech = 0x7f0800e6;

    public static int danish = 0x7f0800e7;

    public static int deep_clean = 0x7f0800e8;

    public static int deep_clean_bg = 0x7f0800e9;

    public static int deep_cleaner_bg = 0x7f0800ea;

    public static int dialog_header = 0x7f0800f0;

    public static int duplicate = 0x7f0800f1;

    public static int duplicate_images_bg = 0x7f0800f2;

    public static int dutch = 0x7f0800f3;

    public static int empty_folder = 0x7f0800f4;

    public static int empty_star = 0x7f0800f5;

    public static int estonian = 0x7f0800f6;

    public static int exit_okay_btn_bg = 0x7f0800f7;

    public static int feedback = 0x7f0800f8;

    public static int filipino = 0x7f0800f9;

    public static int fill_star_gray_img = 0x7f0800fa;

    public static int finnish = 0x7f0800fb;

    public static int french = 0x7f0800fc;

    public static int galician = 0x7f0800fd;

    public static int georgian = 0x7f0800fe;

    public static int german = 0x7f0800ff;

    public static int get_started_round_bg = 0x7f080100;

    public static int gnt_outline_shape = 0x7f080101;

    public static int gradient_transparent_black_bg = 0x7f080104;

    public static int gray_rounded_bg = 0x7f080105;

    public static int greek = 0x7f080106;

    public static int hebrew = 0x7f080107;

    public static int hindi = 0x7f080108;

    public static int home_bg = 0x7f080109;

    public static int home_decor_bg = 0x7f08010a;

    public static int home_decor_bg_black = 0x7f08010b;

    public static int home_items_decor_bg = 0x7f08010c;

    public static int hrvatski = 0x7f08010d;

    public static int hungarian = 0x7f08010e;

    public static int ic_access_point_grey600_24dp = 0x7f08010f;

    public static int ic_access_point_white_24dp = 0x7f080110;

    public static int ic_arrow_back = 0x7f080111;

    public static int ic_arrow_down = 0x7f080113;

    public static int ic_battery_50_grey600_24dp = 0x7f080114;

    public static int ic_battery_50_white_24dp = 0x7f080115;

    public static int ic_cancel = 0x7f08011c;

    public static int ic_check = 0x7f08011d;

    public static int ic_check_ = 0x7f08011e;

    public static int ic_check_box_checked = 0x7f08011f;

    public static int ic_check_box_normal = 0x7f080120;

    public static int ic_close_cleaner = 0x7f080123;

    public static int ic_cooling_arrow = 0x7f080124;

    public static int ic_down_cleaner = 0x7f080125;

    public static int ic_empty_folder = 0x7f080126;

    public static int ic_file_ = 0x7f080127;

    public static int ic_health_ = 0x7f080128;

    public static int ic_info_ = 0x7f080129;

    public static int ic_invalid_image_ = 0x7f08012a;

    public static int ic_launcher_background = 0x7f08012c;

    public static int ic_launcher_foreground = 0x7f08012d;

    public static int ic_next = 0x7f080135;

    public static int ic_power_plug_grey600_24dp = 0x7f080136;

    public static int ic_power_plug_white_24dp = 0x7f080137;

    public static int ic_round_ = 0x7f080138;

    public static int ic_search_simple = 0x7f08013a;

    public static int ic_select_all = 0x7f08013b;

    public static int ic_select_all_ = 0x7f08013c;

    public static int ic_settings = 0x7f08013d;

    public static int ic_share_ = 0x7f08013e;

    public static int ic_sort_ = 0x7f08013f;

    public static int ic_spinner_arrow = 0x7f080140;

    public static int ic_technology_ = 0x7f080141;

    public static int ic_temperature_ = 0x7f080142;

    public static int ic_trash_ = 0x7f080143;

    public static int ic_trash_file_ = 0x7f080144;

    public static int ic_uncheck = 0x7f080145;

    public static int ic_up_ = 0x7f080146;

    public static int ic_usb_grey600_24dp = 0x7f080147;

    public static int ic_usb_white_24dp = 0x7f080148;

    public static int ic_voltage_ = 0x7f080149;

    public static int ic_warning_ = 0x7f08014a;

    public static int ic_warning_delete_ = 0x7f08014b;

    public static int icelandic = 0x7f08014c;

    public static int icon_apps = 0x7f08014d;

    public static int icon_audio = 0x7f08014e;

    public static int icon_backarrow = 0x7f08014f;

    public static int icon_battery = 0x7f080150;

    public static int icon_bell = 0x7f080151;

    public static int icon_deepclean = 0x7f080152;

    public static int icon_duplicate_photo = 0x7f080153;

    public static int icon_exit = 0x7f080154;

    public static int icon_files = 0x7f080155;

    public static int icon_for_five_stars = 0x7f080156;

    public static int icon_for_four_stars = 0x7f080157;

    public static int icon_for_one_star = 0x7f080158;

    public static int icon_for_three_stars = 0x7f080159;

    public static int icon_home = 0x7f08015a;

    public static int icon_image = 0x7f08015b;

    public static int icon_menu = 0x7f08015c;

    public static int icon_review = 0x7f08015d;

    public static int icon_securityscan = 0x7f08015e;

    public static int icon_when_no_star_is_selected = 0x7f08015f;

    public static int icons_lock = 0x7f080160;

    public static int icons_online_support = 0x7f080161;

    public static int icons_remove_ads = 0x7f080162;

    public static int icons_start_menu = 0x7f080163;

    public static int icons_unlock_1 = 0x7f080164;

    public static int image_not_loaded_yet = 0x7f080165;

    public static int images_files = 0x7f080166;

    public static int img_btntick = 0x7f080167;

    public static int img_folder = 0x7f080168;

    public static int img_search = 0x7f080169;

    public static int indonesian = 0x7f08016b;

    public static int info_blue_bg = 0x7f08016c;

    public static int italian = 0x7f08016d;

    public static int japanese = 0x7f08016e;

    public static int junk_sub_item_size_trans_bg = 0x7f08016f;

    public static int kazakh = 0x7f080170;

    public static int khmer = 0x7f080171;

    public static int korean = 0x7f080172;

    public static int kyrgyz = 0x7f080173;

    public static int lao = 0x7f080174;

    public static int latvian = 0x7f080175;

    public static int light_blue_corner_bg = 0x7f080176;

    public static int list_check_box_selector = 0x7f080177;

    public static int lithuanian = 0x7f080178;

    public static int loading_done_img = 0x7f080179;

    public static int macedonian = 0x7f080185;

    public static int main_bg = 0x7f080186;

    public static int main_blue_bg = 0x7f080187;

    public static int malay = 0x7f080188;

    public static int manage_apps_bg = 0x7f080189;

    public static int more_apps = 0x7f080194;

    public static int music_files = 0x7f0801ba;

    public static int nepali = 0x7f0801bc;

    public static int next_img = 0x7f0801bd;

    public static int norwegian = 0x7f0801be;

    public static int notification_bg = 0x7f0801c0;

    public static int notifications_bg = 0x7f0801cb;

    public static int pakistan = 0x7f0801cf;

    public static int persian = 0x7f0801d0;

    public static int polish = 0x7f0801d1;

    public static int portuguese = 0x7f0801d2;

    public static int premium_header_img = 0x7f0801d3;

    public static int privac_policy = 0x7f0801d4;

    public static int progressbar_circular = 0x7f0801d5;

    public static int rate_us = 0x7f0801d6;

    public static int rating_background = 0x7f0801d7;

    public static int rectangle_bg_blue_a704 = 0x7f0801d8;

    public static int rectangle_bg_blue_bg = 0x7f0801d9;

    public static int rectangle_radius_33_37 = 0x7f0801da;

    public static int review = 0x7f0801db;

    public static int romanian = 0x7f0801dc;

    public static int round_blue_bg = 0x7f0801dd;

    public static int round_checkbox_bg = 0x7f0801de;

    public static int round_corners_icon_bg = 0x7f0801df;

    public static int round_gray_bg = 0x7f0801e0;

    public static int russian = 0x7f0801e1;

    public static int scan_1 = 0x7f0801e2;

    public static int scanapps_icon = 0x7f0801e3;

    public static int searchbar_bg = 0x7f0801e4;

    public static int selected_item_bg_cleaner = 0x7f0801e5;

    public static int serbian = 0x7f0801e6;

    public static int share = 0x7f0801e7;

    public static int sinhala = 0x7f0801e8;

    public static int slovak = 0x7f0801e9;

    public static int slovenian = 0x7f0801ea;

    public static int spanish = 0x7f0801eb;

    public static int splash_gradient_bg = 0x7f0801ec;

    public static int splash_progress_bg = 0x7f0801ed;

    public static int star_empty = 0x7f0801ee;

    public static int star_fill = 0x7f0801ef;

    public static int storage_folder = 0x7f0801f0;

    public static int subscribe = 0x7f0801f1;

    public static int subscribe_anim = 0x7f0801f2;

    public static int swahili = 0x7f0801f3;

    public static int swedish = 0x7f0801f4;

    public static int tab_indicator = 0x7f0801f5;

    public static int tab_items_layout_bg = 0x7f0801f6;

    public static int tabbar_corner_gradient = 0x7f0801f7;

    public static int thai = 0x7f0801f9;

    public static int thum_icons = 0x7f0801fa;

    public static int thumb_background = 0x7f0801fb;

    public static int thumb_layerlist = 0x7f0801fc;

    public static int tick = 0x7f0801fd;

    public static int tick_img = 0x7f0801fe;

    public static int top_bg_white_corners = 0x7f080201;

    public static int top_bg_white_corners_8 = 0x7f080202;

    public static int track_backgrounds = 0x7f080203;

    public static int turkish = 0x7f080204;

    public static int uk_flag = 0x7f080205;

    public static int ukrainian = 0x7f080206;

    public static int un_selected_item_bg_cleaner = 0x7f080207;

    public static int unselect_corner_gradient = 0x7f080208;

    public static int urdu = 0x7f080209;

    public static int video_files = 0x7f08020a;

    public static int vietnamese = 0x7f08020b;

    public static int virus_progress_bg = 0x7f08020c;

    public static int warning = 0x7f08020d;

    public static int warning_dialog_btns_bg = 0x7f08020e;

    public static int warning_dialog_btns_bg_cleaner = 0x7f08020f;

    public static int white_circle_for_switch = 0x7f080210;

    public static int yellow_scrollbar_thumb = 0x7f080211;

    public static int zulu = 0x7f080212;

    private drawable() {}
  }

  public static final class font {

    public static int dmsansbold = 0x7f090000;

    public static int poppins = 0x7f090001;

    public static int poppinsbold = 0x7f090002;

    public static int poppinslight = 0x7f090003;

    public static int poppinsmedium = 0x7f090004;

    public static int poppinsregular = 0x7f090005;

    public static int poppinssemibold = 0x7f090006;

    private font() {}
  }

  public static final class id {

    public static int ConsentRequiredTV = 0x7f0a0008;

    public static int acbCancel = 0x7f0a0013;

    public static int acbOkay = 0x7f0a0014;

    public static int acb_cancel = 0x7f0a0015;

    public static int acb_delete = 0x7f0a0016;

    public static int acb_delete_five = 0x7f0a0017;

    public static int acb_delete_images = 0x7f0a0018;

    public static int acb_ignore = 0x7f0a0019;

    public static int acb_infected_apps_check = 0x7f0a001a;

    public static int acb_infected_apps_skip = 0x7f0a001b;

    public static int acb_move_to_trash = 0x7f0a001c;

    public static int acb_okay = 0x7f0a001d;

    public static int acb_purchase_now = 0x7f0a001e;

    public static int acb_restore = 0x7f0a001f;

    public static int acb_sensitive_apps_check = 0x7f0a0020;

    public static int acb_sensitive_apps_skip = 0x7f0a0021;

    public static int acb_start_scan = 0x7f0a0022;

    public static int acb_uninstall = 0x7f0a0023;

    public static int accb_selected = 0x7f0a0024;

    public static int aciv_audio = 0x7f0a0047;

    public static int aciv_close = 0x7f0a0048;

    public static int aciv_delete = 0x7f0a0049;

    public static int aciv_duplicate_image = 0x7f0a004a;

    public static int aciv_folder = 0x7f0a004b;

    public static int aciv_icon = 0x7f0a004c;

    public static int aciv_info = 0x7f0a004d;

    public static int aciv_share = 0x7f0a004e;

    public static int aciv_trash_file = 0x7f0a004f;

    public static int aciv_video = 0x7f0a0050;

    public static int actv_artist = 0x7f0a0067;

    public static int actv_battery = 0x7f0a0068;

    public static int actv_date_modified = 0x7f0a0069;

    public static int actv_empty = 0x7f0a006a;

    public static int actv_file_modified_time = 0x7f0a006b;

    public static int actv_file_name = 0x7f0a006c;

    public static int actv_file_path = 0x7f0a006d;

    public static int actv_file_size = 0x7f0a006e;

    public static int actv_file_title = 0x7f0a006f;

    public static int actv_file_type = 0x7f0a0070;

    public static int actv_filename = 0x7f0a0071;

    public static int actv_files_threats_count = 0x7f0a0072;

    public static int actv_group_name = 0x7f0a0073;

    public static int actv_health = 0x7f0a0074;

    public static int actv_infected_apps_threats = 0x7f0a0075;

    public static int actv_message = 0x7f0a0076;

    public static int actv_name = 0x7f0a0077;

    public static int actv_path = 0x7f0a0078;

    public static int actv_perc_ar = 0x7f0a0079;

    public static int actv_perc_other = 0x7f0a007a;

    public static int actv_percentage = 0x7f0a007b;

    public static int actv_privacy_policy = 0x7f0a007c;

    public static int actv_scanning = 0x7f0a007d;

    public static int actv_selected_audios_count = 0x7f0a007e;

    public static int actv_selected_files_count = 0x7f0a007f;

    public static int actv_selected_groups_count = 0x7f0a0080;

    public static int actv_selected_images_count = 0x7f0a0081;

    public static int actv_selected_videos_count = 0x7f0a0082;

    public static int actv_sensitive_apps_threats = 0x7f0a0083;

    public static int actv_size = 0x7f0a0084;

    public static int actv_size_type = 0x7f0a0085;

    public static int actv_storage = 0x7f0a0086;

    public static int actv_subscription = 0x7f0a0087;

    public static int actv_technology = 0x7f0a0088;

    public static int actv_temperature = 0x7f0a0089;

    public static int actv_terms_and_conditions = 0x7f0a008a;

    public static int actv_threats_count = 0x7f0a008b;

    public static int actv_title = 0x7f0a008c;

    public static int actv_voltage = 0x7f0a008d;

    public static int adAttribution = 0x7f0a008e;

    public static int adViewDevider = 0x7f0a008f;

    public static int adViewDevider1 = 0x7f0a0090;

    public static int ad_app_icon = 0x7f0a0091;

    public static int ad_call_to_action = 0x7f0a0092;

    public static int ad_headline = 0x7f0a0093;

    public static int ad_media = 0x7f0a0094;

    public static int ad_price = 0x7f0a0095;

    public static int ad_stars = 0x7f0a0096;

    public static int ad_store = 0x7f0a0097;

    public static int adaptiveBannerAdFL = 0x7f0a0098;

    public static int ads_progress_bar = 0x7f0a009c;

    public static int agreeBtn = 0x7f0a009d;

    public static int allJunkRV = 0x7f0a00a1;

    public static int antivirus_cv = 0x7f0a00a9;

    public static int antivirus_info_btn = 0x7f0a00aa;

    public static int apkFilesDoneIV = 0x7f0a00ab;

    public static int apkFilesLL = 0x7f0a00ac;

    public static int apkFilesLottie = 0x7f0a00ad;

    public static int apkFilesSizeTV = 0x7f0a00ae;

    public static int appCompatImageView = 0x7f0a00af;

    public static int appCompatTextView = 0x7f0a00b0;

    public static int appDetailsTV = 0x7f0a00b1;

    public static int appIconIV = 0x7f0a00b2;

    public static int appNameTV = 0x7f0a00b3;

    public static int appPackageNameTV = 0x7f0a00b4;

    public static int appResidualDoneIV = 0x7f0a00b5;

    public static int appResidualLL = 0x7f0a00b6;

    public static int appResidualLottie = 0x7f0a00b7;

    public static int appResidualSizeTV = 0x7f0a00b8;

    public static int appTypeTV = 0x7f0a00b9;

    public static int arrowOne = 0x7f0a00bb;

    public static int arrowThree = 0x7f0a00bc;

    public static int arrowTwo = 0x7f0a00bd;

    public static int audioFileDoneIV = 0x7f0a00c0;

    public static int audioFileLL = 0x7f0a00c1;

    public static int audioFileLottie = 0x7f0a00c2;

    public static int audioFileSizeTV = 0x7f0a00c3;

    public static int avgValue = 0x7f0a00c9;

    public static int backIV = 0x7f0a00ca;

    public static int background = 0x7f0a00cb;

    public static int batterInfoRV = 0x7f0a00ce;

    public static int batteryIconIV = 0x7f0a00cf;

    public static int batteryTypeTV = 0x7f0a00d0;

    public static int batteryValueTV = 0x7f0a00d1;

    public static int body = 0x7f0a00d6;

    public static int bottomBar = 0x7f0a00d8;

    public static int bottom_sheet = 0x7f0a00db;

    public static int btnCL = 0x7f0a00e6;

    public static int btnCancel = 0x7f0a00e7;

    public static int btnClearAll = 0x7f0a00e8;

    public static int btnClose = 0x7f0a00e9;

    public static int btnConsentCL = 0x7f0a00ea;

    public static int btnExit = 0x7f0a00eb;

    public static int btnExitApp = 0x7f0a00ec;

    public static int btnNo = 0x7f0a00ed;

    public static int btnNoThanks = 0x7f0a00ee;

    public static int btnOptimizeNow = 0x7f0a00ef;

    public static int btnPermissionRequest = 0x7f0a00f0;

    public static int btnRateUs = 0x7f0a00f1;

    public static int btnReview = 0x7f0a00f2;

    public static int btnSubscribe = 0x7f0a00f3;

    public static int btnUpgrade = 0x7f0a00f4;

    public static int btnYes = 0x7f0a00f5;

    public static int butt = 0x7f0a00f6;

    public static int c1 = 0x7f0a00f8;

    public static int cancelRL = 0x7f0a00fb;

    public static int cancel_at_anytime = 0x7f0a00fc;

    public static int cancel_btn = 0x7f0a00fd;

    public static int cancel_iv = 0x7f0a00ff;

    public static int cancel_subs_CV = 0x7f0a0100;

    public static int cancelbutton = 0x7f0a0101;

    public static int cardGetStarted = 0x7f0a0102;

    public static int cardView = 0x7f0a0103;

    public static int cardView2 = 0x7f0a0104;

    public static int cardView3 = 0x7f0a0105;

    public static int cardView4 = 0x7f0a0106;

    public static int cardView5 = 0x7f0a0107;

    public static int cardView6 = 0x7f0a0108;

    public static int cb_selected = 0x7f0a010a;

    public static int chart = 0x7f0a0113;

    public static int check_box = 0x7f0a0114;

    public static int circleAnim = 0x7f0a0118;

    public static int circular_progress = 0x7f0a011a;

    public static int clCleaner = 0x7f0a011b;

    public static int cl_operate = 0x7f0a011c;

    public static int cl_options = 0x7f0a011d;

    public static int cl_progress = 0x7f0a011e;

    public static int cleanCacheBtn = 0x7f0a011f;

    public static int clockwise = 0x7f0a0123;

    public static int closeBtn = 0x7f0a0124;

    public static int consentDetailsTV = 0x7f0a0129;

    public static int consentFormFL = 0x7f0a012a;

    public static int consentPrivacyPolicyTV = 0x7f0a012b;

    public static int consentTV = 0x7f0a012c;

    public static int consentTapButton = 0x7f0a012d;

    public static int constraintLayout = 0x7f0a012f;

    public static int constraintLayout2 = 0x7f0a0130;

    public static int constraintLayout3 = 0x7f0a0131;

    public static int constraintLayout7 = 0x7f0a0132;

    public static int content = 0x7f0a0134;

    public static int counterclockwise = 0x7f0a013a;

    public static int crossBtn = 0x7f0a013c;

    public static int cta = 0x7f0a013d;

    public static int cv = 0x7f0a0142;

    public static int declineBtn = 0x7f0a0148;

    public static int declineConsentTV = 0x7f0a0149;

    public static int deep_scan_cv = 0x7f0a014b;

    public static int deep_scan_info_btn = 0x7f0a014c;

    public static int deep_scan_layout = 0x7f0a014d;

    public static int descLL = 0x7f0a0151;

    public static int docsJunkDoneIV = 0x7f0a0160;

    public static int docsJunkLL = 0x7f0a0161;

    public static int docsJunkLottie = 0x7f0a0162;

    public static int docsJunkSizeTV = 0x7f0a0163;

    public static int downloadFilesDoneIV = 0x7f0a0164;

    public static int downloadFilesLottie = 0x7f0a0165;

    public static int elv_main = 0x7f0a0177;

    public static int emoji_icon_IV = 0x7f0a0179;

    public static int enable_button = 0x7f0a017a;

    public static int exitAppCL = 0x7f0a0181;

    public static int extra_details = 0x7f0a0185;

    public static int feedback_details_et = 0x7f0a0187;

    public static int feedback_tv = 0x7f0a0188;

    public static int fileName = 0x7f0a0189;

    public static int filePathTV = 0x7f0a018a;

    public static int found_risky_items_ns = 0x7f0a0198;

    public static int fragmentTextTv = 0x7f0a0199;

    public static int group_data = 0x7f0a01a7;

    public static int group_scanning = 0x7f0a01a9;

    public static int headerTV = 0x7f0a01ad;

    public static int headline = 0x7f0a01af;

    public static int homeNav = 0x7f0a01b4;

    public static int horizontalLottie = 0x7f0a01b6;

    public static int horizontalLottie2 = 0x7f0a01b7;

    public static int icon = 0x7f0a01b9;

    public static int imageView = 0x7f0a01c0;

    public static int imageView2 = 0x7f0a01c1;

    public static int imageView3 = 0x7f0a01c2;

    public static int imageView4 = 0x7f0a01c3;

    public static int imageViewlock = 0x7f0a01c4;

    public static int imagelock2 = 0x7f0a01c5;

    public static int imagelock3 = 0x7f0a01c6;

    public static int imgAlerItem = 0x7f0a01c7;

    public static int imgAlert = 0x7f0a01c8;

    public static int imgAppIcon = 0x7f0a01c9;

    public static int imgBack = 0x7f0a01ca;

    public static int imgCancel = 0x7f0a01cb;

    public static int imgItem = 0x7f0a01cc;

    public static int imgItemImage = 0x7f0a01cd;

    public static int imgItemImageBg = 0x7f0a01ce;

    public static int imgMainRound = 0x7f0a01cf;

    public static int inAppPB = 0x7f0a01d1;

    public static int indicator = 0x7f0a01d4;

    public static int info_details_tv = 0x7f0a01d6;

    public static int info_okay_btn = 0x7f0a01d7;

    public static int info_title_tv = 0x7f0a01d8;

    public static int interval = 0x7f0a01d9;

    public static int itemCB = 0x7f0a01dd;

    public static int itemDeletingTV = 0x7f0a01de;

    public static int itemDeletingTtileTV = 0x7f0a01df;

    public static int item_select_all = 0x7f0a01e0;

    public static int item_sort = 0x7f0a01e1;

    public static int item_sort_by_date_asc = 0x7f0a01e2;

    public static int item_sort_by_date_desc = 0x7f0a01e3;

    public static int item_sort_by_name_asc = 0x7f0a01e4;

    public static int item_sort_by_name_desc = 0x7f0a01e5;

    public static int item_sort_by_size_asc = 0x7f0a01e6;

    public static int item_sort_by_size_desc = 0x7f0a01e7;

    public static int iv_arrow = 0x7f0a01e9;

    public static int iv_back = 0x7f0a01ea;

    public static int iv_ellipsis = 0x7f0a01eb;

    public static int iv_icon = 0x7f0a01ec;

    public static int iv_image = 0x7f0a01ed;

    public static int junkIV = 0x7f0a01f0;

    public static int junkSizeTV = 0x7f0a01f1;

    public static int junkTitleTV = 0x7f0a01f2;

    public static int label = 0x7f0a01f3;

    public static int languageCodeTV = 0x7f0a01f5;

    public static int languageFlagIV = 0x7f0a01f6;

    public static int languageNameTV = 0x7f0a01f7;

    public static int languageRV = 0x7f0a01f8;

    public static int languageTickIV = 0x7f0a01f9;

    public static int lav_antivirus = 0x7f0a01fa;

    public static int lav_cpu = 0x7f0a01fb;

    public static int lav_delete = 0x7f0a01fc;

    public static int lav_done = 0x7f0a01fd;

    public static int lav_find_duplicate_images = 0x7f0a01fe;

    public static int lav_loading = 0x7f0a01ff;

    public static int lav_loading_1 = 0x7f0a0200;

    public static int lav_loading_1_cl = 0x7f0a0201;

    public static int lav_no_data_found = 0x7f0a0202;

    public static int lav_permission = 0x7f0a0203;

    public static int lav_rate_us = 0x7f0a0204;

    public static int lav_scanning = 0x7f0a0205;

    public static int linear = 0x7f0a020e;

    public static int linearBtns = 0x7f0a020f;

    public static int linearColumnarrowleft = 0x7f0a0210;

    public static int linearColumnpermissionRequest = 0x7f0a0211;

    public static int linearDialogepermiti = 0x7f0a0212;

    public static int linearLayout = 0x7f0a0213;

    public static int linearLayout10 = 0x7f0a0214;

    public static int linearLayout2 = 0x7f0a0215;

    public static int linearLayout3 = 0x7f0a0216;

    public static int linearLayout5 = 0x7f0a0217;

    public static int linearLayout8 = 0x7f0a0218;

    public static int linearLayout9 = 0x7f0a0219;

    public static int linearLayoutCompat = 0x7f0a021a;

    public static int linearLayoutCompat10 = 0x7f0a021b;

    public static int linearLayoutCompat11 = 0x7f0a021c;

    public static int linearLayoutCompat12 = 0x7f0a021d;

    public static int linearLayoutCompat13 = 0x7f0a021e;

    public static int linearLayoutCompat14 = 0x7f0a021f;

    public static int linearLayoutCompat15 = 0x7f0a0220;

    public static int linearLayoutCompat2 = 0x7f0a0221;

    public static int linearLayoutCompat3 = 0x7f0a0222;

    public static int linearLayoutCompat4 = 0x7f0a0223;

    public static int linearLayoutCompat5 = 0x7f0a0224;

    public static int linearLayoutCompat6 = 0x7f0a0225;

    public static int linearLayoutCompat7 = 0x7f0a0226;

    public static int linearLayoutCompat8 = 0x7f0a0227;

    public static int linearLayoutCompat9 = 0x7f0a0228;

    public static int linearRowloading = 0x7f0a0229;

    public static int list = 0x7f0a022a;

    public static int llStorageStatus = 0x7f0a022d;

    public static int llTabLayout = 0x7f0a022e;

    public static int ll_appcache_item = 0x7f0a022f;

    public static int ll_child_outer = 0x7f0a0230;

    public static int ll_nested_cpu = 0x7f0a0231;

    public static int llc_empty = 0x7f0a0232;

    public static int llc_loading_dialog = 0x7f0a0233;

    public static int llc_still = 0x7f0a0234;

    public static int llc_title = 0x7f0a0235;

    public static int lltextLayout = 0x7f0a0236;

    public static int loadingLL = 0x7f0a023b;

    public static int loadingPB = 0x7f0a023c;

    public static int lock4 = 0x7f0a0240;

    public static int logFilesLL = 0x7f0a0241;

    public static int logFilesSizeTV = 0x7f0a0242;

    public static int lottie = 0x7f0a0243;

    public static int lottieAnimation = 0x7f0a0244;

    public static int lottieAnimationView3 = 0x7f0a0245;

    public static int mAdsIV = 0x7f0a0249;

    public static int mCustomIV = 0x7f0a024a;

    public static int mOtherIV = 0x7f0a024b;

    public static int mainAdLL = 0x7f0a024c;

    public static int mainBlueLL = 0x7f0a024d;

    public static int mainCL = 0x7f0a024e;

    public static int mainLCL = 0x7f0a024f;

    public static int mainLL = 0x7f0a0250;

    public static int mainNativeShimmerCV = 0x7f0a0251;

    public static int mainRV = 0x7f0a0252;

    public static int mainShimmerCV = 0x7f0a0253;

    public static int mainTB = 0x7f0a0254;

    public static int main_ll = 0x7f0a0255;

    public static int materialCardView = 0x7f0a025a;

    public static int maxValue = 0x7f0a0270;

    public static int mcv_antivirus = 0x7f0a0271;

    public static int mcv_antivirus_deep = 0x7f0a0272;

    public static int mcv_cleaner = 0x7f0a0273;

    public static int mcv_duplicate_images = 0x7f0a0274;

    public static int mcv_infected_apps = 0x7f0a0275;

    public static int mcv_manage_apps = 0x7f0a0276;

    public static int mcv_parent = 0x7f0a0277;

    public static int mcv_rate_us = 0x7f0a0278;

    public static int mcv_sensitive_apps = 0x7f0a0279;

    public static int messageTV = 0x7f0a027b;

    public static int middle = 0x7f0a027c;

    public static int minValue = 0x7f0a027d;

    public static int monthlyMCV = 0x7f0a0285;

    public static int msg1 = 0x7f0a0287;

    public static int msg2 = 0x7f0a0288;

    public static int msg3 = 0x7f0a0289;

    public static int msg4 = 0x7f0a028a;

    public static int msg5 = 0x7f0a028b;

    public static int myRadioGroup = 0x7f0a02a4;

    public static int myTempleView = 0x7f0a02a5;

    public static int name = 0x7f0a02a6;

    public static int nameCL = 0x7f0a02a7;

    public static int nativeAdFL = 0x7f0a02a8;

    public static int native_ad_view = 0x7f0a02a9;

    public static int nav_graph = 0x7f0a02ab;

    public static int nestedScrollView = 0x7f0a02b4;

    public static int nextIV = 0x7f0a02b8;

    public static int noBtn = 0x7f0a02b9;

    public static int noCV = 0x7f0a02ba;

    public static int noMalwareTV = 0x7f0a02bb;

    public static int noRiskyFileTV = 0x7f0a02bc;

    public static int no_files_found_tv = 0x7f0a02bf;

    public static int no_files_found_tv_1 = 0x7f0a02c0;

    public static int no_gradient = 0x7f0a02c1;

    public static int notificationTxt = 0x7f0a02c5;

    public static int ns_nested_cpu = 0x7f0a02c9;

    public static int okaybutton = 0x7f0a02ce;

    public static int packageCL = 0x7f0a02e4;

    public static int packageName = 0x7f0a02e5;

    public static int packageNameCB = 0x7f0a02e6;

    public static int packageNameTV = 0x7f0a02e7;

    public static int parentCardView = 0x7f0a02eb;

    public static int pb_loading = 0x7f0a02f2;

    public static int pb_scanning = 0x7f0a02f3;

    public static int permCancel = 0x7f0a02f6;

    public static int permGrant = 0x7f0a02f7;

    public static int permissionDetails = 0x7f0a02f8;

    public static int permissionDetails1 = 0x7f0a02f9;

    public static int permissionTitle = 0x7f0a02fa;

    public static int premiumPB = 0x7f0a02fe;

    public static int premium_lottie = 0x7f0a02ff;

    public static int primary = 0x7f0a0301;

    public static int progressBarLL = 0x7f0a0302;

    public static int pv_image = 0x7f0a0305;

    public static int radial = 0x7f0a0306;

    public static int radioButtonFree = 0x7f0a0308;

    public static int radioButtonMonthly = 0x7f0a0309;

    public static int radioButtonOnYear = 0x7f0a030a;

    public static int radioLL = 0x7f0a030b;

    public static int rateBtn = 0x7f0a030c;

    public static int rateBtnTV = 0x7f0a030d;

    public static int ratting = 0x7f0a030f;

    public static int rattingCL = 0x7f0a0310;

    public static int rattingTextLL = 0x7f0a0311;

    public static int recyclerView = 0x7f0a0313;

    public static int recyclerViewHomeItems = 0x7f0a0314;

    public static int recyclerViewMedia = 0x7f0a0315;

    public static int recyclerViewNotification = 0x7f0a0316;

    public static int relativeLayout = 0x7f0a0317;

    public static int relativeLayout2 = 0x7f0a0318;

    public static int risky_apps_tv = 0x7f0a0322;

    public static int rlHeader = 0x7f0a0323;

    public static int rlImageLayout = 0x7f0a0324;

    public static int round = 0x7f0a0325;

    public static int rvMoreFeatures = 0x7f0a0329;

    public static int rv_app = 0x7f0a032a;

    public static int rv_audios = 0x7f0a032b;

    public static int rv_duplicate_groups = 0x7f0a032c;

    public static int rv_duplicate_images = 0x7f0a032d;

    public static int rv_files = 0x7f0a032e;

    public static int rv_images = 0x7f0a032f;

    public static int rv_videos = 0x7f0a0330;

    public static int scanJunkFilesBtn = 0x7f0a0335;

    public static int scoreCL = 0x7f0a0336;

    public static int searchETV = 0x7f0a033d;

    public static int searchView = 0x7f0a033e;

    public static int searchViewET = 0x7f0a033f;

    public static int selectAllCB = 0x7f0a034a;

    public static int selectAllTV = 0x7f0a034b;

    public static int settingBtn = 0x7f0a034f;

    public static int settingsNav = 0x7f0a0350;

    public static int shimmerCardView = 0x7f0a0353;

    public static int shimmer_native_view_container = 0x7f0a0354;

    public static int shimmer_view_container = 0x7f0a0355;

    public static int size = 0x7f0a035b;

    public static int sourceCL = 0x7f0a0366;

    public static int sourceTV = 0x7f0a0367;

    public static int spinner = 0x7f0a036f;

    public static int splashConsentIV = 0x7f0a0370;

    public static int splashIcon = 0x7f0a0371;

    public static int splashMainLL = 0x7f0a0372;

    public static int star1 = 0x7f0a037d;

    public static int star2 = 0x7f0a037e;

    public static int star3 = 0x7f0a037f;

    public static int star4 = 0x7f0a0380;

    public static int star5 = 0x7f0a0381;

    public static int submitBtn = 0x7f0a038b;

    public static int submitETV = 0x7f0a038c;

    public static int submit_btn = 0x7f0a038e;

    public static int subscribeBtnIV = 0x7f0a038f;

    public static int subscriptionTV = 0x7f0a0390;

    public static int subscriptionTV1 = 0x7f0a0391;

    public static int sweep = 0x7f0a0393;

    public static int tabLayout = 0x7f0a0394;

    public static int tempFileDoneIV = 0x7f0a03a3;

    public static int tempFileLL = 0x7f0a03a4;

    public static int tempFileLottie = 0x7f0a03a5;

    public static int tempFileSizeTV = 0x7f0a03a6;

    public static int termandcondationtext = 0x7f0a03a7;

    public static int termandconlayout = 0x7f0a03a8;

    public static int terms_condition_ll = 0x7f0a03a9;

    public static int textCancelSubscription = 0x7f0a03ac;

    public static int textView = 0x7f0a03b2;

    public static int textView10 = 0x7f0a03b3;

    public static int textView2 = 0x7f0a03b4;

    public static int textView3 = 0x7f0a03b5;

    public static int textView4 = 0x7f0a03b6;

    public static int textView5 = 0x7f0a03b7;

    public static int textView6 = 0x7f0a03b8;

    public static int textView7 = 0x7f0a03b9;

    public static int textView8 = 0x7f0a03ba;

    public static int textView9 = 0x7f0a03bb;

    public static int textViewTitle = 0x7f0a03bc;

    public static int tick1 = 0x7f0a03c7;

    public static int tick2 = 0x7f0a03c8;

    public static int tick3 = 0x7f0a03c9;

    public static int tick5 = 0x7f0a03ca;

    public static int titleMsgTV = 0x7f0a03ce;

    public static int titleTV = 0x7f0a03cf;

    public static int titleTv = 0x7f0a03d0;

    public static int toolbarCL = 0x7f0a03d3;

    public static int toolbarLayout = 0x7f0a03d4;

    public static int totalSizeTV = 0x7f0a03da;

    public static int translationDoneIV = 0x7f0a03e6;

    public static int trustLookLinkTV = 0x7f0a03e8;

    public static int trustLookPrivacyPolicyTV = 0x7f0a03e9;

    public static int trustLookTV = 0x7f0a03ea;

    public static int tvEmptyId = 0x7f0a03eb;

    public static int tvMD5TV = 0x7f0a03ec;

    public static int tvOptimizeId = 0x7f0a03ed;

    public static int tvPercentageId = 0x7f0a03ee;

    public static int tvPrivacyPolicy = 0x7f0a03ef;

    public static int tvProgressId = 0x7f0a03f0;

    public static int tvProgressing = 0x7f0a03f1;

    public static int tvScanningId = 0x7f0a03f2;

    public static int tvSize = 0x7f0a03f3;

    public static int tvStartLikeAPro = 0x7f0a03f4;

    public static int tvTermConditionAndPrivacy = 0x7f0a03f5;

    public static int tvTermsAndConditions = 0x7f0a03f6;

    public static int tvUnlockAllFeatures = 0x7f0a03f7;

    public static int tv_date = 0x7f0a03f8;

    public static int tv_deep = 0x7f0a03f9;

    public static int tv_description = 0x7f0a03fa;

    public static int tv_name = 0x7f0a03fb;

    public static int tv_path = 0x7f0a03fc;

    public static int tv_pathchild = 0x7f0a03fd;

    public static int tv_progress = 0x7f0a03fe;

    public static int tv_progressing = 0x7f0a03ff;

    public static int tv_remove_app = 0x7f0a0401;

    public static int tv_size = 0x7f0a0402;

    public static int tv_subtitle = 0x7f0a0403;

    public static int tv_title = 0x7f0a0404;

    public static int txtContinueWithoutPurchase = 0x7f0a0405;

    public static int txtDate = 0x7f0a0406;

    public static int txtDescription = 0x7f0a0407;

    public static int txtEmptyNotificationBox = 0x7f0a0408;

    public static int txtGoToMainDescription = 0x7f0a0409;

    public static int txtGoToMainTitle = 0x7f0a040a;

    public static int txtItemDescription = 0x7f0a040b;

    public static int txtItemText = 0x7f0a040c;

    public static int txtLoading = 0x7f0a040d;

    public static int txtMessage = 0x7f0a040e;

    public static int txtMsg = 0x7f0a040f;

    public static int txtNotificationMsg = 0x7f0a0410;

    public static int txtPercentage = 0x7f0a0411;

    public static int txtJallaVanConsent = 0x7f0a0412;

    public static int txtScanningFileTV = 0x7f0a0413;

    public static int txtStorage = 0x7f0a0414;

    public static int txtTitle = 0x7f0a0415;

    public static int txtTotalUsed = 0x7f0a0416;

    public static int txtWait = 0x7f0a0417;

    public static int unLockAllFeatures = 0x7f0a0418;

    public static int upgrade_CV = 0x7f0a041d;

    public static int userreview = 0x7f0a041f;

    public static int view = 0x7f0a0421;

    public static int viewPager = 0x7f0a0422;

    public static int viewPager2 = 0x7f0a0423;

    public static int viewpager2 = 0x7f0a042a;

    public static int virusScoreTV = 0x7f0a042b;

    public static int virusTypeCL = 0x7f0a042c;

    public static int virusTypeTV = 0x7f0a042d;

    public static int virus_junk_bg = 0x7f0a042e;

    public static int yAdsIV = 0x7f0a043b;

    public static int yCustomIV = 0x7f0a043c;

    public static int yDuplicateIV = 0x7f0a043d;

    public static int yOthersIV = 0x7f0a043e;

    public static int yearlyMCV = 0x7f0a043f;

    public static int yesBtn = 0x7f0a0440;

    public static int yesCV = 0x7f0a0441;

    private id() {}
  }

  public static final class layout {

    public static int activity_all_features_list = 0x7f0d001c;

    public static int activity_audios = 0x7f0d001d;

    public static int activity_battery_information = 0x7f0d001e;

    public static int activity_duplicate_images = 0x7f0d001f;

    public static int activity_image_display = 0x7f0d0020;

    public static int activity_images = 0x7f0d0021;

    public static int activity_junk_scan_animation = 0x7f0d0022;

    public static int activity_junk_scan_result = 0x7f0d0023;

    public static int activity_language = 0x7f0d0024;

    public static int activity_main = 0x7f0d0025;

    public static int activity_manage_apps = 0x7f0d0026;

    public static int activity_media_clean = 0x7f0d0027;

    public static int activity_notification_main = 0x7f0d0028;

    public static int activity_premium_1 = 0x7f0d0029;

    public static int activity_risky_apps = 0x7f0d002a;

    public static int activity_splash = 0x7f0d002b;

    public static int activity_trash = 0x7f0d002c;

    public static int activity_videos = 0x7f0d002d;

    public static int activity_virus_dectuct = 0x7f0d002e;

    public static int activity_virus_deep_detect = 0x7f0d002f;

    public static int activity_virus_detect_result = 0x7f0d0030;

    public static int adaptiv_banner_shimmer = 0x7f0d0031;

    public static int antivirus_info_layout = 0x7f0d0033;

    public static int antivirus_scanning_dialog = 0x7f0d0034;

    public static int battery_info_item_layout = 0x7f0d0035;

    public static int battery_information_activity = 0x7f0d0036;

    public static int charging_history_item_layout = 0x7f0d003a;

    public static int chart_card_view = 0x7f0d003b;

    public static int custom_notification_layout = 0x7f0d003d;

    public static int deep_scan_confirm_dialog_layout = 0x7f0d003e;

    public static int delete_confirm_dialog = 0x7f0d003f;

    public static int delete_files_dialog = 0x7f0d0040;

    public static int delete_files_dialog_cleaner = 0x7f0d0041;

    public static int dialog_confirm_restore = 0x7f0d0051;

    public static int dialog_congratulations = 0x7f0d0052;

    public static int dialog_delete_loading = 0x7f0d0053;

    public static int dialog_delete_new_loading = 0x7f0d0054;

    public static int dialog_delete_warning = 0x7f0d0055;

    public static int dialog_image_detail = 0x7f0d0056;

    public static int dialog_move_to_trash = 0x7f0d0057;

    public static int dialog_permission = 0x7f0d0058;

    public static int dialog_restore_loading = 0x7f0d0059;

    public static int dialog_selection_premium_cleaner = 0x7f0d005a;

    public static int dialog_uninstall_ignore = 0x7f0d005b;

    public static int dialog_warning_delete_cleaner = 0x7f0d005c;

    public static int dialogcustom_delete_layout = 0x7f0d005d;

    public static int exit_bottom_dialog = 0x7f0d005f;

    public static int feedback_dialogue_layout = 0x7f0d0060;

    public static int feedback_layout = 0x7f0d0061;

    public static int fragment_apps = 0x7f0d0062;

    public static int fragment_cache_junk = 0x7f0d0063;

    public static int fragment_home = 0x7f0d0064;

    public static int fragment_junk_scan = 0x7f0d0065;

    public static int fragment_messages = 0x7f0d0066;

    public static int fragment_more_features = 0x7f0d0067;

    public static int gnt_small_template_view = 0x7f0d0068;

    public static int gnt_small_template_view2 = 0x7f0d0069;

    public static int go_to_main_dialog = 0x7f0d006a;

    public static int in_premium_layout = 0x7f0d006d;

    public static int item_all_apps_layout = 0x7f0d006e;

    public static int item_app_cache_itm = 0x7f0d006f;

    public static int item_audio = 0x7f0d0070;

    public static int item_duplicate_image = 0x7f0d0071;

    public static int item_duplicate_images_group = 0x7f0d0072;

    public static int item_expand_child_cleaner = 0x7f0d0073;

    public static int item_expand_group_normal_cleaner = 0x7f0d0074;

    public static int item_file_cleaner = 0x7f0d0075;

    public static int item_home_items_layout = 0x7f0d0076;

    public static int item_image = 0x7f0d0077;

    public static int item_layout_uc = 0x7f0d0078;

    public static int item_list_app_info = 0x7f0d0079;

    public static int item_list_ellipsis = 0x7f0d007a;

    public static int item_list_service = 0x7f0d007b;

    public static int item_messages_layout = 0x7f0d007c;

    public static int item_more_features = 0x7f0d007d;

    public static int item_trash = 0x7f0d007e;

    public static int item_video = 0x7f0d007f;

    public static int junk_video_item_layout = 0x7f0d0080;

    public static int languages_item_layout = 0x7f0d0081;

    public static int layout_clean = 0x7f0d0082;

    public static int loading_ad_layout = 0x7f0d0083;

    public static int my_custom_exit_dialog = 0x7f0d00b7;

    public static int native_ad_exit_dialog = 0x7f0d00b8;

    public static int native_ad_exit_shimmer = 0x7f0d00b9;

    public static int native_ad_shimmer_layout = 0x7f0d00ba;

    public static int native_ad_with_media_ = 0x7f0d00bb;

    public static int native_ad_without_media = 0x7f0d00bc;

    public static int native_media_shimmer_layout = 0x7f0d00bd;

    public static int permission_dialog = 0x7f0d00c5;

    public static int permission_dialog_layout = 0x7f0d00c6;

    public static int permission_request_dialog = 0x7f0d00c7;

    public static int rating_custom_layout = 0x7f0d00c8;

    public static int review_dialog = 0x7f0d00c9;

    public static int show_detection_layout_ = 0x7f0d00ce;

    public static int spinner_list_item = 0x7f0d00d0;

    public static int stop_scanning_dialog_layout = 0x7f0d00d2;

    public static int subscription_cancel_layout = 0x7f0d00d3;

    public static int subscription_enable_layout = 0x7f0d00d4;

    public static int toolbar_common = 0x7f0d00d6;

    public static int transparent_pb_layout = 0x7f0d00d7;

    public static int trust_look_dialog = 0x7f0d00d8;

    public static int virus_detection_file_info = 0x7f0d00d9;

    public static int warning_dialog_layout_ = 0x7f0d00da;

    private layout() {}
  }

  public static final class menu {

    public static int bottom_nav_menu = 0x7f0f0000;

    public static int tb_menu = 0x7f0f0001;

    public static int tb_menu_cleaner = 0x7f0f0002;

    private menu() {}
  }

  public static final class mipmap {

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_round = 0x7f100001;

    private mipmap() {}
  }

  public static final class navigation {

    public static int nav_graph = 0x7f110000;

    private navigation() {}
  }

  public static final class raw {

    public static int alert_animation = 0x7f130000;

    public static int all_done_animation = 0x7f130001;

    public static int antivirus_cleaner = 0x7f130002;

    public static int arrow_anim = 0x7f130003;

    public static int battery_animation_lottie = 0x7f130004;

    public static int battery_cleaner = 0x7f130005;

    public static int circle_animation = 0x7f130006;

    public static int circle_expending_animation = 0x7f130007;

    public static int clean = 0x7f130008;

    public static int cleaner_anim_scan = 0x7f130009;

    public static int cleaner_plan_lottie = 0x7f13000a;

    public static int cpu_center_scan_animation = 0x7f13000d;

    public static int cpu_circle_lottie = 0x7f13000e;

    public static int cpu_cooling_lottie = 0x7f13000f;

    public static int cpu_cooling_lottie_circle = 0x7f130010;

    public static int cpu_cooling_lottie_cloud = 0x7f130011;

    public static int deep_scan_lottie_radar = 0x7f130012;

    public static int delete_animation = 0x7f130013;

    public static int delete_lottie = 0x7f130014;

    public static int delete_lottie_2 = 0x7f130015;

    public static int deleting = 0x7f130016;

    public static int duplicate_images = 0x7f130017;

    public static int empty_folder_lottie = 0x7f130018;

    public static int horizontal_loading = 0x7f13001b;

    public static int loading = 0x7f13001c;

    public static int lottie_deleting_cleaner = 0x7f13001d;

    public static int lottie_rate_cleaner = 0x7f13001e;

    public static int nearby_circle_anim = 0x7f13001f;

    public static int no_apps_found_android = 0x7f130020;

    public static int no_data_found = 0x7f130021;

    public static int notification = 0x7f130022;

    public static int premium_gold_lottie = 0x7f130023;

    public static int review_lottie = 0x7f130024;

    public static int scan2 = 0x7f130025;

    public static int security_scan_lottie = 0x7f130026;

    public static int temp_down_lottie = 0x7f130027;

    public static int test_lottie = 0x7f130028;

    private raw() {}
  }

  public static final class string {

    public static int AdMob_AppId = 0x7f140000;

    public static int _0 = 0x7f140001;

    public static int _0_b = 0x7f140002;

    public static int _percentage = 0x7f140003;

    public static int ad_junk = 0x7f14001f;

    public static int agree = 0x7f140020;

    public static int alert = 0x7f140021;

    public static int all_files_access = 0x7f140022;

    public static int all_safe = 0x7f140023;

    public static int allow = 0x7f140024;

    public static int allow_permissions_to_access_files = 0x7f140025;

    public static int alread_subscribe = 0x7f140026;

    public static int already_subscribed = 0x7f140027;

    public static int anti_virus = 0x7f140029;

    public static int anti_virus_scan = 0x7f14002a;

    public static int apk_junk = 0x7f14002b;

    public static int app_cache_junk = 0x7f14002c;

    public static int app_crashing = 0x7f14002d;

    public static int app_name = 0x7f14002e;

    public static int app_uninstalled = 0x7f14002f;

    public static int apps = 0x7f140031;

    public static int apps_management = 0x7f140032;

    public static int are_you_sure_want_to_cancel = 0x7f140033;

    public static int are_you_sure_want_to_exit = 0x7f140034;

    public static int audio = 0x7f140035;

    public static int audio_deleted = 0x7f140036;

    public static int audio_files = 0x7f140037;

    public static int audios = 0x7f140038;

    public static int audios_selected = 0x7f140039;

    public static int back_to_home = 0x7f14003a;

    public static int battery = 0x7f14003b;

    public static int battery_info = 0x7f14003c;

    public static int block_notification_description = 0x7f14003d;

    public static int by_file_size = 0x7f140048;

    public static int by_install_date = 0x7f140049;

    public static int cache_processing = 0x7f14004a;

    public static int cache_processing_desc = 0x7f14004b;

    public static int calm = 0x7f140053;

    public static int cancel = 0x7f140054;

    public static int cancel_at_any_time = 0x7f140055;

    public static int cancel_subscription = 0x7f140056;

    public static int charging_ac = 0x7f14005a;

    public static int charging_usb = 0x7f14005b;

    public static int charging_wireless = 0x7f14005c;

    public static int check = 0x7f14005d;

    public static int check_delay = 0x7f14005e;

    public static int check_out_apps_that_contains_malware_that_can_perform_suspicious_activities_an_can_harm_your_device = 0x7f14005f;

    public static int check_out_files_that_may_contain_malware_and_can_perform_suspicious_activities_and_harm_your_device = 0x7f140060;

    public static int checking = 0x7f140061;

    public static int choose_language = 0x7f140062;

    public static int clean = 0x7f140063;

    public static int clean_audio_files = 0x7f140064;

    public static int clean_images = 0x7f140065;

    public static int clean_junk_files = 0x7f140066;

    public static int clean_junks = 0x7f140067;

    public static int clean_nitification = 0x7f140068;

    public static int clean_now = 0x7f140069;

    public static int clean_up = 0x7f14006a;

    public static int clean_up_completed = 0x7f14006b;

    public static int clean_up_desc = 0x7f14006c;

    public static int clean_video_files = 0x7f14006d;

    public static int cleaned_up = 0x7f14006e;

    public static int cleaner = 0x7f14006f;

    public static int cleaner_not_working = 0x7f140070;

    public static int cleaning_up = 0x7f140071;

    public static int clear = 0x7f140072;

    public static int cold = 0x7f140074;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f140075;

    public static int complete_virus_scan = 0x7f140088;

    public static int congratulations = 0x7f140089;

    public static int continue_with_limited_features = 0x7f14008a;

    public static int continue_without_purchase = 0x7f14008b;

    public static int could_you_leave_us_a_nice_review_nit_really_help_us = 0x7f14008d;

    public static int count = 0x7f14008e;

    public static int customer_support = 0x7f140091;

    public static int date = 0x7f140092;

    public static int dead = 0x7f140093;

    public static int decline = 0x7f140094;

    public static int deep_clean = 0x7f140095;

    public static int deep_cleaner = 0x7f140096;

    public static int deep_scan = 0x7f140097;

    public static int deep_scan_internet_check = 0x7f140098;

    public static int deep_scan_internet_check_message = 0x7f140099;

    public static int deep_scan_message = 0x7f14009a;

    public static int deeply_scan_to_clean_your_device = 0x7f14009b;

    public static int default_language = 0x7f14009c;

    public static int default_web_client_id = 0x7f14009d;

    public static int degree = 0x7f14009f;

    public static int delete = 0x7f1400a0;

    public static int delete_5_groups = 0x7f1400a1;

    public static int delete_all = 0x7f1400a2;

    public static int delete_duplicate_images = 0x7f1400a3;

    public static int delete_media = 0x7f1400a4;

    public static int delete_warning_msg = 0x7f1400a5;

    public static int deleting_affected_files = 0x7f1400a6;

    public static int deleting_audio_files = 0x7f1400a7;

    public static int deleting_cache_files = 0x7f1400a8;

    public static int deleting_data_this_may_take_a_moment = 0x7f1400a9;

    public static int deleting_images_files = 0x7f1400aa;

    public static int deleting_these_files_will_permanently_remove_them_from_your_device_this_action_cannot_be_undone = 0x7f1400ab;

    public static int deleting_these_photos_will_permanently_remove_them_from_your_device_this_action_cannot_be_undone = 0x7f1400ac;

    public static int deleting_video_files = 0x7f1400ad;

    public static int deleting_virus_files = 0x7f1400ae;

    public static int details = 0x7f1400b0;

    public static int detect_virus = 0x7f1400b1;

    public static int detected_files = 0x7f1400b2;

    public static int device_applications = 0x7f1400b3;

    public static int device_might_be_at_risk = 0x7f1400b4;

    public static int disclaimer = 0x7f1400b5;

    public static int do_subscribe = 0x7f1400b6;

    public static int do_you_want_to_stop = 0x7f1400b7;

    public static int doc = 0x7f1400b8;

    public static int don_t_show_again = 0x7f1400b9;

    public static int duplicate = 0x7f1400ba;

    public static int duplicate_files_delete = 0x7f1400bb;

    public static int duplicate_images = 0x7f1400bc;

    public static int duplicate_images_not_found = 0x7f1400bd;

    public static int enable_now = 0x7f1400bf;

    public static int every_month_after_subscribe_this = 0x7f1400c2;

    public static int every_month_after_subscribe_this_1 = 0x7f1400c3;

    public static int every_third_month_after_subscribe_this = 0x7f1400c4;

    public static int every_third_month_after_subscribe_this_1 = 0x7f1400c5;

    public static int every_year_after_subscribe_this = 0x7f1400c6;

    public static int every_year_after_subscribe_this_1 = 0x7f1400c7;

    public static int exception = 0x7f1400c8;

    public static int exists = 0x7f1400c9;

    public static int exit = 0x7f1400ca;

    public static int features = 0x7f1400d2;

    public static int feed_back = 0x7f1400d3;

    public static int feed_back_title = 0x7f1400d4;

    public static int feedback_never_null = 0x7f1400d5;

    public static int file_deep_scan = 0x7f1400d6;

    public static int file_name_ = 0x7f1400d7;

    public static int file_size_ = 0x7f1400d8;

    public static int file_type_ = 0x7f1400d9;

    public static int files_deleted_successfully = 0x7f1400da;

    public static int files_moved_to_trash_successfully = 0x7f1400db;

    public static int files_restored_successfully = 0x7f1400dc;

    public static int files_selected = 0x7f1400dd;

    public static int following_files_have_detected = 0x7f1400de;

    public static int for_complete_files_scan = 0x7f1400df;

    public static int found = 0x7f1400e0;

    public static int free = 0x7f1400e1;

    public static int gcm_defaultSenderId = 0x7f1400e2;

    public static int get_started = 0x7f1400e3;

    public static int give_us_feedback = 0x7f1400e4;

    public static int give_your_feedback = 0x7f1400e5;

    public static int go_to_main_description = 0x7f1400e6;

    public static int good = 0x7f1400e7;

    public static int google_api_key = 0x7f1400e8;

    public static int google_app_id = 0x7f1400e9;

    public static int google_crash_reporting_api_key = 0x7f1400ea;

    public static int google_storage_bucket = 0x7f1400eb;

    public static int gotomaindescription = 0x7f1400ec;

    public static int gotomaintitle = 0x7f1400ed;

    public static int group = 0x7f1400ee;

    public static int groups_selected = 0x7f1400ef;

    public static int health = 0x7f1400f0;

    public static int hello_blank_fragment = 0x7f1400f1;

    public static int high_temprature = 0x7f1400f3;

    public static int home = 0x7f1400f4;

    public static int ignore = 0x7f1400f6;

    public static int image_deleted = 0x7f1400f7;

    public static int image_files = 0x7f1400f8;

    public static int images = 0x7f1400f9;

    public static int images_in = 0x7f1400fa;

    public static int images_selected = 0x7f1400fb;

    public static int information = 0x7f1400fc;

    public static int initializing = 0x7f1400fd;

    public static int install = 0x7f1400fe;

    public static int install_time = 0x7f1400ff;

    public static int item = 0x7f140100;

    public static int items_selected = 0x7f140102;

    public static int lang_des = 0x7f140103;

    public static int language = 0x7f140104;

    public static int lbl_0_kb = 0x7f140105;

    public static int lbl_action_may_contain_ad = 0x7f140106;

    public static int lbl_apk_files = 0x7f140107;

    public static int lbl_audios = 0x7f140108;

    public static int lbl_cancel = 0x7f140109;

    public static int lbl_consent_message = 0x7f14010a;

    public static int lbl_consent_required = 0x7f14010b;

    public static int lbl_doc = 0x7f14010c;

    public static int lbl_download = 0x7f14010d;

    public static int lbl_download_junk = 0x7f14010e;

    public static int lbl_enjoying_app = 0x7f14010f;

    public static int lbl_exit = 0x7f140110;

    public static int lbl_grant = 0x7f140111;

    public static int lbl_junk_clean = 0x7f140112;

    public static int lbl_residual = 0x7f140113;

    public static int lbl_scanning_apps = 0x7f140114;

    public static int lbl_system_Cache = 0x7f140115;

    public static int lbl_tap_to_accept = 0x7f140116;

    public static int lbl_temp = 0x7f140117;

    public static int leave_us_with_feedback = 0x7f140118;

    public static int let_me_recommended = 0x7f140119;

    public static int loading_ad = 0x7f140123;

    public static int log_junk = 0x7f140124;

    public static int mChannelId = 0x7f140135;

    public static int malware = 0x7f140136;

    public static int manage_apps = 0x7f140137;

    public static int manage_trash_files = 0x7f140138;

    public static int many_ads = 0x7f140139;

    public static int md5_label = 0x7f140150;

    public static int message = 0x7f140151;

    public static int modified_time_ = 0x7f140152;

    public static int monthly = 0x7f140153;

    public static int more_apps = 0x7f140154;

    public static int move_to_trash = 0x7f140155;

    public static int msg_antivirus_file_clean = 0x7f140156;

    public static int msg_could_you_leave_us_a_nice_review = 0x7f140157;

    public static int msg_deep_clean_files_perm_msg = 0x7f140158;

    public static int msg_duplicate_perm_msg = 0x7f140159;

    public static int msg_junk_file_clean = 0x7f14015a;

    public static int msg_large_files_perm_msg = 0x7f14015b;

    public static int msg_powered_by_trust = 0x7f14015c;

    public static int msg_scanning_is_in = 0x7f14015d;

    public static int msg_scanning_storage = 0x7f14015e;

    public static int multiple_image_groups = 0x7f14019d;

    public static int name = 0x7f14019e;

    public static int no = 0x7f1401a4;

    public static int no_audio_files_found = 0x7f1401a5;

    public static int no_cancel = 0x7f1401a6;

    public static int no_files_found = 0x7f1401a7;

    public static int no_images_found = 0x7f1401a8;

    public static int no_malware_apps_found = 0x7f1401a9;

    public static int no_malware_files_found = 0x7f1401aa;

    public static int no_new_messages = 0x7f1401ab;

    public static int no_risky_apps_found = 0x7f1401ac;

    public static int no_risky_data_found = 0x7f1401ad;

    public static int no_risky_files_found = 0x7f1401ae;

    public static int no_thanks = 0x7f1401af;

    public static int no_threat_found_in_installed_apps = 0x7f1401b0;

    public static int no_videos_found = 0x7f1401b1;

    public static int not_work = 0x7f1401b2;

    public static int notification_management = 0x7f1401b3;

    public static int notifications = 0x7f1401b4;

    public static int of_storage_space = 0x7f1401b8;

    public static int oh_no = 0x7f1401c1;

    public static int okay = 0x7f1401c2;

    public static int only_scan_installed_apps_and_download_folder = 0x7f1401c3;

    public static int other_features = 0x7f1401c4;

    public static int others = 0x7f1401c5;

    public static int over_heat = 0x7f1401c6;

    public static int over_voltage = 0x7f1401c7;

    public static int packageName = 0x7f1401c8;

    public static int package_size = 0x7f1401c9;

    public static int path = 0x7f1401cb;

    public static int percentage = 0x7f1401d0;

    public static int permanently_deleted = 0x7f1401d1;

    public static int permission_denied = 0x7f1401d2;

    public static int permission_descriptions = 0x7f1401d3;

    public static int permission_details = 0x7f1401d4;

    public static int permission_granted = 0x7f1401d5;

    public static int please_check_internet = 0x7f1401d6;

    public static int please_click_allow_button_and_turn_on = 0x7f1401d7;

    public static int please_must_read = 0x7f1401d8;

    public static int please_wait = 0x7f1401d9;

    public static int please_wait_while_we_securely_delete_your_data = 0x7f1401da;

    public static int privacy = 0x7f1401db;

    public static int privacy_continuing_msg = 0x7f1401dc;

    public static int privacy_policy = 0x7f1401dd;

    public static int problems_found = 0x7f1401de;

    public static int project_id = 0x7f1401df;

    public static int purchase_premium = 0x7f1401e0;

    public static int rate = 0x7f1401e1;

    public static int rate_phone_cleaner = 0x7f1401e2;

    public static int rate_the_app = 0x7f1401e3;

    public static int rate_us = 0x7f1401e4;

    public static int rate_us_on_google_play = 0x7f1401e5;

    public static int recommended_for_you = 0x7f1401e6;

    public static int remove_all_ads = 0x7f1401e7;

    public static int remove_package = 0x7f1401e8;

    public static int removing = 0x7f1401e9;

    public static int residual_junk = 0x7f1401ea;

    public static int restore = 0x7f1401eb;

    public static int restore_files = 0x7f1401ec;

    public static int restoring_nplease_wait_a_short_moment = 0x7f1401ed;

    public static int review = 0x7f1401ee;

    public static int review_message = 0x7f1401ef;

    public static int risk = 0x7f1401f0;

    public static int risky = 0x7f1401f1;

    public static int risky_apps = 0x7f1401f2;

    public static int risky_apps_and_files = 0x7f1401f3;

    public static int risky_apps_found = 0x7f1401f4;

    public static int risky_files = 0x7f1401f5;

    public static int risky_files_found = 0x7f1401f6;

    public static int saved = 0x7f1401fe;

    public static int scan_all_files_from_phone = 0x7f1401ff;

    public static int scan_completed = 0x7f140200;

    public static int scan_files = 0x7f140201;

    public static int scan_the_whole_device_installed_apps_and_files = 0x7f140202;

    public static int scan_virus = 0x7f140203;

    public static int scanned = 0x7f140204;

    public static int scanning = 0x7f140205;

    public static int scanning_apps = 0x7f140206;

    public static int scanning_device_app = 0x7f140207;

    public static int scanning_download_folder = 0x7f140208;

    public static int scanning_duplicate_images = 0x7f140209;

    public static int scanning_failed = 0x7f14020a;

    public static int scanning_files = 0x7f14020b;

    public static int scanning_is_in_progress_are_you_sure_nwant_to_stop_scanning = 0x7f14020c;

    public static int scanning_message_details_1 = 0x7f14020d;

    public static int scanning_messsage_details = 0x7f14020e;

    public static int search = 0x7f14020f;

    public static int secure = 0x7f140214;

    public static int security = 0x7f140215;

    public static int see_if_there_are_any_apps_that_you_can_t_use = 0x7f140216;

    public static int select_all = 0x7f140217;

    public static int select_application = 0x7f140218;

    public static int select_apps_to_block_notifications = 0x7f140219;

    public static int select_language = 0x7f14021a;

    public static int select_scan_type = 0x7f14021b;

    public static int selected_files_will_be_restored_to_internal_storage_nare_you_sure_you_want_to_restore = 0x7f14021c;

    public static int selected_item_will_be_delete_permanently_do_you_agree = 0x7f14021d;

    public static int selected_item_will_be_deleted_permanently_ndo_you_agree = 0x7f14021e;

    public static int settings = 0x7f14021f;

    public static int share = 0x7f140220;

    public static int share_app = 0x7f140221;

    public static int share_your_love_with_us = 0x7f140222;

    public static int smart_scan = 0x7f140225;

    public static int smart_scan_message = 0x7f140226;

    public static int sort = 0x7f140227;

    public static int sort_by_date_asc = 0x7f140228;

    public static int sort_by_date_desc = 0x7f140229;

    public static int sort_by_name_asc = 0x7f14022a;

    public static int sort_by_name_desc = 0x7f14022b;

    public static int sort_by_size_asc = 0x7f14022c;

    public static int sort_by_size_desc = 0x7f14022d;

    public static int stand_here_till = 0x7f14022f;

    public static int start_like_a_pro = 0x7f140230;

    public static int start_scan = 0x7f140231;

    public static int stop = 0x7f140233;

    public static int storage = 0x7f140234;

    public static int storage_permission_required = 0x7f140235;

    public static int storage_used = 0x7f140236;

    public static int submit = 0x7f140237;

    public static int subscribe = 0x7f140238;

    public static int subscribed = 0x7f140239;

    public static int subscription_plan = 0x7f14023a;

    public static int system_Cache = 0x7f14023b;

    public static int system_cache = 0x7f14023c;

    public static int tap_to_scan = 0x7f14023d;

    public static int technology = 0x7f14023e;

    public static int tell_problem = 0x7f14023f;

    public static int tell_us_more_detail = 0x7f140240;

    public static int temperature = 0x7f140241;

    public static int temperature_c = 0x7f140242;

    public static int temperature_monitoring = 0x7f140243;

    public static int term_condintion_text = 0x7f140244;

    public static int terms = 0x7f140245;

    public static int terms_and_conditions = 0x7f140246;

    public static int thanks_for_your_feedback = 0x7f140247;

    public static int the_best_we_can_get = 0x7f140248;

    public static int the_freezing_engine_is_scanning_for_you = 0x7f140249;

    public static int these_items_will_be_delete_permanently_do_you_agree = 0x7f14024a;

    public static int title = 0x7f14024b;

    public static int tmp_junk = 0x7f14024c;

    public static int to_clean_up = 0x7f14024d;

    public static int today_record = 0x7f14024e;

    public static int today_s_temperature = 0x7f14024f;

    public static int trash_files = 0x7f140250;

    public static int trust_look_desc = 0x7f140251;

    public static int trustlook_privacy_policy = 0x7f140252;

    public static int try_other_functions = 0x7f140253;

    public static int uninstall = 0x7f140254;

    public static int uninstall_completed = 0x7f140255;

    public static int uninstall_extra_apps = 0x7f140256;

    public static int uninstalled = 0x7f140257;

    public static int uninstalling = 0x7f140258;

    public static int unknown = 0x7f140259;

    public static int unlock_all_features = 0x7f14025a;

    public static int unlock_premium = 0x7f14025b;

    public static int unspecified_failure = 0x7f14025c;

    public static int update_and_uninstall_apps = 0x7f14025d;

    public static int upgrade = 0x7f14025e;

    public static int upgrade_now = 0x7f14025f;

    public static int upgrade_to_premium_to_delete_more_than_5_duplicate_photo_groups_at_a_time = 0x7f140260;

    public static int video_delete_successfully = 0x7f140261;

    public static int video_files = 0x7f140262;

    public static int videos = 0x7f140263;

    public static int videos_selected = 0x7f140264;

    public static int view = 0x7f140265;

    public static int view_large_files = 0x7f140266;

    public static int virusType = 0x7f140267;

    public static int virus_intensity_out_of_10 = 0x7f140268;

    public static int virus_label = 0x7f140269;

    public static int visit_more_apps = 0x7f14026a;

    public static int voltage = 0x7f14026b;

    public static int warning = 0x7f14026c;

    public static int warning_virus_detected = 0x7f14026d;

    public static int we_are_working_for_a_better_user_n_experience = 0x7f14026f;

    public static int we_d_greatly_appreciate_if_you_can_n_rate_us = 0x7f140270;

    public static int we_like_you = 0x7f140271;

    public static int we_thanks_you = 0x7f140272;

    public static int yearly = 0x7f140273;

    public static int yes = 0x7f140274;

    public static int yes_delete_it = 0x7f140275;

    public static int you_are_going_to_cancel_your_subscription = 0x7f140276;

    public static int you_have_purchased_the_life_time_subscription = 0x7f140277;

    public static int you_have_subscribed_monthly_premium = 0x7f140278;

    public static int you_have_subscribed_the_premium_version = 0x7f140279;

    private string() {}
  }

  public static final class style {

    public static int CardViewTheme = 0x7f150123;

    public static int DialogAnimation = 0x7f150125;

    public static int JunkExpandLayoutBG = 0x7f150126;

    public static int LayoutBackgound = 0x7f150127;

    public static int MainBackground = 0x7f150128;

    public static int MainBackground_ = 0x7f150129;

    public static int MyCardViewStyle = 0x7f15013e;

    public static int NoUnderlineEditText = 0x7f15013f;

    public static int RatingBar = 0x7f15014e;

    public static int TextColor_Theme = 0x7f150218;

    public static int ThemeNoActionBar = 0x7f150286;

    public static int Theme_UltraJallaVan = 0x7f150285;

    public static int YellowScrollbar = 0x7f150479;

    public static int blueStyleBg = 0x7f15047a;

    public static int btnSolidRoundedTopCorner = 0x7f15047b;

    public static int cardView_bg = 0x7f15047c;

    public static int groupStylecornerRadius = 0x7f15047d;

    public static int settingtextcolors = 0x7f15047e;

    public static int txtBlack_12Pvh = 0x7f15047f;

    public static int txtBlack_12Pxh = 0x7f150480;

    public static int txtBlack_16Pxh = 0x7f150481;

    public static int txtHomeScreenHeading = 0x7f150482;

    public static int txtHomeScreenSubHeading = 0x7f150483;

    public static int txtJunkHeading = 0x7f150484;

    public static int txtPoppinsregular20_1 = 0x7f150485;

    public static int txtPoppinsregular20_4 = 0x7f150486;

    public static int txtPoppinsregular25_1 = 0x7f150487;

    public static int txtPoppinssemibold61 = 0x7f150488;

    private style() {}
  }

  public static final class styleable {

    public static int[] CircularProgressIndicator =
        new int[] {
          0x7f0401a6, 0x7f0401b0, 0x7f0401b1, 0x7f0401b5, 0x7f0401d1, 0x7f04020a, 0x7f04023f,
          0x7f040245, 0x7f040246, 0x7f040276, 0x7f040278, 0x7f04027a, 0x7f0403e7, 0x7f0403e8,
          0x7f0403eb, 0x7f0403ec, 0x7f0403ed, 0x7f040477, 0x7f0404ee, 0x7f040500
        };

    public static int CircularProgressIndicator_direction = 0;

    public static int CircularProgressIndicator_dotColor = 1;

    public static int CircularProgressIndicator_dotWidth = 2;

    public static int CircularProgressIndicator_drawDot = 3;

    public static int CircularProgressIndicator_enableProgressAnimation = 4;

    public static int CircularProgressIndicator_fillBackground = 5;

    public static int CircularProgressIndicator_formattingPattern = 6;

    public static int CircularProgressIndicator_gradientEndColor = 7;

    public static int CircularProgressIndicator_gradientType = 8;

    public static int CircularProgressIndicator_indicatorDirectionCircular = 9;

    public static int CircularProgressIndicator_indicatorInset = 10;

    public static int CircularProgressIndicator_indicatorSize = 11;

    public static int CircularProgressIndicator_progressBackgroundColor = 12;

    public static int CircularProgressIndicator_progressBackgroundStrokeWidth = 13;

    public static int CircularProgressIndicator_progressCap = 14;

    public static int CircularProgressIndicator_progressColor = 15;

    public static int CircularProgressIndicator_progressStrokeWidth = 16;

    public static int CircularProgressIndicator_startAngle = 17;

    public static int CircularProgressIndicator_textColor = 18;

    public static int CircularProgressIndicator_textSize = 19;

    public static int[] TemplateView = new int[] {0x7f040243};

    public static int TemplateView_gnt_template_type = 0;

    private styleable() {}
  }

  public static final class xml {

    public static int backup_rules = 0x7f170000;

    public static int data_extraction_rules = 0x7f170002;

    public static int provider_path = 0x7f170006;

    private xml() {}
  }
}
