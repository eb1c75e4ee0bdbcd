package com.norbelia.total.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Lays out the text field [content] within [modifier]; the field itself shows [label] and [value]. */
@Composable
fun AGPrivacySafeTextFieldContainer(label: String, modifier: Modifier, value: String, content: @Composable () -> Unit) {
    Box(modifier) {
        content()
    }
}
