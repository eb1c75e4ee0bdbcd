/*
 * Reads a hex colour string such as "#2563EB" into an ARGB Int.
 */
package unnamed

import android.graphics.Color

object HexColor {
    fun parse(hex: String): Int = Color.parseColor(hex)
}
