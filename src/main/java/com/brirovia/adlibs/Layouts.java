/*
 * Int layout constants; ImageLoadTask inflates openx_ad_image_view and casts the result to
 * ImageView, so that layout's root must be an ImageView.
 */
package com.brirovia.adlibs;

public final class Layouts {
    public static final int openx_ad_image_view = 2130903043;
    public static final int openx_ad_layout = 2130903044;
    public static final int place_autocomplete_fragment = 2130903045;
    public static final int place_autocomplete_item_powered_by_google = 2130903046;
    public static final int place_autocomplete_item_prediction = 2130903047;
    public static final int place_autocomplete_progress = 2130903048;
}
