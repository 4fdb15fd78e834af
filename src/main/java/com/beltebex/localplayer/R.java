package com.beltebex.localplayer;

@java.lang.SuppressWarnings(value = {"ALL", "UNUSED", "unused", "RedundantSuppression", "NonExtendableApiUsage"})
public final class R {
    
    private R() {
    }
    
    @java.lang.SuppressWarnings(value = {"ALL", "UNUSED", "unused", "RedundantSuppression", "NonExtendableApiUsage"})
    public static final class drawable {
        
        public static int widget_background = 2131230953;
        
        public static int widget_background_square = 2131230954;
        
        public static int widget_control_background = 2131230955;
        
        public static int widget_music_note = 2131230956;
        
        public static int widget_next = 2131230957;
        
        public static int widget_pause = 2131230958;
        
        public static int widget_play = 2131230959;
        
        public static int widget_previous = 2131230960;
        
        public static int ic_default_album = 2131230924;
        
        public static int ic_default_album2 = 2131230925;
        
        public static int ic_launcher_background = 2131230926;
        
        public static int ic_launcher_foreground = 2131230927;
        
        public static int ic_search = 2131230961;
        
        public static int ic_vert = 2131230962;
        
        public static int left_arrow = 2131230963;
        
        private drawable() {
        }
    }
    
    @java.lang.SuppressWarnings(value = {"ALL", "UNUSED", "unused", "RedundantSuppression", "NonExtendableApiUsage"})
    public static final class layout {
        
        public static int player_widget = 2131559047;
        
        public static int player_widget_square = 2131559048;
        
        private layout() {
        }
    }
    
    @java.lang.SuppressWarnings(value = {"ALL", "UNUSED", "unused", "RedundantSuppression", "NonExtendableApiUsage"})
    public static final class xml {
        
        public static int backup_rules = 2132017152;
        
        public static int data_extraction_rules = 2132017153;
        
        public static int network_security_config = 2132017154;
        
        public static int player_widget_info = 2132017155;
        
        public static int player_widget_square_info = 2132017156;
        
        private xml() {
        }
    }
    
    @java.lang.SuppressWarnings(value = {"ALL", "UNUSED", "unused", "RedundantSuppression", "NonExtendableApiUsage"})
    public static final class string {
        
        public static int album_cover = 2131820643;
        
        public static int app_name = 2131820652;
        
        public static int artists_title = 2131820654;
        
        public static int create_playlist_button = 2131820673;
        
        public static int favorites = 2131820757;
        
        public static int playlists_title = 2131820851;
        
        public static int playlists_empty_state = 2131820850;
        
        public static int settings_title = 2131820922;
        
        public static int settings_subtitle = 2131820917;
        
        public static int settings_section_appearance_title = 2131820902;
        
        public static int settings_section_appearance_subtitle = 2131820901;
        
        public static int settings_section_audio_title = 2131820904;
        
        public static int settings_section_navigation_title = 2131820912;
        
        public static int settings_section_navigation_subtitle = 2131820911;
        
        public static int settings_section_player_title = 2131820914;
        
        public static int settings_section_player_subtitle = 2131820913;
        
        public static int settings_genres_tab_label = 2131820894;
        
        public static int settings_genres_tab_description = 2131820893;
        
        public static int settings_albums_tab_label = 2131820879;
        
        public static int settings_albums_tab_description = 2131820878;
        
        public static int settings_artists_tab_label = 2131820881;
        
        public static int settings_artists_tab_description = 2131820880;
        
        public static int settings_songs_tab_label = 2131820916;
        
        public static int settings_songs_tab_description = 2131820915;
        
        public static int settings_playlists_tab_label = 2131820898;
        
        public static int settings_playlists_tab_description = 2131820897;
        
        public static int settings_theme_label = 2131820921;
        
        public static int settings_theme_description = 2131820920;
        
        public static int theme_system = 2131820969;
        
        public static int theme_light = 2131820968;
        
        public static int theme_dark = 2131820967;
        
        public static int settings_dynamic_color_label = 2131820888;
        
        public static int settings_dynamic_color_description = 2131820887;
        
        public static int settings_playpause_label = 2131820899;
        
        public static int settings_transport_label = 2131820923;
        
        public static int settings_progress_bar_label = 2131820900;
        
        public static int settings_album_art_shape_label = 2131820877;
        
        public static int transport_default = 2131820990;
        
        public static int transport_lune = 2131820991;
        
        public static int settings_equalizer_enable_label = 2131820890;
        
        public static int settings_equalizer_enable_description = 2131820889;
        
        public static int equalizer_title = 2131820698;
        
        public static int equalizer_subtitle = 2131820697;
        
        public static int equalizer_section_presets_title = 2131820696;
        
        public static int equalizer_section_presets_subtitle = 2131820695;
        
        public static int equalizer_section_bands_title = 2131820694;
        
        public static int equalizer_section_bands_subtitle = 2131820693;
        
        public static int preset_activo = 2131820855;
        
        public static int cambiar = 2131820663;
        
        public static int resetear_bandas = 2131820865;
        
        public static int eliminar_preset = 2131820692;
        
        public static int no_presets_available = 2131820845;
        
        public static int no_equalizer_available = 2131820844;
        
        public static int settings_default_tab_label = 2131820886;
        
        public static int settings_default_tab_description = 2131820885;
        
        public static int settings_tab_order_title = 2131820919;
        
        public static int settings_tab_order_description = 2131820918;
        
        public static int settings_accent_color_label = 2131820876;
        
        public static int settings_accent_color_description = 2131820875;
        
        public static int settings_audio_info_label = 2131820882;
        
        public static int settings_section_audio_subtitle = 2131820903;
        
        public static int settings_auto_scan_label = 2131820884;
        
        public static int settings_auto_scan_description = 2131820883;
        
        public static int settings_section_library_title = 2131820910;
        
        public static int settings_section_library_subtitle = 2131820909;
        
        public static int settings_section_backup_title = 2131820906;
        
        public static int settings_section_backup_subtitle = 2131820905;
        
        public static int settings_language_label = 2131820896;
        
        public static int settings_language_description = 2131820895;
        
        public static int settings_section_language_title = 2131820908;
        
        public static int settings_section_language_subtitle = 2131820907;
        
        public static int language_system_label = 2131820775;
        
        public static int language_spanish = 2131820774;
        
        public static int language_english = 2131820772;
        
        public static int language_italian = 2131820773;
        
        public static int settings_folders_empty = 2131820892;
        
        public static int settings_folders_configured_title = 2131820891;
        
        public static int storage_permission_granted = 2131820955;
        
        public static int storage_permission_pending = 2131820956;
        
        public static int storage_folder_pending = 2131820948;
        
        public static int storage_folder_permission_required = 2131820949;
        
        public static int storage_permission_active = 2131820953;
        
        public static int storage_permission_grant = 2131820954;
        
        public static int storage_folder_choose = 2131820946;
        
        public static int storage_toast_permission_denied = 2131820962;
        
        public static int storage_toast_permission_error = 2131820963;
        
        public static int storage_toast_folder_selected = 2131820961;
        
        public static int storage_folder_configured = 2131820947;
        
        public static int storage_setup_title = 2131820960;
        
        public static int storage_setup_subtitle = 2131820959;
        
        public static int storage_permission_section_title = 2131820958;
        
        public static int storage_permission_section_subtitle = 2131820957;
        
        public static int storage_folder_section_title = 2131820951;
        
        public static int storage_folder_section_subtitle = 2131820950;
        
        public static int action_search = 2131820631;
        
        public static int action_add_folder = 2131820598;
        
        public static int add_to_favorites = 2131820636;
        
        public static int remove_from_favorites = 2131820863;
        
        public static int add_to_playlist = 2131820637;
        
        public static int add_to_playlist_title = 2131820638;
        
        public static int added_to_favorites = 2131820639;
        
        public static int removed_from_favorites = 2131820864;
        
        public static int song_added_to_playlist = 2131820932;
        
        public static int playlist_created_and_added = 2131820847;
        
        public static int playlist_name_placeholder = 2131820848;
        
        public static int cover_art_change = 2131820671;
        
        public static int edit_details = 2131820690;
        
        public static int field_title = 2131820762;
        
        public static int field_artist = 2131820759;
        
        public static int field_genre = 2131820761;
        
        public static int field_album = 2131820758;
        
        public static int edit_song_title = 2131820691;
        
        public static int edit_album_title = 2131820689;
        
        public static int field_year = 2131820764;
        
        public static int field_track_number = 2131820763;
        
        public static int field_disc_number = 2131820760;
        
        public static int view_queue = 2131820996;
        
        public static int songs_selected = 2131820934;
        
        public static int action_view_all = 2131820635;
        
        public static int action_create_playlist = 2131820607;
        
        public static int cover_art_tap_hint = 2131820672;
        
        public static int validation_title_required = 2131820994;
        
        public static int validation_year_invalid = 2131820995;
        
        public static int album_edit_track_count = 2131820646;
        
        public static int error_save_failed = 2131820703;
        
        public static int error_playlist_name_invalid = 2131820702;
        
        public static int error_invalid_image = 2131820701;
        
        public static int error_file_in_use = 2131820699;
        
        public static int download_timelyr = 2131820687;
        
        public static int error_format_not_writable = 2131820700;
        
        public static int album_edit_partial_failure_title = 2131820645;
        
        public static int album_edit_partial_failure_message = 2131820644;
        
        public static int toast_removed_from_playlist = 2131820983;
        
        public static int delete_song_confirm_title = 2131820678;
        
        public static int delete_song_confirm_message = 2131820677;
        
        public static int delete_song_final_title = 2131820680;
        
        public static int delete_song_final_message = 2131820679;
        
        public static int dialog_create_playlist_title = 2131820681;
        
        public static int dialog_rename_playlist_title = 2131820686;
        
        public static int dialog_delete_playlist_title = 2131820685;
        
        public static int dialog_delete_playlist_message = 2131820684;
        
        public static int dialog_delete_folder_title = 2131820683;
        
        public static int dialog_delete_folder_message = 2131820682;
        
        public static int toast_folder_added = 2131820977;
        
        public static int toast_folder_deleted = 2131820978;
        
        public static int sort_by_playlist = 2131820938;
        
        public static int album_art_rounded_8 = 2131820642;
        
        public static int album_art_rounded_22 = 2131820641;
        
        public static int album_art_circle = 2131820640;
        
        public static int progress_bar_wavy = 2131820858;
        
        public static int progress_bar_squiggly = 2131820857;
        
        public static int progress_bar_material = 2131820856;
        
        public static int playpause_filled = 2131820852;
        
        public static int playpause_icon_only = 2131820853;
        
        public static int playpause_outlined = 2131820854;
        
        public static int songs_title = 2131820935;
        
        public static int albums_title = 2131820648;
        
        public static int genres_title = 2131820766;
        
        public static int songs_count = 2131820933;
        
        public static int albums_count = 2131820647;
        
        public static int artists_count = 2131820653;
        
        public static int genres_count = 2131820765;
        
        public static int playlists_count = 2131820849;
        
        public static int action_sort = 2131820633;
        
        public static int action_toggle_view = 2131820634;
        
        public static int sort_title_asc = 2131820940;
        
        public static int sort_title_desc = 2131820941;
        
        public static int sort_artist_asc = 2131820936;
        
        public static int sort_artist_desc = 2131820937;
        
        public static int sort_recently_added = 2131820939;
        
        public static int about_description = 2131820571;
        
        public static int about_developer = 2131820572;
        
        public static int about_developer_name = 2131820573;
        
        public static int about_footer = 2131820587;
        
        public static int about_features = 2131820586;
        
        public static int about_feature_queue_desc = 2131820581;
        
        public static int about_feature_queue = 2131820580;
        
        public static int about_feature_search_desc = 2131820585;
        
        public static int about_feature_search = 2131820584;
        
        public static int about_feature_repeat_modes = 2131820582;
        
        public static int about_feature_repeat_modes_desc = 2131820583;
        
        public static int about_feature_lyrics = 2131820578;
        
        public static int about_feature_lyrics_desc = 2131820579;
        
        public static int about_feature_audio_info_desc = 2131820575;
        
        public static int about_feature_audio_info = 2131820574;
        
        public static int about_feature_local_playback_desc = 2131820577;
        
        public static int about_feature_local_playback = 2131820576;
        
        public static int about_privacy_text_1 = 2131820589;
        
        public static int about_privacy_text_2 = 2131820590;
        
        public static int about_privacy_text_3 = 2131820591;
        
        public static int about_tech_compose_desc = 2131820592;
        
        public static int about_tech_kotlin_desc = 2131820593;
        
        public static int about_tech_material_desc = 2131820594;
        
        public static int about_tech_media_desc = 2131820595;
        
        public static int about_technologies = 2131820596;
        
        public static int about_privacy_policy = 2131820588;
        
        public static int sleep_timer_title = 2131820930;
        
        public static int sleep_timer_subtitle = 2131820929;
        
        public static int sleep_timer_option_minutes = 2131820928;
        
        public static int sleep_timer_cancel = 2131820926;
        
        public static int sleep_timer_active = 2131820925;
        
        public static int nav_back = 2131820842;
        
        public static int sleep_timer_content_description = 2131820927;
        
        public static int toast_no_json_found = 2131820979;
        
        public static int toast_playlists_imported_count = 2131820981;
        
        public static int toast_export_create_failed = 2131820975;
        
        public static int toast_playlists_exported = 2131820980;
        
        public static int toast_export_playlists_error = 2131820976;
        
        public static int toast_settings_exported = 2131820984;
        
        public static int toast_settings_imported = 2131820986;
        
        public static int toast_settings_import_error = 2131820985;
        
        public static int toast_added_queue_end_count = 2131820973;
        
        public static int toast_added_next_count = 2131820971;
        
        public static int action_play = 2131820621;
        
        public static int action_pause = 2131821056;
        
        public static int action_previous = 2131821057;
        
        public static int action_next = 2131821058;
        
        public static int action_repeat = 2131821059;
        
        public static int action_add_next = 2131820599;
        
        public static int action_add_to_queue_end = 2131820601;
        
        public static int action_cancel = 2131820602;
        
        public static int lyrics_not_available = 2131820777;
        
        public static int lyrics_download_prompt = 2131820776;
        
        public static int show_lyrics = 2131820924;
        
        public static int action_play_random = 2131820624;
        
        public static int action_play_all = 2131820622;
        
        public static int action_play_now = 2131820623;
        
        public static int action_delete_song = 2131820609;
        
        public static int action_export = 2131820611;
        
        public static int action_import = 2131820614;
        
        public static int user_suffix = 2131820993;
        
        public static int color_picker_title = 2131820670;
        
        public static int color_picker_hue = 2131820668;
        
        public static int color_picker_saturation = 2131820669;
        
        public static int color_picker_brightness = 2131820667;
        
        public static int color_picker_accept = 2131820666;
        
        public static int storage_log_permission_error = 2131820952;
        
        public static int mb = 2131820835;
        
        public static int action_open_equalizer = 2131820620;
        
        public static int action_about = 2131820597;
        
        public static int widget_label = 2131820997;
        
        public static int select_option = 2131820873;
        
        public static int action_edit = 2131820610;
        
        public static int action_rename = 2131820628;
        
        public static int action_delete = 2131820608;
        
        public static int action_more_options = 2131820617;
        
        public static int action_add_to_favorites = 2131820600;
        
        public static int action_remove_from_favorites = 2131820626;
        
        public static int action_remove_from_playlist = 2131820627;
        
        public static int toast_song_deleted = 2131820987;
        
        public static int toast_added_to_playlist = 2131820974;
        
        public static int toast_added_next = 2131820970;
        
        public static int toast_added_queue_end = 2131820972;
        
        public static int action_clear_search = 2131820603;
        
        public static int action_close = 2131820604;
        
        public static int action_go_back = 2131820613;
        
        public static int action_shuffle = 2131820632;
        
        public static int action_move_up = 2131820619;
        
        public static int action_move_down = 2131820618;
        
        public static int queue_empty_upcoming = 2131820859;
        
        public static int action_reorder = 2131820629;
        
        public static int queue_title_upcoming = 2131820860;
        
        public static int action_create = 2131820605;
        
        public static int action_save = 2131820630;
        
        public static int action_import_settings = 2131820616;
        
        public static int action_export_settings = 2131820612;
        
        public static int action_import_lowercase = 2131820615;
        
        public static int action_create_lowercase = 2131820606;
        
        public static int toast_press_back_again = 2131820982;
        
        public static int unknown = 2131820992;
        
        public static int action_refresh_library = 2131820625;
        
        public static int scanning_songs = 2131820866;
        
        public static int search_songs_placeholder = 2131820872;
        
        public static int search_artists_placeholder = 2131820868;
        
        public static int search_albums_placeholder = 2131820867;
        
        public static int albums_empty_state = 2131821024;
        
        public static int sort_ascending = 2131821025;
        
        public static int sort_descending = 2131821026;
        
        public static int search_genres_placeholder = 2131820869;
        
        public static int search_playlists_placeholder = 2131820871;
        
        public static int action_song_info = 2131820998;
        
        private string() {
        }
    }
    
    @java.lang.SuppressWarnings(value = {"ALL", "UNUSED", "unused", "RedundantSuppression", "NonExtendableApiUsage"})
    public static final class mipmap {
        
        public static int ic_launcher = 2131623936;
        
        public static int ic_launcher_background = 2131623937;
        
        public static int ic_launcher_foreground = 2131623938;
        
        public static int ic_launcher_monochrome = 2131623939;
        
        public static int ic_launcher_round = 2131623940;
        
        private mipmap() {
        }
    }
    
    @java.lang.SuppressWarnings(value = {"ALL", "UNUSED", "unused", "RedundantSuppression", "NonExtendableApiUsage"})
    public static final class style {
        
        public static int Theme_Localplayer = 2131886419;
        
        private style() {
        }
    }
    
    @java.lang.SuppressWarnings(value = {"ALL", "UNUSED", "unused", "RedundantSuppression", "NonExtendableApiUsage"})
    public static final class color {
        
        public static int black = 2131099681;
        
        public static int purple_200 = 2131099773;
        
        public static int purple_500 = 2131099774;
        
        public static int purple_700 = 2131099775;
        
        public static int teal_200 = 2131099788;
        
        public static int teal_700 = 2131099789;
        
        public static int white = 2131099794;
        
        private color() {
        }
    }
    
    @java.lang.SuppressWarnings(value = {"ALL", "UNUSED", "unused", "RedundantSuppression", "NonExtendableApiUsage"})
    public static final class id {
        
        public static int widget_root = 2131362191;
        
        public static int widget_album_art = 2131362186;
        
        public static int widget_title = 2131362192;
        
        public static int widget_artist = 2131362187;
        
        public static int widget_previous = 2131362190;
        
        public static int widget_play_pause = 2131362189;
        
        public static int widget_next = 2131362188;
        
        private id() {
        }
    }
}
