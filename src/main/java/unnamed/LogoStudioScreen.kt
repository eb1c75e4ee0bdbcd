/*
 * Builds the logo editor screen in Compose. It shows a live preview of the draft with quick
 * actions, a row of tab chips, a panel of controls for the active tab, and an export bottom sheet.
 * All data comes in through LogoStudioUiState and FreeTrialState, and every control reports back
 * through a LogoEditorViewModel method rather than editing the draft, so the preview changes only
 * after the view model publishes a new state. Sliders stream values while dragging and call
 * recordUndoSnapshot once when the drag ends. Each export passes through AGVipUtils.vipFunction, then
 * onExportStart and the matching view-model export, with a toast when an artifact comes back.
 */
package unnamed

import android.content.Context
import android.text.format.Formatter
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.norbelia.logo.data.LogoPresets
import com.norbelia.logo.model.EditorPanelTab
import com.norbelia.logo.model.ExportArtifact
import com.norbelia.logo.model.LogoBgType
import com.norbelia.logo.model.LogoColorPalette
import com.norbelia.logo.model.LogoDraftItem
import com.norbelia.logo.model.LogoFontStyle
import com.norbelia.logo.model.LogoLayoutMode
import com.norbelia.logo.model.LogoShapeType
import com.norbelia.total.ui.compose.AGPrivacySafeTextFieldContainer
import com.norbelia.total.utils.AGPageUtils
import com.norbelia.total.utils.AGVipUtils
import kotlin.math.roundToInt

/**
 * The only state held here is the export-sheet flag. Draft, history, active tab, symbol category,
 * export progress and the latest artifact all come from state, so changes show only after the
 * caller recomposes this with the state the view model produces. activity is passed to the VIP
 * gate, to sharing and to the invite page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogoStudioScreen(
    activity: FragmentActivity,
    state: LogoStudioUiState,
    trialState: FreeTrialState,
    viewModel: LogoEditorViewModel,
    onExportStart: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The draft being edited. The preview draws it and every panel reads its fields from it.
    val draft = state.draft
    // Held with remember rather than rememberSaveable, so an open sheet closes if the activity is
    // recreated. It is true only from the Export tap until the sheet is dismissed or the invite
    // action runs.
    var showExportSheet by remember { mutableStateOf(false) }
    // The fourteen brand-sheet strings are read once per Context and reused across recompositions.
    // A new Context, such as one for a changed locale, reloads them.
    val exportStrings = remember(context) { loadExportStrings(context) }

    // A single lazy list holds the preview card, the optional trial strip, the tab chips and the
    // active panel. The 12dp spacing applies only between items that are present, so a skipped
    // trial strip leaves no gap.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Fixed keys tie each item's remembered state to its role, so inserting or removing the
        // trial strip above the tabs does not shift state between items.
        item(key = "canvas_stage") {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(22.dp),
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = 1.dp,
                shadowElevation = 2.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(14.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The preview is a fixed 196dp square. The clip and the border use the same
                    // 18dp shape, so the canvas drawing stays inside the rounded outline.
                    Box(
                        modifier = Modifier
                            .size(196.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(18.dp))
                    ) {
                        // Draws the draft with LogoCanvas's default options, unlike the shape
                        // tiles further down, which pass compact.
                        LogoCanvas(
                            item = draft,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // Recomputed from the draft's bgType key on every recomposition. The chip
                        // shows as selected only when that key maps to TRANSPARENT.
                        val isTransparent = LogoBgType.fromKey(draft.bgType) == LogoBgType.TRANSPARENT
                        // Undo is enabled only while the view model reports at least one history
                        // state. With an empty list the button ignores taps.
                        val hasHistory = state.history.isNotEmpty()
                        IconButton(
                            onClick = { viewModel.undo() },
                            modifier = Modifier.size(36.dp),
                            enabled = hasHistory
                        ) {
                            Text(text = stringResource(R.string.undo))
                        }
                        // The view model decides the resulting background. The chip only reflects
                        // the bgType it gets back in the draft.
                        FilterChip(
                            selected = isTransparent,
                            onClick = { viewModel.toggleTransparentBackground() },
                            label = { Text(text = stringResource(R.string.transparent_background)) },
                            leadingIcon = {
                                Icon(
                                    imageVector = ld2.a(fn5.a.a),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp)
                                )
                            }
                        )
                        // saveDraft takes a completion callback, and the toast appears only when
                        // the view model invokes it.
                        OutlinedButton(
                            onClick = { viewModel.saveDraft { ToastHelper.show(R.string.draft_saved) } },
                            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 6.dp)
                        ) {
                            Text(text = stringResource(R.string.save_draft))
                        }
                        // The weighted spacer takes whatever width the other controls leave, which
                        // pushes Export to the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        // prepareExport is called first in the same click and then the flag flips.
                        // The sheet renders whatever export state the view model holds at the next
                        // recomposition.
                        FilledTonalButton(
                            onClick = {
                                viewModel.prepareExport()
                                showExportSheet = true
                            },
                            contentPadding = PaddingValues(horizontal = 13.dp, vertical = 6.dp)
                        ) {
                            Text(text = stringResource(R.string.export))
                        }
                    }
                }
            }
        }

        // A null remainingSeconds counts as 0, so the strip appears only for non-VIP users with a
        // positive countdown. For example, null or 0 hides it and 45 shows it. The export sheet
        // uses the same test for its own strip.
        if (!trialState.isVip && (trialState.remainingSeconds ?: 0) > 0) {
            item(key = "trial_strip") {
                freeTrialInfoStrip(trialState)
            }
        }

        // Each entry pairs a tab with its label resource and icon, and list order is chip order.
        // The chip key is the enum name, so each tab may appear only once.
        item(key = "editor_tabs") {
            val tabs = listOf(
                Triple(EditorPanelTab.SYMBOL, R.string.tab_symbol, xa2.a(fn5.b.a)),
                Triple(EditorPanelTab.TEXT, R.string.tab_text, s3b.a(fn5.a.a)),
                Triple(EditorPanelTab.PALETTE, R.string.tab_palette, oc8.a(fn5.a.a)),
                Triple(EditorPanelTab.SHAPE, R.string.tab_shape, kf8.a(fn5.b.a)),
                Triple(EditorPanelTab.BACKGROUND, R.string.tab_background, u2c.a(fn5.a.a))
            )
            // A horizontal lazy row can sit inside the vertical LazyColumn because the scroll axes
            // differ. Chips that run past the edge scroll sideways.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip is selected when its tab equals state.activeTab. A tap only asks the view
                // model to switch, and the panel below follows once activeTab changes.
                items(tabs, key = { it.first.name }) { (tab, labelRes, icon) ->
                    FilterChip(
                        selected = state.activeTab == tab,
                        onClick = { viewModel.setActiveTab(tab) },
                        label = { Text(text = stringResource(labelRes)) },
                        leadingIcon = { Icon(imageVector = icon, contentDescription = null) }
                    )
                }
            }
        }

        // The key includes the active tab's name, so switching tabs replaces this item rather than
        // recomposing it in place. Remembered values of the previous panel, such as the cached
        // symbol rows, are dropped.
        item(key = "editor_panel_${state.activeTab.name}") {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = 1.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    // Every EditorPanelTab value has a branch here. A new tab value needs a branch
                    // here as well as an entry in the chip list above.
                    when (state.activeTab) {
                        // Category and symbol picks go straight to the view model. The scale
                        // slider streams values and commits through recordUndoSnapshot on release.
                        EditorPanelTab.SYMBOL -> {
                            buildSymbolEditorPanel(
                                item = draft,
                                selectedCategory = state.symbolCategory,
                                onCategorySelect = viewModel::selectSymbolCategory,
                                onSymbolSelect = viewModel::selectSymbol,
                                onScaleChange = viewModel::setSymbolScale,
                                onApply = viewModel::recordUndoSnapshot
                            )
                        }

                        // Fields, chips and the switch call their setters directly. Only the size
                        // and spacing sliders commit through onApply.
                        EditorPanelTab.TEXT -> {
                            buildTextEditorPanel(
                                item = draft,
                                onTitleChange = viewModel::setTitle,
                                onSloganChange = viewModel::setSlogan,
                                onLayoutChange = viewModel::setLayoutMode,
                                onFontChange = viewModel::setFontStyle,
                                onBoldChange = viewModel::setFontBold,
                                onSizeChange = viewModel::setFontSize,
                                onSpacingChange = viewModel::setLetterSpacing,
                                onApply = viewModel::recordUndoSnapshot
                            )
                        }

                        // Applying a palette and swapping colours are single taps with no separate
                        // commit step.
                        EditorPanelTab.PALETTE -> {
                            buildPaletteEditorPanel(
                                item = draft,
                                onApplyPalette = viewModel::applyPalette,
                                onSwap = viewModel::swapPrimarySecondaryColors
                            )
                        }

                        // A shape change is a single call with no commit step.
                        EditorPanelTab.SHAPE -> {
                            buildShapeEditorPanel(
                                item = draft,
                                onShapeChange = viewModel::setShapeType
                            )
                        }

                        // The background type is set directly. Only the gradient-angle slider
                        // commits, when a drag ends.
                        EditorPanelTab.BACKGROUND -> {
                            buildBackgroundEditorPanel(
                                item = draft,
                                onBackgroundChange = viewModel::setBgType,
                                onAngleChange = viewModel::setGradientAngle,
                                onApply = viewModel::recordUndoSnapshot
                            )
                        }
                    }
                }
            }
        }
    }

    // The sheet is in composition only while the flag is true. Dismissing sets the flag to false,
    // which removes the sheet along with its remembered state.
    if (showExportSheet) {
        // skipPartiallyExpanded opens the sheet straight to full height, with no half-height stop.
        ModalBottomSheet(
            onDismissRequest = { showExportSheet = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ) {
            // Every export lambda follows the same sequence. It resolves the prompt and title from
            // context, passes the prompt to AGVipUtils.vipFunction, and inside that block calls
            // onExportStart and then the view-model export. The export reports an artifact or
            // null, and only a non-null artifact shows the saved toast. The invite action closes
            // the sheet before opening the invite page.
            CommercialExportSheetContent(
                activity = activity,
                state = state,
                trialState = trialState,
                onExportImage = {
                    val prompt = context.getString(R.string.vip_export_image)
                    val title = context.getString(R.string.export_image_title)
                    AGVipUtils.vipFunction(activity, 500, prompt) {
                        // Runs only when vipFunction invokes this block, and before the export
                        // call, so the caller is notified first.
                        onExportStart()
                        // title is the localized image-export title. When the callback receives
                        // null, nothing is shown here.
                        viewModel.exportImage(formatLabel = title) { artifact ->
                            if (artifact != null) {
                                ToastHelper.show(R.string.export_saved)
                            }
                        }
                    }
                },
                onExportVector = {
                    val prompt = context.getString(R.string.vip_export_vector)
                    val title = context.getString(R.string.export_vector_title)
                    AGVipUtils.vipFunction(activity, 600, prompt) {
                        onExportStart()
                        // Same flow as the image export, using the vector title and the view
                        // model's vector export.
                        viewModel.exportSvg(title) { artifact ->
                            if (artifact != null) {
                                ToastHelper.show(R.string.export_saved)
                            }
                        }
                    }
                },
                onExportBrandSheet = {
                    val prompt = context.getString(R.string.vip_export_brand_sheet)
                    val title = context.getString(R.string.export_brand_sheet_title)
                    AGVipUtils.vipFunction(activity, 500, prompt) {
                        onExportStart()
                        // Besides the title, the brand-sheet export takes the strings loaded once
                        // by loadExportStrings.
                        viewModel.exportBrandSheet(title, exportStrings) { artifact ->
                            if (artifact != null) {
                                ToastHelper.show(R.string.export_saved)
                            }
                        }
                    }
                },
                onExportPackage = {
                    val prompt = context.getString(R.string.vip_export_package)
                    val title = context.getString(R.string.export_package_title)
                    AGVipUtils.vipFunction(activity, 600, prompt) {
                        onExportStart()
                        // The package export follows the same gate-start-export-toast sequence as
                        // the other three.
                        viewModel.exportPackage(title) { artifact ->
                            if (artifact != null) {
                                ToastHelper.show(R.string.export_saved)
                            }
                        }
                    }
                },
                onExportArtifact = { artifact ->
                    viewModel.shareArtifact(activity, artifact, context.getString(R.string.share_chooser_title))
                },
                onOpenInvite = {
                    showExportSheet = false
                    AGPageUtils.openInvite(activity)
                }
            )
        }
    }
}

/**
 * Emits its content directly into the caller's Column, so the category row, the symbol grid and
 * the scale slider get the panel's 14dp spacing. The category list is fixed. Symbols are filtered
 * from LogoPresets by the selected category key and split into rows of four, and the tile whose id
 * matches the draft's symbolId is highlighted.
 */
@Composable
private fun buildSymbolEditorPanel(
    item: LogoDraftItem,
    selectedCategory: String,
    onCategorySelect: (String) -> Unit,
    onSymbolSelect: (String) -> Unit,
    onScaleChange: (Float) -> Unit,
    onApply: () -> Unit
) {
    // These keys must equal the category strings stored on LogoPresets symbols. "all" is handled
    // below as a special case and is not a real category. The list is remembered without keys
    // because it never changes.
    val categories = remember {
        listOf(
            "all" to R.string.category_all,
            "tech" to R.string.category_tech,
            "business" to R.string.category_business,
            "food" to R.string.category_food,
            "creative" to R.string.category_creative,
            "nature" to R.string.category_nature,
            "sports" to R.string.category_sports,
            "beauty" to R.string.category_beauty,
            "education" to R.string.category_education
        )
    }
    // Recomputed only when the category changes. "all" returns the full preset list. Any other key
    // filters by exact string match, so an unknown key yields an empty list and no grid rows.
    val symbols = remember(selectedCategory) {
        if (selectedCategory == "all") {
            LogoPresets.symbols
        } else {
            LogoPresets.symbols.filter { it.category == selectedCategory }
        }
    }

    // Category chips scroll sideways in their own lazy row.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // The category key doubles as the item key, so keys in the list above must be unique.
        items(categories, key = { it.first }) { (key, labelRes) ->
            FilterChip(
                selected = selectedCategory == key,
                onClick = { onCategorySelect(key) },
                label = { Text(text = stringResource(labelRes)) }
            )
        }
    }

    // Rows of four: 10 symbols give rows of 4, 4 and 2. The grid uses a plain Column and Rows,
    // which keeps it off the outer LazyColumn's scroll axis, so every tile of the chosen category
    // composes at once.
    val symbolRows = remember(symbols) { symbols.chunked(4) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        symbolRows.forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                rowItems.forEach { symbol ->
                    val selected = item.symbolId == symbol.id
                    // weight(1f) together with aspectRatio(1f) makes each tile a square a quarter
                    // of the row wide, less spacing. clip and clickable share the 14dp shape, so
                    // the ripple stays inside the corners.
                    Surface(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(14.dp))
                            .clickable { onSymbolSelect(symbol.id) },
                        shape = RoundedCornerShape(14.dp),
                        color = if (selected) {
                            MaterialTheme.colorScheme.primaryContainer
                        } else {
                            MaterialTheme.colorScheme.surfaceVariant
                        }
                    ) {
                        // A selected tile gets a 2dp primary border. The others get a 1dp
                        // outline-variant border in the same shape as the tile.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .border(
                                    if (selected) 2.dp else 1.dp,
                                    if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                                    RoundedCornerShape(14.dp)
                                )
                                .padding(6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            // The glyph is tinted primary when selected and onSurfaceVariant
                            // otherwise, drawn at 34dp.
                            SymbolGlyph(
                                symbol,
                                if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                                Modifier.size(34.dp)
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = stringResource(symbol.nameRes),
                                color = if (selected) {
                                    MaterialTheme.colorScheme.onPrimaryContainer
                                } else {
                                    MaterialTheme.colorScheme.secondary
                                },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
                // Pads short rows with empty weighted cells, so their tiles keep the same width as
                // in full rows. A row of 2 gets 2 spacers, and a full row gets none because 4 - 4
                // is 0.
                repeat(4 - rowItems.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }

    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.symbol_scale),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )
            // Shows the scale as a rounded percentage. For example, 1.0 shows 100% and 0.654 shows
            // 65%.
            Text(
                text = "${(item.symbolScale * 100f).roundToInt()}%",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // Each drag step sends a value between 0.65 and 1.35 to onScaleChange. onApply, and so
        // recordUndoSnapshot, runs once when the drag or tap finishes, not for each intermediate
        // value.
        Slider(
            value = item.symbolScale,
            onValueChange = onScaleChange,
            valueRange = 0.65f..1.35f,
            onValueChangeFinished = onApply
        )
    }
}

/**
 * Emits the text controls into the caller's Column: title and slogan fields, layout chips, font
 * chips, a bold switch, and size and spacing sliders. Every control displays a field of the draft
 * and reports changes through its own callback. Nothing is held locally, so each control shows
 * only what the view model writes back. Only the two sliders call onApply, when a drag ends.
 */
@Composable
private fun buildTextEditorPanel(
    item: LogoDraftItem,
    onTitleChange: (String) -> Unit,
    onSloganChange: (String) -> Unit,
    onLayoutChange: (LogoLayoutMode) -> Unit,
    onFontChange: (LogoFontStyle) -> Unit,
    onBoldChange: (Boolean) -> Unit,
    onSizeChange: (Float) -> Unit,
    onSpacingChange: (Float) -> Unit,
    onApply: () -> Unit
) {
    // Resolved once so the same text serves as the container's first argument and as the field's
    // label.
    val titleLabel = stringResource(R.string.title_label)
    val sloganLabel = stringResource(R.string.slogan_label)

    // The container receives the label, a full-width modifier and the current title, and wraps the
    // field composed in its trailing lambda.
    AGPrivacySafeTextFieldContainer(titleLabel, Modifier.fillMaxWidth(), item.title) {
        // A controlled field: typed text appears only after onTitleChange updates the draft and
        // this recomposes. singleLine keeps the title on one line.
        OutlinedTextField(
            value = item.title,
            onValueChange = onTitleChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = titleLabel) },
            placeholder = { Text(text = stringResource(R.string.title_placeholder)) },
            singleLine = true
        )
    }

    // The slogan field follows the same controlled pattern and container as the title, using the
    // slogan label and value.
    AGPrivacySafeTextFieldContainer(sloganLabel, Modifier.fillMaxWidth(), item.slogan) {
        OutlinedTextField(
            value = item.slogan,
            onValueChange = onSloganChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = sloganLabel) },
            placeholder = { Text(text = stringResource(R.string.slogan_placeholder)) },
            singleLine = true
        )
    }

    Text(
        text = stringResource(R.string.layout_section),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelLarge
    )

    // Layout chips compare modes after mapping the stored key through LogoLayoutMode.fromKey. The
    // font chips below compare raw key strings instead.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        listOf(
            LogoLayoutMode.EMBLEM to R.string.layout_emblem,
            LogoLayoutMode.HORIZONTAL to R.string.layout_horizontal,
            LogoLayoutMode.MONOGRAM to R.string.layout_monogram
        ).forEach { (mode, label) ->
            val selected = LogoLayoutMode.fromKey(item.layoutMode) == mode
            // The chip is selected when the draft's layout key maps to this mode. A tap reports
            // the enum value, not the key.
            FilterChip(
                selected = selected,
                onClick = { onLayoutChange(mode) },
                label = { Text(text = stringResource(label)) }
            )
        }
    }

    Text(
        text = stringResource(R.string.font_section),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelLarge
    )

    // Font chips are keyed by each style's key string, which is also the value the selection test
    // compares with item.fontStyle.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(
            listOf(
                LogoFontStyle.SANS to R.string.font_sans,
                LogoFontStyle.SERIF to R.string.font_serif,
                LogoFontStyle.MONO to R.string.font_mono,
                LogoFontStyle.LIGHT to R.string.font_light
            ),
            key = { it.first.key }
        ) { (style, labelRes) ->
            FilterChip(
                selected = item.fontStyle == style.key,
                onClick = { onFontChange(style) },
                label = { Text(text = stringResource(labelRes)) }
            )
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(R.string.font_bold),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
        // Reflects item.fontBold and reports each toggle at once, with no commit step.
        Switch(
            checked = item.fontBold,
            onCheckedChange = onBoldChange
        )
    }

    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.font_size),
                style = MaterialTheme.typography.labelLarge
            )
            // Rounded to whole points for display. For example, 21.6 shows 22pt, and the slider
            // spans 14 to 34.
            Text(
                text = "${item.fontSize.roundToInt()}pt",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // Values stream through onSizeChange while dragging, and onApply runs once at the end.
        Slider(
            value = item.fontSize,
            onValueChange = onSizeChange,
            valueRange = 14f..34f,
            onValueChangeFinished = onApply
        )
    }

    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.letter_spacing),
                style = MaterialTheme.typography.labelLarge
            )
            // Rounded for display. For example, 3.4 shows 3 and 3.6 shows 4.
            Text(
                text = item.letterSpacing.roundToInt().toString(),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // A continuous slider from 0 to 10 with no steps. It commits through onApply on release,
        // like the other sliders.
        Slider(
            value = item.letterSpacing,
            onValueChange = onSpacingChange,
            valueRange = 0f..10f,
            onValueChangeFinished = onApply
        )
    }
}

/**
 * Shows a swap action and the preset palettes two to a row. A palette is highlighted when both its
 * primary and secondary hex strings match the draft's, ignoring case. A tap applies the whole
 * palette through onApplyPalette. The swap button calls onSwap with no arguments, so the view
 * model decides what changes.
 */
@Composable
private fun buildPaletteEditorPanel(
    item: LogoDraftItem,
    onApplyPalette: (LogoColorPalette) -> Unit,
    onSwap: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(R.string.palette_section),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        TextButton(
            onClick = onSwap,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
        ) {
            Text(text = stringResource(R.string.swap_colors))
        }
    }

    // The palettes are paired once and remembered without keys. For example, 7 palettes give three
    // pairs and one single.
    val paletteRows = remember { LogoPresets.palettes.chunked(2) }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        paletteRows.forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The selection test compares primary and secondary case-insensitively, so
                // "#FFAA00" matches "#ffaa00". The background colour is not compared.
                rowItems.forEach { palette ->
                    val selected = item.primaryColor.equals(palette.primaryColor, ignoreCase = true) &&
                        item.secondaryColor.equals(palette.secondaryColor, ignoreCase = true)
                    // A selected palette's tile uses primaryContainer at 55% alpha. The others use
                    // surfaceVariant.
                    Surface(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(14.dp))
                            .clickable { onApplyPalette(palette) },
                        shape = RoundedCornerShape(14.dp),
                        color = if (selected) {
                            MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.55f)
                        } else {
                            MaterialTheme.colorScheme.surfaceVariant
                        }
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(
                                    if (selected) 2.dp else 1.dp,
                                    if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                                    RoundedCornerShape(14.dp)
                                )
                                .padding(horizontal = 10.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Overlapping swatches
                            Row(horizontalArrangement = Arrangement.spacedBy((-4).dp)) {
                                // The dots are drawn in order primary, secondary, background, and
                                // the negative spacing lays each one 4dp over the one before.
                                ColorDot(palette.primaryColor)
                                ColorDot(palette.secondaryColor)
                                ColorDot(palette.backgroundColor)
                            }
                            Text(
                                text = stringResource(palette.nameRes),
                                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    }
                }

                // pad single item row for visual balance
                if (rowItems.size == 1) {
                    // Rows hold at most two palettes, so only a one-item row needs the filler.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Draws an 18dp circle filled with the colour HexColor.parse reads from the hex string, with a
 * 40%-alpha outline around it.
 */
@Composable
private fun ColorDot(hex: String) {
    Box(
        modifier = Modifier
            .size(18.dp)
            .clip(CircleShape)
            .background(Color(HexColor.parse(hex)))
            .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.4f), CircleShape)
    )
}

/**
 * Offers seven shape choices in rows of three. Each tile renders a small live preview of the
 * current draft with that shape on a transparent background. The draft's shapeType key is mapped
 * through LogoShapeType.fromKey and compared with each choice, and a tap reports the chosen
 * LogoShapeType.
 */
@Composable
private fun buildShapeEditorPanel(
    item: LogoDraftItem,
    onShapeChange: (LogoShapeType) -> Unit
) {
    // The order here is tile order. Seven entries in rows of three give rows of 3, 3 and 1.
    val shapes = listOf(
        LogoShapeType.NONE to R.string.shape_none,
        LogoShapeType.CIRCLE to R.string.shape_circle,
        LogoShapeType.SQUARE to R.string.shape_square,
        LogoShapeType.SHIELD to R.string.shape_shield,
        LogoShapeType.HEXAGON to R.string.shape_hexagon,
        LogoShapeType.RING to R.string.shape_ring,
        LogoShapeType.BADGE to R.string.shape_badge
    )
    Text(
        text = stringResource(R.string.shape_section),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleSmall
    )
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        shapes.chunked(3).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                rowItems.forEach { (shape, label) ->
                    val selected = LogoShapeType.fromKey(item.shapeType) == shape
                    Surface(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(14.dp))
                            .clickable { onShapeChange(shape) },
                        shape = RoundedCornerShape(14.dp),
                        color = if (selected) {
                            MaterialTheme.colorScheme.primaryContainer
                        } else {
                            MaterialTheme.colorScheme.surfaceVariant
                        }
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(
                                    if (selected) 2.dp else 1.dp,
                                    if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                                    RoundedCornerShape(14.dp)
                                )
                                .padding(horizontal = 6.dp, vertical = 10.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Each preview sits in a 44dp box clipped to 10dp corners.
                            Box(
                                modifier = Modifier
                                    .size(44.dp)
                                    .clip(RoundedCornerShape(10.dp))
                            ) {
                                val shapeKey = shape.key
                                // The preview is a copy of the full draft with only bgType set to
                                // transparent and shapeType set to this tile's key, so it shows
                                // the current symbol and colours. compact is passed as true, so only
                                // the mark is drawn.
                                LogoCanvas(
                                    item = item.copy(bgType = LogoBgType.TRANSPARENT.key, shapeType = shapeKey),
                                    modifier = Modifier.fillMaxSize(),
                                    compact = true,
                                )
                            }
                            Text(
                                text = stringResource(label),
                                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    }
                }
                // Same padding as the symbol grid. The last row, with one shape, gets 2 spacers so
                // that tile stays one third wide.
                repeat(3 - rowItems.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Offers transparent, solid and gradient as three equal-width tiles. An angle slider appears only
 * when the draft's background maps to GRADIENT. A single currentType value drives both the tile
 * highlight and whether the slider appears.
 */
@Composable
private fun buildBackgroundEditorPanel(
    item: LogoDraftItem,
    onBackgroundChange: (LogoBgType) -> Unit,
    onAngleChange: (Float) -> Unit,
    onApply: () -> Unit
) {
    // Computed once and shared by the tile highlights and the gradient check below.
    val currentType = LogoBgType.fromKey(item.bgType)
    val backgroundModes = listOf(
        LogoBgType.TRANSPARENT to R.string.bg_transparent,
        LogoBgType.SOLID to R.string.bg_solid,
        LogoBgType.GRADIENT to R.string.bg_gradient
    )
    Text(
        text = stringResource(R.string.background_section),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleSmall
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        backgroundModes.forEach { (type, label) ->
            val selected = currentType == type
            // The tiles share the row equally through weight(1f). A tap calls onBackgroundChange
            // with no commit step.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(14.dp))
                    .clickable { onBackgroundChange(type) },
                shape = RoundedCornerShape(14.dp),
                color = if (selected) {
                    MaterialTheme.colorScheme.primaryContainer
                } else {
                    MaterialTheme.colorScheme.surfaceVariant
                }
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            if (selected) 2.dp else 1.dp,
                            if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                            RoundedCornerShape(14.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 14.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(label),
                        color = if (selected) {
                            MaterialTheme.colorScheme.onPrimaryContainer
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
    }

    // The slider is composed only for gradient backgrounds. Switching to solid or transparent
    // removes it, and this code leaves gradientAngle untouched.
    if (currentType == LogoBgType.GRADIENT) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.gradient_angle),
                    style = MaterialTheme.typography.labelLarge
                )
                // Shows the angle rounded to whole degrees, for example "90°".
                Text(
                    text = "${item.gradientAngle.roundToInt()}°",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // steps = 6 adds six stops between 0 and 315, giving eight positions spaced 315 / 7 =
            // 45 degrees apart: 0, 45, 90 and so on up to 315. The slider snaps to these, so
            // onAngleChange receives multiples of 45.
            Slider(
                value = item.gradientAngle,
                onValueChange = onAngleChange,
                valueRange = 0f..315f,
                steps = 6,
                onValueChangeFinished = onApply
            )
        }
    }
}

/**
 * Holds the content of the export bottom sheet in a vertically scrolling Column. It shows a
 * heading, the optional trial strip, a progress row while state.isExporting, a result card for
 * state.artifact, four export cards and the invite strip. It keeps no state of its own. Each
 * card runs the matching callback from LogoStudioScreen, and all four cards ignore taps while an
 * export is running.
 */
@Composable
private fun CommercialExportSheetContent(
    activity: FragmentActivity,
    state: LogoStudioUiState,
    trialState: FreeTrialState,
    onExportImage: () -> Unit,
    onExportVector: () -> Unit,
    onExportBrandSheet: () -> Unit,
    onExportPackage: () -> Unit,
    onExportArtifact: (ExportArtifact) -> Unit,
    onOpenInvite: () -> Unit
) {
    // Needed by Formatter.formatShortFileSize to format byte counts for the current locale.
    val context = LocalContext.current
    // verticalScroll comes before the padding, so the padding scrolls with the content. The 28dp
    // bottom padding keeps the last strip clear of the sheet's lower edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.export_sheet_title),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = stringResource(R.string.export_sheet_subtitle),
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.bodySmall
        )

        // Uses the same test as the strip in the main list: not VIP and a positive countdown, with
        // null counted as 0.
        if (!trialState.isVip && (trialState.remainingSeconds ?: 0) > 0) {
            freeTrialInfoStrip(trialState)
        }

        // Shown while an export runs. It sits above the result card, so an earlier artifact stays
        // visible during a new export.
        if (state.isExporting) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    strokeWidth = 2.5.dp
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(text = stringResource(R.string.exporting))
            }
        }

        // Copied into a local so the null check below makes it non-null for the whole card,
        // including the share callback.
        val artifact = state.artifact
        if (artifact != null) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5f)
            ) {
                Column(
                    modifier = Modifier.padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = ld2.a(fn5.a.a),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // export_done is formatted with the artifact's formatLabel.
                        Text(
                            text = stringResource(R.string.export_done, artifact.formatLabel),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                    // formatShortFileSize turns sizeBytes into a short locale-aware size. For
                    // example, 1536000 bytes shows as about 1.5 MB.
                    Text(
                        text = stringResource(
                            R.string.export_file_info,
                            artifact.fileName,
                            Formatter.formatShortFileSize(context, artifact.sizeBytes)
                        ),
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // A second file line appears only when secondaryFileName is non-null.
                    // secondarySizeBytes is read only in that case.
                    val secondaryFileName = artifact.secondaryFileName
                    if (secondaryFileName != null) {
                        Text(
                            text = stringResource(
                                R.string.export_file_info,
                                secondaryFileName,
                                Formatter.formatShortFileSize(context, artifact.secondarySizeBytes)
                            ),
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Share passes this artifact to onExportArtifact, which LogoStudioScreen
                        // routes to shareArtifact with the localized chooser title.
                        FilledTonalButton(onClick = { onExportArtifact(artifact) }) {
                            Text(text = stringResource(R.string.share))
                        }
                    }
                }
            }
        }

        // The price note switches to the unlocked text for VIP users. Otherwise the image and
        // brand-sheet cards show the PRO hint and the vector and package cards show the VIP hint.
        // The badge text is fixed and does not change with VIP status. enabled is false during an
        // export.
        ExportOptionCard(
            icon = bo5.a(fn5.a.a),
            title = stringResource(R.string.export_image_title),
            description = stringResource(R.string.export_image_desc),
            priceNote = stringResource(if (trialState.isVip) R.string.export_unlocked else R.string.export_pro_hint),
            badge = "PRO",
            enabled = !state.isExporting,
            onClick = onExportImage
        )

        ExportOptionCard(
            icon = yh2.a(fn5.a.a),
            title = stringResource(R.string.export_vector_title),
            description = stringResource(R.string.export_vector_desc),
            priceNote = stringResource(if (trialState.isVip) R.string.export_unlocked else R.string.export_vip_hint),
            badge = "VIP",
            enabled = !state.isExporting,
            onClick = onExportVector
        )

        ExportOptionCard(
            icon = nm1.a(fn5.a.a),
            title = stringResource(R.string.export_brand_sheet_title),
            description = stringResource(R.string.export_brand_sheet_desc),
            priceNote = stringResource(if (trialState.isVip) R.string.export_unlocked else R.string.export_pro_hint),
            badge = "PRO",
            enabled = !state.isExporting,
            onClick = onExportBrandSheet
        )

        ExportOptionCard(
            icon = uy4.a(fn5.a.a),
            title = stringResource(R.string.export_package_title),
            description = stringResource(R.string.export_package_desc),
            priceNote = stringResource(if (trialState.isVip) R.string.export_unlocked else R.string.export_vip_hint),
            badge = "VIP",
            enabled = !state.isExporting,
            onClick = onExportPackage
        )

        HorizontalDivider(modifier = Modifier.padding(vertical = 2.dp))

        // Receives onOpenInvite, which in LogoStudioScreen closes this sheet before opening the
        // invite page.
        freeTrialInfoStripForVip(onOpenInvite)
    }
}

/**
 * Draws one tappable export row: the icon in a 42dp tinted square, then a column with title and
 * tier badge, description and price note. enabled is passed to clickable, so a disabled card
 * ignores taps and shows no press ripple.
 */
@Composable
private fun ExportOptionCard(
    icon: ImageVector,
    title: String,
    description: String,
    priceNote: String,
    badge: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = enabled, onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceVariant
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(16.dp))
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the text column all the width left after the icon box and spacer,
            // so long descriptions wrap inside the card.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = title,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // The badge string is passed to TierBadge unchanged.
                    TierBadge(badge)
                }
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = description,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = priceNote,
                    color = MaterialTheme.colorScheme.tertiary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * Reads fourteen string resources from the given Context and passes them, in order, as
 * BrandSheetSource's positional arguments, so reordering these lines changes which text goes to
 * which parameter. LogoStudioScreen calls it once per Context through remember and hands the
 * result to exportBrandSheet. It needs no composition, and the strings follow the Context's locale
 * at the time of the call.
 */
fun loadExportStrings(context: Context): BrandSheetSource {
    return BrandSheetSource(
        context.getString(R.string.brand_sheet_text_1),
        context.getString(R.string.brand_sheet_text_2),
        context.getString(R.string.brand_sheet_text_3),
        context.getString(R.string.brand_sheet_text_4),
        context.getString(R.string.brand_sheet_text_5),
        context.getString(R.string.brand_sheet_text_6),
        context.getString(R.string.brand_sheet_text_7),
        context.getString(R.string.brand_sheet_text_8),
        context.getString(R.string.brand_sheet_text_9),
        context.getString(R.string.brand_sheet_text_10),
        context.getString(R.string.brand_sheet_text_11),
        context.getString(R.string.brand_sheet_text_12),
        context.getString(R.string.brand_sheet_text_13),
        context.getString(R.string.brand_sheet_text_14)
    )
}
