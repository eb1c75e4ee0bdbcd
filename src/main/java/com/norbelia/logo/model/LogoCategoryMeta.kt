/*
 * Pairs a string category id with the Int nameRes for its name.
 */
package com.norbelia.logo.model

data class LogoCategoryMeta(
    val id: String,
    val nameRes: Int,
)
