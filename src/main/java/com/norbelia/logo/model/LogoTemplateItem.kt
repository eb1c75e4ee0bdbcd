package com.norbelia.logo.model

/**
 * Logo 模板条目
 * @param id 唯一ID
 * @param category 分类 key
 * @param title 文字标题
 * @param slogan 副标语
 * @param symbolId 符号 ID
 * @param paletteId 调色盘 ID
 * @param isVip 是否 VIP 专属
 * @param shapeType 外形类型 key
 * @param bgType 背景类型 key
 * @param letterSpacing 文字间距
 * @param fontSize 文字大小
 * @param fontBold 是否加粗
 * @param fontStyle 字体风格 key
 * @param layoutMode 布局模式 key
 * @param gradientAngle 渐变角度
 */
data class LogoTemplateItem(
    val id: String,
    val category: String,
    val title: String,
    val slogan: String,
    val symbolId: String,
    val paletteId: String,
    val isVip: Boolean,
    val shapeType: String,
    val bgType: String,
    val letterSpacing: Float = 3f,
    val fontSize: Float = 22f,
    val fontBold: Boolean = true,
    val fontStyle: String = LogoFontStyle.SANS.key,
    val layoutMode: String = LogoLayoutMode.EMBLEM.key,
    val gradientAngle: Float = 45f,
)
