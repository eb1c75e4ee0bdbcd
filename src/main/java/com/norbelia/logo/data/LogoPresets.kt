/*
 * Holds the built-in catalogue for logo drafts: colour palettes, vector symbols written as SVG
 * path strings, category ids and ready-made templates. It also turns a template into an editable
 * draft. Templates refer to a symbol and a palette only by string id. templateToDraft resolves the
 * palette through findPaletteById and copies its colours into the draft. The symbol id is copied
 * unchanged and can be resolved with findSymbolById. Both lookups fall back to the first list
 * entry instead of failing, and defaultDraft builds a draft from the first template under a fixed
 * id.
 */
package com.norbelia.logo.data

import com.norbelia.logo.model.LogoBgType
import com.norbelia.logo.model.LogoCategoryMeta
import com.norbelia.logo.model.LogoColorPalette
import com.norbelia.logo.model.LogoDraftItem
import com.norbelia.logo.model.LogoFontStyle
import com.norbelia.logo.model.LogoLayoutMode
import com.norbelia.logo.model.LogoShapeType
import com.norbelia.logo.model.LogoSymbolItem
import com.norbelia.logo.model.LogoTemplateItem
import unnamed.R
import java.util.UUID

/**
 * As a Kotlin object, its lists are built once, when the object is first accessed, and every
 * caller shares the same read-only List values: 12 palettes, 36 symbols, 9 categories and 20
 * templates. Each symbol path uses only coordinates between 10 and 95, so every shape lies inside
 * a 0 to 100 square. Every symbolId and paletteId named by a template exists in the lists above,
 * so the lookup fallbacks are never reached for these templates. Template arguments left out, such
 * as fontStyle or layoutMode on several entries, take the LogoTemplateItem constructor defaults.
 * The "all" category id is not used as the category of any symbol or template.
 */
object LogoPresets {

    // ── 配色方案库 ──────────────────────────────────────────────────────────
    val palettes: List<LogoColorPalette> = listOf(
        // 科技蓝
        LogoColorPalette("palette_tech_blue", R.string.palette_tech_blue, "#2563EB", "#38BDF8", "#1E40AF", "#0F172A", "#F8FAFC"),
        // 暗夜金
        LogoColorPalette("palette_obsidian_gold", R.string.palette_obsidian_gold, "#D97706", "#FBBF24", "#B45309", "#18181B", "#18181B"),
        // 翠绿森林
        LogoColorPalette("palette_emerald_nature", R.string.palette_emerald_nature, "#059669", "#34D399", "#065F46", "#064E3B", "#F0FDF4"),
        // 活力珊瑚
        LogoColorPalette("palette_coral_flame", R.string.palette_coral_flame, "#DC2626", "#F87171", "#991B1B", "#1C1917", "#FFF7ED"),
        // 紫电幻影
        LogoColorPalette("palette_cyber_purple", R.string.palette_cyber_purple, "#7C3AED", "#C084FC", "#5B21B6", "#0F172A", "#FAF5FF"),
        // 极简单色
        LogoColorPalette("palette_modern_mono", R.string.palette_modern_mono, "#18181B", "#71717A", "#27272A", "#09090B", "#FFFFFF"),
        // 暖阳橙红
        LogoColorPalette("palette_sunset_orange", R.string.palette_sunset_orange, "#EA580C", "#FB923C", "#9A3412", "#1F2937", "#FFFBEB"),
        // 皇家蓝紫
        LogoColorPalette("palette_royal_indigo", R.string.palette_royal_indigo, "#4338CA", "#818CF8", "#312E81", "#1E1B4B", "#EEF2FF"),
        // 咖啡暖棕
        LogoColorPalette("palette_coffee_amber", R.string.palette_coffee_amber, "#78350F", "#D97706", "#451A03", "#292524", "#FDF8F6"),
        // 莫兰迪青
        LogoColorPalette("palette_vintage_teal", R.string.palette_vintage_teal, "#0F766E", "#2DD4BF", "#115E59", "#134E4A", "#F0FDFA"),
        // 樱花粉
        LogoColorPalette("palette_sakura_pink", R.string.palette_sakura_pink, "#DB2777", "#F472B6", "#9D174D", "#1E293B", "#FDF2F8"),
        // 电光青
        LogoColorPalette("palette_electric_cyan", R.string.palette_electric_cyan, "#0284C7", "#06B6D4", "#0369A1", "#082F49", "#ECFEFF"),
    )

    // ── 符号库（几何向量图形）────────────────────────────────────────────────
    // 使用 SVG path 描述几何图形
    val symbols: List<LogoSymbolItem> = listOf(
        // ── 科技 ──
        LogoSymbolItem("sym_cube",     "tech",     R.string.sym_cube, "M50,15 L85,35 L85,75 L50,95 L15,75 L15,35 Z M50,15 L50,55 L85,75 M50,55 L15,75", strokeMode = true),
        LogoSymbolItem("sym_chip",     "tech",     R.string.sym_chip, "M55,10 L25,50 L48,50 L42,90 L75,45 L52,45 Z", strokeMode = false),
        LogoSymbolItem("sym_atom",     "tech",     R.string.sym_atom, "M50,20 A12,30 0 1,0 50,80 A12,30 0 1,0 50,20 M20,50 A30,12 0 1,0 80,50 A30,12 0 1,0 20,50 M50,45 A5,5 0 1,0 50,55 A5,5 0 1,0 50,45", strokeMode = true),
        LogoSymbolItem("sym_code",     "tech",     R.string.sym_code, "M35,30 L15,50 L35,70 M65,30 L85,50 L65,70 M58,25 L42,75", strokeMode = true),
        LogoSymbolItem("sym_globe",    "tech",     R.string.sym_globe, "M50,15 A35,35 0 1,0 50,85 A35,35 0 1,0 50,15 M15,50 L85,50 M50,15 A18,35 0 0,0 50,85 A18,35 0 0,0 50,15", strokeMode = true),
        LogoSymbolItem("sym_spark",    "tech",     R.string.sym_spark, "M50,15 L54,38 L77,42 L58,54 L65,77 L50,62 L35,77 L42,54 L23,42 L46,38 Z", strokeMode = false),

        // ── 商务 ──
        LogoSymbolItem("sym_shield",   "business", R.string.sym_shield, "M50,15 L85,28 L85,55 C85,75 68,88 50,95 C32,88 15,75 15,55 L15,28 Z", strokeMode = false),
        LogoSymbolItem("sym_crown",    "business", R.string.sym_crown, "M20,76 L20,38 L38,55 L50,25 L62,55 L80,38 L80,76 Z M20,82 L80,82 L80,88 L20,88 Z", strokeMode = false),
        LogoSymbolItem("sym_diamond",  "business", R.string.sym_diamond, "M30,22 L70,22 L88,44 L50,88 L12,44 Z M12,44 L88,44 M50,22 L35,44 L50,88 L65,44 L50,22", strokeMode = true),
        LogoSymbolItem("sym_building", "business", R.string.sym_building, "M20,32 L50,16 L80,32 L80,36 L20,36 Z M26,40 L34,40 L34,74 L26,74 Z M46,40 L54,40 L54,74 L46,74 Z M66,40 L74,40 L74,74 L66,74 Z M16,76 L84,76 L84,84 L16,84 Z", strokeMode = false),
        LogoSymbolItem("sym_briefcase","business", R.string.sym_briefcase, "M35,25 L65,25 L65,32 L35,32 Z M18,34 L82,34 C85,34 88,37 88,40 L88,78 C88,81 85,84 82,84 L18,84 C15,84 12,81 12,78 L12,40 C12,37 15,34 18,34 Z M12,54 L88,54", strokeMode = true),
        LogoSymbolItem("sym_medal",    "business", R.string.sym_medal, "M32,15 L50,42 L68,15 L58,15 L50,28 L42,15 Z M50,45 A22,22 0 1,0 50,89 A22,22 0 1,0 50,45 Z M50,56 L53,64 L61,64 L55,69 L57,77 L50,72 L43,77 L45,69 L39,64 L47,64 Z", strokeMode = true),

        // ── 餐饮 ──
        LogoSymbolItem("sym_coffee",   "food",     R.string.sym_coffee, "M22,32 L72,32 C72,58 66,74 47,74 C28,74 22,58 22,32 Z M72,38 C80,38 86,44 86,52 C86,60 80,66 72,66 M16,80 L78,80", strokeMode = true),
        LogoSymbolItem("sym_burger",   "food",     R.string.sym_burger, "M20,40 C20,25 35,18 50,18 C65,18 80,25 80,40 Z M15,48 L85,48 M15,56 L85,56 M20,64 L80,64 C80,75 70,82 50,82 C30,82 20,75 20,64 Z", strokeMode = true),
        LogoSymbolItem("sym_wine",     "food",     R.string.sym_wine, "M32,20 L68,20 L68,44 C68,58 56,66 50,66 C44,66 32,58 32,44 Z M50,66 L50,82 M35,82 L65,82", strokeMode = true),
        LogoSymbolItem("sym_cupcake",  "food",     R.string.sym_cupcake, "M28,45 C24,38 28,26 40,26 C44,20 56,20 60,26 C72,26 76,38 72,45 Z M26,48 L32,82 L68,82 L74,48 Z", strokeMode = true),

        // ── 创意 ──
        LogoSymbolItem("sym_palette",  "creative", R.string.sym_palette, "M50,15 C72,15 85,28 85,50 C85,62 76,70 68,70 C62,70 60,66 54,66 C48,66 44,70 44,76 C44,80 46,84 46,85 C24,85 15,70 15,50 C15,28 28,15 50,15 Z M35,32 A5,5 0 1,0 35,42 A5,5 0 1,0 35,32 Z M55,28 A5,5 0 1,0 55,38 A5,5 0 1,0 55,28 Z M70,42 A5,5 0 1,0 70,52 A5,5 0 1,0 70,42 Z", strokeMode = true),
        LogoSymbolItem("sym_camera",   "creative", R.string.sym_camera, "M38,24 L62,24 L68,32 L82,32 C86,32 88,34 88,38 L88,74 C88,78 86,80 82,80 L18,80 C14,80 12,78 12,74 L12,38 C12,34 14,32 18,32 L32,32 Z M50,42 A14,14 0 1,0 50,70 A14,14 0 1,0 50,42 Z", strokeMode = true),
        LogoSymbolItem("sym_pen",      "creative", R.string.sym_pen, "M50,15 L70,35 L40,75 L20,80 L25,60 Z M40,75 L20,80 M48,45 L32,60", strokeMode = true),
        LogoSymbolItem("sym_brush",    "creative", R.string.sym_brush, "M65,15 L80,30 L55,55 L40,40 Z M40,40 L25,65 C20,74 15,85 20,85 C25,85 36,80 45,75 L55,55 Z", strokeMode = true),

        // ── 自然 ──
        LogoSymbolItem("sym_leaf",     "nature",   R.string.sym_leaf, "M25,75 C25,35 55,18 75,18 C75,58 45,75 25,75 Z M25,75 C45,55 60,40 75,18", strokeMode = true),
        LogoSymbolItem("sym_tree",     "nature",   R.string.sym_tree, "M50,15 L75,45 L62,45 L80,68 L56,68 L56,85 L44,85 L44,68 L20,68 L38,45 L25,45 Z", strokeMode = false),
        LogoSymbolItem("sym_sun",      "nature",   R.string.sym_sun, "M50,30 A20,20 0 1,0 50,70 A20,20 0 1,0 50,30 Z M50,14 L50,24 M50,76 L50,86 M14,50 L24,50 M76,50 L86,50 M25,25 L32,32 M68,68 L75,75 M75,25 L68,32 M32,68 L25,75", strokeMode = true),
        LogoSymbolItem("sym_mountain", "nature",   R.string.sym_mountain, "M15,75 L45,28 L60,52 L70,38 L85,75 Z M35,44 L45,52 L55,44", strokeMode = true),

        // ── 运动 ──
        LogoSymbolItem("sym_trophy",   "sports",   R.string.sym_trophy, "M30,22 L70,22 L70,48 C70,62 58,68 50,68 C42,68 30,62 30,48 Z M30,30 L18,30 C18,44 26,48 30,48 M70,30 L82,30 C82,44 74,48 70,48 M45,68 L45,78 L34,78 L34,85 L66,85 L66,78 L55,78 L55,68", strokeMode = true),
        LogoSymbolItem("sym_rocket",   "sports",   R.string.sym_rocket, "M50,15 C62,28 66,52 66,68 L50,64 L34,68 C34,52 38,28 50,15 Z M34,55 L20,68 L26,75 L36,70 M66,55 L80,68 L74,75 L64,70 M44,72 L50,85 L56,72", strokeMode = true),
        LogoSymbolItem("sym_flame",    "sports",   R.string.sym_flame, "M50,16 C56,30 76,46 76,64 C76,78 64,88 50,88 C36,88 24,78 24,64 C24,48 40,38 42,26 C46,38 52,46 52,56 C52,62 48,68 44,68 C48,58 54,48 50,16 Z", strokeMode = false),
        LogoSymbolItem("sym_wings",    "sports",   R.string.sym_wings, "M50,55 C65,30 85,25 90,35 C90,55 70,70 50,70 C30,70 10,55 10,35 C15,25 35,30 50,55 Z", strokeMode = false),

        // ── 美容 ──
        LogoSymbolItem("sym_flower",   "beauty",   R.string.sym_flower, "M50,50 C40,32 40,18 50,18 C60,18 60,32 50,50 C68,40 82,40 82,50 C82,60 68,60 50,50 C60,68 60,82 50,82 C40,82 40,68 50,50 C32,60 18,60 18,50 C18,40 32,40 50,50 Z", strokeMode = false),
        LogoSymbolItem("sym_ring",     "beauty",   R.string.sym_ring, "M50,42 A24,24 0 1,0 50,90 A24,24 0 1,0 50,42 Z M40,22 L60,22 L68,34 L32,34 Z M44,22 L50,34 L56,22", strokeMode = true),
        LogoSymbolItem("sym_butterfly","beauty",   R.string.sym_butterfly, "M50,35 C58,18 78,20 82,38 C84,52 70,60 50,52 C30,60 16,52 18,38 C22,20 42,18 50,35 Z M50,52 C60,58 72,68 68,80 C62,88 54,80 50,62 C46,80 38,88 32,80 C28,68 40,58 50,52 Z", strokeMode = false),
        LogoSymbolItem("sym_prism",    "beauty",   R.string.sym_prism, "M50,14 L86,78 L14,78 Z M50,14 L50,78 M32,46 L68,46", strokeMode = true),

        // ── 教育 ──
        LogoSymbolItem("sym_book",     "education",R.string.sym_book, "M50,28 C62,24 76,24 86,27 L86,75 C76,72 62,72 50,76 C38,72 24,72 14,75 L14,27 C24,24 38,24 50,28 Z M50,28 L50,76", strokeMode = true),
        LogoSymbolItem("sym_grad_cap", "education",R.string.sym_grad_cap, "M50,20 L88,38 L50,56 L12,38 Z M28,47 L28,68 C35,76 65,76 72,68 L72,47 M82,41 L82,65", strokeMode = true),
        LogoSymbolItem("sym_compass",  "education",R.string.sym_compass, "M50,15 A35,35 0 1,0 50,85 A35,35 0 1,0 50,15 Z M50,22 L56,44 L78,50 L56,56 L50,78 L44,56 L22,50 L44,44 Z", strokeMode = true),
        LogoSymbolItem("sym_infinity", "education",R.string.sym_infinity, "M30,36 C18,36 14,50 22,60 C30,70 42,60 50,50 C58,40 70,30 78,40 C86,50 82,64 70,64 C60,64 54,56 50,50 C46,44 40,36 30,36 Z", strokeMode = true),
    )

    // ── 分类元数据 ───────────────────────────────────────────────────────────
    val categories: List<LogoCategoryMeta> = listOf(
        LogoCategoryMeta("all",        R.string.category_all),
        LogoCategoryMeta("tech",       R.string.category_tech),
        LogoCategoryMeta("business",   R.string.category_business),
        LogoCategoryMeta("food",       R.string.category_food),
        LogoCategoryMeta("creative",   R.string.category_creative),
        LogoCategoryMeta("minimalist", R.string.category_minimalist),
        LogoCategoryMeta("sports",     R.string.category_sports),
        LogoCategoryMeta("beauty",     R.string.category_beauty),
        LogoCategoryMeta("education",  R.string.category_education),
    )

    // ── 商业风格模板 ─────────────────────────────────────────────────────────
    val templates: List<LogoTemplateItem> = listOf(
        // ─── 科技类 ───────────────────────────────────────────────────────
        LogoTemplateItem(
            "tpl_tech_01", "tech", "NEXUS CLOUD", "NEXT-GEN CLOUD MATRIX",
            "sym_chip", "palette_tech_blue", false,
            LogoShapeType.HEXAGON.key, LogoBgType.SOLID.key, 3.0f, 22.0f,
            fontStyle = LogoFontStyle.SANS.key
        ),
        LogoTemplateItem(
            "tpl_tech_02", "tech", "QUANTUM X", "DEEP INTELLIGENCE LAB",
            "sym_atom", "palette_cyber_purple", true,
            LogoShapeType.RING.key, LogoBgType.GRADIENT.key, 4.0f, 24.0f,
            fontStyle = LogoFontStyle.MONO.key, gradientAngle = 45.0f
        ),
        LogoTemplateItem(
            "tpl_tech_03", "tech", "CYBER VECTOR", "AUTONOMOUS PLATFORM",
            "sym_code", "palette_electric_cyan", false,
            LogoShapeType.SHIELD.key, LogoBgType.TRANSPARENT.key, 2.0f, 20.0f,
            fontStyle = LogoFontStyle.MONO.key
        ),

        // ─── 商务类 ───────────────────────────────────────────────────────
        LogoTemplateItem(
            "tpl_biz_01", "business", "HORIZON CAPITAL", "TRUST & WEALTH MANAGEMENT",
            "sym_shield", "palette_royal_indigo", false,
            LogoShapeType.SHIELD.key, LogoBgType.SOLID.key, 2.0f, 21.0f,
            fontStyle = LogoFontStyle.SERIF.key
        ),
        LogoTemplateItem(
            "tpl_biz_02", "business", "ROYAL EMPIRE", "PRIVATE ASSET CONSULTING",
            "sym_crown", "palette_obsidian_gold", true,
            LogoShapeType.BADGE.key, LogoBgType.SOLID.key, 4.0f, 23.0f,
            fontStyle = LogoFontStyle.SERIF.key
        ),
        LogoTemplateItem(
            "tpl_biz_03", "business", "APEX HOLDINGS", "GLOBAL VENTURE PARTNERS",
            "sym_building", "palette_modern_mono", false,
            LogoShapeType.CIRCLE.key, LogoBgType.SOLID.key, 3.0f, 20.0f
        ),

        // ─── 餐饮类 ───────────────────────────────────────────────────────
        LogoTemplateItem(
            "tpl_food_01", "food", "AROMA CAFE", "ARTISAN ROASTED COFFEE",
            "sym_coffee", "palette_coffee_amber", false,
            LogoShapeType.CIRCLE.key, LogoBgType.SOLID.key, 2.0f, 22.0f,
            fontStyle = LogoFontStyle.SERIF.key
        ),
        LogoTemplateItem(
            "tpl_food_02", "food", "VINEYARD RESERVE", "ESTATE BOTTLED VINTAGE",
            "sym_wine", "palette_coral_flame", true,
            LogoShapeType.BADGE.key, LogoBgType.SOLID.key, 4.0f, 20.0f,
            fontStyle = LogoFontStyle.SERIF.key
        ),
        LogoTemplateItem(
            "tpl_food_03", "food", "BAKE & SWEET", "HANDMADE PASTRIES DAILY",
            "sym_cupcake", "palette_sakura_pink", false,
            LogoShapeType.CIRCLE.key, LogoBgType.SOLID.key, 1.0f, 22.0f
        ),

        // ─── 创意类 ───────────────────────────────────────────────────────
        LogoTemplateItem(
            "tpl_create_01", "creative", "STUDIO CRAFT", "DESIGN & ARCHITECTURE",
            "sym_pen", "palette_modern_mono", false,
            LogoShapeType.SQUARE.key, LogoBgType.SOLID.key, 3.0f, 22.0f,
            layoutMode = LogoLayoutMode.HORIZONTAL.key
        ),
        LogoTemplateItem(
            "tpl_create_02", "creative", "LUMINA VISION", "VISUAL ARTS & CINEMA",
            "sym_camera", "palette_obsidian_gold", true,
            LogoShapeType.CIRCLE.key, LogoBgType.GRADIENT.key, 3.0f, 22.0f,
            gradientAngle = 90.0f
        ),
        LogoTemplateItem(
            "tpl_create_03", "creative", "PALETTE LAB", "CREATIVE WORKSPACE",
            "sym_palette", "palette_cyber_purple", false,
            LogoShapeType.RING.key, LogoBgType.SOLID.key, 2.0f, 22.0f
        ),

        // ─── 极简类 ───────────────────────────────────────────────────────
        LogoTemplateItem(
            "tpl_mini_01", "minimalist", "MINIMAL ONE", "PURE AESTHETIC STUDIO",
            "sym_cube", "palette_modern_mono", false,
            LogoShapeType.NONE.key, LogoBgType.TRANSPARENT.key, 5.0f, 24.0f,
            fontStyle = LogoFontStyle.LIGHT.key
        ),
        LogoTemplateItem(
            "tpl_mini_02", "minimalist", "ZENITH SPHERE", "TIMELESS GEOMETRY",
            "sym_prism", "palette_tech_blue", true,
            LogoShapeType.CIRCLE.key, LogoBgType.TRANSPARENT.key, 4.0f, 22.0f,
            layoutMode = LogoLayoutMode.MONOGRAM.key
        ),

        // ─── 运动类 ───────────────────────────────────────────────────────
        LogoTemplateItem(
            "tpl_sport_01", "sports", "TITAN FORCE", "PERFORMANCE ATHLETICS",
            "sym_wings", "palette_coral_flame", false,
            LogoShapeType.SHIELD.key, LogoBgType.SOLID.key, 3.0f, 23.0f
        ),
        LogoTemplateItem(
            "tpl_sport_02", "sports", "IGNITE ENERGY", "HIGH SPEED FITNESS",
            "sym_flame", "palette_sunset_orange", true,
            LogoShapeType.HEXAGON.key, LogoBgType.GRADIENT.key, 3.0f, 22.0f,
            gradientAngle = 45.0f
        ),

        // ─── 美容类 ───────────────────────────────────────────────────────
        LogoTemplateItem(
            "tpl_beauty_01", "beauty", "FLORA PARFUM", "HAUTE BEAUTE NATURELLE",
            "sym_flower", "palette_sakura_pink", false,
            LogoShapeType.CIRCLE.key, LogoBgType.SOLID.key, 4.0f, 22.0f,
            fontBold = false, fontStyle = LogoFontStyle.SERIF.key
        ),
        LogoTemplateItem(
            "tpl_beauty_02", "beauty", "DIAMOND COUTURE", "LUXURY JEWELRY & ATELIER",
            "sym_diamond", "palette_obsidian_gold", true,
            LogoShapeType.BADGE.key, LogoBgType.SOLID.key, 4.0f, 21.0f,
            fontStyle = LogoFontStyle.SERIF.key
        ),

        // ─── 教育类 ───────────────────────────────────────────────────────
        LogoTemplateItem(
            "tpl_edu_01", "education", "ACADEMIA NOVA", "SCHOLARSHIP & WISDOM",
            "sym_book", "palette_royal_indigo", false,
            LogoShapeType.SHIELD.key, LogoBgType.SOLID.key, 3.0f, 21.0f,
            fontStyle = LogoFontStyle.SERIF.key
        ),
        LogoTemplateItem(
            "tpl_edu_02", "education", "SUMMIT INSTITUTE", "EXECUTIVE LEARNING",
            "sym_grad_cap", "palette_emerald_nature", true,
            LogoShapeType.BADGE.key, LogoBgType.SOLID.key, 3.0f, 21.0f,
            fontStyle = LogoFontStyle.SERIF.key
        ),
    )

    /**
     * 将模板对象转换为草稿对象
     */
    fun templateToDraft(item: LogoTemplateItem, draftId: String = "draft_${UUID.randomUUID().toString().take(8)}"): LogoDraftItem {
        // The palette is resolved before the draft is built because the draft stores colour values
        // rather than a palette id. The primary, secondary, accent and background colours are read
        // from the palette. An unknown paletteId never fails here, because findPaletteById falls
        // back to the first palette. For example, tpl_food_02 names "palette_coral_flame", so that
        // palette's colours go into the draft. A template with an id missing from the list would
        // instead get the "palette_tech_blue" colours without any signal.
        val palette = findPaletteById(item.paletteId)
        // The clock is read once and the same value is used for both createdAt and updatedAt, so a
        // new draft always starts with the two timestamps exactly equal. Two separate calls to
        // currentTimeMillis could land in different milliseconds. In that case the draft would
        // already look edited at the moment it was created.
        val now = System.currentTimeMillis()
        // Most fields are copied straight from the template, and the colours come from the
        // resolved palette. symbolScale is always reset to 1.0f and exportCount to 0. The
        // template's own id is not carried over, only its category. When no draftId is passed, the
        // default expression runs on every call, so each draft gets a fresh id. That id is
        // "draft_" plus the first 8 characters of a random UUID, which are hex digits before its
        // first hyphen, for example "draft_123e4567", 14 characters in all. defaultDraft passes
        // the fixed id "draft_default_studio" instead, so repeated calls return drafts sharing
        // that id but carrying new timestamps.
        return LogoDraftItem(
            id = draftId,
            title = item.title,
            slogan = item.slogan,
            category = item.category,
            symbolId = item.symbolId,
            symbolScale = 1.0f,
            primaryColor = palette.primaryColor,
            secondaryColor = palette.secondaryColor,
            accentColor = palette.accentColor,
            backgroundColor = palette.backgroundColor,
            bgType = item.bgType,
            gradientAngle = item.gradientAngle,
            shapeType = item.shapeType,
            fontSize = item.fontSize,
            letterSpacing = item.letterSpacing,
            fontBold = item.fontBold,
            fontStyle = item.fontStyle,
            layoutMode = item.layoutMode,
            createdAt = now,
            updatedAt = now,
            exportCount = 0
        )
    }

    /**
     * 默认初始草稿
     */
    fun defaultDraft(): LogoDraftItem = templateToDraft(
        templates.first(),
        "draft_default_studio"
    )

    /**
     * The palettes are scanned in list order, and the first palette whose id matches exactly is
     * returned. If nothing matches, including an empty or mistyped id, the result is the first
     * palette, "palette_tech_blue". For example, findPaletteById("palette_missing") returns the
     * tech blue palette. A caller can only detect this fallback by comparing the returned id with
     * the one it asked for. Because palettes is a fixed, non-empty list, the call to first()
     * cannot throw.
     */
    fun findPaletteById(id: String): LogoColorPalette =
        palettes.find { it.id == id } ?: palettes.first()

    /**
     * This works the same way as findPaletteById, but over the symbols list. It returns the first
     * symbol whose id matches exactly. Otherwise it falls back to the first symbol, "sym_cube",
     * which has strokeMode set to true. For example, findSymbolById("sym_unknown") yields the cube
     * path rather than null or an exception. The lookup is a linear scan over 36 entries. A caller
     * that must tell a real match from the fallback has to check that the returned id equals the
     * requested one.
     */
    fun findSymbolById(id: String): LogoSymbolItem =
        symbols.find { it.id == id } ?: symbols.first()
}
