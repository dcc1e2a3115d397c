package com.nordeza.preview.pptx

import android.graphics.Bitmap
import android.graphics.RectF

/** 幻灯片上的元素，按绘制顺序排列；坐标为 EMU。 */
internal sealed class PptxElement {

    /** 预设几何形状（[geometry] 为 prstGeom 名称），可带文字。rotation 单位为度。 */
    data class Shape(
        val rect: RectF,
        val geometry: String,
        val fill: Int?,
        val stroke: Int?,
        val strokeWidthEmu: Long,
        val text: PptxText?,
        val rotation: Float,
        val hyperlink: PptxHyperlink?,
    ) : PptxElement()

    /** 图片；[crop] 为按图片尺寸归一化的裁剪区域，null 表示整张。 */
    data class Picture(
        val rect: RectF,
        val bitmap: Bitmap,
        val crop: RectF?,
        val hyperlink: PptxHyperlink?,
    ) : PptxElement()

    /** 表格：单元格文字与列宽、行高（EMU，可为 null）。 */
    data class Table(
        val rect: RectF,
        val rows: List<List<String>>,
        val columnWidthsEmu: List<Long>?,
        val rowHeightsEmu: List<Long>?,
    ) : PptxElement()
}
