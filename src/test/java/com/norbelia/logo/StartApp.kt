package com.norbelia.logo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The README's start command (not part of the test run: the name does not end in Test):
 *   mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the app as the manifest declares it (MyApp, then the launcher MainActivity), prints the
 * texts and controls on screen and writes target/start-screen.png. The screenshot needs native
 * graphics, whose library exists for few platforms (Linux x86_64, not Linux Arm); elsewhere only
 * the screenshot is skipped.
 */
@RunWith(StartApp.Runner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class StartApp {
    class Runner(klass: Class<*>) : RobolectricTestRunner(klass) {
        companion object {
            // Robolectric's native library lives under native/<os>/<arch>/ in nativeruntime-dist-compat.
            val nativeGraphics: Boolean = run {
                val os = System.getProperty("os.name").lowercase().let {
                    if (it.startsWith("mac")) "mac" else if (it.startsWith("win")) "windows" else "linux"
                }
                val arch = System.getProperty("os.arch").let { if (it == "amd64" || it == "x86_64") "x86_64" else "aarch64" }
                Runner::class.java.classLoader.getResource("native/$os/$arch/") != null
            }

            init {
                if (nativeGraphics) System.setProperty("robolectric.graphicsMode", "NATIVE")
            }
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitForIdle()
        println("== ${activity.javaClass.name}: texts and controls on screen")
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { print(it, 0) }

        val file = File(System.getProperty("start.screenshot", "target/start-screen.png"))
        try {
            check(Runner.nativeGraphics) { "no native graphics library for this platform" }
            val root = activity.window.decorView
            if (root.width == 0) {
                val metrics = activity.resources.displayMetrics
                root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.absoluteFile.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: ${file.absolutePath} (${root.width}x${root.height})")
        } catch (e: Throwable) {
            println("== screenshot skipped: $e")
        }
    }

    private fun print(node: SemanticsNode, depth: Int) {
        val c = node.config
        val parts = listOfNotNull(
            c.getOrNull(SemanticsProperties.Role)?.toString(),
            if (c.getOrNull(SemanticsActions.OnClick) != null) "clickable" else null,
            if (c.getOrNull(SemanticsActions.SetText) != null) "text field" else null,
            c.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { "slider ${it.current} of ${it.range}" },
            if (c.getOrNull(SemanticsProperties.Selected) == true) "selected" else null,
            c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(prefix = "icon: "),
            c.getOrNull(SemanticsProperties.EditableText)?.let { "\"$it\"" },
            c.getOrNull(SemanticsProperties.Text)?.joinToString(" / ") { "\"$it\"" },
        )
        if (parts.isNotEmpty()) println("  ".repeat(depth) + "- " + parts.joinToString(" "))
        node.children.forEach { print(it, if (parts.isEmpty()) depth else depth + 1) }
    }
}
