/*
 * The logo editor's screen state: the view model publishes it and LogoStudioScreen (and the
 * template library) read it. Every field has a default, so LogoStudioUiState() is the state before
 * the saved drafts are loaded.
 */
package unnamed

import com.norbelia.logo.data.LogoPresets
import com.norbelia.logo.model.EditorPanelTab
import com.norbelia.logo.model.ExportArtifact
import com.norbelia.logo.model.LogoDraftItem
import com.norbelia.logo.model.ViShowcaseScene

data class LogoStudioUiState(
    val draft: LogoDraftItem = LogoPresets.defaultDraft(),
    val drafts: List<LogoDraftItem> = emptyList(),
    val history: List<LogoDraftItem> = emptyList(),
    val activeTab: EditorPanelTab = EditorPanelTab.SYMBOL,
    // Category of the studio's symbol grid and of the template library; "all" shows everything.
    val symbolCategory: String = "all",
    val category: String = "all",
    val scene: ViShowcaseScene = ViShowcaseScene.BUSINESS_CARD,
    val isExporting: Boolean = false,
    val artifact: ExportArtifact? = null,
    val errorMessage: String? = null,
)
