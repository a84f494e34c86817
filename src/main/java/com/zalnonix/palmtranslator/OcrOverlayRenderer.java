/*
 * Draws a transparent overlay for OCR results: from an image file and a list of word boxes it
 * builds a bitmap the size of that image, where each box area shows a blurred copy of the image
 * under a soft filled quadrilateral with the box's text drawn along its first edge. renderOverlay
 * does the whole job in order: it decodes the file, adds a centering translation to offsetMatrix,
 * derives scale and displayRect through mapImageRect, then maps every box's four corners through
 * scale, padding, rotation and offset before two drawing passes. The matrices, rects and scale are
 * fields shared between calls, and the instance keeps the last outputBitmap and ocrResult.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.nirvana.tools.core.ComponentSdkCore;
import com.zalnonix.palmtranslator.model.bean.RCImageSize;
import com.zalnonix.palmtranslator.model.bean.RCOcrBean;
import com.zalnonix.palmtranslator.model.bean.RCWordsPosition;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OcrOverlayRenderer
{
    public final Paint paint = new Paint();

    /**
     * Replaced on each successful render by a transparent ARGB_8888 bitmap of the decoded image's
     * size; mapImageRect measures against it and returns null until it exists.
     */
    public Bitmap outputBitmap;
    public final Matrix baseMatrix;
    public RCOcrBean ocrResult;

    /**
     * Padding in OCR coordinate units; renderOverlay multiplies it by scale and subtracts it from
     * every mapped corner coordinate.
     */
    public float padding = 8.0F;
    /**
     * Scratch matrix rebuilt as baseMatrix followed by offsetMatrix before each mapImageRect call.
     */
    public final Matrix combinedMatrix;
    public RectF displayRect;
    /**
     * Holds the centering translation; each render posts a new translation onto it without
     * resetting it, and the same matrix is applied to every box corner.
     */
    public final Matrix offsetMatrix;
    /**
     * Reused as the return value of mapImageRect, so a rect returned from it is overwritten by the
     * next mapping.
     */
    public final RectF mappedRect;
    /**
     * Reset on each render and, when the OCR image size reports a non-zero angle, set to rotate by
     * that many degrees around the center of displayRect.
     */
    public Matrix rotationMatrix;

    /**
     * Output pixels per OCR coordinate unit; starts at 1 and keeps its previous value when a
     * render cannot map the image rect.
     */
    public float scale;


    public final LinkedHashMap<Integer, Path> pathsById;


    public OcrOverlayRenderer() {
        // 解析颜色值，结果未被使用
        Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // All matrices start as identity and scale starts at 1, so the first render sees an
        // untransformed image rect.
        pathsById = new LinkedHashMap<>();
        scale = 1.0F;
        displayRect = new RectF();
        rotationMatrix = new Matrix();

        paint.setAntiAlias(true);
        baseMatrix = new Matrix();
        combinedMatrix = new Matrix();
        offsetMatrix = new Matrix();
        mappedRect = new RectF();
    }

    /**
     * 渲染遮挡到目标图片上
     *
     * @param imagePath                       原始图片文件路径
     * @param result                      文案结果数据
     * @return 输出的Bitmap（透明底，不含原图），包含遮挡以及遮挡上的翻译文案
     */
    @Nullable
    public final Bitmap  renderOverlay(@Nullable String imagePath, @NotNull RCOcrBean result ) {

        Bitmap bitmap = null;

        // A missing file leaves bitmap null, and any exception while decoding is printed and
        // treated the same way, so the method returns null before it changes any field.
        try {
            File file = new File(imagePath);
            if (file.exists())
                bitmap = BitmapFactory.decodeFile(imagePath);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }

        if(bitmap == null){
            return null;
        }



        // The output matches the source's pixel size, which the later blur copy relies on because
        // it uses the same rect as source and destination.
        outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ocrResult = result;
        NullChecks.checkNotNull(imagePath);

        BitmapFactory.Options options = null;
        // Only the bounds are read here; outWidth and outHeight give the file's full pixel size
        // used to compute scale.
        try {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true; // 设置为仅解码图片的边界信息
            BitmapFactory.decodeFile(imagePath, options); // 解码图片
        } catch (Exception e) {
            e.printStackTrace();
            options = null;
        }
        if (options == null) {
            return null;
        }

        if (outputBitmap != null) {
            // Centers the mapped output bounds on each axis where they fit and otherwise pulls an
            // overhanging edge back inside; for example a mapped height of 800 with top 50 in a
            // 1000-pixel output gives deltaY = (1000 - 800) / 2 - 50 = 50, while identity matrices
            // give a rect equal to the bounds and both deltas 0.
            combinedMatrix.set(baseMatrix);
            combinedMatrix.postConcat(offsetMatrix);
            RectF imageRect = mapImageRect(combinedMatrix);
            if (imageRect == null) {
            }else {

                float height = imageRect.height();
                float deltaY = 0;
                if (height <= outputBitmap.getHeight()) {
                    // Re-center smaller image vertically
                    deltaY = (outputBitmap.getHeight() - height) / 2 - imageRect.top;
                } else if (imageRect.top > 0) {
                    deltaY = -imageRect.top;
                } else if (imageRect.bottom < outputBitmap.getHeight()){
                    deltaY = outputBitmap.getHeight() - imageRect.bottom;
                }



                float width = imageRect.width();
                float deltaX = 0;

                if (width <= outputBitmap.getWidth()) {
                    // Re-center smaller image horizontally
                    deltaX = (outputBitmap.getWidth() - width) / 2 - imageRect.left;
                } else if (imageRect.left > 0) {
                    deltaX = -imageRect.left;
                } else {
                    if(imageRect.right < outputBitmap.getWidth()) {
                        deltaX = outputBitmap.getWidth() - imageRect.right;
                    }
                }
                // The translation is added to whatever offsetMatrix already holds from earlier
                // calls.
                offsetMatrix.postTranslate(deltaX, deltaY);
            }
        }



        // Measured again after the translation so displayRect is centered on the adjusted
        // position.
        combinedMatrix.set(baseMatrix);
        combinedMatrix.postConcat(offsetMatrix);
        RectF imageRect = mapImageRect(combinedMatrix);
        if (imageRect == null) {
        }
        else {
            final int width = options.outWidth;
            final int height = options.outHeight;
            // Compares the mapped width (landscape or square) or the mapped height (portrait) with
            // the file's size; a 2000x1000 file whose mapped rect is 1000 wide gives 0.5. This
            // local hides the field until it is stored below.
            float scale =
                    width >= height
                            ? (imageRect.right - imageRect.left) / width
                            : (imageRect.bottom - imageRect.top) / height;

            float imageWidth;
            float imageHeight;


            RCImageSize imageSize = result.getImagesize();
            NullChecks.checkNotNull(imageSize);
            // A zero width or height in the OCR result falls back to the decoded file size, so a
            // missing size does not collapse displayRect.
            if( imageSize.getWidth() == 0 || imageSize.getHeight() == 0){
                imageHeight = height * scale;
                imageWidth = width * scale;
            }else{
                imageWidth = imageSize.getWidth() * scale;
                imageHeight = imageSize.getHeight() * scale;
            }

            this.scale = scale;

            // The OCR image's area in output pixels, centered on the mapped image rect; every box
            // corner is placed relative to its left and top.
            displayRect
                    = new RectF(
                    imageRect.centerX() - imageWidth / 2,
                    imageRect.centerY() - imageHeight / 2,
                    imageRect.centerX() + imageWidth / 2,
                    imageRect.centerY() + imageHeight / 2);
        }

        //创建一个画布
        NullChecks.checkNotNull(outputBitmap);
        Canvas canvas = new Canvas(outputBitmap);


        if(result != null) {
            List<RCWordsPosition> wordsPositions = result.getWordpostion();
            if(wordsPositions != null) {
                // From here on scale is the field, so it holds the newly computed value or, if the
                // image rect was null, the one kept from before.
                float paddingAfterScale = padding * scale;
                pathsById.clear();

                RCImageSize rcImageSize = null;
                if(ocrResult != null){
                    rcImageSize = ocrResult.getImagesize();
                }

                rotationMatrix.reset();
                if( rcImageSize == null || rcImageSize.getAngle() == 0){
                    //不需要旋转处理

                }else {
                    // 根据旋转角度，调整矩阵的旋转操作
                    rotationMatrix.postRotate(rcImageSize.getAngle(), displayRect.centerX(), displayRect.centerY());
                }

                // 创建一个原始Bitmap和一个用于存放模糊图像的新Bitmap。
                Bitmap originalBitmap = bitmap;
                // Receives a blurred copy of the whole source image, from which each box later
                // copies its bounding area.
                Bitmap blurredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

                // 使用RenderScript
                RenderScript rs = RenderScript.create(ComponentSdkCore.getApplicationContext());
                Allocation input = Allocation.createFromBitmap(rs, originalBitmap);
                Allocation output = Allocation.createFromBitmap(rs, blurredBitmap);
                ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                blurScript.setRadius(8); // 设置模糊程度
                blurScript.setInput(input);
                blurScript.forEach(output);

                // Copies the script output into blurredBitmap's pixels so it stays usable after
                // the RenderScript context is destroyed.
                output.copyTo(blurredBitmap);

                // 释放资源
                originalBitmap.recycle();
                rs.destroy();


                // Both maps are keyed by the box's position in wordsPositions, linking the mapped
                // corners to the text drawn over them.
                HashMap<Integer,float[]> pointMapsById = new HashMap<Integer,float[]>();

                HashMap<Integer,String> wordsMapsById = new HashMap<Integer,String>();

                int targetId = 0;
                for (RCWordsPosition wordsPosition:wordsPositions) {
                    // The index advances even for skipped entries, so keys match positions in the
                    // original list.
                    int wordsPositionId = targetId ++;
                    // Only four-corner boxes are used; corners are read in list order and later
                    // joined 0-1-2-3 into the path.
                    if (wordsPosition.getVertexes_location().size() != 4) {//无效数据
                        continue;
                    }


                    PointF point1 = new PointF();
                    // Each corner is scaled into output pixels, shifted back by the scaled padding
                    // and moved by displayRect's corner; for example x = 100 with scale 0.5,
                    // padding 8 and left 20 gives 100 * 0.5 - 4 + 20 = 66.
                    point1.x = wordsPosition.getVertexes_location().get(0).getX() * scale - paddingAfterScale + displayRect.left;
                    point1.y = wordsPosition.getVertexes_location().get(0).getY() * scale - paddingAfterScale + displayRect.top;

                    PointF point2 = new PointF();
                    point2.x = CoordMath.scaleOffset(wordsPosition.getVertexes_location().get(1).getX(), scale, paddingAfterScale, displayRect.left);
                    point2.y = wordsPosition.getVertexes_location().get(1).getY() * scale - paddingAfterScale + displayRect.top;

                    PointF point3 = new PointF();
                    point3.x = CoordMath.scaleOffset(wordsPosition.getVertexes_location().get(2).getX(), scale, paddingAfterScale, displayRect.left);
                    point3.y = CoordMath.scaleOffset(wordsPosition.getVertexes_location().get(2).getY(), scale, paddingAfterScale, displayRect.top);


                    PointF point4 = new PointF();
                    point4.x = wordsPosition.getVertexes_location().get(3).getX() * scale - paddingAfterScale + displayRect.left;
                    point4.y = CoordMath.scaleOffset(wordsPosition.getVertexes_location().get(3).getY(), scale, paddingAfterScale, displayRect.top);

                    float[] pointMap = new float[]{
                            point1.x,point1.y,
                            point2.x,point2.y,
                            point3.x,point3.y,
                            point4.x,point4.y
                    };

                    //pointMap就是旋转之求出来的坐标点，使用前，需要进行旋转
                    rotationMatrix.mapPoints(pointMap);

                    // The centering translation comes after the rotation so the boxes move
                    // together with the image.
                    offsetMatrix.mapPoints(pointMap);

                    pointMapsById.put(wordsPositionId,pointMap);
                    wordsMapsById.put(wordsPositionId,wordsPosition.getWords());
                }

                Paint bgImagePaint = new Paint();

                // 绘制外界模糊背景
                for (Iterator<Map.Entry<Integer, float[]>> iterator = pointMapsById.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry<Integer,float[]> tempMapEntry = iterator.next();
                    canvas.save();

                    float[] pointMap = tempMapEntry.getValue();

                    // The x and y extents of the four corners form an axis-aligned box that covers
                    // a rotated quadrilateral; the int casts drop the fractional part of each
                    // edge.
                    float minRight = maxValue(pointMap[0],pointMap[2],pointMap[4],pointMap[6]);
                    float maxLeft = minValue(pointMap[0],pointMap[2],pointMap[4],pointMap[6]);

                    float minBottom = maxValue(pointMap[1],pointMap[3],pointMap[5],pointMap[7]);
                    float maxTop = minValue(pointMap[1],pointMap[3],pointMap[5],pointMap[7]);

                    NullChecks.checkNotNull(blurredBitmap);
                    Rect dstRect = new Rect((int)maxLeft,(int)maxTop,(int)minRight,(int)minBottom);
                    Rect srcRect = new Rect((int)maxLeft,(int)maxTop,(int)minRight,(int)minBottom);
                    // Equal source and destination rects put the blurred pixels exactly where they
                    // came from, so only the area behind each box is blurred.
                    canvas.drawBitmap(blurredBitmap, srcRect, dstRect, bgImagePaint);


                }
                // 绘制遮挡框和文案
                for (Iterator<Map.Entry<Integer, float[]>> iterator = pointMapsById.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry<Integer,float[]> tempMapEntry = iterator.next();
                    canvas.save();

                    float[] pointMap = tempMapEntry.getValue();

                    String tips = wordsMapsById.get(tempMapEntry.getKey());
                    NullChecks.checkNotNull(tips);


                    // 创建模糊遮罩
                    Paint blurPaint = new Paint(); // 创建一个Paint对象
                    blurPaint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL)); // 设置模糊遮罩
                    blurPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    blurPaint.setStyle(Paint.Style.FILL);

                    //画文案
                    Paint textPaint = new Paint();
                    // 2. 设置画笔样式
                    textPaint.setAntiAlias(true);             // 抗锯齿
                    textPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));                 // 文字颜色
                    textPaint.setTextSize(45);

                    if(pointMap == null || pointMap.length != 8){
                        continue;
                    }

                    // Height averages the two side edges (corner 1 to 2 and corner 0 to 3), and
                    // width below averages the top and bottom edges; for example side edges of 40
                    // and 60 give a height of 50.
                    float height = pointMap[5]  - pointMap[3]  + (pointMap[7]  - pointMap[1]);
                    height = height/2;

                    float width = pointMap[4]  - pointMap[6]  + (pointMap[2]  - pointMap[0]);
                    width = width/2;

                    // Text starts at 80% of the box height, e.g. 40 for a height of 50.
                    textPaint.setTextSize(height* 0.8f);


                    // 测量文本的宽度
                    float textWidth = textPaint.measureText(tips, 0, tips.length());


                    float scaleImageWidth;

                    scaleImageWidth = width;

                    //文字过宽时按水平方向压缩
                    if (textWidth - scaleImageWidth > 0) {
                        // Multiplying the size by width / textWidth brings the measured width down
                        // to about the box width; 400 measured in a 200-wide box halves the size.
                        textPaint.setTextSize(textPaint.getTextSize() * scaleImageWidth / textWidth);
                    }

                    // Used as the vertical offset from the path, so the baseline sits half of
                    // (text size plus box height) below the first edge, e.g. (40 + 50) / 2 = 45.
                    float textHeight = (textPaint.getTextSize()+ height) / 2;

                    //定义一条路径，作为文字的绘制路径
                    Path path = new Path();

                    // The path follows the corners in order, so the text runs along the edge from
                    // corner 0 to corner 1 and tilts with a rotated box.
                    path.moveTo(pointMap[0], pointMap[1]);
                    path.lineTo(pointMap[2], pointMap[3]);
                    path.lineTo(pointMap[4], pointMap[5]);
                    path.lineTo(pointMap[6], pointMap[7]);
                    path.lineTo(pointMap[0], pointMap[1]);
                    // The filled shape is drawn before the text so the text stays on top of it.
                    canvas.drawPath(path,blurPaint);

                    //在路径上画文字
                    canvas.drawTextOnPath(tips, path,0,textHeight, textPaint);


                }
                canvas.save();
                canvas.restore();
            }
        }

        bitmap.recycle();
        // The returned bitmap holds only the blurred box areas, fills and text, with every other
        // pixel left transparent.
        return outputBitmap;
    }


    /**
     * Maps the output bitmap's full bounds through the given matrix into the shared mappedRect, or
     * returns null while no output bitmap exists.
     */
    public final RectF mapImageRect(Matrix matrix) {
        Bitmap bitmap = outputBitmap;
        if (bitmap != null) {
            mappedRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(mappedRect);
            return mappedRect;
        }
        return null;
    }

    /**
     * Scans from the first argument, so at least one value is required; renderOverlay passes four
     * corner coordinates.
     */
    public final float maxValue(@NotNull float... date){
        float maxValue=date[0];
        for(float doubleValue:date){
            maxValue= FloatMath.max(maxValue,doubleValue);
        }
        return maxValue;
    }

    /**
     * Same scan keeping the smallest value; an empty call fails on date[0].
     */
    public final float minValue(@NotNull float... date){
        float minValue=date[0];
        for(float doubleValue:date){
            if (minValue > doubleValue) {
                minValue = doubleValue;
            }
        }
        return minValue;
    }




}
