package com.alex.materialdiary;

public final class R {
  private R() {}

  public static final class array {
    public static int reply_entries=0x7f030000;

    public static int reply_values=0x7f030001;

    private array() {}
  }

  public static final class attr {
    public static int appWidgetInnerRadius=0x7f04003f;

    public static int appWidgetPadding=0x7f040040;

    public static int appWidgetRadius=0x7f040041;

    public static int backgroundRadius=0x7f04005a;

    private attr() {}
  }

  public static final class color {
    public static int background_end=0x7f06001d;

    public static int background_start=0x7f060022;

    public static int big_text=0x7f060023;

    public static int black=0x7f060024;

    public static int custom_text_color=0x7f060042;

    public static int five=0x7f06006f;

    public static int five2_tint=0x7f060070;

    public static int five3_tint=0x7f060071;

    public static int five_tint=0x7f060072;

    public static int four=0x7f060075;

    public static int four2_tint=0x7f060076;

    public static int four3_tint=0x7f060077;

    public static int four_tint=0x7f060078;

    public static int gray=0x7f060079;

    public static int ic_launcher_background=0x7f06007c;

    public static int icons=0x7f06007d;

    public static int light_blue_200=0x7f06007e;

    public static int light_blue_50=0x7f06007f;

    public static int light_blue_600=0x7f060080;

    public static int light_blue_900=0x7f060081;

    public static int new_mark=0x7f06030d;

    public static int one=0x7f060311;

    public static int one2_tint=0x7f060312;

    public static int one3_tint=0x7f060313;

    public static int one_tint=0x7f060314;

    public static int text=0x7f060330;

    public static int three=0x7f060331;

    public static int three2_tint=0x7f060332;

    public static int three3_tint=0x7f060333;

    public static int three_tint=0x7f060334;

    public static int two=0x7f060337;

    public static int two2_tint=0x7f060338;

    public static int two3_tint=0x7f060339;

    public static int two_tint=0x7f06033a;

    public static int white=0x7f06033e;

    public static int zero_tint=0x7f06033f;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin=0x7f070051;

    public static int activity_vertical_margin=0x7f070052;

    public static int fab_margin=0x7f070094;

    public static int splash_screen_icon_size=0x7f07031f;

    public static int widget_margin=0x7f070333;

    private dimen() {}
  }

  public static final class drawable {
    public static int app_widget_background=0x7f080077;

    public static int app_widget_inner_view_background=0x7f080078;

    public static int baseline_account_box_24=0x7f08007b;

    public static int baseline_arrow_downward_24=0x7f08007c;

    public static int baseline_arrow_upward_24=0x7f08007d;

    public static int baseline_calendar_month_24=0x7f08007e;

    public static int baseline_delete_24=0x7f08007f;

    public static int baseline_edit_24=0x7f080080;

    public static int baseline_filter_list_24=0x7f080081;

    public static int baseline_home_24=0x7f080082;

    public static int baseline_lock_24=0x7f080083;

    public static int bounder=0x7f080084;

    public static int dynamic_delivery=0x7f0800a7;

    public static int example_appwidget_preview=0x7f0800a8;

    public static int excel=0x7f0800a9;

    public static int file=0x7f0800aa;

    public static int folder=0x7f0800ab;

    public static int group=0x7f0800ae;

    public static int ic_baseline_add_24=0x7f0800b1;

    public static int ic_baseline_app_shortcut_24=0x7f0800b2;

    public static int ic_baseline_apps_24=0x7f0800b3;

    public static int ic_baseline_arrow_forward_ios_24=0x7f0800b4;

    public static int ic_baseline_book_24=0x7f0800b5;

    public static int ic_baseline_check_24=0x7f0800b6;

    public static int ic_baseline_checklist_24=0x7f0800b7;

    public static int ic_baseline_comment_24=0x7f0800b8;

    public static int ic_baseline_error_outline_24=0x7f0800b9;

    public static int ic_baseline_filter_5_24=0x7f0800ba;

    public static int ic_baseline_info_24=0x7f0800bb;

    public static int ic_baseline_keyboard_arrow_down_24=0x7f0800bc;

    public static int ic_baseline_keyboard_arrow_right_24=0x7f0800bd;

    public static int ic_baseline_library_add_check_24=0x7f0800be;

    public static int ic_baseline_library_books_24=0x7f0800bf;

    public static int ic_baseline_looks_5_24=0x7f0800c0;

    public static int ic_baseline_message_24=0x7f0800c1;

    public static int ic_baseline_qr_code_scanner_24=0x7f0800c2;

    public static int ic_baseline_send_24=0x7f0800c3;

    public static int ic_baseline_settings_24=0x7f0800c4;

    public static int ic_baseline_share_24=0x7f0800c5;

    public static int ic_baseline_supervised_user_circle_24=0x7f0800c6;

    public static int ic_baseline_view_quilt_24=0x7f0800c7;

    public static int ic_launcher=0x7f0800d1;

    public static int ic_launcher_background=0x7f0800d2;

    public static int ic_launcher_foreground=0x7f0800d3;

    public static int ic_launcher_monochrome=0x7f0800d4;

    public static int main_gradient=0x7f0800e9;

    public static int messages=0x7f0800f4;

    public static int music=0x7f08011a;

    public static int picture=0x7f080129;

    public static int powerpoint=0x7f08012a;

    public static int sale=0x7f080130;

    public static int shedule_widget_background=0x7f080131;

    public static int sync=0x7f080132;

    public static int txt=0x7f080136;

    public static int user=0x7f080137;

    public static int video=0x7f080138;

    public static int white_diary_widget=0x7f080139;

    public static int word=0x7f08013a;

    private drawable() {}
  }

  public static final class id {
    public static int AboutFragment=0x7f090001;

    public static int AverageFragment=0x7f090002;

    public static int ChecklistFragment=0x7f090006;

    public static int DiaryFragment=0x7f090007;

    public static int ErrorFragment=0x7f090008;

    public static int EskudFragment=0x7f090009;

    public static int FatalErrorFragment=0x7f09000b;

    public static int FridayDay=0x7f09000c;

    public static int FridayText=0x7f09000d;

    public static int HomeFragment=0x7f09000e;

    public static int InfoText=0x7f09000f;

    public static int KrFragment=0x7f090010;

    public static int LessonName=0x7f090011;

    public static int Linear=0x7f090012;

    public static int MainText=0x7f090014;

    public static int MarksAverage=0x7f090015;

    public static int MarksFragment=0x7f090016;

    public static int MarksLessonName=0x7f090017;

    public static int MarksSchemeName=0x7f090018;

    public static int MondayDay=0x7f090019;

    public static int MondayText=0x7f09001a;

    public static int NewChangeUserFragment=0x7f09001c;

    public static int NotificationFragment=0x7f09001d;

    public static int OtherFragment=0x7f09001e;

    public static int Periodbutton=0x7f09001f;

    public static int QrCode=0x7f090020;

    public static int ResultsFragment=0x7f090021;

    public static int ServicesFragment=0x7f090027;

    public static int SettingsFragment=0x7f090028;

    public static int ShareQRFragment=0x7f090029;

    public static int SheduleFragment=0x7f09002a;

    public static int ShowHidden=0x7f09002b;

    public static int SundayDay=0x7f09002c;

    public static int SundayText=0x7f09002d;

    public static int ThursdayDay=0x7f090030;

    public static int ThursdayText=0x7f090031;

    public static int TuesdayDay=0x7f090032;

    public static int TuesdayText=0x7f090033;

    public static int WednesdayDay=0x7f090034;

    public static int WednesdayText=0x7f090035;

    public static int about_contact=0x7f090036;

    public static int absence_text=0x7f090037;

    public static int action_2=0x7f09005e;

    public static int action_marks=0x7f09006a;

    public static int action_settings=0x7f090070;

    public static int add_fab=0x7f090075;

    public static int add_note=0x7f090076;

    public static int add_qr_fab=0x7f090077;

    public static int add_site_fab=0x7f090078;

    public static int advertLabel=0x7f09007b;

    public static int advertsRecycleView=0x7f09007c;

    public static int adviceImage=0x7f09007d;

    public static int adviceText=0x7f09007e;

    public static int adviceTitle=0x7f09007f;

    public static int advices=0x7f090080;

    public static int advicesRecycleView=0x7f090081;

    public static int agree_button=0x7f090082;

    public static int anchor_for_badge=0x7f090088;

    public static int arrow=0x7f09008f;

    public static int average=0x7f090096;

    public static int back_button=0x7f090097;

    public static int bottom_navigation=0x7f09009f;

    public static int buttonAllowNotifications=0x7f0900a9;

    public static int buttonDisableOpt=0x7f0900aa;

    public static int buttonDone=0x7f0900ab;

    public static int caption_text=0x7f0900b2;

    public static int card=0x7f0900b3;

    public static int card2=0x7f0900b4;

    public static int card3=0x7f0900b5;

    public static int card4=0x7f0900b6;

    public static int card5=0x7f0900b7;

    public static int card6=0x7f0900b8;

    public static int cardAllowNotifications=0x7f0900b9;

    public static int cardDisableOpt=0x7f0900ba;

    public static int cardDone=0x7f0900bb;

    public static int changeProfile=0x7f0900c5;

    public static int checkBox=0x7f0900c6;

    public static int chipGroup=0x7f0900c9;

    public static int chip_average_ascending=0x7f0900ca;

    public static int chip_average_descending=0x7f0900cb;

    public static int chip_count_ascending=0x7f0900cc;

    public static int chip_count_descending=0x7f0900cd;

    public static int chip_name_ascending=0x7f0900ce;

    public static int chip_name_descending=0x7f0900cf;

    public static int clearData=0x7f0900d2;

    public static int clear_all=0x7f0900d3;

    public static int clear_one=0x7f0900d4;

    public static int container=0x7f0900e0;

    public static int contentMain=0x7f0900e2;

    public static int date=0x7f0900ef;

    public static int datePicker=0x7f0900f0;

    public static int datePickerPager=0x7f0900f1;

    public static int date_of_mark=0x7f0900f2;

    public static int delete=0x7f0900f8;

    public static int delete_note=0x7f0900f9;

    public static int divider3=0x7f090109;

    public static int dontShowWithoutMarks=0x7f09010a;

    public static int dop=0x7f09010b;

    public static int dopDescription=0x7f09010c;

    public static int dopGo=0x7f09010d;

    public static int dopImage=0x7f09010e;

    public static int dopInfos=0x7f09010f;

    public static int dopName=0x7f090110;

    public static int dopRecycleView=0x7f090111;

    public static int dopText=0x7f090112;

    public static int dopTitle=0x7f090113;

    public static int drag_handle=0x7f09011c;

    public static int edit_note=0x7f090123;

    public static int endTime=0x7f090129;

    public static int errorIcon=0x7f09012e;

    public static int errorText=0x7f09012f;

    public static int error_msg=0x7f090130;

    public static int file_icon=0x7f090135;

    public static int file_name=0x7f090136;

    public static int files_recycler=0x7f090137;

    public static int five=0x7f090144;

    public static int fivetofive=0x7f090145;

    public static int fivetofour=0x7f090146;

    public static int four=0x7f09014b;

    public static int fourtofour=0x7f09014c;

    public static int frameLayout=0x7f09014e;

    public static int history=0x7f09015c;

    public static int imageView=0x7f090169;

    public static int includes=0x7f09016c;

    public static int info=0x7f09016e;

    public static int input=0x7f09016f;

    public static int inputName=0x7f090170;

    public static int krs=0x7f090178;

    public static int lastMarksRecycleView=0x7f09017a;

    public static int less_comment=0x7f090180;

    public static int less_comment_label=0x7f090181;

    public static int less_date=0x7f090182;

    public static int less_homework=0x7f090183;

    public static int less_homework2=0x7f090184;

    public static int less_homework_label=0x7f090185;

    public static int less_homework_label2=0x7f090186;

    public static int less_mark=0x7f090187;

    public static int less_mark_label=0x7f090188;

    public static int less_name=0x7f090189;

    public static int less_teacher=0x7f09018a;

    public static int less_time=0x7f09018b;

    public static int less_topic=0x7f09018c;

    public static int lesson_absence=0x7f09018d;

    public static int lesson_homework=0x7f09018e;

    public static int lesson_info=0x7f09018f;

    public static int lesson_item=0x7f090190;

    public static int lesson_marks=0x7f090191;

    public static int lesson_name=0x7f090192;

    public static int lessons=0x7f090193;

    public static int loader=0x7f09019a;

    public static int login=0x7f09019c;

    public static int loginView=0x7f09019d;

    public static int login_needed=0x7f09019e;

    public static int mark=0x7f0901a1;

    public static int marks=0x7f0901a2;

    public static int marks_recycle=0x7f0901a3;

    public static int my_qr=0x7f0901e0;

    public static int name=0x7f0901e1;

    public static int nav_graph=0x7f0901e3;

    public static int nav_host_fragment_content_main=0x7f0901e5;

    public static int nav_host_fragment_content_msg=0x7f0901e6;

    public static int nestedScrollView=0x7f0901ee;

    public static int news=0x7f0901f2;

    public static int newsImage=0x7f0901f3;

    public static int newsRecycleView=0x7f0901f4;

    public static int newsText=0x7f0901f5;

    public static int newsTitle=0x7f0901f6;

    public static int note=0x7f0901fc;

    public static int notes_loader=0x7f0901fd;

    public static int notes_recycle=0x7f0901fe;

    public static int notes_title=0x7f0901ff;

    public static int one=0x7f090206;

    public static int othIcon=0x7f090215;

    public static int othLabel=0x7f090216;

    public static int oth_item=0x7f090217;

    public static int oth_list_view=0x7f090218;

    public static int periods=0x7f090229;

    public static int periodsScrollView=0x7f09022a;

    public static int policy_text=0x7f09022c;

    public static int private_icon=0x7f090232;

    public static int progress=0x7f090233;

    public static int progressBar=0x7f090234;

    public static int public_switch=0x7f090238;

    public static int recycler_view=0x7f09023c;

    public static int saveName=0x7f090247;

    public static int save_button=0x7f090248;

    public static int schedule_widget=0x7f09024d;

    public static int scrollView2=0x7f090253;

    public static int settings=0x7f090264;

    public static int shareQr=0x7f090265;

    public static int sheduleListItem=0x7f090268;

    public static int sheduleListView=0x7f090269;

    public static int show_qr=0x7f09026e;

    public static int sortClick=0x7f090279;

    public static int standard_bottom_sheet=0x7f090289;

    public static int startTime=0x7f09028c;

    public static int status_text_card=0x7f090292;

    public static int subjName=0x7f090295;

    public static int subtitle=0x7f090298;

    public static int swiperefresh=0x7f09029a;

    public static int tabs=0x7f09029d;

    public static int teacherName=0x7f0902ab;

    public static int text=0x7f0902ac;

    public static int textAllowNotifications=0x7f0902ae;

    public static int textDisableOpt=0x7f0902af;

    public static int textView=0x7f0902b5;

    public static int textView2=0x7f0902b6;

    public static int textView4=0x7f0902b7;

    public static int textView6=0x7f0902b8;

    public static int three=0x7f0902c2;

    public static int toHome=0x7f0902c8;

    public static int to_about=0x7f0902c9;

    public static int to_average=0x7f0902ca;

    public static int to_check_list=0x7f0902cb;

    public static int to_diary=0x7f0902cc;

    public static int to_error=0x7f0902cd;

    public static int to_eskud=0x7f0902ce;

    public static int to_fatal_error=0x7f0902cf;

    public static int to_home=0x7f0902d0;

    public static int to_kr=0x7f0902d1;

    public static int to_marks=0x7f0902d2;

    public static int to_new_ch_users=0x7f0902d3;

    public static int to_other=0x7f0902d4;

    public static int to_results=0x7f0902d5;

    public static int to_services=0x7f0902d6;

    public static int to_settings=0x7f0902d7;

    public static int to_setup_notify=0x7f0902d8;

    public static int to_share=0x7f0902d9;

    public static int to_shedule=0x7f0902da;

    public static int today=0x7f0902db;

    public static int toolbar=0x7f0902dd;

    public static int two=0x7f0902ea;

    public static int userProfile=0x7f0902f0;

    public static int user_Name=0x7f0902f1;

    public static int user_SchoolName=0x7f0902f2;

    public static int user_name=0x7f0902f3;

    public static int web=0x7f0902fe;

    public static int widgetEmptyViewText=0x7f090301;

    private id() {}
  }

  public static final class layout {
    public static int activity_login=0x7f0c001c;

    public static int activity_main=0x7f0c001d;

    public static int adlemx_pda_bottomsheet=0x7f0c001e;

    public static int advert_item=0x7f0c001f;

    public static int advice_item=0x7f0c0020;

    public static int app_bar=0x7f0c0021;

    public static int change_name_bottomsheet=0x7f0c0024;

    public static int checklist_item=0x7f0c0025;

    public static int choose_color_scheme_bottomsheet=0x7f0c0026;

    public static int content_main=0x7f0c0027;

    public static int content_msg=0x7f0c0028;

    public static int dop_bottomsheet=0x7f0c0039;

    public static int dop_item=0x7f0c003a;

    public static int file_item=0x7f0c003c;

    public static int fragment_average=0x7f0c003d;

    public static int fragment_ch_user_new=0x7f0c003e;

    public static int fragment_checklist=0x7f0c003f;

    public static int fragment_diary=0x7f0c0040;

    public static int fragment_eskud=0x7f0c0041;

    public static int fragment_fatal_error=0x7f0c0042;

    public static int fragment_home=0x7f0c0043;

    public static int fragment_kr=0x7f0c0044;

    public static int fragment_lesson=0x7f0c0045;

    public static int fragment_marks=0x7f0c0046;

    public static int fragment_notification=0x7f0c0047;

    public static int fragment_oth=0x7f0c0048;

    public static int fragment_qr=0x7f0c0049;

    public static int fragment_results=0x7f0c004a;

    public static int fragment_services=0x7f0c004b;

    public static int fragment_shedule=0x7f0c004c;

    public static int item_note=0x7f0c0050;

    public static int kr_lesson_item=0x7f0c0051;

    public static int last_marks_item=0x7f0c0052;

    public static int lesson_bottomsheet=0x7f0c0053;

    public static int lesson_item=0x7f0c0054;

    public static int lesson_mark_item=0x7f0c0055;

    public static int mark_group_item=0x7f0c005b;

    public static int mark_item=0x7f0c005c;

    public static int mark_scheme_item=0x7f0c005d;

    public static int marks_info_bottomsheet=0x7f0c005e;

    public static int news_item=0x7f0c008e;

    public static int note_bottomsheet=0x7f0c008f;

    public static int oth_item=0x7f0c009f;

    public static int pda_bottomsheet=0x7f0c00a0;

    public static int period_item=0x7f0c00a1;

    public static int settings_activity=0x7f0c00b7;

    public static int shedule_item=0x7f0c00b8;

    public static int shedule_widget=0x7f0c00b9;

    public static int sort_marks_bottomsheet=0x7f0c00ba;

    public static int users_item=0x7f0c00bd;

    public static int week_item=0x7f0c00be;

    private layout() {}
  }

  public static final class menu {
    public static int bottom=0x7f0e0000;

    public static int menu_chat=0x7f0e0001;

    public static int menu_main=0x7f0e0002;

    public static int menu_messages=0x7f0e0003;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0f0000;

    public static int ic_launcher_foreground=0x7f0f0001;

    public static int ic_launcher_round=0x7f0f0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static int nav_graph=0x7f100000;

    private navigation() {}
  }

  public static final class plurals {
    public static int five=0x7f110000;

    public static int four=0x7f110001;

    public static int kr=0x7f110015;

    public static int lesson=0x7f110016;

    public static int marks=0x7f110017;

    public static int minutes=0x7f110018;

    public static int users_in_chat=0x7f11001a;

    private plurals() {}
  }

  public static final class string {
    public static int add_contact_label=0x7f13001b;

    public static int add_widget=0x7f13001c;

    public static int adlemx_pda_text=0x7f13001d;

    public static int app_name=0x7f13001f;

    public static int app_widget_description=0x7f130021;

    public static int appwidget_text=0x7f130023;

    public static int average_label=0x7f130024;

    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f130036;

    public static int contacts_label=0x7f130049;

    public static int default_web_client_id=0x7f13004c;

    public static int diary_label=0x7f13004f;

    public static int error_label=0x7f130052;

    public static int eskud_label=0x7f130053;

    public static int gcm_defaultSenderId=0x7f13005c;

    public static int google_api_key=0x7f13005d;

    public static int google_app_id=0x7f13005e;

    public static int google_crash_reporting_api_key=0x7f13005f;

    public static int google_storage_bucket=0x7f130060;

    public static int hello_blank_fragment=0x7f130061;

    public static int lesson_label=0x7f130069;

    public static int marks_label=0x7f130083;

    public static int message_label=0x7f13009a;

    public static int other_label=0x7f1300dc;

    public static int pda_text=0x7f1300e2;

    public static int project_id=0x7f1300e4;

    public static int qr_label=0x7f1300e5;

    public static int results_label=0x7f1300e8;

    public static int services_label=0x7f1300ed;

    public static int settings_label=0x7f1300ee;

    public static int shedule_label=0x7f1300ef;

    public static int title_activity_journals=0x7f1300f4;

    public static int title_activity_login=0x7f1300f5;

    public static int title_journals=0x7f1300f6;

    public static int title_teacher_features=0x7f1300f7;

    public static int users_label=0x7f1300f8;

    private string() {}
  }

  public static final class style {
    public static int App_Dialog_DateTime=0x7f14000b;

    public static int App_Dialog_NegativeButton=0x7f14000c;

    public static int Base_Theme_MaterialDiary=0x7f14007a;

    public static int Theme_MaterialDiary=0x7f1402a0;

    public static int Theme_MaterialDiary_AppWidgetContainer=0x7f1402a1;

    public static int Theme_MaterialDiary_AppWidgetContainerParent=0x7f1402a2;

    public static int Theme_MaterialDiary_Dark=0x7f1402a3;

    public static int Theme_MaterialDiary_DarkDynamic=0x7f1402a4;

    public static int Theme_MaterialDiary_Light=0x7f1402a5;

    public static int Theme_MaterialDiary_LightDynamic=0x7f1402a6;

    public static int Widget_MaterialDiary_AppWidget_Container=0x7f140495;

    public static int Widget_MaterialDiary_AppWidget_InnerView=0x7f140496;

    private style() {}
  }

  public static final class styleable {
    public static int[] AppWidgetAttrs={
    R.attr.appWidgetInnerRadius, R.attr.appWidgetPadding, R.attr.appWidgetRadius
    };

    public static int AppWidgetAttrs_appWidgetInnerRadius=0;

    public static int AppWidgetAttrs_appWidgetPadding=1;

    public static int AppWidgetAttrs_appWidgetRadius=2;

    private styleable() {}
  }

  public static final class xml {
    public static int about_preferences=0x7f160000;

    public static int backup_rules=0x7f160001;

    public static int data_extraction_rules=0x7f160002;

    public static int provider_paths=0x7f160005;

    public static int root_preferences=0x7f160006;

    public static int shedule_widget_info=0x7f160007;

    private xml() {}
  }
}
