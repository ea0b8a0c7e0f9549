package com.syridex.photoproductshare;

public final class R {
    private R() {
    }

    /**
     * Color ids go here
     */
    public static final class color {
        /**
         * Color black
         */
        public static final int black = 0x7f060021;
        /**
         * Color color1
         */
        public static final int color1 = 0x7f06002e;
        /**
         * Color color2
         */
        public static final int color2 = 0x7f06002f;
        /**
         * Color color3
         */
        public static final int color3 = 0x7f060030;
        /**
         * Color color4
         */
        public static final int color4 = 0x7f060031;
        /**
         * Color colorblue
         */
        public static final int colorblue = 0x7f060035;
        /**
         * Color colorgreen
         */
        public static final int colorgreen = 0x7f060036;
        /**
         * Color coloricon
         */
        public static final int coloricon = 0x7f060037;
        /**
         * Color colorsoftgrey
         */
        public static final int colorsoftgrey = 0x7f060038;
        /**
         * Color ic_launcher_background
         */
        public static final int ic_launcher_background = 0x7f060069;
        /**
         * Color purple_200
         */
        public static final int purple_200 = 0x7f06025b;
        /**
         * Color purple_500
         */
        public static final int purple_500 = 0x7f06025c;
        /**
         * Color purple_700
         */
        public static final int purple_700 = 0x7f06025d;
        /**
         * Color teal_200
         */
        public static final int teal_200 = 0x7f06026a;
        /**
         * Color teal_700
         */
        public static final int teal_700 = 0x7f06026b;
        /**
         * Color transparant
         */
        public static final int transparant = 0x7f06026e;
        /**
         * Color white
         */
        public static final int white = 0x7f06026f;

        private color() {
        }
    }

    /**
     * Drawable ids go here
     */
    public static final class drawable {
        /**
         * Drawable ic_baseline_add_circle_24
         */
        public static final int ic_baseline_add_circle_24 = 0x7f080082;
        /**
         * Drawable ic_baseline_cancel_20
         */
        public static final int ic_baseline_cancel_20 = 0x7f080083;
        /**
         * Drawable ic_baseline_cancel_24
         */
        public static final int ic_baseline_cancel_24 = 0x7f080084;
        /**
         * Drawable ic_baseline_delete_20
         */
        public static final int ic_baseline_delete_20 = 0x7f080085;
        /**
         * Drawable ic_baseline_delete_24
         */
        public static final int ic_baseline_delete_24 = 0x7f080086;
        /**
         * Drawable ic_baseline_email_24
         */
        public static final int ic_baseline_email_24 = 0x7f080087;
        /**
         * Drawable ic_baseline_grid_view_24
         */
        public static final int ic_baseline_grid_view_24 = 0x7f080088;
        /**
         * Drawable ic_baseline_image_search_24
         */
        public static final int ic_baseline_image_search_24 = 0x7f080089;
        /**
         * Drawable ic_baseline_post_add_24
         */
        public static final int ic_baseline_post_add_24 = 0x7f08008a;
        /**
         * Drawable ic_baseline_save_20
         */
        public static final int ic_baseline_save_20 = 0x7f08008b;
        /**
         * Drawable ic_baseline_save_24
         */
        public static final int ic_baseline_save_24 = 0x7f08008c;
        /**
         * Drawable ic_baseline_search_24
         */
        public static final int ic_baseline_search_24 = 0x7f08008d;
        /**
         * Drawable ic_baseline_share_20
         */
        public static final int ic_baseline_share_20 = 0x7f08008e;
        /**
         * Drawable ic_baseline_share_24
         */
        public static final int ic_baseline_share_24 = 0x7f08008f;
        /**
         * Drawable ic_baseline_star_rate_24
         */
        public static final int ic_baseline_star_rate_24 = 0x7f080090;
        /**
         * Drawable ic_baseline_view_list_24
         */
        public static final int ic_baseline_view_list_24 = 0x7f080091;
        /**
         * Drawable ic_launcher_foreground
         */
        public static final int ic_launcher_foreground = 0x7f080095;
        /**
         * Drawable insert
         */
        public static final int insert = 0x7f08009f;

        private drawable() {
        }
    }

    /**
     * Array ids go here
     */
    public static final class array {
        /**
         * Array com_google_android_gms_fonts_certs
         */
        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        /**
         * Array com_google_android_gms_fonts_certs_dev
         */
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        /**
         * Array com_google_android_gms_fonts_certs_prod
         */
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        /**
         * Array preloaded_fonts
         */
        public static final int preloaded_fonts = 0x7f030003;

        private array() {
        }
    }

    /**
     * Font ids go here
     */
    public static final class font {
        /**
         * Font aclonica
         */
        public static final int aclonica = 0x7f090000;

        private font() {
        }
    }

    /**
     * Id ids go here
     */
    public static final class id {
        /**
         * Id btn_add
         */
        public static final int btn_add = 0x7f0a0062;
        /**
         * Id btn_cancel
         */
        public static final int btn_cancel = 0x7f0a0063;
        /**
         * Id btn_delete
         */
        public static final int btn_delete = 0x7f0a0064;
        /**
         * Id btn_share
         */
        public static final int btn_share = 0x7f0a0065;
        /**
         * Id edt_search_text
         */
        public static final int edt_search_text = 0x7f0a00af;
        /**
         * Id et_caption
         */
        public static final int et_caption = 0x7f0a00b6;
        /**
         * Id et_content
         */
        public static final int et_content = 0x7f0a00b7;
        /**
         * Id et_tittle
         */
        public static final int et_tittle = 0x7f0a00b8;
        /**
         * Id fab_add
         */
        public static final int fab_add = 0x7f0a00bc;
        /**
         * Id gv_item
         */
        public static final int gv_item = 0x7f0a00d8;
        /**
         * Id img_dialog
         */
        public static final int img_dialog = 0x7f0a00e6;
        /**
         * Id img_gridView
         */
        public static final int img_gridView = 0x7f0a00e7;
        /**
         * Id img_icon
         */
        public static final int img_icon = 0x7f0a00e8;
        /**
         * Id img_listview
         */
        public static final int img_listview = 0x7f0a00e9;
        /**
         * Id img_mail
         */
        public static final int img_mail = 0x7f0a00ea;
        /**
         * Id img_photo
         */
        public static final int img_photo = 0x7f0a00eb;
        /**
         * Id img_ss
         */
        public static final int img_ss = 0x7f0a00ec;
        /**
         * Id lv_item
         */
        public static final int lv_item = 0x7f0a0101;
        /**
         * Id lyt_footer
         */
        public static final int lyt_footer = 0x7f0a0102;
        /**
         * Id lyt_header
         */
        public static final int lyt_header = 0x7f0a0103;
        /**
         * Id lyt_input
         */
        public static final int lyt_input = 0x7f0a0104;
        /**
         * Id lyt_inputNgutangin
         */
        public static final int lyt_inputNgutangin = 0x7f0a0105;
        /**
         * Id lyt_send
         */
        public static final int lyt_send = 0x7f0a0106;
        /**
         * Id lyt_share
         */
        public static final int lyt_share = 0x7f0a0107;
        /**
         * Id lyt_tittle
         */
        public static final int lyt_tittle = 0x7f0a0108;
        /**
         * Id searchView
         */
        public static final int searchView = 0x7f0a0182;
        /**
         * Id searchview
         */
        public static final int searchview = 0x7f0a018d;
        /**
         * Id txt_caption
         */
        public static final int txt_caption = 0x7f0a01ea;
        /**
         * Id txt_dialog
         */
        public static final int txt_dialog = 0x7f0a01eb;
        /**
         * Id txt_judul
         */
        public static final int txt_judul = 0x7f0a01ec;
        /**
         * Id txt_send
         */
        public static final int txt_send = 0x7f0a01ed;
        /**
         * Id txt_title
         */
        public static final int txt_title = 0x7f0a01ee;
        /**
         * Id txt_tittle
         */
        public static final int txt_tittle = 0x7f0a01ef;
        /**
         * Id view1
         */
        public static final int view1 = 0x7f0a01f6;

        private id() {
        }
    }

    /**
     * Layout ids go here
     */
    public static final class layout {
        /**
         * Layout activity_edit
         */
        public static final int activity_edit = 0x7f0d001c;
        /**
         * Layout activity_feedback
         */
        public static final int activity_feedback = 0x7f0d001d;
        /**
         * Layout activity_input
         */
        public static final int activity_input = 0x7f0d001e;
        /**
         * Layout activity_main
         */
        public static final int activity_main = 0x7f0d0021;
        /**
         * Layout activity_splash_screen
         */
        public static final int activity_splash_screen = 0x7f0d0022;
        /**
         * Layout dialogshare_layout
         */
        public static final int dialogshare_layout = 0x7f0d0033;
        /**
         * Layout item_gv
         */
        public static final int item_gv = 0x7f0d0036;
        /**
         * Layout item_photo
         */
        public static final int item_photo = 0x7f0d0037;

        private layout() {
        }
    }

    /**
     * Mipmap ids go here
     */
    public static final class mipmap {
        /**
         * Mipmap ic_launcher
         */
        public static final int ic_launcher = 0x7f0f0000;
        /**
         * Mipmap ic_launcher_foreground
         */
        public static final int ic_launcher_foreground = 0x7f0f0001;
        /**
         * Mipmap ic_launcher_round
         */
        public static final int ic_launcher_round = 0x7f0f0002;

        private mipmap() {
        }
    }

    /**
     * Style ids go here
     */
    public static final class style {
        /**
         * Style Theme_PhotoProductShare
         */
        public static final int Theme_PhotoProductShare = 0x7f12026c;

        private style() {
        }
    }

    /**
     * String ids go here
     */
    public static final class string {
        /**
         * String all_form_must_be_filled
         */
        public static final int all_form_must_be_filled = 0x7f11001b;
        /**
         * String app_name
         */
        public static final int app_name = 0x7f11001d;
        /**
         * String cancel
         */
        public static final int cancel = 0x7f110034;
        /**
         * String caption
         */
        public static final int caption = 0x7f110035;
        /**
         * String click_exit
         */
        public static final int click_exit = 0x7f11003a;
        /**
         * String data_delete
         */
        public static final int data_delete = 0x7f11003c;
        /**
         * String data_saved
         */
        public static final int data_saved = 0x7f11003d;
        /**
         * String delete
         */
        public static final int delete = 0x7f110040;
        /**
         * String delete_this_data
         */
        public static final int delete_this_data = 0x7f110041;
        /**
         * String edit
         */
        public static final int edit = 0x7f110042;
        /**
         * String edit_data_share
         */
        public static final int edit_data_share = 0x7f110043;
        /**
         * String foto_produk_siap_dibagikan_berulang_ulang_n_kapanpun_dimanapun
         */
        public static final int foto_produk_siap_dibagikan_berulang_ulang_n_kapanpun_dimanapun = 0x7f11004a;
        /**
         * String if_you_have_question_suggestion_or_anything_what_you_need_about_this_app_let_ud_give_you_best_service_then_mail_us
         */
        public static final int if_you_have_question_suggestion_or_anything_what_you_need_about_this_app_let_ud_give_you_best_service_then_mail_us = 0x7f11004d;
        /**
         * String input_data
         */
        public static final int input_data = 0x7f11004e;
        /**
         * String loading
         */
        public static final int loading = 0x7f110060;
        /**
         * String no
         */
        public static final int no = 0x7f1100b8;
        /**
         * String save
         */
        public static final int save = 0x7f1100c5;
        /**
         * String search
         */
        public static final int search = 0x7f1100c6;
        /**
         * String send
         */
        public static final int send = 0x7f1100c8;
        /**
         * String share
         */
        public static final int share = 0x7f1100c9;
        /**
         * String simpan_foto_produkmu
         */
        public static final int simpan_foto_produkmu = 0x7f1100ca;
        /**
         * String tambahkan_caption
         */
        public static final int tambahkan_caption = 0x7f1100cd;
        /**
         * String text_us
         */
        public static final int text_us = 0x7f1100ce;
        /**
         * String tittle
         */
        public static final int tittle = 0x7f1100cf;
        /**
         * String todo
         */
        public static final int todo = 0x7f1100d0;
        /**
         * String version
         */
        public static final int version = 0x7f1100d5;
        /**
         * String what_you_want
         */
        public static final int what_you_want = 0x7f1100d6;
        /**
         * String yes
         */
        public static final int yes = 0x7f1100d7;

        private string() {
        }
    }

    /**
     * Xml ids go here
     */
    public static final class xml {
        /**
         * Xml provider_paths
         */
        public static final int provider_paths = 0x7f140000;

        private xml() {
        }
    }
}
