/*
 * Zero-argument callback that calls recordUndoSnapshot on the view model passed in. It targets the
 * same method as the font and symbol snapshot actions.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards an undo-history snapshot request to the view model.
 */
internal class ColorUndoSnapshotAction(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(0, viewModel, LogoEditorViewModel::class.java, "recordUndoSnapshot", "recordUndoSnapshot()V", 0), () -> Any? {
    fun recordSnapshot() {
        (receiver as LogoEditorViewModel).recordUndoSnapshot()
    }

    override fun invoke() = recordSnapshot()
}
