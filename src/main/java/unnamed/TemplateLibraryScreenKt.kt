/*
 * Lets the user browse preset logo templates and apply one to the current design. A row of
 * category chips asks viewModel.selectCategory to change tabState.category, and that category
 * narrows LogoPresets.templates into a two-column grid of previews that do not take gestures.
 * Tapping a card writes the template into the local selectedTemplate state, which opens a bottom
 * sheet with a larger preview, its palette and a confirm button. The confirm handler applies a
 * free template at once or hands a VIP one to AGVipUtils.vipFunction. Either route ends by
 * clearing the selection, showing a toast and calling onTemplateApplied.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.norbelia.logo.data.LogoPresets
import com.norbelia.logo.model.LogoColorPalette
import com.norbelia.logo.model.LogoDraftItem
import com.norbelia.logo.model.LogoTemplateItem
import com.norbelia.total.utils.AGVipUtils

/**
 * The experimental opt-in is needed for ModalBottomSheet and its sheet state. The screen keeps no
 * category of its own: it reads tabState.category and only asks viewModel to change it, so the
 * chips and grid update when the caller supplies the new state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemplateLibraryScreen(
    activity: FragmentActivity,
    tabState: LogoStudioUiState,
    monetization: MonetizationState,
    viewModel: LogoEditorViewModel,
    onTemplateApplied: () -> Unit,
    onTemplateSelected: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured during composition because handleTemplateClick runs later in a click callback,
    // outside composition, and needs a Context to build the unlock message.
    val context = LocalContext.current
    // Null means no sheet is open, and a non-null template both opens the sheet and decides what
    // it shows. It is held with remember, so it is lost if the activity is recreated.
    val selectedTemplate = remember { mutableStateOf<LogoTemplateItem?>(null) }
    // "all" shows every template, any other category only its own
    val filteredTemplates = remember(tabState.category) {
        if (tabState.category == "all") {
            LogoPresets.templates
        } else {
            // Recomputed only when the category key changes. For example, switching from "all" to
            // another id keeps only the templates whose category equals that id, and an id that no
            // template uses gives an empty grid.
            LogoPresets.templates.filter { template -> template.category == tabState.category }
        }
    }

    Column(modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keys by category id, so ids must be unique within LogoPresets.categories, because
            // lazy lists reject duplicate keys.
            items(LogoPresets.categories, key = { category -> category.id }) { category ->
                FilterChip(
                    selected = tabState.category == category.id,
                    onClick = { viewModel.selectCategory(category.id) },
                    label = { Text(stringResource(category.nameRes)) }
                )
            }
        }

        // Fills the space below the chip row. With no top padding, the first row of cards sits
        // directly under the chips.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Template ids serve both as item keys and as the draft id, so they must be unique in
            // the filtered list. The draft is remembered per id, so scrolling and recomposition do
            // not rebuild it.
            items(filteredTemplates, key = { item -> item.id }) { item ->
                val draft = remember(item.id) { LogoPresets.templateToDraft(item, item.id) }
                // Clip comes before clickable so the ripple stays inside the rounded corners. A
                // tap only sets the selection and never applies anything.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(18.dp))
                        .clickable { setSelectedTemplate(selectedTemplate, item) },
                    shape = RoundedCornerShape(18.dp),
                    color = MaterialTheme.colorScheme.surface,
                    tonalElevation = 1.dp,
                    shadowElevation = 1.dp
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(18.dp))
                            .padding(10.dp)
                    ) {
                        // aspectRatio(1f) keeps the preview square at whatever width the grid
                        // column gets.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(14.dp))
                                .border(0.5.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(14.dp))
                        ) {
                            // The thumbnail, like the sheet preview, draws with LogoCanvas's default
                            // options.
                            LogoCanvas(
                                item = draft,
                                modifier = Modifier.fillMaxSize()
                            )
                            if (item.isVip) {
                                TierBadge("PRO", Modifier.align(Alignment.TopEnd).padding(8.dp))
                            }
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            item.title,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall
                        )
                        Text(
                            item.slogan,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }

    // Reading the state value here subscribes this composable. Setting the state to a template
    // shows the sheet, and setting it back to null removes it.
    selectedTemplateOf(selectedTemplate)?.let { preview ->
        val previewDraft = remember(preview.id) { LogoPresets.templateToDraft(preview, preview.id) }
        // The palette is looked up by the template's paletteId and recomputed only when that id
        // changes. Its four colours fill the swatch row in the sheet.
        val previewPalette = remember(preview.paletteId) { LogoPresets.findPaletteById(preview.paletteId) }
        // Dismissing clears the selection, which, besides the confirm paths, is how the sheet
        // leaves composition. skipPartiallyExpanded makes it open fully in one step.
        ModalBottomSheet(
            onDismissRequest = { setSelectedTemplate(selectedTemplate, null) },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ) {
            TemplateCard(
                item = preview,
                context = context,
                activity = activity,
                viewModel = viewModel,
                onTemplateApplied = onTemplateApplied,
                onTemplateSelected = onTemplateSelected,
                draft = previewDraft,
                palette = previewPalette,
                selectedTemplate = selectedTemplate,
                monetization = monetization
            )
        }
    }
}

/**
 * These two helpers are the only reads and writes of the selection state, shared by the grid, the
 * sheet and both confirm paths.
 */
private fun selectedTemplateOf(state: androidx.compose.runtime.MutableState<LogoTemplateItem?>): LogoTemplateItem? = state.value

private fun setSelectedTemplate(state: androidx.compose.runtime.MutableState<LogoTemplateItem?>, item: LogoTemplateItem?) {
    state.value = item
}

/**
 * Builds the body of the bottom sheet. It receives the selection state so the confirm paths can
 * close the sheet themselves.
 */
@Composable
private fun TemplateCard(
    item: LogoTemplateItem,
    context: Context,
    activity: FragmentActivity,
    viewModel: LogoEditorViewModel,
    onTemplateApplied: () -> Unit,
    onTemplateSelected: () -> Unit,
    draft: LogoDraftItem,
    palette: LogoColorPalette,
    selectedTemplate: androidx.compose.runtime.MutableState<LogoTemplateItem?>,
    monetization: MonetizationState
) {
    // Vertical scrolling lets the content fit inside the sheet on short screens.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(item.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            if (item.isVip) {
                TierBadge("PRO")
            }
        }
        Box(
            modifier = Modifier
                .size(216.dp)
                .clip(RoundedCornerShape(20.dp))
                .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(20.dp))
        ) {
            LogoCanvas(
                item = draft,
                modifier = Modifier.fillMaxSize()
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // The order is primary, secondary, accent, background. Each hex string is shown both
            // as a swatch, through HexColor.parse, and as text.
            listOf(palette.primaryColor, palette.secondaryColor, palette.accentColor, palette.backgroundColor).forEach { hex ->
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .clip(CircleShape)
                            .background(Color(HexColor.parse(hex)))
                            .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.4f), CircleShape)
                    )
                    Text(hex, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
        // The hint appears only for a VIP template when the user lacks VIP and the trial count is
        // positive. A null count is treated as 0, so the hint stays hidden.
        if (item.isVip && !monetization.isVip() && (monetization.freeTrialCount() ?: 0) > 0) {
            FreeTrialHint(monetization)
        }
        Button(
            onClick = {
                handleTemplateClick(item, context, activity, viewModel, onTemplateApplied, onTemplateSelected, selectedTemplate)
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = if (item.isVip && !monetization.isVip()) {
                    stringResource(R.string.unlock_with_vip)
                } else {
                    stringResource(R.string.use_template)
                },
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

/**
 * Handles the confirm tap. VIP templates go through the gate, and free ones are applied straight
 * away. Both paths then clear the selection, which closes the sheet.
 */
private fun handleTemplateClick(
    item: LogoTemplateItem,
    context: Context,
    activity: FragmentActivity,
    viewModel: LogoEditorViewModel,
    onTemplateApplied: () -> Unit,
    onTemplateSelected: () -> Unit,
    selectedTemplate: androidx.compose.runtime.MutableState<LogoTemplateItem?>
) {
    // The branch tests only item.isVip; whether the user already has VIP is not checked here but
    // left to AGVipUtils.vipFunction.
    if (item.isVip) {
        val message = context.getString(R.string.vip_template_unlock_tip, item.title)
        // The message includes the template title. The lambda is the action that runs if
        // vipFunction lets it go ahead.
        AGVipUtils.vipFunction(activity, 300, message) {
            onTemplateVipConfirmed(onTemplateSelected, viewModel, item, onTemplateApplied, selectedTemplate)
        }
        // Returning here means a VIP template is never applied directly on this path; it is
        // applied only inside the callback.
        return
    }
    // Order of steps: apply the template first, then clear the selection so the sheet closes, then
    // show the toast, then notify the caller.
    viewModel.applyTemplate(item)
    setSelectedTemplate(selectedTemplate, null)
    ToastHelper.show(R.string.template_applied)
    onTemplateApplied()
}

/**
 * Runs the same sequence as the free path, except that onTemplateSelected is called first, and
 * only on this VIP route.
 */
private fun onTemplateVipConfirmed(
    onTemplateSelected: () -> Unit,
    viewModel: LogoEditorViewModel,
    item: LogoTemplateItem,
    onTemplateApplied: () -> Unit,
    selectedTemplate: MutableState<LogoTemplateItem?>
) {
    onTemplateSelected()
    viewModel.applyTemplate(item)
    setSelectedTemplate(selectedTemplate, null)
    ToastHelper.show(R.string.template_applied)
    onTemplateApplied()
}

/**
 * A line under the palette telling how many free trials remain; the caller shows it only while
 * that count is positive.
 */
@Composable
private fun FreeTrialHint(monetization: MonetizationState) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.tertiaryContainer,
        contentColor = MaterialTheme.colorScheme.onTertiaryContainer
    ) {
        Text(
            text = stringResource(R.string.template_free_trial_hint, monetization.freeTrialCount() ?: 0),
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
