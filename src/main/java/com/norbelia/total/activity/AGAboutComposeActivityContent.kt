/*
 * The fixed content column of AGAboutComposeActivity's page (it captures nothing, so it is kept
 * once, as the compiler's ComposableSingletons would keep it): a line pointing to the contact
 * action in the title bar.
 */
package com.norbelia.total.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.R

object `ComposableSingletons$AGAboutComposeActivityKt` {
    @get:JvmName("getLambda\$_376048168\$anguo")
    val lambda_376048168: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.ag_account_tip), Modifier.padding(24.dp), style = MaterialTheme.typography.bodyLarge)
    }
}
