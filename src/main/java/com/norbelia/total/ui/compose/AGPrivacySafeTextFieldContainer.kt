package com.norbelia.total.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AGPrivacySafeTextFieldContainer(label: String, modifier: Modifier, value: String, content: @Composable () -> Unit) {
    TODO("issue 8")
}
