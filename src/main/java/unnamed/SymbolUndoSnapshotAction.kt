/*
 * Zero-argument callback that calls recordUndoSnapshot on the view model it was constructed with,
 * which it reads from the superclass receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards an undo-history snapshot request to the view model.
 */
internal class SymbolUndoSnapshotAction(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(0, viewModel, LogoEditorViewModel::class.java, "recordUndoSnapshot", "recordUndoSnapshot()V", 0), () -> Any? {
    fun recordSnapshot() {
        (receiver as LogoEditorViewModel).recordUndoSnapshot()
    }

    override fun invoke() = recordSnapshot()
}
