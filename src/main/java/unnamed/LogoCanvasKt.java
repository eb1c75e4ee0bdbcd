/*
 * Draws logo previews and single symbol glyphs as Compose canvases that paint through the Android
 * native canvas. LogoVectorCanvas and SymbolGlyphCanvas are composables. Each resolves its
 * defaulted arguments, remembers a draw lambda keyed on those arguments and hands that lambda to a
 * Canvas. The lambdas call the public draw forwarders, which run drawLogoVector and drawSymbolGlyph
 * to do the painting. On recomposition the restart functions call the composables again with the
 * same argument and default masks, so defaults are resolved again on every run.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.norbelia.logo.model.LogoBgType;
import com.norbelia.logo.model.LogoDraftItem;
import com.norbelia.logo.model.LogoSymbolItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class LogoCanvasKt {
   /**
    * Recomposition entry for SymbolGlyphCanvas. It sets the low bit of the changed flags, and the
    * composable passes that bit on to shouldExecute; changedArg is not used.
    */
   public static Unit restartSymbolGlyphCanvas(LogoSymbolItem item, long symbolColor, Modifier modifier, int changed, int defaults, Composer composer, int changedArg) {
      SymbolGlyphCanvas(item, symbolColor, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Same restart path for LogoVectorCanvas. The scope lambda supplies the arguments captured in
    * the last pass, and the unchanged $default mask makes defaults apply again.
    */
   public static Unit restartLogoVectorCanvas(LogoDraftItem item, Modifier modifier, LogoBgType bgType, Integer bgColor, boolean symbolOnly, boolean showSlogan, boolean showCheckerboard, int changed, int defaults, Composer composer, int changedArg) {
      LogoVectorCanvas(item, modifier, bgType, bgColor, symbolOnly, showSlogan, showCheckerboard, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Entry point that the remembered logo lambda calls; it only forwards to drawLogoVector.
    */
   public static Unit logoVectorCanvasDraw(LogoBgType resolvedType, boolean showCheckerboard, LogoDraftItem item, LogoBgType bgType, Integer bgColor, boolean symbolOnly, boolean showSlogan, DrawScope drawScope) {
      return drawLogoVector(resolvedType, showCheckerboard, item, bgType, bgColor, symbolOnly, showSlogan, drawScope);
   }

   /**
    * Entry point that the remembered glyph lambda calls; it only forwards to drawSymbolGlyph.
    */
   public static Unit symbolGlyphCanvasDraw(LogoSymbolItem item, long symbolColor, DrawScope drawScope) {
      return drawSymbolGlyph(item, symbolColor, drawScope);
   }

   /**
    * Fills a Box built from the given modifier with a canvas that paints item. Each $default bit
    * selects a default: 2 gives the plain Modifier, 4 gives a null bgType (the item's own key then
    * decides), 8 gives a null bgColor, 16 sets symbolOnly false, 32 sets showSlogan true and 64
    * sets showCheckerboard true. item must not be null, because getClass() throws on null.
    */
   public static final void LogoVectorCanvas(final LogoDraftItem item, Modifier modifier, LogoBgType bgType, Integer bgColor, boolean symbolOnly, boolean showSlogan, boolean showCheckerboard, Composer $composer, final int $changed, final int $default) {
      int $dirty = $changed;
      item.getClass();
      $composer = $composer.startRestartGroup(1244223314);
      // Compose change-tracking flags: two bits per parameter, plus bits for default arguments
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? $composer.changed(item) : $composer.changedInstance(item)) ? 4 : 2) | $changed;
      }

      int defaultModifier = $default & 2;
      Modifier currentModifier;
      if (defaultModifier != 0) {
         $dirty |= 48;
         currentModifier = modifier;
      } else if (($changed & 48) == 0) {
         currentModifier = modifier;
         $dirty |= $composer.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      int defaultBgType = $default & 4;
      if (defaultBgType != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer.changed(bgType == null ? -1 : bgType.ordinal()) ? 256 : 128;
      }

      int defaultBgColor = $default & 8;
      Integer currentBgColor;
      if (defaultBgColor != 0) {
         $dirty |= 3072;
         currentBgColor = bgColor;
      } else if (($changed & 3072) == 0) {
         currentBgColor = bgColor;
         $dirty |= $composer.changed(bgColor) ? 2048 : 1024;
      } else {
         currentBgColor = bgColor;
      }

      int defaultSymbolOnly = $default & 16;
      if (defaultSymbolOnly != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= $composer.changed(symbolOnly) ? 16384 : 8192;
      }

      int defaultShowSlogan = $default & 32;
      if (defaultShowSlogan != 0) {
         $dirty |= 196608;
      } else if (($changed & 196608) == 0) {
         $dirty |= $composer.changed(showSlogan) ? 131072 : 65536;
      }

      int defaultCheckerboard = $default & 64;
      if (defaultCheckerboard != 0) {
         $dirty |= 1572864;
      } else if (($changed & 1572864) == 0) {
         $dirty |= $composer.changed(showCheckerboard) ? 1048576 : 524288;
      }

      LogoBgType currentBgType;
      // shouldExecute gets two inputs: whether the masked flags differ from the all-unchanged
      // pattern, and the low force bit. When it returns false, the composer skips to the group end
      // and the earlier drawing is kept.
      if ($composer.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
         if (defaultModifier != 0) {
            currentModifier = Modifier.Companion;
         }

         if (defaultBgType != 0) {
            currentBgType = null;
         } else {
            currentBgType = bgType;
         }

         if (defaultBgColor != 0) {
            currentBgColor = null;
         }

         if (defaultSymbolOnly != 0) {
            symbolOnly = false;
         }

         if (defaultShowSlogan != 0) {
            showSlogan = true;
         }

         if (defaultCheckerboard != 0) {
            showCheckerboard = true;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1244223314, $dirty, -1, "com.norbelia.logo.ui.components.LogoVectorCanvas (LogoCanvas.kt:34)");
         }

         LogoBgType resolvedType;
         // An explicit bgType takes priority. Without one, the item's stored key is mapped through
         // fromKey, so the checkerboard test follows the item's own background.
         if (currentBgType == null) {
            resolvedType = LogoBgType.Companion.fromKey(item.getBgType());
         } else {
            resolvedType = currentBgType;
         }

         Modifier boxModifier = currentModifier;
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, boxModifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 constructor = uiNode.getConstructor();
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // Builds the Box layout node by hand. An existing node is reused during recomposition and
         // a new one is created when inserting; then the measure policy, composition locals, key
         // hash and materialized modifier are pushed into it.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Composer updater = $composer;
         LogoCanvasHelpers.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
         LogoCanvasHelpers.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
         LogoCanvasHelpers.set(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
         LogoCanvasHelpers.set(updater, materializedModifier, uiNode.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier canvasModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         // The draw lambda is rebuilt only if the resolved type changed or the flags of a captured
         // argument mark it as changed. Otherwise the remembered lambda is reused, so the Canvas does
         // not receive a new draw block on every pass.
         boolean invalid = $composer.changed(resolvedType.ordinal()) | ($dirty & 0x380000) == 1048576
               | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(item)) | ($dirty & 0x380) == 256
               | ($dirty & 0x1c00) == 2048 | ($dirty & 0xe000) == 16384 | ($dirty & 0x70000) == 131072;
         Object drawBlock = $composer.rememberedValue();
         if (invalid || drawBlock == Composer.Companion.getEmpty()) {
            // Java lambdas can capture only effectively final locals, and several of these
            // parameters are reassigned above, so their values for this pass are copied first.
            LogoBgType drawType = resolvedType;
            // showCheckerboard decides whether the checkerboard is painted; it does not reach the
            // renderer in any other way.
            boolean drawCheckerboard = showCheckerboard;
            LogoBgType drawBgType = currentBgType;
            Integer drawBgColor = currentBgColor;
            boolean drawSymbolOnly = symbolOnly;
            boolean drawShowSlogan = showSlogan;
            drawBlock = (Function1) drawScope -> logoVectorCanvasDraw(drawType, drawCheckerboard, item, drawBgType, drawBgColor, drawSymbolOnly, drawShowSlogan, (DrawScope) drawScope);
            $composer.updateRememberedValue(drawBlock);
         }

         CanvasKt.Canvas(canvasModifier, (Function1) drawBlock, $composer, 6);
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipped pass: the node and the draw block stay as they were. currentBgType takes the
         // raw argument here only so the restart lambda can use it.
         $composer.skipToGroupEnd();
         currentBgType = bgType;
      }

      // A scope is returned only when this group can be recomposed on its own. The lambda stored
      // in it repeats the call with this pass's values and the original flag masks.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier restartModifier = currentModifier;
         LogoBgType restartBgType = currentBgType;
         Integer restartBgColor = currentBgColor;
         boolean restartSymbolOnly = symbolOnly;
         boolean restartShowSlogan = showSlogan;
         boolean restartCheckerboard = showCheckerboard;
         scope.updateScope((composer, changedFlags) -> restartLogoVectorCanvas(item, restartModifier, restartBgType, restartBgColor, restartSymbolOnly, restartShowSlogan, restartCheckerboard, $changed, $default, (Composer) composer, (Integer) changedFlags));
      }
   }

   /**
    * Paints the optional checkerboard, then hands the logo itself to LogoRenderer on the native
    * canvas. Size is a packed long: the width's float bits sit in the high 32 bits and the
    * height's in the low 32.
    */
   private static final Unit drawLogoVector(LogoBgType resolvedType, boolean showCheckerboard, LogoDraftItem item, LogoBgType bgType, Integer bgColor, boolean symbolOnly, boolean showSlogan, DrawScope drawScope) {
      drawScope.getClass();
      // Checkerboard backdrop, ten cells across, behind transparent backgrounds
      if (resolvedType == LogoBgType.TRANSPARENT && showCheckerboard) {
         float cellSize = Float.intBitsToFloat((int) (LogoCanvasHelpers.getSize(drawScope) >> 32)) / 10.0F;
         // rows is height / cellSize + 1, with a minimum of 1, so a last partial row is still
         // covered. Example: a 200x300 canvas gives cellSize 20 and 16 rows.
         int rows = RangesKt.coerceAtLeast((int) (Float.intBitsToFloat((int) (LogoCanvasHelpers.getSize(drawScope) & 0xffffffffL)) / cellSize) + 1, 1);
         long lightColor = ColorKt.Color(4294967295L);
         long darkColor = ColorKt.Color(4293060848L);
         for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 10; column++) {
               // The parity of row + column switches between light and dark along both axes.
               long cellColor = (row + column) % 2 == 0 ? lightColor : darkColor;
               float top = row * cellSize;
               long topLeft = (long) Float.floatToRawIntBits(column * cellSize) << 32
                     | Float.floatToRawIntBits(top) & 0xffffffffL;
               // Each square is drawn half a pixel wider and taller than the cell spacing, so
               // neighbouring squares overlap and no seam shows between them.
               float side = 0.5F + cellSize;
               LogoCanvasHelpers.drawRect(drawScope, cellColor, topLeft,
                     (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL);
            }
         }
      }

      Canvas canvas = drawScope.getDrawContext().getCanvas();
      // The renderer receives bgType as given, which may be null, not resolvedType; resolvedType
      // only controls the checkerboard.
      LogoRenderer.INSTANCE.drawLogo(AndroidCanvas_androidKt.getNativeCanvas(canvas), Float.intBitsToFloat((int) (LogoCanvasHelpers.getSize(drawScope) >> 32)),
            Float.intBitsToFloat((int) (LogoCanvasHelpers.getSize(drawScope) & 0xffffffffL)), item, bgType, bgColor, symbolOnly, showSlogan);
      return Unit.INSTANCE;
   }

   /**
    * Draws one symbol glyph on a Canvas built from the given modifier. Only modifier has a
    * default ($default bit 4). The draw lambda is remembered again whenever item or symbolColor
    * change.
    */
   public static final void SymbolGlyphCanvas(final LogoSymbolItem item, final long symbolColor, Modifier modifier, Composer $composer, final int $changed, final int $default) {
      item.getClass();
      $composer = $composer.startRestartGroup(-92895969);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? $composer.changed(item) : $composer.changedInstance(item)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changed(symbolColor) ? 32 : 16;
      }

      int defaultModifier = $default & 4;
      if (defaultModifier != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         if (defaultModifier != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-92895969, $dirty, -1, "com.norbelia.logo.ui.components.SymbolGlyphCanvas (LogoCanvas.kt:81)");
         }

         boolean invalid = (($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(item)) | ($dirty & 112) == 32;
         Object drawBlock = $composer.rememberedValue();
         if (invalid || drawBlock == Composer.Companion.getEmpty()) {
            drawBlock = (Function1) drawScope -> symbolGlyphCanvasDraw(item, symbolColor, (DrawScope) drawScope);
            $composer.updateRememberedValue(drawBlock);
         }

         // $dirty >> 6 & 14 moves the modifier's change flags into the slot the Canvas reads for its
         // first argument.
         CanvasKt.Canvas(modifier, (Function1) drawBlock, $composer, $dirty >> 6 & 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      Modifier restartModifier = modifier;
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, changedFlags) -> restartSymbolGlyphCanvas(item, symbolColor, restartModifier, $changed, $default, (Composer) composer, (Integer) changedFlags));
      }
   }

   /**
    * Scales the item's SVG path to fit the canvas and paints it either filled or stroked. A canvas
    * whose shorter side is 1 pixel or less draws nothing.
    */
   private static final Unit drawSymbolGlyph(LogoSymbolItem item, long symbolColor, DrawScope drawScope) {
      drawScope.getClass();
      float minDimension = LogoCanvasHelpers.getMinDimension(LogoCanvasHelpers.getSize(drawScope));
      if (minDimension <= 1.0F) {
         return Unit.INSTANCE;
      }

      Path path = LogoRenderer.INSTANCE.parsePathCached(item.getSvgPath());
      // Glyph paths use a 100x100 box: fit it to 84% of the shorter side and center it
      float scale = minDimension * 0.84F / 100.0F;
      Matrix matrix = new Matrix();
      matrix.postScale(scale, scale);
      float centerX = Float.intBitsToFloat((int) (LogoCanvasHelpers.getSize(drawScope) >> 32)) / 2.0F;
      float halfGlyph = 50.0F * scale;
      matrix.postTranslate(centerX - halfGlyph, Float.intBitsToFloat((int) (LogoCanvasHelpers.getSize(drawScope) & 0xffffffffL)) / 2.0F - halfGlyph);
      path.transform(matrix);
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      Paint paint = new Paint(1);
      paint.setColor(LogoCanvasHelpers.toArgb(symbolColor));
      if (item.getStrokeMode()) {
         paint.setStyle(Paint.Style.STROKE);
         // Stroke width follows the scale but never drops below 1.8. Scale 0.84 gives 4.536, while
         // scale 0.2 would give 1.08 and is raised to 1.8.
         paint.setStrokeWidth(Math.max(scale * 5.4F, 1.8F));
         paint.setStrokeCap(Paint.Cap.ROUND);
         paint.setStrokeJoin(Paint.Join.ROUND);
      } else {
         paint.setStyle(Paint.Style.FILL);
      }

      AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawPath(path, paint);
      return Unit.INSTANCE;
   }
}
