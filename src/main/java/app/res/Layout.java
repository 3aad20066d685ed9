/*
 * Maps layout names to int identifiers through public static final fields, with no methods.
 * Inline-initialized fields are compile-time constants copied into callers, while blank finals get
 * their values in the static block at class initialization and are read at run time. Values rise
 * in declaration order.
 */
package app.res;

public final class Layout {
    public static final int abc_action_bar_title_item;
    /**
     * Inline constant 2131492865, between abc_action_bar_title_item (2131492864, set below) and
     * abc_action_menu_item_layout (2131492866).
     */
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 2131492868;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    public static final int abc_alert_dialog_title_material = 2131492874;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = 2131492884;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material = 2131492890;
    /**
     * abc_tooltip takes 2131492891, closing the unbroken run of 28 values that starts at
     * 2131492864; custom_dialog then jumps to 2131492913.
     */
    public static final int abc_tooltip;
    public static final int custom_dialog = 2131492913;
    /**
     * The notification layouts are not contiguous: 2131493043, 2131493044, then 2131493051,
     * 2131493052, 2131493056 and 2131493057.
     */
    public static final int notification_action = 2131493043;
    public static final int notification_action_tombstone = 2131493044;
    public static final int notification_template_custom_big = 2131493051;
    public static final int notification_template_icon_group = 2131493052;
    public static final int notification_template_part_chronometer = 2131493056;
    public static final int notification_template_part_time = 2131493057;
    /**
     * The three select_dialog entries are consecutive, 2131493089 to 2131493091.
     */
    public static final int select_dialog_item_material = 2131493089;
    public static final int select_dialog_multichoice_material = 2131493090;
    public static final int select_dialog_singlechoice_material = 2131493091;
    public static final int support_simple_spinner_dropdown_item;

    static {
        // Static initializer giving each blank final above its single value at class
        // initialization; a field left unset or set twice would fail to compile.
        abc_action_bar_title_item = 2131492864;
        abc_action_menu_item_layout = 2131492866;
        abc_action_menu_layout = 2131492867;
        abc_action_mode_close_item_material = 2131492869;
        abc_cascading_menu_item_layout = 2131492875;
        abc_dialog_title_material = 2131492876;
        abc_expanded_menu_layout = 2131492877;
        abc_list_menu_item_checkbox = 2131492878;
        abc_list_menu_item_icon = 2131492879;
        abc_list_menu_item_layout = 2131492880;
        abc_list_menu_item_radio = 2131492881;
        abc_popup_menu_header_item_layout = 2131492882;
        abc_popup_menu_item_layout = 2131492883;
        abc_screen_simple = 2131492885;
        abc_screen_simple_overlay_action_mode = 2131492886;
        abc_screen_toolbar = 2131492887;
        abc_search_dropdown_item_icons_2line = 2131492888;
        abc_search_view = 2131492889;
        abc_tooltip = 2131492891;
        // Largest value in the class, 2131493095, four above select_dialog_singlechoice_material.
        support_simple_spinner_dropdown_item = 2131493095;
    }
}
