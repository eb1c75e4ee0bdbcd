/*
 * Page frame of the SDK's screens: a title bar (back button, title, actions row) above a content
 * column. Without an onBack, the back button finishes the activity that shows the page.
 */
package com.norbelia.total.ui.compose

import androidx.activity.compose.LocalActivity
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbelia.total.R

/**
 * content is not the last parameter, so a trailing lambda binds to nothing here; callers must pass
 * content by name or by position. A non-null title is used in place of titleRes.
 */
@Composable
fun AGBack(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    showBack: Boolean = true,
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
    title: String? = null,
    titleStyle: TextStyle? = null,
    contentModifier: Modifier = Modifier,
    scrollable: Boolean = true,
) {
    // LocalActivity.current is null when the page is not hosted in an activity; then the default
    // back action does nothing.
    val activity = LocalActivity.current
    Surface(modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column {
            Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                if (showBack) {
                    // A given onBack replaces the default, so the activity is not finished unless
                    // onBack does it.
                    IconButton(onClick = { if (onBack != null) onBack() else activity?.finish() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.ag_back))
                    }
                }
                // stringResource is only called when title is null. Long titles stay on one line
                // and end in an ellipsis.
                Text(
                    title ?: stringResource(titleRes),
                    Modifier.weight(1f).padding(horizontal = 12.dp),
                    style = titleStyle ?: MaterialTheme.typography.titleLarge,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (actions != null) {
                    // The actions get their own Row after the weighted title, so they keep their
                    // full width at the end of the bar.
                    Row(verticalAlignment = Alignment.CenterVertically, content = actions)
                }
            }
            // weight(1f) is added after the caller's contentModifier, so the body fills the height
            // left under the 56dp bar.
            val body = contentModifier.fillMaxWidth().weight(1f)
            // verticalScroll comes after weight, so the body keeps a bounded height and scrolls
            // inside it. A lazy list inside should be given scrollable = false, since it cannot be
            // measured under an unbounded height.
            Column(if (scrollable) body.verticalScroll(rememberScrollState()) else body, content = content)
        }
    }
}
