/*
 * Holds the logo editor screen's state in one StateFlow and sends every draft edit through a
 * single update path. Each public setter passes a pure with* transform to updateDraft. updateDraft
 * applies it to the current draft, stamps the time, may push the old draft onto a bounded undo
 * history, and saves the result as the active draft on the IO dispatcher. Exports go through
 * startExport, which blocks overlapping runs with isExporting, runs the exporter off the main
 * thread, bumps the export count and reports the artifact or null on Main. Draft list operations
 * likewise run repository calls on IO, then publish the returned list before calling back.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbelia.logo.data.LogoDraftRepository
import com.norbelia.logo.data.LogoPresets
import com.norbelia.logo.model.EditorPanelTab
import com.norbelia.logo.model.ExportArtifact
import com.norbelia.logo.model.LogoBgType
import com.norbelia.logo.model.LogoColorPalette
import com.norbelia.logo.model.LogoDraftItem
import com.norbelia.logo.model.LogoFontStyle
import com.norbelia.logo.model.LogoLayoutMode
import com.norbelia.logo.model.LogoShapeType
import com.norbelia.logo.model.LogoTemplateItem
import com.norbelia.logo.model.ViShowcaseScene
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoEditorViewModel(
    private val draftRepository: LogoDraftRepository,
    private val artifactExporter: LogoExporter,
) : ViewModel() {
    private companion object {
        /**
         * Upper bound on undo entries. With 20 entries already stored, a pushed edit makes 21, and
         * takeLast drops the oldest one.
         */
        const val MAX_HISTORY_SIZE = 20
    }
    /**
     * Single source of truth for the screen. Every mutation goes through update so each lambda
     * sees the latest value, and uiState exposes it read-only.
     */
    private val state = MutableStateFlow(LogoStudioUiState())

    /**
     * Starts at 0, so the first debounced edit after creation always pushes history.
     */
    private var lastEditTimeMillis = 0L

    // Rapid successive edits (within 1.5 s) share one undo history entry.
    private fun updateDebounced(transform: (currentDraft: LogoDraftItem) -> LogoDraftItem) {
        val now = System.currentTimeMillis()
        // The window slides, because the timestamp is refreshed on every call. Keystrokes at
        // 10000, 11000 and 12000 ms push only at 10000; after a pause to 14000 (a gap of 2000) the
        // next one pushes again.
        val shouldPush = now - lastEditTimeMillis > 1500L
        lastEditTimeMillis = now
        updateDraft(pushHistory = shouldPush, transform = transform)
    }

    val uiState: StateFlow<LogoStudioUiState> = state.asStateFlow()

    init {
        // Runs on IO so the repository reads stay off the main thread. Until the load completes,
        // state holds LogoStudioUiState defaults; the load then replaces draft and drafts
        // wholesale.
        viewModelScope.launch(Dispatchers.IO) {
            val activeDraft = draftRepository.loadActiveDraft()
            val allDrafts = draftRepository.loadAllDrafts()
            state.update { current ->
                current.copy(
                    draft = activeDraft,
                    drafts = allDrafts,
                )
            }
        }
    }

    private fun updateDraft(
        pushHistory: Boolean,
        transform: (LogoDraftItem) -> LogoDraftItem,
    ) {
        // Captured from inside the lambda because update may retry it when the value changes
        // concurrently. Only the value from the final, successful run is saved.
        var savedDraft: LogoDraftItem? = null
        state.update { current ->
            val updatedDraft = transform(current.draft).copy(updatedAt = System.currentTimeMillis())
            savedDraft = updatedDraft

            // The pre-edit draft is pushed, so undo restores what was shown before this change.
            // Edits with pushHistory=false change the draft without adding entries, so one undo
            // jumps back to the last pushed snapshot.
            val newHistory = if (pushHistory && updatedDraft.copy(updatedAt = current.draft.updatedAt) != current.draft) {
                (current.history + current.draft).takeLast(MAX_HISTORY_SIZE)
            } else {
                current.history
            }

            current.copy(
                draft = updatedDraft,
                history = newHistory
            )
        }
        // Saving happens after the state update and outside its lambda, which keeps the retried
        // lambda free of side effects.
        savedDraft?.let { draftToSave ->
            viewModelScope.launch(Dispatchers.IO) {
                draftRepository.saveActiveDraft(draftToSave)
            }
        }
    }


    private fun startExport(
        draft: LogoDraftItem,
        onExportComplete: (ExportArtifact?) -> Unit,
        action: () -> ExportArtifact
    ) {
        // A request made while an export is running is dropped, and its onExportComplete is never
        // called.
        if (state.value.isExporting) return
        // Clears any earlier error so a stale message is not shown during the new run.
        state.update { it.copy(isExporting = true, errorMessage = null) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val artifact = action()
                // Reached only when action() returned without throwing. The returned list replaces
                // drafts, so the new export count shows in the list.
                val newDrafts = draftRepository.incrementExportCount(draft)

                // State changes and the callback run on Main, so callers can work with the UI from
                // the callback.
                withContext(Dispatchers.Main) {
                    state.update { current ->
                        current.copy(isExporting = false, artifact = artifact, drafts = newDrafts)
                    }
                    onExportComplete(artifact)
                }
            } catch (error: Throwable) {
                withContext(Dispatchers.Main) {
                    // A throwable without a message shows the fixed fallback text. The callback
                    // gets null so callers can tell failure from success.
                    state.update { current -> current.copy(isExporting = false, errorMessage = error.message ?: "Export failed",) }
                    // 失败时需要提供 null 参数来调用
                    onExportComplete(null)
                }
            }
        }
    }

    private fun exportToPackage(draft: LogoDraftItem, formatLabel: String): ExportArtifact {
        return artifactExporter.exportAppIcons(draft, formatLabel)
    }

    private fun exportToBrandSheet(draft: LogoDraftItem, formatLabel: String, options: BrandSheetSource): ExportArtifact {
        return artifactExporter.exportBrandKit(draft, formatLabel, options)
    }

    private fun exportToSvg(draft: LogoDraftItem, formatLabel: String): ExportArtifact {
        return artifactExporter.exportVector(draft, formatLabel)
    }

    private fun exportToImage(draft: LogoDraftItem, formatLabel: String): ExportArtifact {
        return artifactExporter.exportPng2048(draft, formatLabel)
    }

    private fun withBgType(type: LogoBgType, draft: LogoDraftItem): LogoDraftItem {
        return draft.copy(bgType = type.key)
    }

    private fun withFontBold(bold: Boolean, draft: LogoDraftItem): LogoDraftItem {
        return draft.copy(fontBold = bold)
    }

    private fun withTitle(title: String, draft: LogoDraftItem): LogoDraftItem {
        // Titles keep only their first 44 characters; a 50-character title loses its last 6.
        return draft.copy(title = title.take(44))
    }

    private fun withGradientAngle(value: Float, draft: LogoDraftItem): LogoDraftItem {
        // Clamps to 0..315 degrees: -10 becomes 0 and 400 becomes 315.
        return draft.copy(gradientAngle = value.coerceIn(0.0f, 315.0f))
    }

    private fun withSymbol(symbolId: String, draft: LogoDraftItem): LogoDraftItem {
        return draft.copy(symbolId = symbolId)
    }

    private fun withLayoutMode(mode: LogoLayoutMode, draft: LogoDraftItem): LogoDraftItem {
        return draft.copy(layoutMode = mode.key)
    }

    private fun withFontSize(value: Float, draft: LogoDraftItem): LogoDraftItem {
        // Font size clamps to 14..34, so 10 becomes 14 and 40 becomes 34.
        return draft.copy(fontSize = value.coerceIn(14.0f, 34.0f))
    }

    private fun withFontStyle(style: LogoFontStyle, draft: LogoDraftItem): LogoDraftItem {
        return draft.copy(fontStyle = style.key)
    }

    private fun withShapeType(type: LogoShapeType, draft: LogoDraftItem): LogoDraftItem {
        return draft.copy(shapeType = type.key)
    }

    // Switches between a transparent and a solid background.
    private fun withToggleTransparentBackground(draft: LogoDraftItem): LogoDraftItem {
        // Any type other than TRANSPARENT switches to TRANSPARENT; only TRANSPARENT switches back
        // to SOLID.
        val currentType = LogoBgType.fromKey(draft.bgType)
        val transparent = LogoBgType.TRANSPARENT
        return draft.copy(
            bgType = if (currentType == transparent) LogoBgType.SOLID.key else transparent.key
        )
    }

    private fun withPalette(palette: LogoColorPalette, draft: LogoDraftItem): LogoDraftItem {
        // All four palette colours change in one transform, so a single history entry covers the
        // whole change.
        return draft.copy(
            primaryColor = palette.primaryColor,
            secondaryColor = palette.secondaryColor,
            accentColor = palette.accentColor,
            backgroundColor = palette.backgroundColor,
        )
    }

    private fun withLetterSpacing(value: Float, draft: LogoDraftItem): LogoDraftItem {
        // Letter spacing clamps to 0..10.
        return draft.copy(letterSpacing = value.coerceIn(0.0f, 10.0f))
    }

    private fun withSwapColors(draft: LogoDraftItem): LogoDraftItem {
        // Only primary and secondary trade places; accent and background stay. Applying it twice
        // restores the original.
        return draft.copy(primaryColor = draft.secondaryColor, secondaryColor = draft.primaryColor)
    }

    private fun withSlogan(slogan: String, draft: LogoDraftItem): LogoDraftItem {
        // Slogans keep only their first 28 characters.
        return draft.copy(slogan = slogan.take(28))
    }

    private fun withSymbolScale(value: Float, draft: LogoDraftItem): LogoDraftItem {
        // Scale clamps to 0.65..1.35, so 2.0 becomes 1.35.
        return draft.copy(symbolScale = value.coerceIn(0.65f, 1.35f))
    }


    fun applyTemplate(template: LogoTemplateItem) {
        // The id is draft_ plus the first 8 characters of a random UUID; a UUID starting 3f2a9c1b
        // gives draft_3f2a9c1b. Applying the same template twice therefore yields two distinct
        // ids.
        val newId = UUID.randomUUID().toString()
        val refreshedDraft = LogoPresets.templateToDraft(template, "draft_${newId.take(8)}")
        updateDraft(pushHistory = true) { refreshedDraft }
    }

    fun prepareExport() {
        // Clears only the export result and error; the draft and history are left as they are.
        state.update { it.copy(artifact = null, errorMessage = null) }
    }


    fun deleteDraft(draftId: String, onDone: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository returns the list after deletion, which replaces drafts wholesale.
            // onDone runs on Main once the state holds it.
            val drafts = draftRepository.deleteDraft(draftId)
            withContext(Dispatchers.Main) {
                state.update { current -> current.copy(drafts = drafts) }
                onDone()
            }
        }
    }

    fun duplicateDraft(draftId: String, newDraftId: String, onDone: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The new id comes from the caller; the returned list replaces drafts before onDone
            // runs.
            val drafts = draftRepository.duplicateDraft(draftId, newDraftId)
            withContext(Dispatchers.Main) {
                state.update { current -> current.copy(drafts = drafts) }
                onDone()
            }
        }
    }

    fun exportPackage(formatLabel: String, onComplete: (ExportArtifact?) -> Unit) {
        // The draft is read once, here. Edits made during the export don't change what is exported
        // or whose count is bumped.
        val draft = state.value.draft
        startExport(draft, onComplete) {
            exportToPackage(draft, formatLabel)
        }
    }

    fun exportBrandSheet(formatLabel: String, options: BrandSheetSource, onComplete: (ExportArtifact?) -> Unit) {
        val draft = state.value.draft
        startExport(draft, onComplete) {
            exportToBrandSheet(draft, formatLabel, options)
        }
    }

    fun exportSvg(formatLabel: String, onComplete: (ExportArtifact?) -> Unit) {
        val draft = state.value.draft
        startExport(draft, onComplete) {
            exportToSvg(draft, formatLabel)
        }
    }


    /**
     * The default is evaluated at call time, and callers may pass any draft, not only the one
     * being edited.
     */
    fun exportImage(item: LogoDraftItem = uiState.value.draft,
                    formatLabel: String,
        onComplete: (ExportArtifact?) -> Unit = {},
    ) {
        startExport(item,onComplete){
            exportToImage(item, formatLabel)
        }
    }

    fun activateDraft(item: LogoDraftItem) {
        updateDraft(pushHistory = true) { item }
    }

    fun recordUndoSnapshot() {
        state.update { current ->
            val normalized = if (current.history.lastOrNull() == current.draft) {
                current
            } else {
                current.copy(history = (current.history + current.draft).takeLast(MAX_HISTORY_SIZE))
            }
            normalized
        }
    }

    fun saveDraft(onDone: () -> Unit) {
        // Read before launching, so the saved draft is the one shown at the moment of the call. It
        // is saved to the list first and then marked active, both on IO, before drafts is
        // refreshed.
        val draft = state.value.draft
        viewModelScope.launch(Dispatchers.IO) {
            val drafts = draftRepository.saveDraft(draft)
            
            draftRepository.saveActiveDraft(draft)
            withContext(Dispatchers.Main) {
                state.update { current -> current.copy(drafts = drafts) }
                onDone()
            }
        }
    }

    fun selectSymbol(symbolId: String) {
        updateDraft(pushHistory = true) { draft ->
            withSymbol(symbolId,draft)
        }
    }

    fun setActiveTab(tab: EditorPanelTab) {
        state.update { current ->
            current.copy(activeTab = tab)
        }
    }

    /**
     * symbolCategory, category and scene are screen-level fields set directly on LogoStudioUiState.
     * They bypass history and are not saved through the repository.
     */
    fun selectSymbolCategory(category: String) {
        state.update { it.copy(symbolCategory = category) }
    }

    fun selectCategory(category: String) {
        state.update { it.copy(category = category) }
    }

    fun setScene(scene: ViShowcaseScene) {
        state.update { it.copy(scene = scene) }
    }

    fun shareArtifact(context: Context, artifact: ExportArtifact, title: String) {
        // Hands straight to the exporter and leaves state untouched.
        artifactExporter.shareArtifact(context, artifact, title)
    }

    fun swapPrimarySecondaryColors() {
        updateDraft(pushHistory = true) { draft ->
            withSwapColors(draft)
        }
    }

    fun toggleTransparentBackground() {
        updateDraft(pushHistory = true) { draft ->
            withToggleTransparentBackground(draft)
        }
    }

    fun undo() {
        // Captured inside update for the same retry reason as in updateDraft.
        var restoredDraft: LogoDraftItem? = null
        state.update { current ->
            if (current.history.isEmpty()) {
                current
            } else {
                // Pops the newest snapshot. There is no redo list, so the draft it replaces is
                // dropped, including any unpushed slider changes.
                val previousDraft = current.history.last()
                restoredDraft = previousDraft
                current.copy(draft = previousDraft, history = current.history.dropLast(1))
            }
        }
        // Saves the restored draft as active, so a reload shows the undone state.
        restoredDraft?.let { draft ->
            viewModelScope.launch(Dispatchers.IO) {
                draftRepository.saveActiveDraft(draft)
            }
        }
    }


    fun setBgType(type: LogoBgType) {
        updateDraft(pushHistory = true) { draft ->
            withBgType(type,draft)
        }
    }

    fun setFontBold(bold: Boolean) {
        updateDraft(pushHistory = true) { draft ->
            withFontBold(bold,draft)
        }
    }

    fun setFontSize(value: Float) {
        // Slider-style values pass pushHistory=false, so a drag of many steps adds no history
        // entries; discrete choices push instead.
        updateDraft(pushHistory = false) { draft ->
            withFontSize(value,draft)
        }
    }

    fun setFontStyle(style: LogoFontStyle) {
        updateDraft(pushHistory = true) { draft ->
            withFontStyle(style,draft)
        }
    }

    fun setGradientAngle(value: Float) {
        updateDraft(pushHistory = false) { draft ->
            withGradientAngle(value,draft)
        }
    }

    fun setLayoutMode(mode: LogoLayoutMode) {
        updateDraft(pushHistory = true) { draft ->
            withLayoutMode(mode,draft)
        }
    }

    fun setLetterSpacing(value: Float) {
        updateDraft(pushHistory = false) { draft ->
            withLetterSpacing(value,draft)
        }
    }

    fun setShapeType(type: LogoShapeType) {
        updateDraft(pushHistory = true) { draft ->
            withShapeType(type,draft)
        }
    }

    fun setTitle(title: String) {
        // Typing goes through the debounce, so a burst of keystrokes becomes a single undo step.
        updateDebounced { draft ->
            withTitle(title,draft)
        }
    }

    fun setSymbolScale(value: Float) {
        updateDraft(pushHistory = false) { draft ->
            withSymbolScale(value,draft)
        }
    }

    fun setSlogan(slogan: String) {
        updateDebounced{withSlogan(slogan,it)}
    }


    fun applyPalette(palette: LogoColorPalette) {
        // A palette pick pushes history, so one undo restores all four previous colours.
        updateDraft(pushHistory = true) { draft ->
            withPalette(palette,draft)
        }
    }
}
