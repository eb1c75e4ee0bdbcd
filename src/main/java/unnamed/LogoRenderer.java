/*
 * Draws a brand logo described by a LogoDraftItem and exports it as a raster bitmap, a
 * multi-section brand sheet bitmap, an SVG string or a pretty-printed JSON spec. drawLogo is the
 * core: it resolves the item's string keys into enums and its hex strings into colours, fills the
 * background, picks contrasting colours, then lays out the mark and the text for one of three
 * layouts. drawLogoMark draws the shape plus a symbol path from the presets, which parsePathCached
 * parses once and hands out as copies. renderBitmap and renderBrandSheet call drawLogo through
 * drawItemDefaults$default, clipping and translating the canvas first so each drawing starts at
 * the origin. toSvg rebuilds the same geometry in an 800x800 viewBox with matching coefficients,
 * so changing a shape or colour rule in one path needs the same change in the other.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.PathParser;

import com.norbelia.logo.data.LogoPresets;
import com.norbelia.logo.model.BrandKitSpecJson;
import com.norbelia.logo.model.LogoBgType;
import com.norbelia.logo.model.LogoDraftItem;
import com.norbelia.logo.model.LogoFontStyle;
import com.norbelia.logo.model.LogoLayoutMode;
import com.norbelia.logo.model.LogoShapeType;
import com.norbelia.logo.model.LogoSymbolItem;
import com.google.gson.GsonBuilder;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Stateless apart from the shared path cache; every method can be reached through INSTANCE, and
 * the private constructor keeps that the only instance.
 */
public final class LogoRenderer {
    public static final LogoRenderer INSTANCE = new LogoRenderer();
    /**
     * Keyed by the raw SVG path string. Values are never handed out directly, because drawLogoMark
     * transforms the returned Path in place.
     */
    private static final ConcurrentHashMap<String, Path> pathCache = new ConcurrentHashMap<>();

    private LogoRenderer() {
    }

    // Bits of mask select the defaults: 0x10 bgType, 0x20 backgroundColorOverride, 0x40 symbolOnly, 0x80 showSlogan.
    public static void drawItemDefaults$default(LogoRenderer logoRenderer, Canvas canvas, float width, float height, LogoDraftItem item, LogoBgType bgType, Integer backgroundColorOverride, boolean symbolOnly, boolean showSlogan, int mask, Object marker) {
        // Worked masks from this file: 48 resets bgType and the override to null; 192 forces
        // symbolOnly=false and showSlogan=true, so the cards get the full layout even though they
        // pass false, false; 224 also nulls the override; 160 nulls the override and forces
        // showSlogan=true while keeping the caller's symbolOnly.
        logoRenderer.drawLogo(canvas, width, height, item, (mask & 16) != 0 ? null : bgType, (mask & 32) != 0 ? null : backgroundColorOverride, (mask & 64) != 0 ? false : symbolOnly, (mask & 128) != 0 ? true : showSlogan);
    }

    /**
     * Builds one "x,y" vertex for the SVG polygon, using the same angle rule as hexagonPath. The
     * radius comes second and cy third, so callers must keep that argument order.
     */
    public static CharSequence hexagonPointString(float cx, float r, float cy, int index) {
        // Steps of 60 degrees starting at -90 put vertex 0 straight above the centre. For cx=400,
        // cy=290, r=172, index 0 comes out at about (400, 118).
        double angle = (((index * 60) - 90.0d) * 3.141592653589793d) / 180.0d;
        double radius = r;
        return cx + (Math.cos(angle) * radius) + "," + (cy + (Math.sin(angle) * radius));
    }

    /**
     * Mask bit 2 swaps in the same default primary colour string that drawLogo uses, so any
     * unparsable hex falls back to that colour.
     */
    public static int colorOrDefault$default(LogoRenderer logoRenderer, String color, int fallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fallback = Color.parseColor("#2563EB");
        }
        return logoRenderer.parseColor(color, fallback);
    }

    /**
     * Mask bit 2 selects a 2048-pixel square and bit 4 selects transparent=false.
     */
    public static Bitmap renderBitmap$default(LogoRenderer logoRenderer, LogoDraftItem item, int sizePx, boolean transparent, int mask, Object marker) {
        if ((mask & 2) != 0) {
            sizePx = 2048;
        }
        if ((mask & 4) != 0) {
            transparent = false;
        }
        return logoRenderer.renderBitmap(item, sizePx, transparent);
    }

    // Parsed paths are cached; callers always get a copy they may transform.
    public final Path parsePathCached(String pathData) {
        // A hit returns a fresh copy. Without the copy, the matrix applied in drawLogoMark would
        // pile up on the cached path and move the symbol further on every draw.
        Path cached = pathCache.get(pathData);
        if (cached != null) {
            return new Path(cached);
        }
        Path path;
        try {
            // The parse runs outside any lock, so two threads missing the cache at once may both
            // parse; the later put simply replaces an equal path.
            path = PathParser.createPathFromPathData(pathData);
        } catch (Throwable th) {
            // Any parse failure yields an empty path. The empty path is cached too, so a bad
            // string is not parsed again and just draws no symbol.
            path = new Path();
        }
        pathCache.put(pathData, path);
        return new Path(path);
    }

    /**
     * Trims surrounding spaces before parsing. Any string Color.parseColor rejects, including one
     * with a missing '#' or a wrong length, returns the caller's fallback instead of throwing.
     */
    public final int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(StringsKt.trim(color).toString());
        } catch (Throwable th) {
            return fallback;
        }
    }

    /**
     * Decides dark-background mode in both drawLogo and toSvg. A background counts as dark when
     * its relative luminance is under 0.36.
     */
    public final boolean isDarkColor(int color) {
        return ColorUtils.calculateLuminance(color) < 0.36d;
    }

    /**
     * Leaves colours with luminance of at least 0.24 unchanged. Darker ones are blended toward -1
     * (opaque white) at ratio 0.58, so text and shapes stay visible on a dark solid background.
     */
    public final int ensureReadableColor(int color) {
        return ColorUtils.calculateLuminance(color) >= 0.24d ? color : ColorUtils.blendARGB(color, -1, 0.58f);
    }

    // Shrinks the text size so the text fits maxWidth, never below 6 (nor above the starting size).
    private final void fitTextSize(Paint paint, String text, float maxWidth) {
        // Empty text returns before measureText, which leaves the paint's size untouched.
        if (text.length() == 0) {
            return;
        }
        // A zero or negative width limit also leaves the size as it is, because dividing by it
        // would give a zero or negative scale.
        if (!(maxWidth <= 0.0f)) {
            float width = paint.measureText(text);
            if (width > maxWidth && width > 0.0f) {
                // One proportional step, not a loop. Text measuring 400 px against a 300 px limit
                // at size 40 drops to 30. The 6 px floor means very long text can still run past
                // maxWidth; text already below it, such as a 5.5 px slogan, keeps its size.
                float scale = maxWidth / width;
                float nextSize = RangesKt.coerceAtLeast(paint.getTextSize() * scale, Math.min(6.0f, paint.getTextSize()));
                paint.setTextSize(nextSize);
            }
        }
    }

    /**
     * Despite its name, it returns a fitted font size rather than a height. toSvg uses it to size
     * SVG text by measuring with the same Android typefaces the canvas renderer uses.
     */
    private static int measureFittedTextHeight(Typeface baseTypeface, LogoDraftItem item, String text, float rawSize, float maxWidth, boolean useStyledFont) {
        if (text.length() == 0) {
            // Empty text skips measuring and returns rawSize truncated. That value is then not
            // clamped to the 18 minimum applied below.
            return (int) rawSize;
        }
        Paint paint = new Paint(1);
        // Slogans are measured with plain sans so their sizes match the slogan font toSvg writes.
        paint.setTypeface(useStyledFont ? baseTypeface : INSTANCE.typefaceFor(LogoFontStyle.SANS, false));
        paint.setTextSize(rawSize);
        // Uses the same letter-spacing mapping as the first drawLogo layout (clamped 0 to 10, then
        // divided by 28), so the measured width includes the tracking.
        paint.setLetterSpacing(RangesKt.coerceIn(item.getLetterSpacing(), 0.0f, 10.0f) / 28.0f);
        INSTANCE.fitTextSize(paint, text, maxWidth);
        // Truncates to an int and enforces at least 18. A title squeezed to 12 px is therefore
        // written as 18 and may be wider than maxWidth.
        return RangesKt.coerceAtLeast((int) paint.getTextSize(), 18);
    }

    private final String escapeXml(String text) {
        // The ampersand is replaced first. If it went later, the '&' inside the entities just
        // inserted for <, >, " and ' would be escaped a second time.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(text, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false), "'", "&apos;", false);
    }

    /**
     * w and h are the drawing area in canvas units starting at (0,0). Callers that draw elsewhere
     * translate and clip the canvas beforehand. A null bgType means the item's own background key
     * is used, and a non-null backgroundColorOverride replaces the item's background colour.
     */
    public final void drawLogo(Canvas canvas, float w, float h, LogoDraftItem item, LogoBgType bgType, Integer backgroundColorOverride, boolean symbolOnly, boolean showSlogan) {
        float minSide = Math.min(w, h);
        // Areas of one unit or less draw nothing, which also guards the size math below against
        // zero dimensions.
        if (minSide <= 1.0f) {
            return;
        }
        // Each string key goes through fromKey, so unknown keys resolve however those companions
        // choose; only the resulting enum values are switched on here.
        LogoBgType resolvedBg = bgType == null ? LogoBgType.Companion.fromKey(item.getBgType()) : bgType;
        LogoShapeType shape = LogoShapeType.Companion.fromKey(item.getShapeType());
        LogoLayoutMode layout = LogoLayoutMode.Companion.fromKey(item.getLayoutMode());
        LogoFontStyle fontStyle = LogoFontStyle.Companion.fromKey(item.getFontStyle());
        int primary = parseColor(item.getPrimaryColor(), Color.parseColor("#2563EB"));
        int secondary = parseColor(item.getSecondaryColor(), Color.parseColor("#38BDF8"));
        int accent = parseColor(item.getAccentColor(), Color.parseColor("#1E40AF"));
        // The override replaces only the colour. Whether it is painted still depends on
        // resolvedBg, so a GRADIENT or TRANSPARENT background ignores it.
        int resolvedBgColor = backgroundColorOverride != null ? backgroundColorOverride.intValue() : parseColor(item.getBackgroundColor(), Color.parseColor("#F8FAFC"));
        switch (resolvedBg) {
            case TRANSPARENT:
                break;
            case SOLID:
                Paint bgPaint = new Paint(1);
                bgPaint.setStyle(Paint.Style.FILL);
                bgPaint.setColor(resolvedBgColor);
                canvas.drawRect(0.0f, 0.0f, w, h, bgPaint);
                break;
            case GRADIENT:
                // The gradient runs along a line through the centre at gradientAngle degrees,
                // 0.65*minSide to each side. For a 260x260 area at angle 0 that is x=-39 to x=299,
                // so the end colours are slightly past the edges and CLAMP fills the remainder.
                double angle = (item.getGradientAngle() * 3.141592653589793d) / 180.0d;
                double cos = Math.cos(angle);
                float centerY = h / 2.0f;
                double halfLength = minSide * 0.65f;
                float centerX = w / 2.0f;
                float dx = (float) (cos * halfLength);
                float dy = (float) (Math.sin(angle) * halfLength);
                float left = centerX - dx;
                float top = centerY - dy;
                float right = centerX + dx;
                float bottom = centerY + dy;
                Paint gradientPaint = new Paint(1);
                gradientPaint.setStyle(Paint.Style.FILL);
                gradientPaint.setShader(new LinearGradient(left, top, right, bottom, new int[]{primary, secondary}, (float[]) null, Shader.TileMode.CLAMP));
                canvas.drawRect(0.0f, 0.0f, w, h, gradientPaint);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // TRANSPARENT and light SOLID backgrounds fall through to the plain colour choices:
        // primary for text and shape, accent for the slogan.
        boolean isGradient = resolvedBg == LogoBgType.GRADIENT;
        boolean isSolidDark = resolvedBg == LogoBgType.SOLID && isDarkColor(resolvedBgColor);
        // On a gradient, text and shape are white because both gradient ends are brand colours. On
        // a dark solid background, the secondary and primary colours are lifted through
        // ensureReadableColor.
        int onSurface = isGradient ? -1 : isSolidDark ? ensureReadableColor(secondary) : primary;
        // Slogan alpha differs by case: 215 on a gradient, 185 on dark solid, 210 for the accent
        // colour otherwise.
        int sloganColor = isGradient ? ColorUtils.setAlphaComponent(-1, 215) : isSolidDark ? ColorUtils.setAlphaComponent(-1, 185) : ColorUtils.setAlphaComponent(accent, 210);
        int shapeColor = isGradient ? -1 : isSolidDark ? ensureReadableColor(primary) : primary;
        // A filled shape needs a contrasting symbol: primary on the white shape used over
        // gradients, white on a coloured shape elsewhere. NONE and RING leave the background
        // showing through, so the symbol takes the shape colour.
        int symbolColor = (shape != LogoShapeType.NONE && shape != LogoShapeType.RING) ? isGradient ? primary : -1 : shapeColor;
        // Mark-only mode fills 36% of the short side with the mark at the centre and skips text
        // and slogan entirely.
        if (symbolOnly) {
            drawLogoMark(canvas, w / 2.0f, h / 2.0f, minSide * 0.36f, shape, shapeColor, secondary, symbolColor, item.getSymbolId(), item.getSymbolScale(), isGradient);
            return;
        }
        // Layout sizes are tuned for a 260-unit square and scale by this factor. At minSide 520,
        // unit is 2, so a fontSize of 24 becomes 48 px in the first layout.
        float unit = minSide / 260.0f;
        CharSequence trimmedTitle = StringsKt.trim(item.getTitle());
        String title = trimmedTitle.toString();
        // A blank title is drawn as "LOGO", matching toSvg. An empty slogan simply hides the
        // slogan line.
        if (title.length() == 0) {
            title = "LOGO";
        }
        CharSequence trimmedSlogan = StringsKt.trim(item.getSlogan());
        String slogan = trimmedSlogan.toString();
        // Branches on the enum's declaration order, so reordering the LogoLayoutMode constants
        // changes which arrangement each key draws. Ordinal 0 stacks the mark above centred text,
        // ordinal 1 puts the mark left of left-aligned text, and ordinal 2 rings a small mark with
        // the title inside.
        switch (layout.ordinal()) {
            case 0:
                // Below 110 units the slogan is dropped, because at unit 0.42 its text would fall
                // under the 6 px floor.
                boolean showSloganText = showSlogan && slogan.length() > 0 && minSide >= 110.0f;
                // The mark sits higher when a slogan follows. For 260x260 with a slogan, centerY
                // is 92.3 and markRadius is 55.9.
                float centerY = h * (showSloganText ? 0.355f : 0.39f);
                float markRadius = minSide * 0.215f;
                drawLogoMark(canvas, w / 2.0f, centerY, markRadius, shape, shapeColor, secondary, symbolColor, item.getSymbolId(), item.getSymbolScale(), isGradient);
                // Font size is clamped to 14–34 before scaling, so extreme item values cannot
                // outgrow the layout.
                float textSize = RangesKt.coerceIn(item.getFontSize(), 14.0f, 34.0f) * unit;
                Paint titlePaint = new Paint(1);
                titlePaint.setColor(onSurface);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                titlePaint.setTypeface(INSTANCE.typefaceFor(fontStyle, item.getFontBold()));
                titlePaint.setTextSize(textSize);
                titlePaint.setLetterSpacing(RangesKt.coerceIn(item.getLetterSpacing(), 0.0f, 10.0f) / 28.0f);
                // The title may take 86% of the width. Fitting happens before the baseline is
                // computed, because the baseline depends on the final text size.
                fitTextSize(titlePaint, title, 0.86f * w);
                // The baseline sits 1.48 text sizes below the mark's bottom edge. Continuing the
                // 260x260 example with size 24: 92.3 + 55.9 + 35.52 = 183.72, and the slogan below
                // it lands at 183.72 + 9.5*1.95 = 202.245.
                float titleY = centerY + markRadius + (titlePaint.getTextSize() * 1.48f);
                canvas.drawText(title, w / 2.0f, titleY, titlePaint);
                if (showSloganText) {
                    Paint sloganPaint = new Paint(1);
                    sloganPaint.setColor(sloganColor);
                    sloganPaint.setTextAlign(Paint.Align.CENTER);
                    sloganPaint.setTypeface(INSTANCE.typefaceFor(LogoFontStyle.SANS, false));
                    // The slogan uses a fixed size scaled by unit rather than the item's font
                    // size, floored at 6 px.
                    sloganPaint.setTextSize(RangesKt.coerceAtLeast(unit * 9.5f, 6.0f));
                    sloganPaint.setLetterSpacing(0.16f);
                    fitTextSize(sloganPaint, slogan, w * 0.84f);
                    canvas.drawText(slogan, w / 2.0f, titleY + (sloganPaint.getTextSize() * 1.95f), sloganPaint);
                    return;
                }
                return;
            case 1:
                // The mark is smaller than in the first layout and sits at 24.5% of the width,
                // leaving room for text on the right.
                float markRadius2 = minSide * 0.175f;
                float markCenterX = w * 0.245f;
                float markCenterY = h * 0.5f;
                drawLogoMark(canvas, markCenterX, markCenterY, markRadius2, shape, shapeColor, secondary, symbolColor, item.getSymbolId(), item.getSymbolScale(), isGradient);
                // Text begins one gap of 0.06*minSide past the mark's right edge. On a 260 square
                // that is 63.7 + 45.5 + 15.6 = 124.8.
                float textLeft = markCenterX + markRadius2 + (0.06f * minSide);
                // Text may run to 93% of the width, with at least 0.25*minSide kept. On a 260
                // square: 241.8 - 124.8 = 117.
                float availableW = RangesKt.coerceAtLeast((0.93f * w) - textLeft, 0.25f * minSide);
                boolean showSloganText2 = showSlogan && slogan.length() > 0 && minSide >= 110.0f;
                Paint titlePaint2 = new Paint(1);
                titlePaint2.setColor(onSurface);
                titlePaint2.setTextAlign(Paint.Align.LEFT);
                titlePaint2.setTypeface(INSTANCE.typefaceFor(fontStyle, item.getFontBold()));
                // Uses a narrower 14–30 clamp and a 0.92 factor than the first layout, because
                // text shares the width with the mark.
                titlePaint2.setTextSize(RangesKt.coerceIn(item.getFontSize(), 14.0f, 30.0f) * unit * 0.92f);
                titlePaint2.setLetterSpacing(RangesKt.coerceIn(item.getLetterSpacing(), 0.0f, 8.0f) / 30.0f);
                fitTextSize(titlePaint2, title, availableW);
                // With a slogan, the title baseline sits just above the vertical centre so both
                // lines straddle it. Without one, the baseline moves down 0.34 text sizes so the
                // letters appear centred on the mark.
                float titleYLocal = showSloganText2 ? markCenterY - (minSide * 0.015f) : titlePaint2.getTextSize() * 0.34f + markCenterY;
                canvas.drawText(title, textLeft, titleYLocal, titlePaint2);
                if (showSloganText2) {
                    Paint sloganPaint2 = new Paint(1);
                    sloganPaint2.setColor(sloganColor);
                    sloganPaint2.setTextAlign(Paint.Align.LEFT);
                    sloganPaint2.setTypeface(INSTANCE.typefaceFor(LogoFontStyle.SANS, false));
                    sloganPaint2.setTextSize(RangesKt.coerceAtLeast(unit * 8.8f, 5.5f));
                    sloganPaint2.setLetterSpacing(0.12f);
                    fitTextSize(sloganPaint2, slogan, availableW);
                    canvas.drawText(slogan, textLeft, titleYLocal + (sloganPaint2.getTextSize() * 1.9f), sloganPaint2);
                    return;
                }
                return;
            case 2:
                // The outer ring's radius of 0.36*minSide sets every other size in this layout.
                float ringRadius = minSide * 0.36f;
                float cx = w / 2.0f;
                float cy = h * 0.45f;
                Paint ringPaint = new Paint(1);
                ringPaint.setStyle(Paint.Style.STROKE);
                ringPaint.setStrokeWidth(RangesKt.coerceAtLeast(unit * 2.2f, 1.2f));
                // Two concentric strokes in the shape colour: an outer one at alpha 160 and a
                // thinner inner one at 0.89 radius and alpha 90.
                ringPaint.setColor(ColorUtils.setAlphaComponent(shapeColor, 160));
                canvas.drawCircle(cx, cy, ringRadius, ringPaint);
                Paint ring2Paint = new Paint(1);
                ring2Paint.setStyle(Paint.Style.STROKE);
                ring2Paint.setStrokeWidth(RangesKt.coerceAtLeast(1.0f * unit, 0.8f));
                ring2Paint.setColor(ColorUtils.setAlphaComponent(shapeColor, 90));
                canvas.drawCircle(cx, cy, 0.89f * ringRadius, ring2Paint);
                // The mark is raised by 0.14 ring radii and kept at 0.42 of the ring, leaving the
                // lower part of the ring for the title.
                drawLogoMark(canvas, cx, cy - (ringRadius * 0.14f), ringRadius * 0.42f, shape, shapeColor, secondary, symbolColor, item.getSymbolId(), item.getSymbolScale(), isGradient);
                Paint titlePaint3 = new Paint(1);
                titlePaint3.setColor(onSurface);
                titlePaint3.setTextAlign(Paint.Align.CENTER);
                titlePaint3.setTypeface(INSTANCE.typefaceFor(fontStyle, item.getFontBold()));
                titlePaint3.setTextSize(RangesKt.coerceIn(item.getFontSize(), 14.0f, 26.0f) * unit * 0.72f);
                titlePaint3.setLetterSpacing(RangesKt.coerceIn(item.getLetterSpacing(), 0.0f, 8.0f) / 26.0f);
                // The title must fit 1.5 ring radii so it stays inside the outer ring.
                fitTextSize(titlePaint3, title, 1.5f * ringRadius);
                canvas.drawText(title, cx, cy + (ringRadius * 0.54f), titlePaint3);
                // The slogan here goes below the outer ring rather than inside it. It uses the
                // same three conditions as the other layouts, tested one at a time.
                if (!showSlogan) {
                    return;
                }
                if (slogan.length() > 0) {
                    if (minSide >= 110.0f) {
                        Paint sloganPaint3 = new Paint(1);
                        sloganPaint3.setColor(sloganColor);
                        sloganPaint3.setTextAlign(Paint.Align.CENTER);
                        sloganPaint3.setTypeface(INSTANCE.typefaceFor(LogoFontStyle.SANS, false));
                        sloganPaint3.setTextSize(RangesKt.coerceAtLeast(unit * 8.8f, 5.5f));
                        sloganPaint3.setLetterSpacing(0.18f);
                        fitTextSize(sloganPaint3, slogan, w * 0.84f);
                        canvas.drawText(slogan, cx, cy + ringRadius + (sloganPaint3.getTextSize() * 2.1f), sloganPaint3);
                        return;
                    }
                    return;
                }
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Draws the shape first and the symbol on top, both centred on (centerX, centerY). Shapes fill
     * a box of about 2*radius; the shield reaches slightly past it at the bottom.
     */
    private final void drawLogoMark(Canvas canvas, float centerX, float centerY, float radius, LogoShapeType shapeType, int shapeColor, int haloColor, int symbolColor, String symbolId, float symbolScale, boolean onGradientBg) {
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(shapeColor);
        // The ring stroke is 8% of the radius, never thinner than 1.8 px. The ring and badge halos
        // take fractions of this width.
        float ringWidth = RangesKt.coerceAtLeast(0.08f * radius, 1.8f);
        switch (shapeType) {
            case NONE:
                break;
            case CIRCLE:
                canvas.drawCircle(centerX, centerY, radius, paint);
                break;
            case SQUARE:
                RectF rect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
                // Corners are 34% of the radius. toSvg writes the same ratio as rx.
                float corner = 0.34f * radius;
                canvas.drawRoundRect(rect, corner, corner, paint);
                break;
            case SHIELD:
                canvas.drawPath(shieldPath(centerX, centerY, radius), paint);
                break;
            case HEXAGON:
                canvas.drawPath(hexagonPath(centerX, centerY, radius), paint);
                break;
            case RING:
                Paint ringPaint = new Paint(1);
                ringPaint.setStyle(Paint.Style.STROKE);
                ringPaint.setStrokeWidth(ringWidth);
                ringPaint.setColor(shapeColor);
                // The dash pattern is proportional to the radius: 0.22r on and 0.14r off. The
                // inner solid ring at 0.84r uses the halo colour, or translucent white on a
                // gradient.
                ringPaint.setPathEffect(new DashPathEffect(new float[]{radius * 0.22f, 0.14f * radius}, 0.0f));
                canvas.drawCircle(centerX, centerY, radius, ringPaint);
                Paint ringPaint2 = new Paint(1);
                ringPaint2.setStyle(Paint.Style.STROKE);
                ringPaint2.setStrokeWidth(ringWidth * 0.72f);
                ringPaint2.setColor(onGradientBg ? ColorUtils.setAlphaComponent(-1, 210) : haloColor);
                canvas.drawCircle(centerX, centerY, radius * 0.84f, ringPaint2);
                break;
            case BADGE:
                // Only the rounded square is rotated into a diamond. restore() must run before the
                // halo and the symbol, or they would be drawn rotated by 45 degrees too.
                canvas.save();
                canvas.rotate(45.0f, centerX, centerY);
                float s = radius * 0.78f;
                RectF rect2 = new RectF(centerX - s, centerY - s, centerX + s, centerY + s);
                float corner2 = s * 0.22f;
                canvas.drawRoundRect(rect2, corner2, corner2, paint);
                canvas.restore();
                Paint haloPaint = new Paint(1);
                haloPaint.setStyle(Paint.Style.STROKE);
                haloPaint.setStrokeWidth(ringWidth * 0.55f);
                // The halo colour inverts the shape rule: on a gradient the shape is white and the
                // halo takes the shape colour, elsewhere the halo is white, always at alpha 160.
                haloPaint.setColor(ColorUtils.setAlphaComponent(onGradientBg ? shapeColor : -1, 160));
                canvas.drawCircle(centerX, centerY, radius * 0.68f, haloPaint);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The symbol is drawn for every shape, including NONE. For NONE it is the only visible
        // part of the mark.
        LogoSymbolItem symbol = LogoPresets.INSTANCE.findSymbolById(symbolId);
        Path symbolPath = parsePathCached(symbol.getSvgPath());
        // Symbol paths are drawn in a 100x100 box centred on the mark.
        float symbolUnit = 50.0f;
        // The symbol box spans radius*1.18*symbolScale/100 per path unit, or 1.56 with no shape,
        // with symbolScale clamped to 0.65–1.35. For radius 100 on a circle at scale 1, the factor
        // is 1.18 and the 100-unit box becomes 118 px.
        float scale = radius * (shapeType == LogoShapeType.NONE ? 1.56f : 1.18f) * RangesKt.coerceIn(symbolScale, 0.65f, 1.35f) / 100.0f;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Scaling comes before the translate. Reversing the order would also scale the offset and
        // push the symbol off centre.
        matrix.postTranslate(centerX - (symbolUnit * scale), centerY - (symbolUnit * scale));
        symbolPath.transform(matrix);
        Paint symbolPaint = new Paint(1);
        symbolPaint.setColor(symbolColor);
        // Stroke-mode symbols are outlines defined in path units. Their width scales with the
        // symbol (5.4 path units) but is never below 1.8 px.
        if (symbol.getStrokeMode()) {
            symbolPaint.setStyle(Paint.Style.STROKE);
            symbolPaint.setStrokeWidth(RangesKt.coerceAtLeast(scale * 5.4f, 1.8f));
            symbolPaint.setStrokeCap(Paint.Cap.ROUND);
            symbolPaint.setStrokeJoin(Paint.Join.ROUND);
        } else {
            symbolPaint.setStyle(Paint.Style.FILL);
        }
        canvas.drawPath(symbolPath, symbolPaint);
    }

    /**
     * Pointy-top hexagon with circumradius r. Vertex 0 is straight above the centre and the others
     * follow every 60 degrees.
     */
    private final Path hexagonPath(float cx, float cy, float r) {
        Path path = new Path();
        for (int index = 0; index < 6; index++) {
            double a = (((index * 60) - 90.0d) * 3.141592653589793d) / 180.0d;
            float x = ((float) (Math.cos(a) * ((double) r))) + cx;
            float y = ((float) (Math.sin(a) * ((double) r))) + cy;
            if (index == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    /**
     * Symmetric about cx: a top point, shoulders at 0.56r above centre, straight sides down to
     * 0.14r below, and two cubic curves meeting at a tip 1.02r below centre. toSvg writes the same
     * coefficients as path data.
     */
    private final Path shieldPath(float cx, float cy, float r) {
        float left = cx - (0.86f * r);
        float right = cx + (0.86f * r);
        float bottom = (0.14f * r) + cy;
        Path path = new Path();
        path.moveTo(cx, cy - (0.96f * r));
        path.lineTo(right, cy - (0.56f * r));
        path.lineTo(right, bottom);
        float leftControlX = right;
        path.cubicTo(leftControlX, cy + (0.62f * r), cx + (0.42f * r), cy + (0.86f * r), cx, cy + (1.02f * r));
        float rightControlX = left;
        path.cubicTo(cx - (0.42f * r), cy + (0.86f * r), rightControlX, cy + (0.62f * r), left, bottom);
        path.lineTo(left, cy - (0.56f * r));
        path.close();
        return path;
    }

    /**
     * Draws one square preview card at (left, top) with a rounded border and a centred label 42 px
     * below it. The logo inside uses the given background type and colour override.
     */
    private final void drawSolidCard(Canvas canvas, float left, float top, float size, LogoDraftItem item, LogoBgType bgType, int customBgColor, String title, Paint strokePaint, Paint titlePaint) {
        RectF cardRect = new RectF(left, top, left + size, top + size);
        canvas.save();
        // Clipping to the rounded card clips the logo's background and content to the card's
        // corners.
        Path clipPath = new Path();
        clipPath.addRoundRect(cardRect, 28.0f, 28.0f, Path.Direction.CW);
        canvas.clipPath(clipPath);
        // drawLogo always draws from (0,0), so the canvas is moved to the card's corner before the
        // call.
        canvas.translate(left, top);
        drawItemDefaults$default(this, canvas, size, size, item, bgType, Integer.valueOf(customBgColor), false, false, 192, null);
        // Restored before the border and label, so the border is not clipped to half its width and
        // the label is not offset a second time.
        canvas.restore();
        canvas.drawRoundRect(cardRect, 28.0f, 28.0f, strokePaint);
        Paint labelPaint = new Paint(titlePaint);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(title, left + (size / 2.0f), cardRect.bottom + 42.0f, labelPaint);
    }

    /**
     * Like drawSolidCard, but paints a 10x10 checkerboard and draws the logo with a transparent
     * background on top, previewing how it sits over transparency.
     */
    private final void drawCheckerCard(Canvas canvas, float left, float top, float size, LogoDraftItem item, String title, Paint strokePaint, Paint titlePaint) {
        RectF cardRect = new RectF(left, top, left + size, top + size);
        canvas.save();
        Path clipPath = new Path();
        clipPath.addRoundRect(cardRect, 28.0f, 28.0f, Path.Direction.CW);
        canvas.clipPath(clipPath);
        // Cells are a tenth of the card. At the brand sheet's 440 px cards, each cell is 44 px.
        float cell = size / 10.0f;
        Paint evenPaint = new Paint();
        evenPaint.setColor(Color.parseColor("#FFFFFF"));
        Paint oddPaint = new Paint();
        oddPaint.setColor(Color.parseColor("#E2E8F0"));
        for (int row = 0; row < 10; row++) {
            for (int col = 0; col < 10; col++) {
                // Cells alternate on (row + col) parity, so the top-left cell uses evenPaint.
                // These paints have no anti-alias flag.
                canvas.drawRect(left + (col * cell), top + (row * cell), left + ((col + 1) * cell), top + ((row + 1) * cell), ((row + col) % 2 == 0 ? evenPaint : oddPaint));
            }
        }
        canvas.translate(left, top);
        // Mask 224 also discards the null override and forces the full layout with slogan, so only
        // the checkerboard shows behind the text and mark.
        drawItemDefaults$default(this, canvas, size, size, item, LogoBgType.TRANSPARENT, null, false, false, 224, null);
        canvas.restore();
        canvas.drawRoundRect(cardRect, 28.0f, 28.0f, strokePaint);
        Paint labelPaint = new Paint(titlePaint);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(title, left + (size / 2.0f), cardRect.bottom + 42.0f, labelPaint);
    }

    /**
     * Draws with the item's own background type. The transparent flag sets symbolOnly, so true
     * gives the mark alone with no text, and false gives the full layout with slogan.
     */
    public final Bitmap renderBitmap(LogoDraftItem item, int sizePx, boolean transparent) {
        // The bitmap is square and ARGB_8888, so areas left undrawn under a TRANSPARENT background
        // keep zero alpha. A sizePx of zero or less makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float s = sizePx;
        drawItemDefaults$default(this, canvas, s, s, item, null, null, transparent, !transparent, 48, null);
        return bitmap;
    }

    /**
     * Builds a fixed 1600x2400 sheet from top to bottom: a gradient header with the title, three
     * background preview cards, four colour swatches, five icon-size previews, a dark showcase
     * panel and a footer. All text labels come from source, and everything else from the draft.
     */
    public final Bitmap renderBrandSheet(LogoDraftItem draft, BrandSheetSource source) {
        Bitmap bitmap = Bitmap.createBitmap(1600, 2400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Mask 2 gives each unparsable colour the default primary fallback, so swatches and the
        // header gradient still draw.
        int s1Primary = colorOrDefault$default(this, draft.getPrimaryColor(), 0, 2, null);
        int s1Secondary = colorOrDefault$default(this, draft.getSecondaryColor(), 0, 2, null);
        int s1Accent = colorOrDefault$default(this, draft.getAccentColor(), 0, 2, null);
        int s1Background = colorOrDefault$default(this, draft.getBackgroundColor(), 0, 2, null);
        // The whole sheet is filled first so gaps between sections are opaque rather than
        // transparent.
        canvas.drawColor(Color.parseColor("#F8FAFC"));
        Paint headerPaint = new Paint(1);
        headerPaint.setShader(new LinearGradient(0.0f, 0.0f, 1600.0f, 320.0f, new int[]{Color.parseColor("#0F172A"), s1Accent}, (float[]) null, Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, 1600.0f, 320.0f, headerPaint);
        Typeface boldSans = Typeface.create(Typeface.SANS_SERIF, 1);
        Paint titlePaint = new Paint(1);
        titlePaint.setColor(-1);
        titlePaint.setTypeface(boldSans);
        titlePaint.setTextSize(62.0f);
        titlePaint.setLetterSpacing(0.06f);
        String projectTitle = draft.getTitle();
        if (StringsKt.isBlank(projectTitle)) {
            projectTitle = "LOGO";
        }
        // Fits the title between the 88 px margins: 1600 - 2*88 = 1424.
        fitTextSize(titlePaint, projectTitle, 1424.0f);
        canvas.drawText(projectTitle, 88.0f, 150.0f, titlePaint);
        Paint subtitlePaint = new Paint(1);
        subtitlePaint.setColor(ColorUtils.setAlphaComponent(-1, 200));
        subtitlePaint.setTextSize(30.0f);
        subtitlePaint.setLetterSpacing(0.1f);
        canvas.drawText(source.headerSubtitleStart() + "  ·  " + source.headerSubtitleEnd(), 88.0f, 224.0f, subtitlePaint);
        Paint sectionPaint = new Paint(1);
        sectionPaint.setColor(Color.parseColor("#0F172A"));
        sectionPaint.setTypeface(boldSans);
        sectionPaint.setTextSize(38.0f);
        Paint cardLabelPaint = new Paint(1);
        cardLabelPaint.setColor(Color.parseColor("#475569"));
        cardLabelPaint.setTextSize(26.0f);
        cardLabelPaint.setTypeface(boldSans);
        Paint monoPaint = new Paint(1);
        monoPaint.setColor(Color.parseColor("#64748B"));
        monoPaint.setTypeface(Typeface.MONOSPACE);
        monoPaint.setTextSize(24.0f);
        canvas.drawText(source.backgroundPreviewTitle(), 88.0f, 410.0f, sectionPaint);
        // Cards are placed at x = 88, 580 and 1072. With 440 px cards, the last one ends at 1512,
        // mirroring the 88 px left margin.
        float cardMargin = 88.0f;
        float cardTop = 445.0f;
        float cardSize = 440.0f;
        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2.5f);
        strokePaint.setColor(Color.parseColor("#CBD5E1"));
        // The light card overrides the background with -1 (white). The dark card uses a fixed dark
        // colour, which drawLogo's isDarkColor check turns into readable lifted colours.
        drawSolidCard(canvas, cardMargin, cardTop, cardSize, draft, LogoBgType.SOLID, -1, source.lightBackgroundLabel(), strokePaint, cardLabelPaint);
        drawSolidCard(canvas, cardMargin + 492.0f, cardTop, cardSize, draft, LogoBgType.SOLID, Color.parseColor("#111827"), source.darkBackgroundLabel(), strokePaint, cardLabelPaint);
        drawCheckerCard(canvas, cardMargin + 984.0f, cardTop, cardSize, draft, source.transparentBackgroundLabel(), strokePaint, cardLabelPaint);
        canvas.drawText(source.colorPaletteTitle(), 88.0f, 1020.0f, sectionPaint);
        // Each swatch pairs a label, the draft's raw hex string and its parsed colour. An invalid
        // hex therefore shows the fallback colour block next to the raw text.
        Triple[] swatches = {new Triple(source.primaryColorLabel(), draft.getPrimaryColor(), Integer.valueOf(s1Primary)), new Triple(source.secondaryColorLabel(), draft.getSecondaryColor(), Integer.valueOf(s1Secondary)), new Triple(source.accentColorLabel(), draft.getAccentColor(), Integer.valueOf(s1Accent)), new Triple(source.backgroundColorLabel(), draft.getBackgroundColor(), Integer.valueOf(s1Background))};
        int index = 0;
        for (Object entry : CollectionsKt.listOf(swatches)) {
            Triple triple = (Triple) entry;
            int cardIndex = index;
            index++;
            if (cardIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String label = (String) triple.component1();
            String hex = (String) triple.component2();
            int color = ((Number) triple.component3()).intValue();
            // Swatches step 364 px and are 330 px wide, so the fourth ends at 88 + 3*364 + 330 =
            // 1510.
            float swatchLeft = cardMargin + (cardIndex * 364.0f);
            float swatchTop = 1056.0f;
            float swatchSize = 330.0f;
            RectF swatchRect = new RectF(swatchLeft, 1056.0f, swatchLeft + 330.0f, 1056.0f + 260.0f);
            Paint swatchCardPaint = new Paint(1);
            swatchCardPaint.setColor(-1);
            canvas.drawRoundRect(swatchRect, 24.0f, 24.0f, swatchCardPaint);
            canvas.drawRoundRect(swatchRect, 24.0f, 24.0f, strokePaint);
            RectF colorRect = new RectF(swatchLeft + 16.0f, swatchTop + 16.0f, (swatchLeft + swatchSize) - 16.0f, swatchTop + 146.0f);
            Paint colorPaint = new Paint(1);
            colorPaint.setColor(color);
            canvas.drawRoundRect(colorRect, 16.0f, 16.0f, colorPaint);
            canvas.drawText(label, swatchLeft + 22.0f, swatchTop + 188.0f, cardLabelPaint);
            // The printed hex is the draft string uppercased, not a value rebuilt from the parsed
            // colour.
            String upperHex = hex.toUpperCase(Locale.ROOT);
            canvas.drawText(upperHex, swatchLeft + 22.0f, swatchTop + 222.0f, monoPaint);
            Paint rgbPaint = new Paint(monoPaint);
            rgbPaint.setTextSize(19.0f);
            // rgbString reparses the hex, so its RGB text agrees with the colour block, fallback
            // included.
            canvas.drawText(INSTANCE.rgbString(hex), swatchLeft + 22.0f, swatchTop + 248.0f, rgbPaint);
        }
        canvas.drawText(source.iconSizesTitle(), 88.0f, 1410.0f, sectionPaint);
        RectF rectF = new RectF(88.0f, 1446.0f, 1512.0f, 1790.0f);
        Paint panelPaint = new Paint(1);
        panelPaint.setColor(-1);
        canvas.drawRoundRect(rectF, 28.0f, 28.0f, panelPaint);
        canvas.drawRoundRect(rectF, 28.0f, 28.0f, strokePaint);
        // Previews advance left to right by each drawn size plus a 106 px gap, starting at 165.
        // Their left edges land at 165, 481, 751, 981 and 1181, and the last one ends at 1249.
        float previewX = 165.0f;
        // Each pair couples a size label with the on-sheet drawing size. The previews are drawn at
        // 210 down to 68 px, not at the labelled pixel sizes.
        for (Object entry : CollectionsKt.listOf(new Pair[]{TuplesKt.to(1024, Float.valueOf(210.0f)), TuplesKt.to(512, Float.valueOf(164.0f)), TuplesKt.to(192, Float.valueOf(124.0f)), TuplesKt.to(128, Float.valueOf(94.0f)), TuplesKt.to(64, Float.valueOf(68.0f))})) {
            Pair pair = (Pair) entry;
            int px = ((Number) pair.component1()).intValue();
            float drawSize = ((Number) pair.component2()).floatValue();
            canvas.save();
            // Every preview is centred vertically on y=1605, inside the white panel spanning
            // 1446–1790.
            RectF previewRect = new RectF(previewX, 1605.0f - (drawSize / 2.0f), previewX + drawSize, (1605.0f - (drawSize / 2.0f)) + drawSize);
            Path previewClip = new Path();
            previewClip.addRoundRect(previewRect, 0.22f * drawSize, 0.22f * drawSize, Path.Direction.CW);
            canvas.clipPath(previewClip);
            canvas.translate(previewX, 1605.0f - (drawSize / 2.0f));
            // A TRANSPARENT draft is drawn with a SOLID background here so the icon tile is not
            // empty. Otherwise a null bgType keeps the draft's own. symbolOnly is true, so only
            // the mark is drawn, clipped to corners at 22% of its size.
            drawItemDefaults$default(INSTANCE, canvas, drawSize, drawSize, draft, LogoBgType.Companion.fromKey(draft.getBgType()) == LogoBgType.TRANSPARENT ? LogoBgType.SOLID : null, null, true, false, 160, null);
            canvas.restore();
            canvas.drawRoundRect(previewRect, 0.22f * drawSize, 0.22f * drawSize, strokePaint);
            String sizeLabel = px + "px";
            Paint sizePaint = new Paint(monoPaint);
            sizePaint.setTextAlign(Paint.Align.CENTER);
            sizePaint.setTextSize(24.0f);
            canvas.drawText(sizeLabel, previewX + (drawSize / 2.0f), 1754.0f, sizePaint);
            // Labels share one baseline at 1754, below the largest preview, which ends at 1710.
            previewX += drawSize + 106.0f;
        }
        canvas.drawText(source.darkShowcaseTitle(), 88.0f, 1885.0f, sectionPaint);
        // The hero panel is a dark diagonal gradient, so the mark and text below it are chosen for
        // a dark backdrop.
        RectF heroRect = new RectF(88.0f, 1921.0f, 1512.0f, 2255.0f);
        Paint heroPaint = new Paint(1);
        heroPaint.setShader(new LinearGradient(88.0f, 1921.0f, 1512.0f, 2255.0f, new int[]{Color.parseColor("#111827"), Color.parseColor("#1E293B")}, (float[]) null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(heroRect, 28.0f, 28.0f, heroPaint);
        canvas.save();
        canvas.translate(150.0f, 1973.0f);
        LogoBgType logoBgType = LogoBgType.TRANSPARENT;
        // The mark alone, 230 px square, with a transparent background so the panel gradient shows
        // through.
        drawItemDefaults$default(this, canvas, 230.0f, 230.0f, draft, logoBgType, null, true, false, 160, null);
        canvas.restore();
        Paint heroNamePaint = new Paint(1);
        // The title takes the draft's secondary colour, lifted by ensureReadableColor when too
        // dark for the panel.
        heroNamePaint.setColor(ensureReadableColor(s1Secondary));
        heroNamePaint.setTypeface(INSTANCE.typefaceFor(LogoFontStyle.Companion.fromKey(draft.getFontStyle()), draft.getFontBold()));
        heroNamePaint.setTextSize(54.0f);
        heroNamePaint.setLetterSpacing(0.08f);
        String heroTitle = draft.getTitle();
        if (StringsKt.isBlank(heroTitle)) {
            heroTitle = "LOGO";
        }
        // Text starts at 440 and may reach 1492, keeping it 20 px inside the panel's right edge at
        // 1512.
        fitTextSize(heroNamePaint, heroTitle, 1052.0f);
        canvas.drawText(heroTitle, 440.0f, 2055.0f, heroNamePaint);
        Paint heroSlogoPaint = new Paint(1);
        heroSlogoPaint.setColor(ColorUtils.setAlphaComponent(-1, 200));
        heroSlogoPaint.setTextSize(28.0f);
        heroSlogoPaint.setLetterSpacing(0.12f);
        String heroSlogan = draft.getSlogan();
        if (StringsKt.isBlank(heroSlogan)) {
            // A blank slogan is replaced with fixed English text instead of being left empty as in
            // drawLogo.
            heroSlogan = "BRAND VISUAL IDENTITY";
        }
        fitTextSize(heroSlogoPaint, heroSlogan, 1052.0f);
        canvas.drawText(heroSlogan, 440.0f, 2109.0f, heroSlogoPaint);
        Paint specPaint = new Paint(1);
        specPaint.setColor(ColorUtils.setAlphaComponent(-1, 145));
        specPaint.setTypeface(Typeface.MONOSPACE);
        specPaint.setTextSize(23.0f);
        String fontLabel = draft.getFontStyle().toUpperCase(Locale.ROOT);
        String shapeLabel = draft.getShapeType().toUpperCase(Locale.ROOT);
        String layoutLabel = draft.getLayoutMode().toUpperCase(Locale.ROOT);
        // Shows the raw stored keys uppercased, not the enum values resolved by fromKey, so an
        // unknown key appears here as it is stored.
        canvas.drawText("FONT: " + fontLabel + "  |  SHAPE: " + shapeLabel + "  |  LAYOUT: " + layoutLabel, 440.0f, 2183.0f, specPaint);
        Paint footerPaint = new Paint(1);
        footerPaint.setColor(Color.parseColor("#94A3B8"));
        footerPaint.setTextAlign(Paint.Align.CENTER);
        footerPaint.setTextSize(24.0f);
        canvas.drawText(source.footerText(), 800.0f, 2344.0f, footerPaint);
        return bitmap;
    }

    /**
     * Produces an 800x800 SVG that follows drawLogo's geometry and colour rules. Colours are
     * written as the item's hex strings unchanged, except where dark-background contrast needs a
     * computed value.
     */
    public final String toSvg(LogoDraftItem item) {
        String safeTitle;
        LogoSymbolItem symbol = LogoPresets.INSTANCE.findSymbolById(item.getSymbolId());
        LogoBgType bg = LogoBgType.Companion.fromKey(item.getBgType());
        LogoShapeType shape = LogoShapeType.Companion.fromKey(item.getShapeType());
        LogoLayoutMode layout = LogoLayoutMode.Companion.fromKey(item.getLayoutMode());
        String primaryHex = item.getPrimaryColor();
        String secondaryHex = item.getSecondaryColor();
        String accentHex = item.getAccentColor();
        String bgHex = item.getBackgroundColor();
        boolean isGradient = bg == LogoBgType.GRADIENT;
        // Parsing happens only for the dark check. Unparsable strings use the default primary
        // colour there but are still written unchanged elsewhere.
        boolean isSolidDark = bg == LogoBgType.SOLID && isDarkColor(colorOrDefault$default(this, bgHex, 0, 2, null));
        // The computed colour is masked to its low 24 bits, so alpha is dropped and "#%06X" always
        // gives six hex digits. For example, 0xFF123456 becomes "#123456".
        String onBgHex = isGradient ? "#FFFFFF" : isSolidDark ? String.format("#%06X", new Object[]{Integer.valueOf(16777215 & ensureReadableColor(colorOrDefault$default(this, secondaryHex, 0, 2, null)))}) : primaryHex;
        String captionHex = isGradient ? "#E2E8F0" : isSolidDark ? "#CBD5E1" : accentHex;
        String shapeFillHex = isGradient ? "#FFFFFF" : isSolidDark ? String.format("#%06X", new Object[]{Integer.valueOf(16777215 & ensureReadableColor(colorOrDefault$default(this, primaryHex, 0, 2, null)))}) : primaryHex;
        // Same contrast rule as symbolColor in drawLogo: NONE and RING reuse the shape colour,
        // filled shapes get primary on gradients and white elsewhere.
        String shapeSymbolHex = (shape == LogoShapeType.NONE || shape == LogoShapeType.RING) ? shapeFillHex : isGradient ? primaryHex : "#FFFFFF";
        LogoFontStyle fontStyle = LogoFontStyle.Companion.fromKey(item.getFontStyle());
        String fontFamily;
        switch (fontStyle) {
            case SANS:
                fontFamily = "sans-serif";
                break;
            case SERIF:
                fontFamily = "Georgia, serif";
                break;
            case MONO:
                fontFamily = "monospace";
                break;
            case LIGHT:
                fontFamily = "Helvetica Neue, sans-serif";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // LIGHT is never bold, matching typefaceFor, which ignores the bold flag for that style.
        boolean normalWeight = !item.getFontBold() || Intrinsics.areEqual(item.getFontStyle(), LogoFontStyle.LIGHT.getKey());
        String fontWeight = normalWeight ? "400" : "700";
        CharSequence trimmedTitle = StringsKt.trim(item.getTitle());
        String title = trimmedTitle.toString();
        if (title.length() == 0) {
            safeTitle = "LOGO";
        } else {
            safeTitle = title;
        }
        CharSequence trimmedSlogan = StringsKt.trim(item.getSlogan());
        String slogan = trimmedSlogan.toString();
        StringBuilder svg = new StringBuilder();
        // The 800-unit coordinate space fixes every number below; the canvas renderer instead
        // scales by its own unit factor.
        svg.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 800 800\" width=\"800\" height=\"800\">\n");
        if (bg == LogoBgType.GRADIENT) {
            double angle = (item.getGradientAngle() * 3.141592653589793d) / 180.0d;
            // Maps the angle to percentage end points of a line through the centre, truncated and
            // clamped to 0–100. Angle 0 gives 0%,50% to 100%,50%. Angle 45 gives about 14%,14% to
            // 85%,85%, since 50 ± 35.36 truncates to 14 and 85.
            int x1 = RangesKt.coerceIn((int) (50.0d - (Math.cos(angle) * 50.0d)), 0, 100);
            int y1 = RangesKt.coerceIn((int) (50.0d - (Math.sin(angle) * 50.0d)), 0, 100);
            int x2 = RangesKt.coerceIn((int) (50.0d + (Math.cos(angle) * 50.0d)), 0, 100);
            int y2 = RangesKt.coerceIn((int) (50.0d + (Math.sin(angle) * 50.0d)), 0, 100);
            svg.append("  <defs>\n");
            svg.append("    <linearGradient id=\"bgGrad\" x1=\"" + x1 + "%\" y1=\"" + y1 + "%\" x2=\"" + x2 + "%\" y2=\"" + y2 + "%\">\n");
            svg.append("      <stop offset=\"0%\" stop-color=\"" + primaryHex + "\"/>\n");
            svg.append("      <stop offset=\"100%\" stop-color=\"" + secondaryHex + "\"/>\n");
            svg.append("    </linearGradient>\n  </defs>\n");
            svg.append("  <rect width=\"800\" height=\"800\" fill=\"url(#bgGrad)\"/>\n");
        } else if (bg == LogoBgType.SOLID) {
            // A TRANSPARENT background writes no background element at all.
            svg.append("  <rect width=\"800\" height=\"800\" fill=\"" + bgHex + "\"/>\n");
        }
        // Centre and radius of the mark for each layout.
        Triple layoutTuple;
        switch (layout) {
            case EMBLEM:
                layoutTuple = new Triple(Float.valueOf(400.0f), Float.valueOf(290.0f), Float.valueOf(172.0f));
                break;
            case HORIZONTAL:
                layoutTuple = new Triple(Float.valueOf(196.0f), Float.valueOf(400.0f), Float.valueOf(140.0f));
                break;
            case MONOGRAM:
                layoutTuple = new Triple(Float.valueOf(400.0f), Float.valueOf(320.0f), Float.valueOf(120.0f));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The mark's centre and radius depend on the layout: 400,290 r172 for EMBLEM, 196,400 r140
        // for HORIZONTAL and 400,320 r120 for MONOGRAM.
        float cx = ((Number) layoutTuple.component1()).floatValue();
        float cy = ((Number) layoutTuple.component2()).floatValue();
        float r = ((Number) layoutTuple.component3()).floatValue();
        // MONOGRAM's rings are centred at y=360, below the mark centre at 320, so the title at
        // y=518 falls inside them.
        if (layout == LogoLayoutMode.MONOGRAM) {
            svg.append("  <circle cx=\"400\" cy=\"360\" r=\"288\" fill=\"none\" stroke=\"" + shapeFillHex + "\" stroke-width=\"7\" stroke-opacity=\"0.65\"/>\n");
            svg.append("  <circle cx=\"400\" cy=\"360\" r=\"256\" fill=\"none\" stroke=\"" + shapeFillHex + "\" stroke-width=\"3\" stroke-opacity=\"0.35\"/>\n");
        }
        switch (shape) {
            case NONE:
                break;
            case CIRCLE:
                svg.append("  <circle cx=\"" + cx + "\" cy=\"" + cy + "\" r=\"" + r + "\" fill=\"" + shapeFillHex + "\"/>\n");
                break;
            case SQUARE:
                svg.append("  <rect x=\"" + (cx - r) + "\" y=\"" + (cy - r) + "\" width=\"" + (r * 2.0f) + "\" height=\"" + (r * 2.0f) + "\" rx=\"" + (0.34f * r) + "\" fill=\"" + shapeFillHex + "\"/>\n");
                break;
            case SHIELD:
                float left = cx - (0.86f * r);
                float right = cx + (0.86f * r);
                float bot = cy + (0.14f * r);
                float y = (cy - (0.56f * r));
                // Same shape and coefficients as shieldPath, written with absolute coordinates
                // because the values are computed directly in the 800-unit space.
                String pathData = "M" + cx + "," + (cy - (0.96f * r)) + " L" + right + "," + y + " L" + right + "," + bot + " C" + right + "," + (cy + (0.62f * r)) + " " + (cx + (0.42f * r)) + "," + (cy + (0.86f * r)) + " " + cx + "," + (cy + (1.02f * r)) + " C" + (cx - (0.42f * r)) + "," + (cy + (0.86f * r)) + " " + left + "," + (cy + (0.62f * r)) + " " + left + "," + bot + " L" + left + "," + y + " Z";
                svg.append("  <path d=\"" + pathData + "\" fill=\"" + shapeFillHex + "\"/>\n");
                break;
            case HEXAGON:
                // Joins the six vertices from hexagonPointString with spaces, producing "x,y x,y
                // ..." for the polygon points attribute.
                String points = CollectionsKt.joinToString(RangesKt.until(0, 6), " ", "", "", -1, "...", index -> hexagonPointString(cx, r, cy, ((Integer) index).intValue()));
                svg.append("  <polygon points=\"" + points + "\" fill=\"" + shapeFillHex + "\"/>\n");
                break;
            case RING:
                // Unlike the canvas ring, the dash and stroke sizes here are fixed numbers rather
                // than fractions of r.
                svg.append("  <circle cx=\"" + cx + "\" cy=\"" + cy + "\" r=\"" + r + "\" fill=\"none\" stroke=\"" + shapeFillHex + "\" stroke-width=\"12\" stroke-dasharray=\"34 22\"/>\n");
                svg.append("  <circle cx=\"" + cx + "\" cy=\"" + cy + "\" r=\"" + (0.84f * r) + "\" fill=\"none\" stroke=\"" + (isGradient ? "#FFFFFF" : secondaryHex) + "\" stroke-width=\"8\"/>\n");
                break;
            case BADGE:
                float c = r * 0.78f;
                float size = c * 2.0f;
                // The rotate transform turns the rounded square about the mark centre, like the
                // rotate in drawLogoMark.
                svg.append("  <rect x=\"" + (cx - c) + "\" y=\"" + (cy - c) + "\" width=\"" + size + "\" height=\"" + size + "\" rx=\"" + (c * 0.22f) + "\" fill=\"" + shapeFillHex + "\" transform=\"rotate(45 " + cx + " " + cy + ")\"/>\n");
                svg.append("  <circle cx=\"" + cx + "\" cy=\"" + cy + "\" r=\"" + (r * 0.68f) + "\" fill=\"none\" stroke=\"" + (!isGradient ? "#FFFFFF" : shapeFillHex) + "\" stroke-width=\"6\" stroke-opacity=\"0.65\"/>\n");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Same scale formula as drawLogoMark. For r=172 on a circle at symbolScale 1, each path
        // unit becomes about 2.03 SVG units.
        float symbolScale = (shape == LogoShapeType.NONE ? 1.56f : 1.18f) * r * RangesKt.coerceIn(item.getSymbolScale(), 0.65f, 1.35f) / 100.0f;
        float symbolTx = cx - (symbolScale * 50.0f);
        float symbolTy = cy - (symbolScale * 50.0f);
        String symbolAttrs = symbol.getStrokeMode() ? "fill=\"none\" stroke=\"" + shapeSymbolHex + "\" stroke-width=\"5.5\" stroke-linecap=\"round\" stroke-linejoin=\"round\"" : "fill=\"" + shapeSymbolHex + "\"";
        // SVG applies the rightmost transform first, so points are scaled and then translated, the
        // same order as the Matrix used on the canvas.
        svg.append("  <g transform=\"translate(" + symbolTx + " " + symbolTy + ") scale(" + symbolScale + ")\">\n");
        // The path data is escaped too, because it is inserted inside a double-quoted attribute.
        svg.append("    <path d=\"" + escapeXml(symbol.getSvgPath()) + "\" " + symbolAttrs + "/>\n");
        svg.append("  </g>\n");
        String titleXml = escapeXml(safeTitle);
        String sloganXml = escapeXml(slogan);
        // Item font size is multiplied by 3.05 and clamped to 38–102. A font size of 24 gives 73.2
        // before fitting.
        float fontSize = RangesKt.coerceIn(item.getFontSize() * 3.05f, 38.0f, 102.0f);
        // Truncated to an int, so letter spacings under about 0.46 become 0 in the SVG.
        int letterSpacing = (int) (item.getLetterSpacing() * 2.2f);
        Typeface baseTypeface = typefaceFor(LogoFontStyle.Companion.fromKey(item.getFontStyle()), item.getFontBold());
        switch (layout) {
            case EMBLEM:
                // Title width limits (690, 382, 440) keep the text inside the 800 width from each
                // layout's anchor; slogans are measured in plain sans.
                int titleSize = measureFittedTextHeight(baseTypeface, item, safeTitle, fontSize, 690.0f, true);
                int sloganSize = measureFittedTextHeight(baseTypeface, item, slogan, 28.0f, 670.0f, false);
                svg.append("  <text x=\"400\" y=\"568\" text-anchor=\"middle\" font-family=\"" + fontFamily + "\" font-size=\"" + titleSize + "\" font-weight=\"" + fontWeight + "\" letter-spacing=\"" + letterSpacing + "\" fill=\"" + onBgHex + "\">" + titleXml + "</text>\n");
                // The slogan element is written only when the escaped slogan is not empty; its
                // measured size is computed either way.
                if (sloganXml.length() > 0) {
                    svg.append("  <text x=\"400\" y=\"628\" text-anchor=\"middle\" font-family=\"sans-serif\" font-size=\"" + sloganSize + "\" letter-spacing=\"5\" fill=\"" + captionHex + "\">" + sloganXml + "</text>\n");
                    break;
                }
                break;
            case HORIZONTAL:
                // HORIZONTAL text is left-anchored at x=382, just past the mark's right edge at
                // 196 + 140 = 336.
                int titleSize2 = measureFittedTextHeight(baseTypeface, item, safeTitle, fontSize * 0.85f, 382.0f, true);
                int sloganSize2 = measureFittedTextHeight(baseTypeface, item, slogan, 25.0f, 382.0f, false);
                svg.append("  <text x=\"382\" y=\"392\" font-family=\"" + fontFamily + "\" font-size=\"" + titleSize2 + "\" font-weight=\"" + fontWeight + "\" letter-spacing=\"" + letterSpacing + "\" fill=\"" + onBgHex + "\">" + titleXml + "</text>\n");
                if (sloganXml.length() > 0) {
                    svg.append("  <text x=\"382\" y=\"446\" font-family=\"sans-serif\" font-size=\"" + sloganSize2 + "\" letter-spacing=\"4\" fill=\"" + captionHex + "\">" + sloganXml + "</text>\n");
                    break;
                }
                break;
            case MONOGRAM:
                int titleSize3 = measureFittedTextHeight(baseTypeface, item, safeTitle, fontSize * 0.72f, 440.0f, true);
                int sloganSize3 = measureFittedTextHeight(baseTypeface, item, slogan, 26.0f, 670.0f, false);
                svg.append("  <text x=\"400\" y=\"518\" text-anchor=\"middle\" font-family=\"" + fontFamily + "\" font-size=\"" + titleSize3 + "\" font-weight=\"" + fontWeight + "\" letter-spacing=\"" + letterSpacing + "\" fill=\"" + onBgHex + "\">" + titleXml + "</text>\n");
                if (sloganXml.length() > 0) {
                    svg.append("  <text x=\"400\" y=\"704\" text-anchor=\"middle\" font-family=\"sans-serif\" font-size=\"" + sloganSize3 + "\" letter-spacing=\"5\" fill=\"" + captionHex + "\">" + sloganXml + "</text>\n");
                    break;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        svg.append("</svg>\n");
        return svg.toString();
    }

    public final String toBrandKitJson(LogoDraftItem item) {
        // Title fallback uses isBlank without trimming, so a title with padding keeps its spaces
        // here, unlike toSvg. The icon size list is fixed, and the timestamp makes each call's
        // output different.
        return new GsonBuilder().setPrettyPrinting().create().toJson(new BrandKitSpecJson(StringsKt.isBlank(item.getTitle()) ? "LOGO" : item.getTitle(), item.getSlogan(), item.getPrimaryColor().toUpperCase(Locale.ROOT), item.getSecondaryColor().toUpperCase(Locale.ROOT), item.getAccentColor().toUpperCase(Locale.ROOT), item.getBackgroundColor().toUpperCase(Locale.ROOT), rgbString(item.getPrimaryColor()), rgbString(item.getSecondaryColor()), rgbString(item.getAccentColor()), rgbString(item.getBackgroundColor()), item.getShapeType(), item.getLayoutMode(), item.getFontStyle(), CollectionsKt.listOf(new Integer[]{1024, 512, 192, 128, 64, 32}), System.currentTimeMillis()));
    }

    public final String rgbString(String hex) {
        // Uses the default primary colour for unparsable input, so the RGB text never fails,
        // though it may not match the stored hex string.
        int color = colorOrDefault$default(this, hex, 0, 2, null);
        return "RGB(" + Color.red(color) + ", " + Color.green(color) + ", " + Color.blue(color) + ")";
    }

    /**
     * Maps a font style to a typeface and applies bold except for LIGHT, which always gets the
     * normal weight.
     */
    private final Typeface typefaceFor(LogoFontStyle style, boolean bold) {
        Typeface base;
        switch (style) {
            case SANS:
                base = Typeface.SANS_SERIF;
                break;
            case SERIF:
                base = Typeface.SERIF;
                break;
            case MONO:
                base = Typeface.MONOSPACE;
                break;
            case LIGHT:
                // LIGHT is looked up by family name instead of using a built-in constant.
                base = Typeface.create("sans-serif-light", 0);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL. Creating from base applies the
        // requested weight to that family.
        if (bold && style != LogoFontStyle.LIGHT) {
            return Typeface.create(base, 1);
        }
        return Typeface.create(base, 0);
    }
}
