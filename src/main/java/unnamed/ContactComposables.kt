/*
 * The contact action of the SDK's account page: a button in the title bar's actions row.
 */
@file:JvmName("ContactComposables")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbelia.total.R

@Composable
fun ContactScreen(onContact: () -> Unit) {
    TextButton(onClick = onContact) {
        Text(stringResource(R.string.ag_contact_us))
    }
}
