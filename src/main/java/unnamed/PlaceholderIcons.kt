/*
 * Obfuscated icon holders the studio calls as ld2.a(fn5.a.a) and the like. What they stood for is
 * not known; each returns the same plain placeholder: one filled circle.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

/**
 * Each object's a property returns the object itself, so fn5.a.a is the same object as fn5.a.
 */
sealed interface fn5 {
    object a : fn5 { val a: fn5 = this }
    object b : fn5 { val a: fn5 = this }
}

/**
 * Built on first access and then shared, so every holder returns this one instance.
 */
private val placeholderIcon: ImageVector by lazy {
    ImageVector.Builder("placeholder", 24.dp, 24.dp, 24f, 24f)
        .addPath(
            pathData = PathData {
                // A circle of radius 9 centred at (12, 12) in the 24-unit viewport, drawn as two
                // half arcs, because an arc whose end equals its start draws nothing.
                moveTo(12f, 3f)
                arcTo(9f, 9f, 0f, true, true, 12f, 21f)
                arcTo(9f, 9f, 0f, true, true, 12f, 3f)
                close()
            },
            fill = SolidColor(Color.Black)
        )
        .build()
}

/**
 * Each holder returns the same circle for any argument.
 */
object ld2 { fun a(style: fn5): ImageVector = placeholderIcon }
object xa2 { fun a(style: fn5): ImageVector = placeholderIcon }
object s3b { fun a(style: fn5): ImageVector = placeholderIcon }
object oc8 { fun a(style: fn5): ImageVector = placeholderIcon }
object kf8 { fun a(style: fn5): ImageVector = placeholderIcon }
object u2c { fun a(style: fn5): ImageVector = placeholderIcon }
object bo5 { fun a(style: fn5): ImageVector = placeholderIcon }
object yh2 { fun a(style: fn5): ImageVector = placeholderIcon }
object nm1 { fun a(style: fn5): ImageVector = placeholderIcon }
object uy4 { fun a(style: fn5): ImageVector = placeholderIcon }
