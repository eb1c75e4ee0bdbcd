package com.norbelia.logo.model

/**
 * Logo 符号条目
 * @param id 唯一ID
 * @param category 分类 key
 * @param nameRes 符号名称字符串资源ID
 * @param svgPath SVG 路径数据
 * @param defaultScale 默认缩放
 * @param strokeMode 是否使用描边绘制
 */
data class LogoSymbolItem(
    val id: String,
    val category: String,
    val nameRes: Int,
    val svgPath: String,
    val defaultScale: Float = 1f,
    val strokeMode: Boolean = false,
)
