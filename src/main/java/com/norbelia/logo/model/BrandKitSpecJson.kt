/*
 * Gson data class for a brand kit: name and slogan, four colours each given as a hex and an RGB
 * string, shape, layout and font style, icon sizes in pixels and an export time in milliseconds.
 * SerializedName fixes the snake_case JSON keys, so renaming a Kotlin property does not change the
 * output.
 */
package com.norbelia.logo.model

import com.google.gson.annotations.SerializedName

data class BrandKitSpecJson(
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("slogan") val slogan: String,
    @SerializedName("primary_hex") val primaryHex: String,
    @SerializedName("secondary_hex") val secondaryHex: String,
    @SerializedName("accent_hex") val accentHex: String,
    @SerializedName("background_hex") val backgroundHex: String,
    @SerializedName("primary_rgb") val primaryRgb: String,
    @SerializedName("secondary_rgb") val secondaryRgb: String,
    @SerializedName("accent_rgb") val accentRgb: String,
    @SerializedName("background_rgb") val backgroundRgb: String,
    @SerializedName("shape_type") val shapeType: String,
    @SerializedName("layout_mode") val layoutMode: String,
    @SerializedName("font_style") val fontStyle: String,
    @SerializedName("icon_sizes_px") val iconSizesPx: List<Int>,
    @SerializedName("exported_at_ms") val exportedAtMs: Long,
)
