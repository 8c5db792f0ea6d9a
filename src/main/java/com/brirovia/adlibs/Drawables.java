/*
 * Holds named int constants grouped by prefix, such as cast_, common_, inappad_ and places_. The
 * values rise through the file in step with the text order of the names. As static final ints with
 * constant initializers, they are inlined at compile time into any class that reads them, so a
 * changed value only reaches callers that are recompiled.
 */
package com.brirovia.adlibs;

/**
 * Final class with nothing but static constants; none of its members needs an instance.
 */
public final class Drawables {
    public static final int cast_ic_notification_0 = 2130837523;
    public static final int cast_ic_notification_1 = 2130837524;
    public static final int cast_ic_notification_2 = 2130837525;
    public static final int cast_ic_notification_connecting = 2130837526;
    public static final int cast_ic_notification_on = 2130837527;
    public static final int common_full_open_on_phone = 2130837528;
    /**
     * Each sign-in button group is a base name followed by _disabled, _focused, _normal and
     * _pressed, each value one above the last.
     */
    public static final int common_google_signin_btn_icon_dark = 2130837529;
    public static final int common_google_signin_btn_icon_dark_disabled = 2130837530;
    public static final int common_google_signin_btn_icon_dark_focused = 2130837531;
    public static final int common_google_signin_btn_icon_dark_normal = 2130837532;
    public static final int common_google_signin_btn_icon_dark_pressed = 2130837533;
    public static final int common_google_signin_btn_icon_light = 2130837534;
    public static final int common_google_signin_btn_icon_light_disabled = 2130837535;
    public static final int common_google_signin_btn_icon_light_focused = 2130837536;
    public static final int common_google_signin_btn_icon_light_normal = 2130837537;
    public static final int common_google_signin_btn_icon_light_pressed = 2130837538;
    public static final int common_google_signin_btn_text_dark = 2130837539;
    public static final int common_google_signin_btn_text_dark_disabled = 2130837540;
    public static final int common_google_signin_btn_text_dark_focused = 2130837541;
    public static final int common_google_signin_btn_text_dark_normal = 2130837542;
    public static final int common_google_signin_btn_text_dark_pressed = 2130837543;
    public static final int common_google_signin_btn_text_light = 2130837544;
    public static final int common_google_signin_btn_text_light_disabled = 2130837545;
    public static final int common_google_signin_btn_text_light_focused = 2130837546;
    public static final int common_google_signin_btn_text_light_normal = 2130837547;
    public static final int common_google_signin_btn_text_light_pressed = 2130837548;
    public static final int common_ic_googleplayservices = 2130837549;
    public static final int common_plus_signin_btn_icon_dark = 2130837550;
    public static final int common_plus_signin_btn_icon_dark_disabled = 2130837551;
    public static final int common_plus_signin_btn_icon_dark_focused = 2130837552;
    public static final int common_plus_signin_btn_icon_dark_normal = 2130837553;
    public static final int common_plus_signin_btn_icon_dark_pressed = 2130837554;
    public static final int common_plus_signin_btn_icon_light = 2130837555;
    public static final int common_plus_signin_btn_icon_light_disabled = 2130837556;
    public static final int common_plus_signin_btn_icon_light_focused = 2130837557;
    public static final int common_plus_signin_btn_icon_light_normal = 2130837558;
    public static final int common_plus_signin_btn_icon_light_pressed = 2130837559;
    public static final int common_plus_signin_btn_text_dark = 2130837560;
    public static final int common_plus_signin_btn_text_dark_disabled = 2130837561;
    public static final int common_plus_signin_btn_text_dark_focused = 2130837562;
    public static final int common_plus_signin_btn_text_dark_normal = 2130837563;
    public static final int common_plus_signin_btn_text_dark_pressed = 2130837564;
    public static final int common_plus_signin_btn_text_light = 2130837565;
    public static final int common_plus_signin_btn_text_light_disabled = 2130837566;
    public static final int common_plus_signin_btn_text_light_focused = 2130837567;
    public static final int common_plus_signin_btn_text_light_normal = 2130837568;
    public static final int common_plus_signin_btn_text_light_pressed = 2130837569;
    /**
     * Values are distinct but not one unbroken run: common_plus_signin_btn_text_light_pressed is
     * 2130837569 and the next entry is 2130837573, so no value can be reached by adding an offset
     * across groups.
     */
    public static final int ic_plusone_medium_off_client = 2130837573;
    public static final int ic_plusone_small_off_client = 2130837574;
    public static final int ic_plusone_standard_off_client = 2130837575;
    public static final int ic_plusone_tall_off_client = 2130837576;
    /**
     * Order follows the text of the name, not the numeric suffix: inappad_10 (2130837579) sits
     * between inappad_1 (2130837578) and inappad_2 (2130837580), so inappad_1 + 1 is inappad_10,
     * not inappad_2; pick these by name or through an array built in the wanted order.
     */
    public static final int inappad_1 = 2130837578;
    public static final int inappad_10 = 2130837579;
    public static final int inappad_2 = 2130837580;
    public static final int inappad_3 = 2130837581;
    public static final int inappad_4 = 2130837582;
    public static final int inappad_5 = 2130837583;
    public static final int inappad_6 = 2130837584;
    public static final int inappad_7 = 2130837585;
    public static final int inappad_8 = 2130837586;
    public static final int inappad_9 = 2130837587;
    /**
     * The inappad_world_ run has the same order, with inappad_world_10 (2130837589) right after
     * inappad_world_1 (2130837588).
     */
    public static final int inappad_world_1 = 2130837588;
    public static final int inappad_world_10 = 2130837589;
    public static final int inappad_world_2 = 2130837590;
    public static final int inappad_world_3 = 2130837591;
    public static final int inappad_world_4 = 2130837592;
    public static final int inappad_world_5 = 2130837593;
    public static final int inappad_world_6 = 2130837594;
    public static final int inappad_world_7 = 2130837595;
    public static final int inappad_world_8 = 2130837596;
    public static final int inappad_world_9 = 2130837597;
    public static final int mk_icon = 2130837598;
    public static final int openxad_initialize = 2130837599;
    public static final int places_ic_clear = 2130837600;
    public static final int places_ic_search = 2130837601;
    public static final int powered_by_google_dark = 2130837602;
    public static final int powered_by_google_light = 2130837603;
}
