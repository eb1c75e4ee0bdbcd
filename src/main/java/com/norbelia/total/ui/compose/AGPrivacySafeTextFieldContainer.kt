package com.norbelia.total.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Holds a text field; [label] and [value] are the field's own. */
@Composable
fun AGPrivacySafeTextFieldContainer(label: String, modifier: Modifier, value: String, content: @Composable () -> Unit) {
    Box(modifier) {
        content()
    }
}
