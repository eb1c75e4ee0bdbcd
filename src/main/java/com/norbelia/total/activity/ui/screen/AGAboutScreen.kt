/*
 * Body of the About screen: the app's name, version and package from AdminParams, and a
 * "More apps" entry whose click is handed to onMoreApps.
 */
package com.norbelia.total.activity.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.R
import com.norbelia.total.bean.AdminParams

/**
 * The outer Column neither scrolls nor fills the height; the caller's container decides both.
 */
@Composable
fun AGAboutScreen(params: AdminParams, onMoreApps: () -> Unit = {}) = Column(Modifier.fillMaxWidth()) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(params.appName, style = MaterialTheme.typography.headlineSmall)
        // ag_version is filled with versionName and then versionCode, in that order, so the
        // resource's placeholders must follow that order.
        Text(stringResource(R.string.ag_version, params.versionName, params.versionCode), style = MaterialTheme.typography.bodyMedium)
        Text(params.packageName, style = MaterialTheme.typography.bodySmall)
    }
    HorizontalDivider()
    // clickable comes before padding in the chain, so the whole padded full-width row takes taps,
    // not just the text.
    Text(
        stringResource(R.string.ag_more_apps),
        Modifier.fillMaxWidth().clickable(onClick = onMoreApps).padding(horizontal = 24.dp, vertical = 16.dp),
        style = MaterialTheme.typography.bodyLarge,
    )
    // Dividers above and below set the entry apart as a list row.
    HorizontalDivider()
}
