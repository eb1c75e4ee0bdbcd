/*
 * Stores one saved logo design as a Gson record whose JSON keys are fixed by SerializedName, so
 * renaming a property leaves stored data readable. Since id, title and slogan lack defaults, there
 * is no no-arg constructor, and by default Gson skips the constructor, leaving absent keys as
 * null, 0 or false.
 */
package com.norbelia.logo.model

import com.google.gson.annotations.SerializedName

/**
 * Style fields keep the enum key strings, not the enums, colors are hex strings like #2563EB, and
 * both timestamps default to current epoch milliseconds when built in code.
 */
data class LogoDraftItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("slogan")
    val slogan: String,
    @SerializedName("category")
    val category: String = "tech",
    @SerializedName("symbol_id")
    val symbolId: String = "sym_chip",
    @SerializedName("symbol_scale")
    val symbolScale: Float = 1f,
    @SerializedName("primary_color")
    val primaryColor: String = "#2563EB",
    @SerializedName("secondary_color")
    val secondaryColor: String = "#38BDF8",
    @SerializedName("accent_color")
    val accentColor: String = "#1E40AF",
    @SerializedName("background_color")
    val backgroundColor: String = "#F8FAFC",
    @SerializedName("bg_type")
    val bgType: String = LogoBgType.SOLID.key,
    @SerializedName("gradient_angle")
    val gradientAngle: Float = 45f,
    @SerializedName("shape_type")
    val shapeType: String = LogoShapeType.HEXAGON.key,
    @SerializedName("font_size")
    val fontSize: Float = 22f,
    @SerializedName("letter_spacing")
    val letterSpacing: Float = 3f,
    @SerializedName("font_bold")
    val fontBold: Boolean = true,
    @SerializedName("font_style")
    val fontStyle: String = LogoFontStyle.SANS.key,
    @SerializedName("layout_mode")
    val layoutMode: String = LogoLayoutMode.EMBLEM.key,
    @SerializedName("created_at")
    val createdAt: Long = System.currentTimeMillis(),
    @SerializedName("updated_at")
    val updatedAt: Long = System.currentTimeMillis(),
    @SerializedName("export_count")
    val exportCount: Int = 0,
)
