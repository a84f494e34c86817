/*
 * Writes the given text into a tagged PDF at outPath as one paragraph, then, only when the current
 * user's isVip flag is true, stamps every page with a rotated, half-transparent grid of the app
 * name. The text is added before the watermark loop, so the page count is known when the loop
 * runs. Any exception is printed and swallowed, and outPath is returned either way.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import com.itextpdf.kernel.font.PdfFont
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.geom.PageSize
import com.itextpdf.kernel.geom.Rectangle
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfPage
import com.itextpdf.kernel.pdf.PdfString
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.WriterProperties
import com.itextpdf.kernel.pdf.canvas.PdfCanvas
import com.itextpdf.kernel.pdf.extgstate.PdfExtGState
import com.itextpdf.layout.Canvas
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.property.TextAlignment
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import org.pytorch.R

suspend fun txtToPdf(content: String, outPath: String): String {

        try {

            val pdfWriter =PdfWriter(outPath, WriterProperties().addXmpMetadata())
            val pdf = PdfDocument(pdfWriter)
            val document = Document(pdf)
            pdf.setTagged()
            val catalog = pdf.catalog
            catalog.setLang(PdfString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

            //设置文本字体
            val font: PdfFont = PdfFontFactory.createFont(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            val paragraph = Paragraph()

            paragraph.setFont(font)

            paragraph.add(content)
            document.add(paragraph)

            val user = AppPreferences.currentUser
            if(user.isVip) {
                val titleFont: PdfFont = PdfFontFactory.createFont(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                val watermark = Paragraph(ViewUtils.appContext.getString(R.string.app_name))
                    .setFont(titleFont)
                    .setRotationAngle(30f)
                    .setFontSize(30f)

                val gs1 = PdfExtGState()
                        .setFillOpacity(0.5f)

                // Pages exist only after document.add has laid out the paragraph, so the count is
                // read here; iText page indices start at 1.
                val pdfPages = pdf.numberOfPages
                var pdfPage1: PdfPage
                var pdfCanvas: PdfCanvas
                for (i in 1..pdfPages) {

                    pdfPage1 = pdf.getPage(i)
                    val pSize: Rectangle = pdfPage1.pageSizeWithRotation
                    // Content is placed in the rotated page frame, which matches the
                    // pageSizeWithRotation size read above.
                    pdfPage1.isIgnorePageRotationForContent = true
                    pdfCanvas = PdfCanvas(pdfPage1)

                    pdfCanvas.saveState()
                    //设置透明度
                    pdfCanvas.setExtGState(gs1)
                    // The layout Canvas draws onto pdfCanvas, so the 0.5 fill opacity set above
                    // applies to every watermark.
                    val canvas = Canvas(pdfCanvas, pdf, pSize)

                    //获取页面的高度
                    val pageHeight = pSize.height

                    var autoChangeColorCount=0//行计数，奇偶行错开水印
                    // Rows start 50dp below the bottom and step 50dp until 100dp past the top, so
                    // the grid overshoots both edges.
                    var start= -DensityUtils.dpToPx(50f)
                    while (start <= (pageHeight + DensityUtils.dpToPx(50f) *2) ) {
                        // For A4 (842pt tall) rows start near x = -976.7, and odd rows shift 50
                        // units right to stagger the pattern.
                        var start1=-PageSize.A4.height*0.58f*2+(autoChangeColorCount++%2)*50f
                        // The column bound uses A4 width, not the actual page width.
                        while (start1<PageSize.A4.width){

                            // RIGHT alignment makes start1 the right edge of each rotated label.
                            canvas.showTextAligned(watermark,start1,start.toFloat(),

                                    TextAlignment.RIGHT)

                            start1+=100


                        }

                        //处理完增加y轴方向的坐标
                        start += DensityUtils.dpToPx(50f)
                    }
                }

            }

            // Closing the Document also closes the PdfDocument and writer, which writes the
            // finished file.
            document.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return outPath
    }
