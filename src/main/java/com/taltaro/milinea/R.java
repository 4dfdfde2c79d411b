package com.taltaro.milinea;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int enter_from_left = 0x7f01001c;

    public static int enter_from_right = 0x7f01001d;

    public static int exit_to_left = 0x7f01001e;

    public static int exit_to_right = 0x7f01001f;

    public static int slide_down = 0x7f01002f;

    public static int slide_up = 0x7f010030;
  }

  public static final class attr {
    private attr() {}

    public static int errorFooter = 0x7f0401a8;

    public static int errorSubtitle = 0x7f0401ad;

    public static int errorTitle = 0x7f0401b0;

    public static int iconButton = 0x7f040225;

    public static int iconButtonMenu = 0x7f040226;

    public static int isAssigned = 0x7f040242;

    public static int isBlurEnabled = 0x7f040243;

    public static int isLoading = 0x7f040245;

    public static int isSelectedMenu = 0x7f040249;

    public static int leftIcon = 0x7f0402c9;

    public static int letter = 0x7f0402ca;

    public static int subtitleText = 0x7f040441;

    public static int text = 0x7f04046e;

    public static int tintColorButton = 0x7f0404c5;

    public static int titleText = 0x7f0404d3;

    public static int titleTextMenu = 0x7f0404d7;
  }

  public static final class color {
    private color() {}

    public static int backgorund_icon_transport_details_blue = 0x7f06001d;

    public static int black = 0x7f060023;

    public static int black10 = 0x7f060024;

    public static int black20 = 0x7f060025;

    public static int black25 = 0x7f060026;

    public static int black30 = 0x7f060027;

    public static int black50 = 0x7f060028;

    public static int black55 = 0x7f060029;

    public static int black70 = 0x7f06002a;

    public static int black80 = 0x7f06002b;

    public static int blue_L1 = 0x7f06002c;

    public static int blue_L2 = 0x7f06002d;

    public static int blue_L3 = 0x7f06002e;

    public static int blue_azure = 0x7f06002f;

    public static int blue_grey = 0x7f060030;

    public static int blue_guagua = 0x7f060031;

    public static int blue_guagua_alpha_75 = 0x7f060032;

    public static int blue_guagua_disabled = 0x7f060033;

    public static int blue_guagua_title_disable = 0x7f060034;

    public static int blue_shadow = 0x7f060035;

    public static int clear_yellow_background = 0x7f060048;

    public static int error_color = 0x7f06007e;

    public static int error_color_50 = 0x7f06007f;

    public static int grey = 0x7f060084;

    public static int grey_disabled = 0x7f060085;

    public static int lynxWhite = 0x7f060088;

    public static int mistral = 0x7f06025a;

    public static int multiple_lines_at_notice = 0x7f060292;

    public static int orange_50 = 0x7f060297;

    public static int orange_X47 = 0x7f060298;

    public static int orange_guagua = 0x7f060299;

    public static int orange_guagua_expired = 0x7f06029a;

    public static int positive_green = 0x7f0602ac;

    public static int purple_200 = 0x7f0602b5;

    public static int purple_500 = 0x7f0602b6;

    public static int purple_700 = 0x7f0602b7;

    public static int selected_option_map_filter = 0x7f060415;

    public static int selected_option_map_filter80 = 0x7f060416;

    public static int shadow = 0x7f060417;

    public static int teal_200 = 0x7f06041e;

    public static int teal_700 = 0x7f06041f;

    public static int tertiary_color = 0x7f060420;

    public static int tertiary_color_unselected = 0x7f060421;

    public static int top_up_background_price = 0x7f060424;

    public static int transparent = 0x7f060425;

    public static int white = 0x7f060433;

    public static int white_0_5 = 0x7f060434;

    public static int yellow_guagua = 0x7f060435;

    public static int yellow_guagua_background = 0x7f060436;

    public static int yellow_guagua_background_2 = 0x7f060437;

    public static int yellow_guagua_disabled = 0x7f060438;

    public static int yellow_guagua_gradient = 0x7f060439;
  }

  public static final class dimen {
    private dimen() {}

    public static int margin_large = 0x7f0701c6;

    public static int margin_lite = 0x7f0701c7;

    public static int margin_medium = 0x7f0701c8;

    public static int margin_negative_tracking_button = 0x7f0701c9;

    public static int margin_normal = 0x7f0701ca;

    public static int margin_small = 0x7f0701cb;

    public static int margin_x_large = 0x7f0701cc;

    public static int margin_x_medium = 0x7f0701cd;

    public static int margin_x_small = 0x7f0701ce;

    public static int margin_xx_large = 0x7f0701cf;

    public static int margin_xx_small = 0x7f0701d0;

    public static int margin_xxx_large = 0x7f0701d1;

    public static int margin_xxxx_large = 0x7f0701d2;

    public static int padding_medium = 0x7f0702ca;

    public static int padding_normal = 0x7f0702cb;

    public static int padding_small = 0x7f0702cc;

    public static int padding_x_small = 0x7f0702cd;

    public static int rounded_tab_height = 0x7f0702dc;

    public static int rounded_tab_min_width = 0x7f0702dd;

    public static int rounded_tablayout_min_width = 0x7f0702de;
  }

  public static final class drawable {
    private drawable() {}

    public static int arrow_image = 0x7f080080;

    public static int background_splash_screen = 0x7f080083;

    public static int background_transport_icon_detail = 0x7f080084;

    public static int blue_selected_pin = 0x7f080085;

    public static int blue_unselected_pin = 0x7f080086;

    public static int bus_fill_icon = 0x7f08008f;

    public static int bus_guagua = 0x7f080090;

    public static int busvariant_bottom_dot_plus_bar = 0x7f080091;

    public static int busvariant_bottom_dot_plus_bar_selected = 0x7f080092;

    public static int busvariant_bottom_only_bar = 0x7f080093;

    public static int busvariant_dot_plus_bar = 0x7f080094;

    public static int busvariant_dot_plus_bar_selected = 0x7f080095;

    public static int busvariant_double_bar = 0x7f080096;

    public static int busvariant_double_bar_height = 0x7f080097;

    public static int busvariant_top_dot_plus_bar = 0x7f080098;

    public static int busvariant_top_dot_plus_bar_selected = 0x7f080099;

    public static int busvariant_top_only_bar = 0x7f08009a;

    public static int button_rounded_background = 0x7f08009b;

    public static int clear_yellow_background = 0x7f08009c;

    public static int custom_checkbox = 0x7f0800b0;

    public static int dialog_background_shape = 0x7f0800b6;

    public static int dialog_background_white_shape = 0x7f0800b7;

    public static int dialog_background_yellow_shape = 0x7f0800b8;

    public static int dialog_background_yellow_shape_onboarding = 0x7f0800b9;

    public static int dialog_rounded_popup_background = 0x7f0800ba;

    public static int dialog_shadow_onboarding = 0x7f0800bb;

    public static int edittext_login = 0x7f0800bc;

    public static int edittext_profile = 0x7f0800bd;

    public static int edittext_rounded = 0x7f0800be;

    public static int et_cursor = 0x7f0800bf;

    public static int fav_icon = 0x7f0800c0;

    public static int fav_icon_selected = 0x7f0800c1;

    public static int figure_walk_icon = 0x7f0800c2;

    public static int flag_checkered_icon = 0x7f0800c5;

    public static int gradient_white_yellow = 0x7f0800c8;

    public static int gradient_yellow_white_background = 0x7f0800c9;

    public static int ic_checkmark = 0x7f0800d1;

    public static int ic_launcher_adaptive_back = 0x7f0800d5;

    public static int ic_launcher_adaptive_fore = 0x7f0800d6;

    public static int ic_launcher_foreground = 0x7f0800d7;

    public static int icon_add = 0x7f0800e3;

    public static int icon_back = 0x7f0800e4;

    public static int icon_back_arrow = 0x7f0800e5;

    public static int icon_back_simple = 0x7f0800e6;

    public static int icon_balance_transfer = 0x7f0800e7;

    public static int icon_bar_busvariant = 0x7f0800e8;

    public static int icon_bike = 0x7f0800e9;

    public static int icon_bike_blue = 0x7f0800ea;

    public static int icon_blue_check = 0x7f0800eb;

    public static int icon_bottom_bar_busvariant = 0x7f0800ec;

    public static int icon_bounds = 0x7f0800ed;

    public static int icon_bus = 0x7f0800ee;

    public static int icon_busvariant_details_blank_space = 0x7f0800ef;

    public static int icon_busvariant_details_blank_space_large = 0x7f0800f0;

    public static int icon_cameras = 0x7f0800f1;

    public static int icon_car_parking = 0x7f0800f2;

    public static int icon_center = 0x7f0800f3;

    public static int icon_change = 0x7f0800f4;

    public static int icon_change_white = 0x7f0800f5;

    public static int icon_check = 0x7f0800f6;

    public static int icon_close = 0x7f0800f7;

    public static int icon_consultar_saldo = 0x7f0800f8;

    public static int icon_continue = 0x7f0800f9;

    public static int icon_edit_mode = 0x7f0800fa;

    public static int icon_faceid = 0x7f0800fb;

    public static int icon_geolocation = 0x7f0800fc;

    public static int icon_guaguas_back = 0x7f0800fd;

    public static int icon_guaguas_bus = 0x7f0800fe;

    public static int icon_guaguas_camaras = 0x7f0800ff;

    public static int icon_guaguas_parking = 0x7f080100;

    public static int icon_guaguas_poi = 0x7f080101;

    public static int icon_guaguas_poi_blue = 0x7f080102;

    public static int icon_guaguas_poi_small = 0x7f080103;

    public static int icon_guaguas_poi_small_blue = 0x7f080104;

    public static int icon_guaguas_reloj = 0x7f080105;

    public static int icon_guaguas_sitycleta = 0x7f080106;

    public static int icon_guaguas_taxi = 0x7f080107;

    public static int icon_home = 0x7f080108;

    public static int icon_job = 0x7f080109;

    public static int icon_lines = 0x7f08010a;

    public static int icon_map = 0x7f08010b;

    public static int icon_marker_selected_bus_stop = 0x7f08010c;

    public static int icon_marker_selected_parking = 0x7f08010d;

    public static int icon_marker_selected_poi = 0x7f08010e;

    public static int icon_marker_selected_sale_point = 0x7f08010f;

    public static int icon_marker_selected_sitycleta = 0x7f080110;

    public static int icon_marker_unselcted_parking = 0x7f080111;

    public static int icon_marker_unselected_bus_stop = 0x7f080112;

    public static int icon_marker_unselected_poi = 0x7f080113;

    public static int icon_marker_unselected_sale_point = 0x7f080114;

    public static int icon_marker_unselected_sitycleta = 0x7f080115;

    public static int icon_more = 0x7f080116;

    public static int icon_movements_history = 0x7f080117;

    public static int icon_movimientos = 0x7f080118;

    public static int icon_notifications = 0x7f080119;

    public static int icon_notifications2 = 0x7f08011a;

    public static int icon_ocupation = 0x7f08011b;

    public static int icon_perfil = 0x7f08011c;

    public static int icon_place = 0x7f08011d;

    public static int icon_recargardinero = 0x7f08011e;

    public static int icon_sale_point = 0x7f08011f;

    public static int icon_search = 0x7f080120;

    public static int icon_share = 0x7f080121;

    public static int icon_stop_point = 0x7f080122;

    public static int icon_substract = 0x7f080123;

    public static int icon_tarifas = 0x7f080124;

    public static int icon_tarjeta_turstica = 0x7f080125;

    public static int icon_taxi = 0x7f080126;

    public static int icon_ticket = 0x7f080127;

    public static int icon_top_bar_busvariant = 0x7f080128;

    public static int icon_top_up = 0x7f080129;

    public static int icon_triangle = 0x7f08012a;

    public static int icon_walking = 0x7f08012b;

    public static int iconcompartir = 0x7f08012c;

    public static int iconconsultarviajes = 0x7f08012d;

    public static int iconedit = 0x7f08012e;

    public static int iconeliminarturistica = 0x7f08012f;

    public static int iconfaq = 0x7f080130;

    public static int icongeolocalizacin = 0x7f080131;

    public static int iconguaguasbus = 0x7f080132;

    public static int iconguaguaseditarperfil = 0x7f080133;

    public static int iconguaguasinfo = 0x7f080134;

    public static int iconguaguaspuntosdeventa = 0x7f080135;

    public static int iconguaguaspuntosdeventafilter = 0x7f080136;

    public static int iconnoticias = 0x7f080137;

    public static int iconocupationactive = 0x7f080138;

    public static int iconticket = 0x7f080139;

    public static int image2023x = 0x7f08013a;

    public static int img_live_turistica = 0x7f08013b;

    public static int inverted_triangle = 0x7f08013c;

    public static int inverted_triangle_orange = 0x7f08013d;

    public static int inverted_triangle_yellow = 0x7f08013e;

    public static int item_elevation = 0x7f08013f;

    public static int logo_guaguas = 0x7f080140;

    public static int logo_plan = 0x7f080141;

    public static int logo_ue = 0x7f080142;

    public static int logo_vertical = 0x7f080143;

    public static int map_button = 0x7f08014f;

    public static int map_button_active_tracking = 0x7f080150;

    public static int map_circle_blue = 0x7f080151;

    public static int map_circle_bus_blue = 0x7f080152;

    public static int map_circle_bus_blue_big = 0x7f080153;

    public static int map_circle_parking = 0x7f080154;

    public static int map_circle_salepoint = 0x7f080155;

    public static int map_circle_sitycleta_yellow = 0x7f080156;

    public static int map_circle_yellow = 0x7f080157;

    public static int map_group = 0x7f080158;

    public static int map_icon_bus_blue_guaguas = 0x7f080159;

    public static int map_icon_fav = 0x7f08015a;

    public static int map_icon_fav_size = 0x7f08015b;

    public static int map_icon_finish_orange_guaguas = 0x7f08015c;

    public static int map_icon_rute = 0x7f08015d;

    public static int map_icon_walking_yellow_guaguas = 0x7f08015e;

    public static int map_option_item_background = 0x7f08015f;

    public static int map_option_item_selected_background = 0x7f080160;

    public static int map_option_item_unselected_background = 0x7f080161;

    public static int market_info_background_clustering = 0x7f080162;

    public static int market_info_background_clustering_yellow = 0x7f080163;

    public static int menu_button_ticket = 0x7f08016e;

    public static int menu_icon_bono = 0x7f08016f;

    public static int menu_icon_lineas = 0x7f080170;

    public static int menu_icon_map = 0x7f080171;

    public static int menu_icon_mas = 0x7f080172;

    public static int menu_icon_ticket = 0x7f080173;

    public static int nearby_poi_button_shape = 0x7f08019a;

    public static int new_background = 0x7f08019b;

    public static int on_boarding_layer_background = 0x7f0801aa;

    public static int onboarding_dots_active = 0x7f0801ab;

    public static int onboarding_dots_gradient_background = 0x7f0801ac;

    public static int onboarding_dots_inactive = 0x7f0801ad;

    public static int onboarding_dots_selector = 0x7f0801ae;

    public static int onboarding_icon_bono_step_1 = 0x7f0801af;

    public static int onboarding_icon_info_step_2 = 0x7f0801b0;

    public static int onboarding_step1 = 0x7f0801b1;

    public static int onboarding_step2 = 0x7f0801b2;

    public static int onboarding_step3 = 0x7f0801b3;

    public static int onboarding_step_1 = 0x7f0801b4;

    public static int onboarding_step_2 = 0x7f0801b5;

    public static int onboarding_step_3 = 0x7f0801b6;

    public static int round_icon = 0x7f0801be;

    public static int rounded_background_button_card_balance = 0x7f0801bf;

    public static int rounded_background_button_movements = 0x7f0801c0;

    public static int rounded_background_button_to_up_balance = 0x7f0801c1;

    public static int rounded_base_num_line = 0x7f0801c2;

    public static int rounded_base_num_line_azure = 0x7f0801c3;

    public static int rounded_button_primary = 0x7f0801c4;

    public static int rounded_button_primary_disabled = 0x7f0801c5;

    public static int rounded_button_primary_enabled = 0x7f0801c6;

    public static int rounded_button_white_primary = 0x7f0801c7;

    public static int rounded_button_white_primary_stroke = 0x7f0801c8;

    public static int rounded_button_yellow_primary_stroke = 0x7f0801c9;

    public static int rounded_card = 0x7f0801ca;

    public static int rounded_card_shadow = 0x7f0801cb;

    public static int rounded_poi_background = 0x7f0801cc;

    public static int rounded_tab_background = 0x7f0801cd;

    public static int rounded_tab_background_selected = 0x7f0801ce;

    public static int rounded_tablayout_background = 0x7f0801cf;

    public static int selector_tab_indicator_line_details = 0x7f0801d0;

    public static int shadow = 0x7f0801d1;

    public static int shortcut_add_item = 0x7f0801d2;

    public static int shortcut_delete_item = 0x7f0801d3;

    public static int shortcut_item_background = 0x7f0801d4;

    public static int shortcut_selected_item_background = 0x7f0801d5;

    public static int sitycleta_bitmap = 0x7f0801d6;

    public static int spinner_primary_circle_background = 0x7f0801d7;

    public static int splashlogo_guaguas = 0x7f0801d8;

    public static int tab_indicator_line_details = 0x7f0801d9;

    public static int tab_indicator_line_details_unselected = 0x7f0801da;

    public static int tab_notselected_line_details = 0x7f0801db;

    public static int temporary_selected_star = 0x7f0801dc;

    public static int temporary_star = 0x7f0801dd;

    public static int top_shadow = 0x7f0801e1;

    public static int top_up_price_not_selected = 0x7f0801e2;

    public static int top_up_price_selected = 0x7f0801e3;

    public static int yellow_rectangle_button = 0x7f0801e4;

    public static int yellow_selected_pin = 0x7f0801e5;

    public static int yellow_unselected_pin = 0x7f0801e6;
  }

  public static final class font {
    private font() {}

    public static int opensans_bold = 0x7f090001;

    public static int opensans_condensed_bold = 0x7f090002;

    public static int opensans_condensed_bolditalic = 0x7f090003;

    public static int opensans_condensed_extrabold = 0x7f090004;

    public static int opensans_condensed_extrabolditalic = 0x7f090005;

    public static int opensans_condensed_italic = 0x7f090006;

    public static int opensans_condensed_light = 0x7f090007;

    public static int opensans_condensed_lightitalic = 0x7f090008;

    public static int opensans_condensed_medium = 0x7f090009;

    public static int opensans_condensed_mediumitalic = 0x7f09000a;

    public static int opensans_lightitalic = 0x7f09000b;

    public static int opensans_semibold = 0x7f09000c;
  }

  public static final class id {
    private id() {}

    public static int accept_button = 0x7f0a000f;

    public static int active_tracking_button = 0x7f0a0047;

    public static int address_field = 0x7f0a004a;

    public static int address_profile_text = 0x7f0a004b;

    public static int all_lines_constraintlayout = 0x7f0a0052;

    public static int all_lines_constraintlayout_lines = 0x7f0a0053;

    public static int all_lines_recycler_view = 0x7f0a0054;

    public static int all_stops_recycler_view = 0x7f0a0055;

    public static int amount_buttons_rv = 0x7f0a0057;

    public static int animationView = 0x7f0a005f;

    public static int answer = 0x7f0a0060;

    public static int arrive_text = 0x7f0a0064;

    public static int available_bikes = 0x7f0a006c;

    public static int back_button = 0x7f0a006d;

    public static int back_icon = 0x7f0a006e;

    public static int background_constraint = 0x7f0a006f;

    public static int background_image = 0x7f0a0070;

    public static int balance_amount = 0x7f0a0071;

    public static int balance_button = 0x7f0a0072;

    public static int balance_card_code = 0x7f0a0073;

    public static int balance_divider_amount = 0x7f0a0074;

    public static int balance_divider_card_code = 0x7f0a0075;

    public static int balance_transfer_amount = 0x7f0a0076;

    public static int balance_transfer_button = 0x7f0a0077;

    public static int blurred_background = 0x7f0a007e;

    public static int body_text = 0x7f0a007f;

    public static int bonds_button = 0x7f0a0080;

    public static int bottom_guideline = 0x7f0a0083;

    public static int bottom_horizontal_right = 0x7f0a0084;

    public static int bottom_left_view = 0x7f0a0085;

    public static int bottom_menu = 0x7f0a0086;

    public static int bottom_vertical_left = 0x7f0a0087;

    public static int bottom_vertical_right = 0x7f0a0088;

    public static int busStops_constraintlayout = 0x7f0a0092;

    public static int button_back = 0x7f0a0094;

    public static int button_next = 0x7f0a0095;

    public static int buttons_constraint = 0x7f0a0096;

    public static int buttons_linear_layout = 0x7f0a0097;

    public static int buy_button = 0x7f0a0099;

    public static int buy_text = 0x7f0a009b;

    public static int buy_text_image = 0x7f0a009c;

    public static int card_balance = 0x7f0a00a3;

    public static int card_balance_euro = 0x7f0a00a4;

    public static int card_fragment_text = 0x7f0a00a5;

    public static int card_id = 0x7f0a00a6;

    public static int card_image = 0x7f0a00a7;

    public static int card_owner = 0x7f0a00a8;

    public static int card_title = 0x7f0a00a9;

    public static int card_tourist_Card = 0x7f0a00aa;

    public static int center_button = 0x7f0a00af;

    public static int change_password_button = 0x7f0a00b5;

    public static int check_receive = 0x7f0a00b6;

    public static int check_terms = 0x7f0a00b7;

    public static int checkbox_receive_text = 0x7f0a00b9;

    public static int checkbox_terms_text = 0x7f0a00ba;

    public static int clock_icon = 0x7f0a00c2;

    public static int close_button = 0x7f0a00c4;

    public static int close_button_icon = 0x7f0a00c5;

    public static int close_header_button = 0x7f0a00c6;

    public static int close_header_button_lines = 0x7f0a00c7;

    public static int close_header_button_poi = 0x7f0a00c8;

    public static int close_header_button_stops = 0x7f0a00c9;

    public static int close_sesion_button = 0x7f0a00ca;

    public static int close_tracking_icon = 0x7f0a00cb;

    public static int close_traking_dialog = 0x7f0a00cc;

    public static int close_traking_dialog_background = 0x7f0a00cd;

    public static int close_webview_button = 0x7f0a00ce;

    public static int code_error_message = 0x7f0a00d0;

    public static int constraint_Movements = 0x7f0a00d7;

    public static int constraint_ToUpBalance = 0x7f0a00d8;

    public static int constraint_card_balance = 0x7f0a00d9;

    public static int constraint_card_center = 0x7f0a00da;

    public static int constraint_delete = 0x7f0a00db;

    public static int constraint_get_tourist_card = 0x7f0a00dc;

    public static int constraint_icon = 0x7f0a00dd;

    public static int constraint_img = 0x7f0a00de;

    public static int constraint_main = 0x7f0a00df;

    public static int constraint_price = 0x7f0a00e0;

    public static int constraint_tickets = 0x7f0a00e1;

    public static int constraint_transfer = 0x7f0a00e2;

    public static int content_text = 0x7f0a00e6;

    public static int creation_date = 0x7f0a00ed;

    public static int creation_date_text = 0x7f0a00ee;

    public static int dairy_schedule_recycler_view = 0x7f0a00f3;

    public static int date_field = 0x7f0a00f5;

    public static int delete_account_button = 0x7f0a00fb;

    public static int delete_button = 0x7f0a00fc;

    public static int delete_card = 0x7f0a00fd;

    public static int delete_constraint = 0x7f0a00fe;

    public static int delete_constraint_internal = 0x7f0a00ff;

    public static int delete_text = 0x7f0a0100;

    public static int details_constraint = 0x7f0a0108;

    public static int directions_list_layout = 0x7f0a010c;

    public static int directions_rv = 0x7f0a010d;

    public static int divider = 0x7f0a0113;

    public static int divider_answer = 0x7f0a0114;

    public static int divider_item = 0x7f0a0115;

    public static int dni_field = 0x7f0a0116;

    public static int dni_profile_text = 0x7f0a0117;

    public static int edit_button = 0x7f0a0127;

    public static int edit_icon = 0x7f0a0128;

    public static int edit_menu_button = 0x7f0a0129;

    public static int email_field = 0x7f0a012d;

    public static int end_guideline = 0x7f0a0131;

    public static int end_guideline_frame_lines = 0x7f0a0132;

    public static int end_guideline_vertical = 0x7f0a0133;

    public static int error_email_text = 0x7f0a0137;

    public static int error_last_password_text = 0x7f0a0138;

    public static int error_new_password_text = 0x7f0a0139;

    public static int error_password_text = 0x7f0a013a;

    public static int error_text = 0x7f0a013b;

    public static int error_verification_code_text = 0x7f0a013c;

    public static int error_verify_new_password_text = 0x7f0a013d;

    public static int expedition_date = 0x7f0a0141;

    public static int expiration_date = 0x7f0a0142;

    public static int expiration_date_validity = 0x7f0a0143;

    public static int faceid_button = 0x7f0a0144;

    public static int faq_item = 0x7f0a0146;

    public static int faq_recycler_view = 0x7f0a0147;

    public static int fav_busstops_recyclerview = 0x7f0a0148;

    public static int fav_button = 0x7f0a0149;

    public static int fav_lines_recyclerview = 0x7f0a014a;

    public static int fav_lines_textview = 0x7f0a014b;

    public static int fav_stop = 0x7f0a014c;

    public static int finds_list_layout = 0x7f0a0151;

    public static int first = 0x7f0a0156;

    public static int first_onboarding_header_text = 0x7f0a0157;

    public static int forgot_password_button = 0x7f0a0163;

    public static int fragment_container = 0x7f0a0164;

    public static int fragment_container_view = 0x7f0a0165;

    public static int fragment_dialog_container = 0x7f0a0167;

    public static int fragment_layout = 0x7f0a0168;

    public static int fragment_map_container = 0x7f0a0169;

    public static int fragment_traking_container = 0x7f0a016a;

    public static int frame_lines = 0x7f0a016b;

    public static int g_image = 0x7f0a016e;

    public static int g_image_lines = 0x7f0a016f;

    public static int g_image_stops = 0x7f0a0170;

    public static int group_button = 0x7f0a017c;

    public static int guaguas_text = 0x7f0a0180;

    public static int guideline = 0x7f0a0181;

    public static int guideline_occupation = 0x7f0a0182;

    public static int header = 0x7f0a0184;

    public static int header_menu = 0x7f0a0185;

    public static int header_menu_container = 0x7f0a0186;

    public static int header_menu_container_lines = 0x7f0a0187;

    public static int header_menu_container_poi = 0x7f0a0188;

    public static int header_menu_container_stops = 0x7f0a0189;

    public static int header_menu_map_filter = 0x7f0a018a;

    public static int header_menu_shadow = 0x7f0a018b;

    public static int header_menu_shadow_2 = 0x7f0a018c;

    public static int header_menu_shadow_3 = 0x7f0a018d;

    public static int header_search_menu = 0x7f0a018e;

    public static int header_search_menu_lines = 0x7f0a018f;

    public static int header_search_menu_poi = 0x7f0a0190;

    public static int header_search_menu_stops = 0x7f0a0191;

    public static int header_text = 0x7f0a0192;

    public static int horizontal_linear_layout = 0x7f0a019b;

    public static int icon = 0x7f0a019e;

    public static int icon_button = 0x7f0a019f;

    public static int icon_change = 0x7f0a01a0;

    public static int icon_continue_after = 0x7f0a01a1;

    public static int icon_continue_before = 0x7f0a01a2;

    public static int icon_filter_option = 0x7f0a01a3;

    public static int icon_minus = 0x7f0a01a5;

    public static int icon_place = 0x7f0a01a7;

    public static int icon_shortcut_item = 0x7f0a01a8;

    public static int icon_walking = 0x7f0a01a9;

    public static int id_text = 0x7f0a01aa;

    public static int identifier_field = 0x7f0a01ab;

    public static int identifier_profile_text = 0x7f0a01ac;

    public static int imageView = 0x7f0a01b1;

    public static int imageview_line_variant = 0x7f0a01b2;

    public static int img_icon_Movements = 0x7f0a01b3;

    public static int img_icon_eur = 0x7f0a01b4;

    public static int img_icon_ticket_blue = 0x7f0a01b5;

    public static int img_icon_topUpBalance = 0x7f0a01b6;

    public static int info_not_available = 0x7f0a01bb;

    public static int last_password_field = 0x7f0a01c4;

    public static int layout_rv = 0x7f0a01c6;

    public static int layout_where_change = 0x7f0a01c7;

    public static int layout_where_change_lines = 0x7f0a01c8;

    public static int layout_where_change_poi = 0x7f0a01c9;

    public static int layout_where_change_stops = 0x7f0a01ca;

    public static int left_arrow = 0x7f0a01cd;

    public static int legend_schedule_recycler = 0x7f0a01cf;

    public static int legend_variant_color = 0x7f0a01d0;

    public static int legend_variant_name = 0x7f0a01d1;

    public static int line_constraint = 0x7f0a01d5;

    public static int line_constraint_color = 0x7f0a01d6;

    public static int line_description_text = 0x7f0a01d7;

    public static int line_details_Recycler_View = 0x7f0a01d8;

    public static int line_list_layout = 0x7f0a01d9;

    public static int line_name = 0x7f0a01da;

    public static int line_results_text = 0x7f0a01db;

    public static int line_text = 0x7f0a01dc;

    public static int line_title_text = 0x7f0a01dd;

    public static int linear_layout_description_ocupation = 0x7f0a01df;

    public static int linear_layout_menu = 0x7f0a01e0;

    public static int linear_layout_search = 0x7f0a01e1;

    public static int linear_layout_search_lines = 0x7f0a01e2;

    public static int linear_layout_search_poi = 0x7f0a01e3;

    public static int linear_layout_search_stops = 0x7f0a01e4;

    public static int lines_button = 0x7f0a01e5;

    public static int lines_carousel_view_pager = 0x7f0a01e6;

    public static int lines_details_pager = 0x7f0a01e7;

    public static int lines_details_pager_dialog = 0x7f0a01e8;

    public static int lines_rv = 0x7f0a01e9;

    public static int lines_traking = 0x7f0a01ea;

    public static int lines_traking_finish = 0x7f0a01eb;

    public static int loading_view = 0x7f0a01ee;

    public static int location_field = 0x7f0a01ef;

    public static int location_permission_popup = 0x7f0a01f0;

    public static int loginFragmentContainer = 0x7f0a01f1;

    public static int login_button = 0x7f0a01f2;

    public static int login_text = 0x7f0a01f3;

    public static int logo_guaguas = 0x7f0a01f4;

    public static int logo_plan_img = 0x7f0a01f6;

    public static int logo_ue_img = 0x7f0a01f7;

    public static int map = 0x7f0a01fa;

    public static int map_button = 0x7f0a01fb;

    public static int map_filter_options_recyclerview = 0x7f0a01fc;

    public static int menu_bottom_container = 0x7f0a0218;

    public static int menu_options_icon = 0x7f0a0219;

    public static int menu_options_recycler = 0x7f0a021a;

    public static int message_no_available_movements = 0x7f0a021c;

    public static int message_no_available_tickets = 0x7f0a021d;

    public static int middle_guideline = 0x7f0a021f;

    public static int middle_guideline_frame_lines = 0x7f0a0220;

    public static int min_text = 0x7f0a0221;

    public static int minus_icon = 0x7f0a0223;

    public static int month_header = 0x7f0a0226;

    public static int more_button = 0x7f0a022c;

    public static int movement_amount = 0x7f0a022e;

    public static int movement_date = 0x7f0a022f;

    public static int movement_img = 0x7f0a0230;

    public static int movement_name = 0x7f0a0231;

    public static int movement_name2 = 0x7f0a0232;

    public static int movementsRecyclerView = 0x7f0a0233;

    public static int movements_text = 0x7f0a0234;

    public static int name_field = 0x7f0a024d;

    public static int name_filter_option = 0x7f0a024e;

    public static int name_profile_text = 0x7f0a024f;

    public static int name_shortcut = 0x7f0a0250;

    public static int nearbyPoiButton = 0x7f0a0258;

    public static int nested_scroll_view = 0x7f0a0259;

    public static int nested_scroll_view_lines = 0x7f0a025a;

    public static int new_password_field = 0x7f0a025e;

    public static int new_password_text = 0x7f0a025f;

    public static int news_date = 0x7f0a0260;

    public static int news_desciption_detail = 0x7f0a0261;

    public static int news_detail = 0x7f0a0262;

    public static int news_title = 0x7f0a0263;

    public static int news_title_detail = 0x7f0a0264;

    public static int news_title_pubdate = 0x7f0a0265;

    public static int no_account_text = 0x7f0a0268;

    public static int no_available_movements_icon = 0x7f0a0269;

    public static int no_routes_text = 0x7f0a026a;

    public static int noback_button = 0x7f0a026b;

    public static int noback_icon = 0x7f0a026c;

    public static int not_now_button = 0x7f0a0270;

    public static int notice_description = 0x7f0a0271;

    public static int notice_line = 0x7f0a0272;

    public static int notice_line_name = 0x7f0a0273;

    public static int notice_title = 0x7f0a0274;

    public static int notices_recycler_view = 0x7f0a0275;

    public static int notification_switch = 0x7f0a0279;

    public static int occupation_and_time_cl = 0x7f0a027b;

    public static int occupation_item = 0x7f0a027c;

    public static int ocupation_recycler_view = 0x7f0a027d;

    public static int option1_button = 0x7f0a0281;

    public static int option2_button = 0x7f0a0282;

    public static int option_item_constraint = 0x7f0a0283;

    public static int outer_linearlayout = 0x7f0a0284;

    public static int parentConstraintLayout = 0x7f0a028b;

    public static int password_access_text = 0x7f0a0290;

    public static int password_field = 0x7f0a0291;

    public static int phone_field = 0x7f0a0297;

    public static int phone_field_register = 0x7f0a0298;

    public static int phone_field_register_title = 0x7f0a0299;

    public static int phone_profile_text = 0x7f0a029a;

    public static int pick_node_variant_button = 0x7f0a029b;

    public static int place_text = 0x7f0a029d;

    public static int places_recycler_view = 0x7f0a02b0;

    public static int poi_address_detail = 0x7f0a02b1;

    public static int poi_description_detail = 0x7f0a02b2;

    public static int poi_email_detail = 0x7f0a02b3;

    public static int poi_hours_detail = 0x7f0a02b4;

    public static int poi_image = 0x7f0a02b5;

    public static int poi_list_layout = 0x7f0a02b6;

    public static int poi_phone_detail = 0x7f0a02b7;

    public static int poi_price_detail = 0x7f0a02b8;

    public static int poi_recycler_view = 0x7f0a02b9;

    public static int poi_results_text = 0x7f0a02ba;

    public static int poi_rv = 0x7f0a02bb;

    public static int poi_title = 0x7f0a02bc;

    public static int poi_title_detail = 0x7f0a02bd;

    public static int poi_type_detail = 0x7f0a02be;

    public static int poi_web_detail = 0x7f0a02bf;

    public static int point_constraint = 0x7f0a02c0;

    public static int popup_about_newsletter = 0x7f0a02c1;

    public static int postal_code_field = 0x7f0a02c4;

    public static int postal_code_profile_text = 0x7f0a02c5;

    public static int qr_image = 0x7f0a02ca;

    public static int question = 0x7f0a02cb;

    public static int rate_desciption = 0x7f0a02cd;

    public static int rate_image = 0x7f0a02ce;

    public static int rate_min_or_max_price = 0x7f0a02cf;

    public static int rate_price = 0x7f0a02d0;

    public static int rate_tittle = 0x7f0a02d1;

    public static int rate_travels = 0x7f0a02d2;

    public static int rates_recycler_view = 0x7f0a02d3;

    public static int rates_tittle = 0x7f0a02d4;

    public static int recents_suggestions_searchs = 0x7f0a02d6;

    public static int register_button = 0x7f0a02d8;

    public static int remaining_balance = 0x7f0a02d9;

    public static int remaining_balance_text = 0x7f0a02da;

    public static int resend_button = 0x7f0a02dc;

    public static int reset_password_button = 0x7f0a02dd;

    public static int right_arrow = 0x7f0a02e3;

    public static int root = 0x7f0a02e6;

    public static int root_button = 0x7f0a02e7;

    public static int round_icon_layout = 0x7f0a02e8;

    public static int rounded_container = 0x7f0a02ea;

    public static int route_button = 0x7f0a02eb;

    public static int save_button = 0x7f0a02f1;

    public static int search_button = 0x7f0a02ff;

    public static int search_button_origin = 0x7f0a0300;

    public static int search_button_where = 0x7f0a0301;

    public static int search_icon = 0x7f0a0305;

    public static int search_zone_button = 0x7f0a0317;

    public static int second = 0x7f0a0318;

    public static int second_onboarding_header_text = 0x7f0a0319;

    public static int second_onboarding_image = 0x7f0a031a;

    public static int second_onboarding_subtitle_text = 0x7f0a031b;

    public static int select_duration = 0x7f0a031d;

    public static int select_email = 0x7f0a031e;

    public static int select_tracking_variant_text = 0x7f0a031f;

    public static int select_tracking_way_text = 0x7f0a0320;

    public static int send_button = 0x7f0a0324;

    public static int separator_view = 0x7f0a0325;

    public static int separator_visible = 0x7f0a0326;

    public static int share_button = 0x7f0a0327;

    public static int share_icon = 0x7f0a0328;

    public static int shortcut_recyclerview = 0x7f0a032c;

    public static int show_answer_icon = 0x7f0a0330;

    public static int sign_up_button = 0x7f0a0331;

    public static int sign_up_text = 0x7f0a0332;

    public static int signup_button = 0x7f0a0333;

    public static int simple_ticket_amount = 0x7f0a0334;

    public static int simple_ticket_text = 0x7f0a0335;

    public static int spacer = 0x7f0a0344;

    public static int spinnerText = 0x7f0a0346;

    public static int start_guideline = 0x7f0a0355;

    public static int start_guideline_constraint = 0x7f0a0356;

    public static int start_guideline_frame_lines = 0x7f0a0357;

    public static int start_guideline_lines = 0x7f0a0358;

    public static int start_guideline_stops = 0x7f0a0359;

    public static int start_guideline_vertical = 0x7f0a035a;

    public static int steps_rv = 0x7f0a035e;

    public static int stop_list_layout = 0x7f0a0360;

    public static int stop_text = 0x7f0a0361;

    public static int stops_results_text = 0x7f0a0362;

    public static int stops_rv = 0x7f0a0363;

    public static int subtitle_button_text = 0x7f0a0368;

    public static int subtitle_constraint = 0x7f0a0369;

    public static int subtitle_text = 0x7f0a036a;

    public static int subtitle_transport_text = 0x7f0a036b;

    public static int sure_delete_text = 0x7f0a036d;

    public static int sure_text = 0x7f0a036e;

    public static int surname_field = 0x7f0a036f;

    public static int surname_profile_text = 0x7f0a0370;

    public static int tab_layout = 0x7f0a0372;

    public static int tab_layout_dialog = 0x7f0a0373;

    public static int text_linear_layout = 0x7f0a038d;

    public static int text_no_lines = 0x7f0a038e;

    public static int text_view_title = 0x7f0a038f;

    public static int thir_onboarding_body_text = 0x7f0a0396;

    public static int thir_onboarding_header_text = 0x7f0a0397;

    public static int third = 0x7f0a0398;

    public static int ticket_amount = 0x7f0a0399;

    public static int ticket_amount_text = 0x7f0a039a;

    public static int ticket_button = 0x7f0a039b;

    public static int ticket_date_text = 0x7f0a039c;

    public static int ticket_datetime = 0x7f0a039d;

    public static int ticket_datetime_text = 0x7f0a039e;

    public static int ticket_expedition_date = 0x7f0a039f;

    public static int ticket_expedition_date_text = 0x7f0a03a0;

    public static int ticket_icon = 0x7f0a03a1;

    public static int ticket_journey = 0x7f0a03a2;

    public static int ticket_journey_text = 0x7f0a03a3;

    public static int ticket_number = 0x7f0a03a4;

    public static int ticket_number_text = 0x7f0a03a5;

    public static int ticket_price = 0x7f0a03a6;

    public static int ticket_price_text = 0x7f0a03a7;

    public static int ticket_status = 0x7f0a03a8;

    public static int ticket_status_text = 0x7f0a03a9;

    public static int ticket_title_text = 0x7f0a03aa;

    public static int ticket_utilization_date = 0x7f0a03ab;

    public static int ticket_utilization_date_text = 0x7f0a03ac;

    public static int ticketsRecyclerView = 0x7f0a03ad;

    public static int tickets_text = 0x7f0a03ae;

    public static int time_bar = 0x7f0a03b0;

    public static int time_left = 0x7f0a03b1;

    public static int time_text = 0x7f0a03b2;

    public static int title_button_text = 0x7f0a03b5;

    public static int title_header_screen_text_lines = 0x7f0a03b6;

    public static int title_header_screen_text_poi = 0x7f0a03b7;

    public static int title_header_screen_text_stops = 0x7f0a03b8;

    public static int title_header_text = 0x7f0a03b9;

    public static int title_header_text_lines = 0x7f0a03ba;

    public static int title_header_text_mi_guagua = 0x7f0a03bb;

    public static int title_header_text_poi = 0x7f0a03bc;

    public static int title_header_text_stops = 0x7f0a03bd;

    public static int title_line_text = 0x7f0a03be;

    public static int title_menu_text = 0x7f0a03bf;

    public static int title_stop_text = 0x7f0a03c0;

    public static int title_text = 0x7f0a03c2;

    public static int topUp_Amount = 0x7f0a03c6;

    public static int top_guideline = 0x7f0a03c7;

    public static int top_horizontal_right = 0x7f0a03c8;

    public static int top_left_side = 0x7f0a03c9;

    public static int top_left_view = 0x7f0a03ca;

    public static int top_right_view = 0x7f0a03cb;

    public static int top_up_button = 0x7f0a03cc;

    public static int topup_amount_button_text = 0x7f0a03cd;

    public static int topup_amount_euro = 0x7f0a03ce;

    public static int total_bikes = 0x7f0a03cf;

    public static int tourist_card_recycler_view = 0x7f0a03d1;

    public static int tracking_button = 0x7f0a03d2;

    public static int transfer_amount_text = 0x7f0a03d3;

    public static int transfer_text = 0x7f0a03d4;

    public static int transport_detail_fragment = 0x7f0a03dc;

    public static int transport_image = 0x7f0a03dd;

    public static int transport_image_square = 0x7f0a03de;

    public static int trip_type_spinner = 0x7f0a03e0;

    public static int tw_user_location = 0x7f0a03e1;

    public static int valid_text = 0x7f0a03e7;

    public static int valid_until_text = 0x7f0a03e8;

    public static int variants_recycler_view = 0x7f0a03e9;

    public static int verification_code_field = 0x7f0a03ea;

    public static int verifiy_button = 0x7f0a03eb;

    public static int verify_new_password_field = 0x7f0a03ec;

    public static int verify_new_password_text = 0x7f0a03ed;

    public static int version_label_text = 0x7f0a03ee;

    public static int view = 0x7f0a03f0;

    public static int view3 = 0x7f0a03f1;

    public static int view_background_search_line = 0x7f0a03f2;

    public static int view_background_search_poi = 0x7f0a03f3;

    public static int view_background_search_stop = 0x7f0a03f4;

    public static int view_selected = 0x7f0a03f6;

    public static int virtual_card_name = 0x7f0a03fc;

    public static int virtual_card_number = 0x7f0a03fd;

    public static int virtual_card_title = 0x7f0a03fe;

    public static int webview_topUp = 0x7f0a0402;

    public static int where_field = 0x7f0a0404;

    public static int where_field_lines_edittext = 0x7f0a0405;

    public static int where_field_poi_edittext = 0x7f0a0406;

    public static int where_field_stops_edittext = 0x7f0a0407;

    public static int your_balance_constraint = 0x7f0a0413;
  }

  public static final class layout {
    private layout() {}

    public static int bottom_menu = 0x7f0d001f;

    public static int custom_button_menu = 0x7f0d0022;

    public static int custom_button_save_search = 0x7f0d0023;

    public static int delete_tourist_card_pop_up_view = 0x7f0d0025;

    public static int delete_user_password_pop_up_view = 0x7f0d0026;

    public static int error_confirmation_pop_up = 0x7f0d0036;

    public static int fragment_balance = 0x7f0d0038;

    public static int fragment_balance_transfer = 0x7f0d0039;

    public static int fragment_busline_details_parent = 0x7f0d003a;

    public static int fragment_created_tourist_card_dialog = 0x7f0d003b;

    public static int fragment_customizable_menu = 0x7f0d003c;

    public static int fragment_faq = 0x7f0d003d;

    public static int fragment_favorite_stops = 0x7f0d003e;

    public static int fragment_line_list_tracking_dialog = 0x7f0d003f;

    public static int fragment_line_traking_dialog = 0x7f0d0040;

    public static int fragment_lines = 0x7f0d0041;

    public static int fragment_login = 0x7f0d0042;

    public static int fragment_login_dialog = 0x7f0d0043;

    public static int fragment_map_parent = 0x7f0d0044;

    public static int fragment_maps = 0x7f0d0045;

    public static int fragment_movement_history = 0x7f0d0046;

    public static int fragment_nearby_poi = 0x7f0d0047;

    public static int fragment_new_tourist_card = 0x7f0d0048;

    public static int fragment_news = 0x7f0d0049;

    public static int fragment_news_detail = 0x7f0d004a;

    public static int fragment_notices = 0x7f0d004b;

    public static int fragment_on_boarding_first = 0x7f0d004c;

    public static int fragment_on_boarding_second = 0x7f0d004d;

    public static int fragment_on_boarding_third = 0x7f0d004e;

    public static int fragment_poi = 0x7f0d004f;

    public static int fragment_poi_detail = 0x7f0d0050;

    public static int fragment_profile = 0x7f0d0051;

    public static int fragment_rates = 0x7f0d0052;

    public static int fragment_secondary_menu = 0x7f0d0053;

    public static int fragment_signup = 0x7f0d0054;

    public static int fragment_stops = 0x7f0d0055;

    public static int fragment_tickets = 0x7f0d0056;

    public static int fragment_top_up = 0x7f0d0057;

    public static int fragment_tourist_card_dialog = 0x7f0d0058;

    public static int fragment_tourist_card_info = 0x7f0d0059;

    public static int fragment_tourist_card_list = 0x7f0d005a;

    public static int fragment_tourist_card_not_logged = 0x7f0d005b;

    public static int fragment_tourist_card_qr = 0x7f0d005c;

    public static int fragment_tourist_card_tickets = 0x7f0d005d;

    public static int fragment_transport_point_detail = 0x7f0d005e;

    public static int fragment_travel_cards = 0x7f0d005f;

    public static int fragment_virtual_card = 0x7f0d0060;

    public static int fragment_virtual_card_dialog = 0x7f0d0061;

    public static int fragment_webview_dialog = 0x7f0d0062;

    public static int fragment_webview_dialog_tourist_card = 0x7f0d0063;

    public static int header_menu = 0x7f0d0064;

    public static int header_menu_map_filter = 0x7f0d0065;

    public static int header_menu_search_line = 0x7f0d0066;

    public static int header_menu_search_poi = 0x7f0d0067;

    public static int header_menu_search_route = 0x7f0d0068;

    public static int header_menu_search_stop = 0x7f0d0069;

    public static int home_activity = 0x7f0d006a;

    public static int loading_view = 0x7f0d006d;

    public static int location_permission_pop_up_view = 0x7f0d006e;

    public static int marker_info_clusters = 0x7f0d0074;

    public static int marker_info_clusters_yellow = 0x7f0d0075;

    public static int modify_password_pop_up_view = 0x7f0d0084;

    public static int notification_permission_pop_up_view = 0x7f0d00a9;

    public static int onboarding_activity = 0x7f0d00b5;

    public static int options_pop_up = 0x7f0d00b6;

    public static int pick_node_variant_pop_up_view = 0x7f0d00b7;

    public static int reset_password_activity = 0x7f0d00c0;

    public static int schedule_bus_stop_pop_up_view = 0x7f0d00c1;

    public static int spinner_item = 0x7f0d00c5;

    public static int splash_activity = 0x7f0d00c6;

    public static int ticket_detail_pop_up = 0x7f0d00c8;

    public static int verification_code_pop_up_view = 0x7f0d00c9;

    public static int viewholder_bus_stop_details = 0x7f0d00ca;

    public static int viewholder_bus_stop_details_item = 0x7f0d00cb;

    public static int viewholder_bus_stop_line_item = 0x7f0d00cc;

    public static int viewholder_bus_stop_line_item_list = 0x7f0d00cd;

    public static int viewholder_card_price_item = 0x7f0d00ce;

    public static int viewholder_directions = 0x7f0d00cf;

    public static int viewholder_directions_lines = 0x7f0d00d0;

    public static int viewholder_directions_walking = 0x7f0d00d1;

    public static int viewholder_faq_item = 0x7f0d00d2;

    public static int viewholder_fav_lines_menu_item = 0x7f0d00d3;

    public static int viewholder_header_movements = 0x7f0d00d4;

    public static int viewholder_header_stops = 0x7f0d00d5;

    public static int viewholder_line = 0x7f0d00d6;

    public static int viewholder_line_stop = 0x7f0d00d7;

    public static int viewholder_map_filter_options_item = 0x7f0d00d8;

    public static int viewholder_movement = 0x7f0d00d9;

    public static int viewholder_news_item = 0x7f0d00da;

    public static int viewholder_notice = 0x7f0d00db;

    public static int viewholder_ocupation_item = 0x7f0d00dc;

    public static int viewholder_pick_line_variant_spinner = 0x7f0d00dd;

    public static int viewholder_places = 0x7f0d00de;

    public static int viewholder_poi_item = 0x7f0d00df;

    public static int viewholder_rates = 0x7f0d00e0;

    public static int viewholder_schedule_header = 0x7f0d00e1;

    public static int viewholder_schedule_item = 0x7f0d00e2;

    public static int viewholder_schedule_legend_item = 0x7f0d00e3;

    public static int viewholder_secondary_menu_item = 0x7f0d00e4;

    public static int viewholder_shortcut_item = 0x7f0d00e5;

    public static int viewholder_stop = 0x7f0d00e6;

    public static int viewholder_ticket = 0x7f0d00e7;

    public static int viewholder_top_up_price = 0x7f0d00e8;

    public static int viewholder_tourist_card_item = 0x7f0d00e9;

    public static int viewholder_tourist_card_ticket_item = 0x7f0d00ea;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_adaptive_back = 0x7f0f0001;

    public static int ic_launcher_adaptive_fore = 0x7f0f0002;

    public static int ic_launcher_round = 0x7f0f0003;

    public static int ic_launcher_round_adaptive_back = 0x7f0f0004;

    public static int ic_launcher_round_adaptive_fore = 0x7f0f0005;
  }

  public static final class raw {
    private raw() {}

    public static int map_style = 0x7f110002;

    public static int spinner = 0x7f110004;
  }

  public static final class string {
    private string() {}

    public static int accept_button_text = 0x7f12001b;

    public static int accept_button_text_content_description = 0x7f12001c;

    public static int accept_geolocation = 0x7f12001d;

    public static int accept_notifications = 0x7f12001e;

    public static int activate_geolocation = 0x7f12001f;

    public static int activate_notifications = 0x7f120020;

    public static int active_notifications = 0x7f120021;

    public static int active_tracking = 0x7f120022;

    public static int adquired_tourist_card = 0x7f120023;

    public static int all_lines = 0x7f120024;

    public static int app_name = 0x7f120028;

    public static int arrive_direction = 0x7f12002a;

    public static int balance_button_text = 0x7f12002b;

    public static int balance_button_text_content_description = 0x7f12002c;

    public static int balance_empty_code = 0x7f12002d;

    public static int balance_title = 0x7f12002e;

    public static int balance_transfer = 0x7f12002f;

    public static int biometric_key_store = 0x7f120030;

    public static int button_faceid = 0x7f120037;

    public static int buy_tourist_card = 0x7f120038;

    public static int buy_tourist_card_adquire = 0x7f120039;

    public static int cancel = 0x7f120041;

    public static int card_adquire = 0x7f120042;

    public static int card_balance_menu_text = 0x7f120043;

    public static int card_name = 0x7f120044;

    public static int card_name_description = 0x7f120045;

    public static int cero_tourist_card_text = 0x7f120046;

    public static int close_text = 0x7f12004b;

    public static int close_text_content_description = 0x7f12004c;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12004d;

    public static int confirm_new_password_text = 0x7f120061;

    public static int confirm_new_password_text_content_description = 0x7f120062;

    public static int confirm_reset_password = 0x7f120063;

    public static int content_reset_password = 0x7f120064;

    public static int creation_Date = 0x7f120066;

    public static int current_bus_stop = 0x7f120067;

    public static int current_month = 0x7f120068;

    public static int dairy_schedule = 0x7f120069;

    public static int day = 0x7f12006a;

    public static int days = 0x7f12006b;

    public static int default_web_client_id = 0x7f12006d;

    public static int delete_account_button_text = 0x7f12006e;

    public static int delete_account_button_text_content_description = 0x7f12006f;

    public static int delete_are_you_sure = 0x7f120070;

    public static int delete_are_you_sure_text = 0x7f120071;

    public static int delete_tourist_card = 0x7f120072;

    public static int delete_user_desc = 0x7f120073;

    public static int delete_user_title = 0x7f120074;

    public static int directions_min = 0x7f120075;

    public static int e_mail = 0x7f120076;

    public static int email_empty_error = 0x7f120077;

    public static int email_hilt_text = 0x7f120078;

    public static int email_hilt_text_content_description = 0x7f120079;

    public static int enter_verification_code = 0x7f12007a;

    public static int error_line_detail = 0x7f12007d;

    public static int error_saldo = 0x7f12007e;

    public static int error_text = 0x7f12007f;

    public static int error_ticket_generator = 0x7f120080;

    public static int error_verification_code = 0x7f120081;

    public static int expirated_tourist_card_text = 0x7f120082;

    public static int expiration_date_text = 0x7f120083;

    public static int expiration_date_text2 = 0x7f120084;

    public static int expiration_date_text_2 = 0x7f120085;

    public static int expire_text = 0x7f120086;

    public static int expired = 0x7f120087;

    public static int expired_session = 0x7f120088;

    public static int expired_session_text = 0x7f120089;

    public static int expired_tickets = 0x7f12008a;

    public static int faq_access_answer = 0x7f120091;

    public static int far_from_tracking = 0x7f120092;

    public static int far_from_tracking_title = 0x7f120093;

    public static int fav_lineas = 0x7f120094;

    public static int fav_lines_minus_button_content_description = 0x7f120095;

    public static int fav_stops = 0x7f120096;

    public static int fav_stops_minus_button_content_description = 0x7f120097;

    public static int favorite_busStops = 0x7f120098;

    public static int free_rate_text = 0x7f1200a1;

    public static int from_line = 0x7f1200a2;

    public static int gcm_defaultSenderId = 0x7f1200a3;

    public static int generate_ticket = 0x7f1200a4;

    public static int get_balance_error = 0x7f1200a8;

    public static int get_on_to_the_bus = 0x7f1200a9;

    public static int get_tourist_card = 0x7f1200aa;

    public static int get_tourist_card_button_text = 0x7f1200ab;

    public static int get_tourist_card_text_content_description = 0x7f1200ac;

    public static int go_to_home_text = 0x7f1200ad;

    public static int go_to_job_text = 0x7f1200ae;

    public static int google_api_key = 0x7f1200af;

    public static int google_app_id = 0x7f1200b0;

    public static int google_crash_reporting_api_key = 0x7f1200b1;

    public static int google_maps_api_key = 0x7f1200b2;

    public static int google_storage_bucket = 0x7f1200b3;

    public static int goto_setings = 0x7f1200b4;

    public static int guagua_virtual_travel_card = 0x7f1200b5;

    public static int guaguas_text = 0x7f1200b6;

    public static int guide_you = 0x7f1200b7;

    public static int header_back_button_content_description = 0x7f1200b8;

    public static int header_logo_button_content_description = 0x7f1200b9;

    public static int history_tickets = 0x7f1200bb;

    public static int home_all_lines = 0x7f1200bc;

    public static int home_all_stops = 0x7f1200bd;

    public static int home_all_tickets = 0x7f1200be;

    public static int home_menu_bonds = 0x7f1200bf;

    public static int home_menu_bonds_content_description = 0x7f1200c0;

    public static int home_menu_lines = 0x7f1200c1;

    public static int home_menu_lines_content_description = 0x7f1200c2;

    public static int home_menu_map = 0x7f1200c3;

    public static int home_menu_map_content_description = 0x7f1200c4;

    public static int home_menu_more = 0x7f1200c5;

    public static int home_menu_more_content_description = 0x7f1200c6;

    public static int home_menu_qr_content_description = 0x7f1200c7;

    public static int home_my_guagua = 0x7f1200c8;

    public static int home_recent_lines = 0x7f1200c9;

    public static int home_recent_stops = 0x7f1200ca;

    public static int home_short_menu_add_shortcut = 0x7f1200cb;

    public static int home_short_menu_bounds = 0x7f1200cc;

    public static int home_short_menu_bounds_simple = 0x7f1200cd;

    public static int home_short_menu_button = 0x7f1200ce;

    public static int home_short_menu_check_balance = 0x7f1200cf;

    public static int home_short_menu_check_balance_simple = 0x7f1200d0;

    public static int home_short_menu_delete_shortcut = 0x7f1200d1;

    public static int home_short_menu_edit_button = 0x7f1200d2;

    public static int home_short_menu_faq = 0x7f1200d3;

    public static int home_short_menu_faq_simple = 0x7f1200d4;

    public static int home_short_menu_lines = 0x7f1200d5;

    public static int home_short_menu_lines_simple = 0x7f1200d6;

    public static int home_short_menu_map = 0x7f1200d7;

    public static int home_short_menu_map_simple = 0x7f1200d8;

    public static int home_short_menu_news = 0x7f1200d9;

    public static int home_short_menu_news_simple = 0x7f1200da;

    public static int home_short_menu_notices = 0x7f1200db;

    public static int home_short_menu_notices_simple = 0x7f1200dc;

    public static int home_short_menu_poi = 0x7f1200dd;

    public static int home_short_menu_poi_simple = 0x7f1200de;

    public static int home_short_menu_profile = 0x7f1200df;

    public static int home_short_menu_profile_simple = 0x7f1200e0;

    public static int home_short_menu_rates = 0x7f1200e1;

    public static int home_short_menu_rates_simple = 0x7f1200e2;

    public static int home_short_menu_save_edit_button = 0x7f1200e3;

    public static int home_short_menu_stops = 0x7f1200e4;

    public static int home_short_menu_stops_simple = 0x7f1200e5;

    public static int home_title_NEWS = 0x7f1200e6;

    public static int home_title_POI = 0x7f1200e7;

    public static int home_title_balance = 0x7f1200e8;

    public static int home_title_balance_minus = 0x7f1200e9;

    public static int home_title_faq = 0x7f1200ea;

    public static int home_title_lines = 0x7f1200eb;

    public static int home_title_movement_history = 0x7f1200ec;

    public static int home_title_nearby_POI = 0x7f1200ed;

    public static int home_title_notices = 0x7f1200ee;

    public static int home_title_poi = 0x7f1200ef;

    public static int home_title_rates = 0x7f1200f0;

    public static int home_title_stops = 0x7f1200f1;

    public static int home_title_tickets = 0x7f1200f2;

    public static int home_title_topup = 0x7f1200f3;

    public static int home_title_tourist_card_ = 0x7f1200f4;

    public static int home_title_transfer = 0x7f1200f5;

    public static int home_title_travel_cards = 0x7f1200f6;

    public static int incorrect_password = 0x7f1200f8;

    public static int incorrect_password_t = 0x7f1200f9;

    public static int incorrect_user = 0x7f1200fa;

    public static int incorrect_user_t = 0x7f1200fb;

    public static int internet_error = 0x7f1200fc;

    public static int introduce_phone_number = 0x7f1200fd;

    public static int last_month = 0x7f1200ff;

    public static int last_password_hilt = 0x7f120100;

    public static int last_password_hilt_content_description = 0x7f120101;

    public static int line_content_description = 0x7f12010b;

    public static int line_detail_clock_button_content_description = 0x7f12010c;

    public static int line_number_content_description = 0x7f12010d;

    public static int line_text_content_description = 0x7f12010e;

    public static int location_needed = 0x7f12010f;

    public static int location_needed_post29 = 0x7f120110;

    public static int log_in_text = 0x7f120111;

    public static int log_in_text_content_description = 0x7f120112;

    public static int login_button_text = 0x7f120113;

    public static int login_button_tourist_card = 0x7f120114;

    public static int login_button_tourist_card2 = 0x7f120115;

    public static int login_close_content_description = 0x7f120116;

    public static int login_pop_up_body = 0x7f120117;

    public static int login_pop_up_title = 0x7f120118;

    public static int login_text = 0x7f120119;

    public static int login_tourist_card_text = 0x7f12011a;

    public static int logout_confirmation_text = 0x7f12011b;

    public static int logout_confirmation_title = 0x7f12011c;

    public static int map_already_on_bus_content_description = 0x7f120128;

    public static int map_center_button_content_description = 0x7f120129;

    public static int map_enter_tracking_content_description = 0x7f12012a;

    public static int map_fav_button_carrusel_content_description = 0x7f12012b;

    public static int map_fav_button_carrusel_content_description_active = 0x7f12012c;

    public static int map_fav_button_carrusel_content_description_notactive = 0x7f12012d;

    public static int map_fav_button_content_description = 0x7f12012e;

    public static int map_filter_button_content_description = 0x7f12012f;

    public static int map_filter_close_button_content_description = 0x7f120130;

    public static int map_filter_item_bus = 0x7f120131;

    public static int map_filter_item_parking = 0x7f120132;

    public static int map_filter_item_poi = 0x7f120133;

    public static int map_filter_item_salepoints = 0x7f120134;

    public static int map_filter_item_sitycleta = 0x7f120135;

    public static int map_filter_item_taxi = 0x7f120136;

    public static int map_filter_item_traffic_camera = 0x7f120137;

    public static int map_filter_title_text = 0x7f120138;

    public static int map_get_on_bus_content_description = 0x7f120139;

    public static int map_imminent_arrival = 0x7f12013a;

    public static int map_info_not_available = 0x7f12013b;

    public static int map_nearby_poi_button_content_description = 0x7f12013c;

    public static int map_route_button_content_description = 0x7f12013d;

    public static int map_stop_nearby_poi_button_content_description = 0x7f12013e;

    public static int map_user_location_far_away = 0x7f12013f;

    public static int map_user_location_no_permission = 0x7f120140;

    public static int map_user_location_position = 0x7f120141;

    public static int max_min = 0x7f120158;

    public static int minus_min = 0x7f120159;

    public static int modify_password_text = 0x7f12015a;

    public static int more_title_header = 0x7f12015b;

    public static int movements = 0x7f12015c;

    public static int movements_content_description = 0x7f12015d;

    public static int my_location_text = 0x7f12019c;

    public static int new_password_text = 0x7f12019d;

    public static int new_password_text_content_description = 0x7f12019e;

    public static int news_access_button = 0x7f12019f;

    public static int news_share_button_content_description = 0x7f1201a0;

    public static int next_activation_tourist_card = 0x7f1201a1;

    public static int next_bus_stop = 0x7f1201a2;

    public static int no = 0x7f1201a3;

    public static int no_account_text = 0x7f1201a4;

    public static int no_available_tickets = 0x7f1201a5;

    public static int no_available_transactions = 0x7f1201a6;

    public static int no_fav_lines = 0x7f1201a7;

    public static int no_fav_stops = 0x7f1201a8;

    public static int no_lines = 0x7f1201a9;

    public static int no_nearby_lines = 0x7f1201aa;

    public static int no_stops = 0x7f1201ab;

    public static int no_text = 0x7f1201ac;

    public static int notices_menu_text = 0x7f1201ad;

    public static int ok = 0x7f1201af;

    public static int onboarding_body_step_1 = 0x7f1201b0;

    public static int onboarding_body_step_2 = 0x7f1201b1;

    public static int onboarding_button_back = 0x7f1201b2;

    public static int onboarding_button_next = 0x7f1201b3;

    public static int onboarding_more_later_step_3 = 0x7f1201b4;

    public static int onboarding_more_later_step_3_content_description = 0x7f1201b5;

    public static int onboarding_title_step_1 = 0x7f1201b6;

    public static int onboarding_title_step_2 = 0x7f1201b7;

    public static int onboarding_title_step_3 = 0x7f1201b8;

    public static int origin_text = 0x7f1201b9;

    public static int parking_station = 0x7f1201bb;

    public static int parking_station_available = 0x7f1201bc;

    public static int password_access_text = 0x7f1201bd;

    public static int password_empty_error = 0x7f1201be;

    public static int password_empty_error_content_description = 0x7f1201bf;

    public static int password_hilt_edit_text_content_description = 0x7f1201c0;

    public static int password_hilt_text = 0x7f1201c1;

    public static int password_hilt_text_content_description = 0x7f1201c2;

    public static int password_min_error = 0x7f1201c3;

    public static int password_not_equals_text = 0x7f1201c4;

    public static int password_remember = 0x7f1201c5;

    public static int password_remember_content_description = 0x7f1201c6;

    public static int poi_details_address = 0x7f1201d4;

    public static int poi_details_email = 0x7f1201d5;

    public static int poi_details_hours = 0x7f1201d6;

    public static int poi_details_phone = 0x7f1201d7;

    public static int poi_details_price = 0x7f1201d8;

    public static int poi_details_type = 0x7f1201d9;

    public static int poi_details_web = 0x7f1201da;

    public static int pop_up_location_permission_later_button_content_permision = 0x7f1201db;

    public static int power_restriction = 0x7f1201dc;

    public static int profile_address_text = 0x7f1201dd;

    public static int profile_change_password = 0x7f1201de;

    public static int profile_close_sesion_security = 0x7f1201df;

    public static int profile_close_sesion_text = 0x7f1201e0;

    public static int profile_delete_account_text = 0x7f1201e1;

    public static int profile_dni_text = 0x7f1201e2;

    public static int profile_edit_button_content_description = 0x7f1201e3;

    public static int profile_empty_field_content_description = 0x7f1201e4;

    public static int profile_identifier_text = 0x7f1201e5;

    public static int profile_menu_text = 0x7f1201e6;

    public static int profile_name_text = 0x7f1201e7;

    public static int profile_phone_text = 0x7f1201e8;

    public static int profile_postal_code_text = 0x7f1201e9;

    public static int profile_save_text = 0x7f1201ea;

    public static int profile_surname_text = 0x7f1201eb;

    public static int profile_text_field_content_description = 0x7f1201ec;

    public static int project_id = 0x7f1201ed;

    public static int prompt_info_description_decryption = 0x7f1201ee;

    public static int prompt_info_description_encryption = 0x7f1201ef;

    public static int prompt_info_subtitle = 0x7f1201f0;

    public static int prompt_info_use_app_password = 0x7f1201f1;

    public static int push_to_save_button_text = 0x7f1201f2;

    public static int rates_menu_text = 0x7f1201f3;

    public static int reactivate_last_ticket = 0x7f1201f4;

    public static int reactivated_ticket = 0x7f1201f5;

    public static int receive_comunications_checkbox_text = 0x7f1201f6;

    public static int recents_finds_text = 0x7f1201f7;

    public static int recharge_text = 0x7f1201f8;

    public static int register_phone_number = 0x7f1201f9;

    public static int register_phone_number_content_description = 0x7f1201fa;

    public static int register_text = 0x7f1201fb;

    public static int remaining_balance = 0x7f1201fc;

    public static int remember_tourist_Card = 0x7f1201fd;

    public static int resend_code_text = 0x7f1201fe;

    public static int resend_code_text_content_description = 0x7f1201ff;

    public static int resend_verify_code_error = 0x7f120200;

    public static int reset_password = 0x7f120201;

    public static int reset_password_button = 0x7f120202;

    public static int retry = 0x7f120203;

    public static int search_button_content_description = 0x7f120204;

    public static int search_lines_hint = 0x7f120205;

    public static int search_lines_hint_content_description = 0x7f120206;

    public static int search_lines_result = 0x7f120207;

    public static int search_lines_title_text = 0x7f120208;

    public static int search_no_routes_text = 0x7f12020a;

    public static int search_poi_hint = 0x7f12020b;

    public static int search_poi_hint_content_description = 0x7f12020c;

    public static int search_poi_result = 0x7f12020d;

    public static int search_poi_title_text = 0x7f12020e;

    public static int search_route_hint = 0x7f12020f;

    public static int search_route_hint_content_description = 0x7f120210;

    public static int search_route_title_text = 0x7f120211;

    public static int search_stops_hint = 0x7f120212;

    public static int search_stops_hint_content_description = 0x7f120213;

    public static int search_stops_result = 0x7f120214;

    public static int search_stops_title_text = 0x7f120215;

    public static int search_zone_text = 0x7f120216;

    public static int search_zone_text_content_description = 0x7f120217;

    public static int select_duration = 0x7f12021b;

    public static int select_node_variant = 0x7f12021c;

    public static int select_tracking_variant = 0x7f12021d;

    public static int select_tracking_way = 0x7f12021e;

    public static int send_button_text = 0x7f12021f;

    public static int showMenuAtStart = 0x7f120220;

    public static int sign_up_button_text = 0x7f120224;

    public static int sign_up_button_text_content_description = 0x7f120225;

    public static int signup_pop_up_body = 0x7f120226;

    public static int signup_pop_up_title = 0x7f120227;

    public static int signup_text = 0x7f120228;

    public static int signup_text_content_description = 0x7f120229;

    public static int simple_trip = 0x7f12022a;

    public static int sitycleta_available_bikes = 0x7f12022b;

    public static int sitycleta_bike_station = 0x7f12022c;

    public static int sitycleta_of_text = 0x7f12022d;

    public static int start_date = 0x7f12022e;

    public static int stops_menu_text = 0x7f120230;

    public static int stops_number_content_description = 0x7f120231;

    public static int suggestions_text = 0x7f120232;

    public static int terms_checkbox_text = 0x7f120233;

    public static int ticket_amount = 0x7f120234;

    public static int ticket_datetime = 0x7f120235;

    public static int ticket_expedition_date = 0x7f120236;

    public static int ticket_journey = 0x7f120237;

    public static int ticket_number = 0x7f120238;

    public static int ticket_price = 0x7f120239;

    public static int ticket_status = 0x7f12023a;

    public static int ticket_utilization_date = 0x7f12023b;

    public static int tickets = 0x7f12023c;

    public static int tickets_content_description = 0x7f12023d;

    public static int time_left_content_description = 0x7f12023e;

    public static int tittle_text = 0x7f12023f;

    public static int toBeConsumed = 0x7f120240;

    public static int topUp_card_balance = 0x7f120241;

    public static int top_up_amount_content_description = 0x7f120242;

    public static int top_up_balance = 0x7f120243;

    public static int top_up_balance_content_description = 0x7f120244;

    public static int top_up_by_app = 0x7f120245;

    public static int tourist_card = 0x7f120246;

    public static int tourist_card_live = 0x7f120247;

    public static int tourist_card_onboarding = 0x7f120248;

    public static int traking_lines = 0x7f120249;

    public static int traking_lines_close_btn = 0x7f12024a;

    public static int traking_lines_current_stop = 0x7f12024b;

    public static int traking_lines_end = 0x7f12024c;

    public static int traking_lines_next_stop = 0x7f12024d;

    public static int traking_lines_selection_content_description = 0x7f12024e;

    public static int transfer_amount = 0x7f12024f;

    public static int transfer_amount_content_description = 0x7f120250;

    public static int transfer_balance = 0x7f120251;

    public static int transfer_balance_content_description = 0x7f120252;

    public static int transfer_button_text = 0x7f120253;

    public static int transfer_button_text_content_description = 0x7f120254;

    public static int transfer_empty_phone = 0x7f120255;

    public static int transfer_non_valid_phone_number_text = 0x7f120256;

    public static int transfer_popup_error_text = 0x7f120257;

    public static int transfer_popup_error_title = 0x7f120258;

    public static int transfer_popup_success_text = 0x7f120259;

    public static int transfer_popup_success_title = 0x7f12025a;

    public static int travel_cards_euro_content_description = 0x7f12025b;

    public static int travel_without_surprise = 0x7f12025c;

    public static int url_terms_and_policity = 0x7f12025d;

    public static int used = 0x7f12025e;

    public static int valid_until_tourist_card = 0x7f12025f;

    public static int valid_until_tourist_card2 = 0x7f120260;

    public static int valid_while_tourist_card = 0x7f120261;

    public static int verification_button_text = 0x7f120262;

    public static int verification_code_hilt = 0x7f120263;

    public static int verification_code_hilt_content_description = 0x7f120264;

    public static int verify_code_error = 0x7f120265;

    public static int verify_new_password_text = 0x7f120266;

    public static int version_text = 0x7f120267;

    public static int virtual_card = 0x7f120268;

    public static int virtual_card_qr_content_description = 0x7f120269;

    public static int virtual_card_travel = 0x7f12026a;

    public static int virtual_card_travel2 = 0x7f12026b;

    public static int weekend_schedule = 0x7f12026d;

    public static int what_do_you_doing = 0x7f12026e;

    public static int yes = 0x7f12026f;

    public static int yes_text = 0x7f120270;

    public static int you_are_at_bus = 0x7f120271;

    public static int your_balance = 0x7f120272;
  }

  public static final class style {
    private style() {}

    public static int Active_Tracking_Button = 0x7f130000;

    public static int AlertDialogCustom = 0x7f130003;

    public static int App_Version_text = 0x7f13000b;

    public static int Arrive_Text = 0x7f13000c;

    public static int BaseRoundedLatoButton = 0x7f13011d;

    public static int BusStop_name = 0x7f13011e;

    public static int Checkbox_Custom_Text = 0x7f130122;

    public static int Content_text_lines = 0x7f130123;

    public static int DialogTheme = 0x7f130124;

    public static int Dialog_Login_Edittext = 0x7f130125;

    public static int Error_text = 0x7f130126;

    public static int Faq_Answer = 0x7f130127;

    public static int Faq_Question = 0x7f130128;

    public static int Font = 0x7f130129;

    public static int Forgot_Password_Text = 0x7f13012a;

    public static int GeneralTheme = 0x7f13012b;

    public static int GuaGuasMunicipales_FullScreen = 0x7f13012c;

    public static int Guagua_virtual_travel_card = 0x7f13012d;

    public static int Guaguas_text = 0x7f13012e;

    public static int Main_title = 0x7f13012f;

    public static int Map_Button = 0x7f130130;

    public static int Map_option_selected_text = 0x7f130131;

    public static int Map_option_text = 0x7f130132;

    public static int Menu_Button_Text = 0x7f130147;

    public static int Menu_Button_Ticket = 0x7f130148;

    public static int Menu_text = 0x7f130149;

    public static int Movement_date_and_amount = 0x7f13014a;

    public static int Movement_name_item = 0x7f13014b;

    public static int NegativeButtonStyle = 0x7f13014c;

    public static int News_desciption_detail = 0x7f13014d;

    public static int News_pubdate_detail = 0x7f13014e;

    public static int Notices_description = 0x7f13014f;

    public static int Notices_line = 0x7f130150;

    public static int Notices_line_name = 0x7f130151;

    public static int Notices_title = 0x7f130152;

    public static int Number_card_text = 0x7f130153;

    public static int OnBoarding_Already_Registered_Text = 0x7f130154;

    public static int OnBoarding_Header_Guaguas_Text = 0x7f130155;

    public static int OnBoarding_Header_Text = 0x7f130156;

    public static int OnBoarding_Subtitle_Header_Text = 0x7f130157;

    public static int OnBoarding_Subtitle_Text = 0x7f130158;

    public static int OpenSansBold = 0x7f130159;

    public static int OpenSansLight = 0x7f13015a;

    public static int OpenSansMedium = 0x7f13015b;

    public static int OpenSansMediumItalic = 0x7f13015c;

    public static int OpenSansSemiBold = 0x7f13015d;

    public static int PopUp_Description_Text = 0x7f130171;

    public static int PopUp_Title_Text = 0x7f130172;

    public static int PositiveButtonStyle = 0x7f130173;

    public static int Profile_Edittext = 0x7f130174;

    public static int Profile_text = 0x7f130175;

    public static int QR_Generator_title = 0x7f130176;

    public static int Rates_Price_Text = 0x7f130177;

    public static int Rates_Price_TextNumber = 0x7f130178;

    public static int Rates_desciption = 0x7f130179;

    public static int Reset_password_text = 0x7f13017a;

    public static int Round_Icon = 0x7f13017b;

    public static int RoundedTabItem = 0x7f13017c;

    public static int RoundedTabLayout = 0x7f13017d;

    public static int Rounded_Button = 0x7f13017e;

    public static int Rounded_Button_Tertiary = 0x7f13017f;

    public static int Rounded_Button_White = 0x7f130180;

    public static int Rounded_Button_Yellow = 0x7f130181;

    public static int Rounded_Edittext = 0x7f130182;

    public static int Rounded_ImageView_Rates = 0x7f130183;

    public static int Search_Button = 0x7f130195;

    public static int Search_Button_Disabled_Text = 0x7f130196;

    public static int Search_Button_Text = 0x7f130197;

    public static int Search_Route_Rounded_Button = 0x7f130198;

    public static int Search_lines_results_text = 0x7f130199;

    public static int Sign_Up_Text = 0x7f1301cf;

    public static int SlideUpDialogAnimation = 0x7f1301d0;

    public static int SplashTheme = 0x7f1301d1;

    public static int Standard_Dialog_Bold_text = 0x7f1301d2;

    public static int Standard_Dialog_text = 0x7f1301d3;

    public static int Standard_Medium_Dialog_text = 0x7f1301d4;

    public static int Text_Available_Transport = 0x7f130252;

    public static int Text_Description_Line = 0x7f130253;

    public static int Text_Menu_Bottom = 0x7f130254;

    public static int Text_Rounded_line = 0x7f130255;

    public static int Text_Rounded_line_azure = 0x7f130256;

    public static int Text_Rounded_lines = 0x7f130257;

    public static int Text_Subitle_Transport = 0x7f130258;

    public static int Text_Title_Line = 0x7f130259;

    public static int Text_Total_Transport = 0x7f13025a;

    public static int Text_lines = 0x7f13025b;

    public static int Text_no_lines = 0x7f13025c;

    public static int Text_recent_lines = 0x7f13025d;

    public static int Theme_GuaguasMunicipales = 0x7f13027a;

    public static int Theme_GuaguasMunicipales_NoActionBar = 0x7f13027b;

    public static int Ticket_detail_info = 0x7f130337;

    public static int Ticket_detail_info_text = 0x7f130338;

    public static int Ticket_detail_title = 0x7f130339;

    public static int Title_Directions_text = 0x7f13033a;

    public static int Tittle_rates = 0x7f13033b;

    public static int TopUp_amount = 0x7f13033c;

    public static int TopUp_amount_button = 0x7f13033d;

    public static int TopUp_amount_euro = 0x7f13033e;

    public static int TopUp_amount_euro_rv = 0x7f13033f;

    public static int Top_Up_Balance_Text = 0x7f130340;

    public static int ToppUp_button = 0x7f130341;

    public static int Tourist_Card_Remember_Text = 0x7f130342;

    public static int Tourist_Card_Text = 0x7f130343;

    public static int Tourist_Card_id_Text = 0x7f130344;

    public static int Trips_number = 0x7f130345;

    public static int Validity_Text = 0x7f130346;

    public static int Virtual_card_topUp_title = 0x7f130347;

    public static int Yellow_Rectangle_Button = 0x7f1304c0;

    public static int Your_Balance_Number = 0x7f1304c1;

    public static int Your_Balance_Text = 0x7f1304c2;

    public static int Your_Balance_euro = 0x7f1304c3;

    public static int cancel_popup_text = 0x7f1304c7;

    public static int custom_checkbox = 0x7f1304c8;

    public static int schedule_header = 0x7f1304c9;

    public static int time_text_style = 0x7f1304ca;

    public static int tourist_card_title = 0x7f1304cb;
  }

  public static final class styleable {
    private styleable() {}

    public static int AvailableDay_letter = 0;

    public static int CustomButtonMenuView_iconButtonMenu = 0;

    public static int CustomButtonMenuView_isSelectedMenu = 1;

    public static int CustomButtonMenuView_titleTextMenu = 2;

    public static int CustomButtonView_iconButton = 0;

    public static int CustomButtonView_isAssigned = 1;

    public static int CustomButtonView_subtitleText = 2;

    public static int CustomButtonView_tintColorButton = 3;

    public static int CustomButtonView_titleText = 4;

    public static int LoadingView_isBlurEnabled = 0;

    public static int LoadingView_isLoading = 1;

    public static int NoDataView_errorFooter = 0;

    public static int NoDataView_errorSubtitle = 1;

    public static int NoDataView_errorTitle = 2;

    public static int RoundedButton_leftIcon = 0;

    public static int RoundedButton_text = 1;

    public static int[] AvailableDay = new int[] {
      0x7f0402ca
    };

    public static int[] AvailableDaysGroup = new int[] {
    };

    public static int[] CheckBoxView = new int[] {
    };

    public static int[] CouponDownload = new int[] {
    };

    public static int[] CustomButtonMenuView = new int[] {
      0x7f040226, 0x7f040249, 0x7f0404d7
    };

    public static int[] CustomButtonView = new int[] {
      0x7f040225, 0x7f040242, 0x7f040441, 0x7f0404c5, 0x7f0404d3
    };

    public static int[] LoadingView = new int[] {
      0x7f040243, 0x7f040245
    };

    public static int[] NoDataView = new int[] {
      0x7f0401a8, 0x7f0401ad, 0x7f0401b0
    };

    public static int[] RoundedButton = new int[] {
      0x7f0402c9, 0x7f04046e
    };
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;
  }
}
