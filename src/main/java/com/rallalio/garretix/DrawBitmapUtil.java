/*
 * Renders one frame of a scan overlay into a new 1080×1920 bitmap: a drawable centred horizontally
 * at a vertical offset, plus blue corner brackets. The offset lives in a static field that each
 * call advances, so repeated calls move the shape down the frame. A separate method writes a
 * bitmap to a PNG file.
 */
package com.rallalio.garretix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DrawBitmapUtil {
    /**
     * Y position for the shape in the next frame, shared by all callers and changed by every
     * drawBitmap call.
     */
    public static int drawTop = 50;
    public static Bitmap drawBitmap(Context context){
        Bitmap bitmap = Bitmap.createBitmap(1080,1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        Bitmap shpeBitmap =BitmapFactory.decodeResource(context.getResources(),R.drawable.scan_shape);
        //根据图片大小进行剧中水平显示
        canvas.drawBitmap(shpeBitmap,(1080-shpeBitmap.getWidth()) / 2.0F,drawTop,paint);
        // Starting at 50, the shape is drawn at 50, 65, … 1865; the next value, 1880, is at least
        // 1870, so it resets to 50.
        drawTop = drawTop+15;
        if(drawTop >= 1870)
            drawTop = 50;
        //画出四个角的样式
        paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setColor(Color.parseColor("#3D72FF"));
        //左上角
        canvas.drawLine(10,10,10,60,paint);
        canvas.drawLine(10,10,60,10,paint);
        //右上角
        canvas.drawLine(1070,0,1020,0,paint);
        canvas.drawLine(1070,0,1070,50,paint);
        //左下角
        canvas.drawLine(10,1910,10,1860,paint);
        canvas.drawLine(10,1910,60,1910,paint);
        //右下角
        canvas.drawLine(1070,1910,1020,1910,paint);
        canvas.drawLine(1070,1910,1070,1860,paint);
        //当前状态
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    private static void  drawText(Canvas canvas,String text,Paint paint,float x,float y){
        canvas.drawText(text,x,y,paint);
    }

    public static void saveBitmapToFile(String filePath,Bitmap bitmap){
        File file = new File(filePath);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 50 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Open failures and close failures are only printed, so the caller gets no sign that the
        // write failed.
        try {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
