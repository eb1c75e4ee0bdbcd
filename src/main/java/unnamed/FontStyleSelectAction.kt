/*
 * Click handler bound to one font style; invoking it passes that fixed style to the stored
 * callback.
 */
package unnamed

import com.norbelia.logo.model.LogoFontStyle

internal class FontStyleSelectAction(
    private val callback: (LogoFontStyle) -> Unit,
    private val style: LogoFontStyle,
) : () -> Unit {
    fun onFontStyleSelected() {
        callback(style)
    }

    override fun invoke() = onFontStyleSelected()
}
