/*
 * Compose members that LogoCanvasKt (Java) cannot call by their JVM names: the value-class
 * functions of Updater, DrawScope.size, Size.minDimension, Color.toArgb and DrawScope.drawRect
 * with its defaults. Sizes, offsets and colours travel as their packed Long values. The other way
 * round, LogoCanvas and SymbolGlyph let Kotlin screens call LogoCanvasKt's two composables.
 */
@file:JvmName("LogoCanvasHelpers")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import com.norbelia.logo.model.LogoDraftItem
import com.norbelia.logo.model.LogoSymbolItem

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

fun <T> set(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

fun getSize(drawScope: DrawScope): Size = drawScope.size

@JvmName("getMinDimension")
fun getMinDimension(size: Size): Float = size.minDimension

@JvmName("toArgb")
fun toArgb(color: Color): Int = color.toArgb()

@JvmName("drawRect")
fun drawRect(drawScope: DrawScope, color: Color, topLeft: Offset, size: Size) =
    drawScope.drawRect(color, topLeft, size)

/** Draws the draft with the canvas's defaults; compact draws the mark alone, without text. */
@Composable
fun LogoCanvas(item: LogoDraftItem, modifier: Modifier = Modifier, compact: Boolean = false) =
    LogoCanvasKt.LogoVectorCanvas(item, modifier, null, null, compact, true, true, currentComposer, 0, 0)

/** Draws one symbol in the given colour. */
@Composable
fun SymbolGlyph(symbol: LogoSymbolItem, color: Color, modifier: Modifier = Modifier) =
    LogoCanvasKt.SymbolGlyphCanvas(symbol, color.value.toLong(), modifier, currentComposer, 0, 0)
