/*
 * Compose members that LogoCanvasKt (Java) cannot call by their JVM names: the value-class
 * functions of Updater, DrawScope.size, Size.minDimension, Color.toArgb and DrawScope.drawRect
 * with its defaults. Sizes, offsets and colours travel as their packed Long values.
 */
@file:JvmName("LogoCanvasHelpers")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb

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
