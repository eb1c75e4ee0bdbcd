/*
 * Groups an id, an Int nameRes and five color strings for primary, secondary, accent, neutral and
 * background.
 */
package com.norbelia.logo.model

data class LogoColorPalette(
    val id: String,
    val nameRes: Int,
    val primaryColor: String,
    val secondaryColor: String,
    val accentColor: String,
    val neutralColor: String,
    val backgroundColor: String,
)
