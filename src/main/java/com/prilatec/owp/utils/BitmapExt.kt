/*
 * Bitmap helpers that copy a bitmap and stamp a watermark in its lower-right corner. The watermark
 * is a text label and an optional icon scaled to 56 pixels wide, drawn on a translucent rounded
 * backdrop. A small helper returns a string's character count.
 */
package com.prilatec.owp.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import kotlin.math.min

/**
 * 为 bitmap 添加水印
 * @receiver 原始Bitmap
 * @param icon 水印的icon
 * @param mark 水印的文字
 * @return 加过水印的Bitmap
 */
fun Bitmap.createWatermark(icon:Bitmap?,mark: String): Bitmap{
    val bitWidth=this.width
    val bitHeight=this.height
    val bm=Bitmap.createBitmap(bitWidth,bitHeight, Bitmap.Config.ARGB_8888)
    val canvas=Canvas(bm)
    val textPaint=Paint()
    textPaint.textSize=36F
    textPaint.isAntiAlias=true
    // 文字宽度加 24 的边距
    val textWidth=(textPaint.measureText(mark)+24).toInt()
    val textMetrics=textPaint.fontMetrics
    // The text's left edge is the text width in from the right border. For example, a 1080-wide
    // bitmap with a 200-pixel measure gives a text width of 224 and an x of 856.
    val textHeight=textMetrics.bottom-textMetrics.top
    val textX=bitWidth-textWidth
    val textY=bitHeight-textHeight
    // The original is drawn first so the backdrop, icon and text are painted over it.
    canvas.drawBitmap(this,0F,0F,textPaint)
    if (icon!= null){
        val width=icon.width
        val height=icon.height
        // 将icon缩放到 56 像素宽
        val scale=56F/width
        val matrix=Matrix()
        matrix.postScale(scale,scale)
        // The icon is recycled after scaling, so the caller must not use the bitmap it passed in
        // afterwards.
        val newBitmap=Bitmap.createBitmap(icon,0,0,width,height,matrix,false)
        if (!icon.isRecycled){
            icon.recycle()
        }
        // The icon sits just left of the text block. In the example above, a 56-wide icon gets an
        // x of 1080 - 56 - 224 = 800.
        val markX=bitWidth-newBitmap.width-textWidth
        val markY=(bitHeight-newBitmap.height-12).toFloat()
        // The backdrop's top follows whichever of the text or icon reaches higher, so both fit
        // inside it.
        val y=min(textY,markY)
        textPaint.color=Color.parseColor("#c5F8F8FF")
        val rectF= RectF((markX-8).toFloat(),y-8, (bitWidth -16).toFloat(), (bitHeight -4).toFloat())
        canvas.drawRoundRect(rectF,40f,40f,textPaint)
        canvas.drawBitmap(newBitmap,markX.toFloat(),markY,textPaint)
    }else{
        val rectF= RectF((textX-8).toFloat(),textY-8, (bitWidth -16).toFloat(), (bitHeight -16).toFloat())
        canvas.drawRoundRect(rectF,40f,40f,textPaint)
    }
    textPaint.color=Color.parseColor("#c5576370")
    // The text baseline is fixed 24 pixels above the bottom, whatever the font metrics are.
    canvas.drawText(mark,textX.toFloat(),(bitHeight-24).toFloat(),textPaint)
    return bm
}

fun String.tolenght():Int{
    return this.length
}
