/*
 * The two strips of the studio and its export sheet: the free-trial countdown, and the invite
 * strip that hands over to the invite page.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Shows the remaining free-trial time as minutes and seconds, e.g. 45 s gives "00:45". */
@Composable
fun freeTrialInfoStrip(trialState: FreeTrialState) {
    // A missing countdown counts as zero, so the strip reads 00:00.
    val seconds = trialState.remainingSeconds ?: 0L
    // Minutes are not folded into hours: 125 s gives 02:05, 3600 s gives 60:00, and 6000 s grows
    // to 100:00, since %02d only sets a minimum width.
    val remaining = "%02d:%02d".format(seconds / 60, seconds % 60)
    // The Surface's contentColor becomes the default colour of the Text inside, so the text needs
    // no colour of its own.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.tertiaryContainer,
        contentColor = MaterialTheme.colorScheme.onTertiaryContainer
    ) {
        // The formatted time fills the resource's format argument.
        Text(
            text = stringResource(R.string.studio_trial_left, remaining),
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/** An invite strip; a tap runs onOpenInvite. */
@Composable
fun freeTrialInfoStripForVip(onOpenInvite: () -> Unit) {
    // clickable comes after fillMaxWidth, so the whole strip width, padding included, answers a
    // tap.
    Surface(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpenInvite),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.secondaryContainer,
        contentColor = MaterialTheme.colorScheme.onSecondaryContainer
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives this label all the width the action text leaves, so a long label
            // wraps instead of pushing the action off the strip.
            Text(
                text = stringResource(R.string.studio_invite_vip),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium
            )
            // An explicit primary colour overrides the inherited content colour to mark the
            // action.
            Text(
                text = stringResource(R.string.studio_invite),
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
