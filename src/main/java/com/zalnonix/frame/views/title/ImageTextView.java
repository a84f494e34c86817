/*
 * A RelativeLayout that shows an image button and a text label from an inflated layout, arranging
 * them by two integer codes read from XML attributes. viewLocation picks which children show and
 * where they sit, while childGravity picks their alignment. The constructors read the attributes
 * in initAttributes and finish with layoutChildren, which rebuilds both children's RelativeLayout
 * rules. setText, setImageRes and setContent later switch to text-only or image-only mode. When
 * childGravity is 0, onMeasure centres a side-by-side pair by giving it equal left and right
 * padding.
 */
package com.zalnonix.frame.views.title;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnonix.frame.R;

public class ImageTextView extends RelativeLayout {
    /**
     * Both children come from the inflated layout, and their ids textView and imageView are also
     * the anchors for the relative rules in layoutChildren.
     */
    public TextView      textView;
    public ImageButton   imageView;
    //image和文字的位置
    public int           viewLocation;
    //图片和文字对齐方式
    public int           childGravity = 2;
    //文字距离图片的边距
    public int                            drawablePadding;
    /**
     * Measured widths cached by onMeasure, used only when childGravity is 0.
     */
    public int                            textMeasuredWidth;
    public int                            imageMeasuredWidth;
    /**
     * Requested image size in pixels, or WRAP_CONTENT when the attribute is absent or 0.
     */
    public int                            imageWidth;
    public int                            imageHeight;
    public int                            measuredWidth;

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only childGravity 0 with image and text side by side (viewLocation 0 or 1) gets centring
        // padding; other modes keep their padding.
        if(childGravity==0){
            textMeasuredWidth = textView.getMeasuredWidth();
            imageMeasuredWidth = imageView.getMeasuredWidth();
            measuredWidth = getMeasuredWidth();
            if(viewLocation==0||viewLocation==1){
                int top = this.getPaddingTop();
                int bottom = this.getPaddingBottom();
                // Leftover width is split into equal side padding; e.g. width 300, drawablePadding
                // 15, text 100 and image 40 leave 145, so each side gets 72 px, and a pair wider
                // than the view gives a negative value.
                int width = measuredWidth-(drawablePadding+textMeasuredWidth+imageMeasuredWidth);
                int padding = width/2;
                // Top and bottom padding are kept, and setPadding requests a new layout so the
                // horizontal padding takes effect on the next pass.
                this.setPadding(padding,top,padding,bottom);
            }
        }

    }

    public final void layoutChildren(int viewLocation) {
        // Code 7, the default when no viewLocation attribute is set, hides both children and
        // leaves their layout params as they were.
        if(viewLocation == 7){
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            return;
        }
        // New params on each call mean rules from an earlier mode never carry over; both children
        // are made visible first so the single-child cases can hide the other afterwards.
        LayoutParams imageLayoutParams = new LayoutParams(imageWidth, imageHeight);
        LayoutParams textLayoutParams  = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        switch (viewLocation) {
            case 0:
                //图片在左，文字在右
                imageLayoutParams.addRule(CENTER_VERTICAL);
                textLayoutParams.addRule(CENTER_VERTICAL);
                // childGravity 3 pins the text to the right edge with the image just left of it, 1
                // splits them to the two edges, and any other value, 0 included, puts the text
                // right after the image at the left.
                if (childGravity == 3) {
                    textLayoutParams.addRule(ALIGN_PARENT_RIGHT);
                    imageLayoutParams.addRule(LEFT_OF, R.id.textView);
                    textLayoutParams.setMargins(drawablePadding, 0, 0, 0);
                } else if (childGravity == 1) {
                    textLayoutParams.addRule(ALIGN_PARENT_RIGHT);
                } else {//与默认左对齐
                    textLayoutParams.addRule(RIGHT_OF, R.id.imageView);
                    textLayoutParams.setMargins(drawablePadding, 0, 0, 0);
                }

                break;
            case 1:
            // Any unknown code gets the image-right layout.
            default:
                //图片在右，文字在左
                imageLayoutParams.addRule(CENTER_VERTICAL);
                textLayoutParams.addRule(CENTER_VERTICAL);
                // Mirror of case 0: 3 right-aligns the pair with the image at the edge, 1 pushes
                // only the image to the right edge, and other values put the image right after the
                // text.
                if (childGravity == 3) {
                    textLayoutParams.addRule(LEFT_OF, R.id.imageView);
                    imageLayoutParams.setMargins(drawablePadding, 0, 0, 0);
                    imageLayoutParams.addRule(ALIGN_PARENT_RIGHT);
                } else if (childGravity == 1) {
                    imageLayoutParams.addRule(ALIGN_PARENT_RIGHT);
                } else {//与默认左对齐
                    imageLayoutParams.addRule(RIGHT_OF, R.id.textView);
                    imageLayoutParams.setMargins(drawablePadding, 0, 0, 0);
                }

                break;
            case 2:
                //图片在上，文字在下
                //图片在中间
                imageLayoutParams.addRule(CENTER_HORIZONTAL);
                //文字在中间
                textLayoutParams.addRule(CENTER_HORIZONTAL);
                textLayoutParams.addRule(BELOW, R.id.imageView);
                // The image's bottom margin is the gap between the image and the text below it.
                imageLayoutParams.setMargins(0, 0, 0, drawablePadding);

                break;
            case 3:
                //图片在下，文字在上
                //图片在中间
                imageLayoutParams.addRule(CENTER_HORIZONTAL);
                //文字在中间
                textLayoutParams.addRule(CENTER_HORIZONTAL);
                imageLayoutParams.addRule(BELOW, R.id.textView);
                // Here the gap is the image's top margin, between the text above and the image
                // below.
                imageLayoutParams.setMargins(0, drawablePadding, 0, 0);
                break;
            case 4://只有图片
                imageLayoutParams.addRule(CENTER_VERTICAL);
                // In single-child modes childGravity 2 aligns left, 3 aligns right, and any other
                // value centres horizontally.
                if(childGravity==2){
                    imageLayoutParams.addRule(ALIGN_PARENT_LEFT);
                }else if(childGravity==3){
                    imageLayoutParams.addRule(ALIGN_PARENT_RIGHT);
                }else{
                    imageLayoutParams.addRule(CENTER_HORIZONTAL);
                }
                textView.setVisibility(GONE);
                break;
            case 5://只有文字
                textLayoutParams.addRule(CENTER_VERTICAL);
                imageView.setVisibility(GONE);
                if(childGravity==2){
                    textLayoutParams.addRule(ALIGN_PARENT_LEFT);
                }else if(childGravity==3){
                    textLayoutParams.addRule(ALIGN_PARENT_RIGHT);
                }else{
                    textLayoutParams.addRule(CENTER_HORIZONTAL);
                }
                break;
            case 6://图片中间，显示红点
                // This badge styling (image padding, red background, white 8sp text) is set on the
                // views themselves and stays when layoutChildren later switches to another mode.
                imageView.setPadding(0, 30, 30, 30);
                textView.setBackgroundResource(R.drawable.shape_red_point);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                //图片在中间
                imageLayoutParams.addRule(CENTER_IN_PARENT);
                // Matching the image's right and top edges puts the text badge on the image's
                // top-right corner.
                textLayoutParams.addRule(ALIGN_RIGHT,R.id.imageView);
                textLayoutParams.addRule(ALIGN_TOP,R.id.imageView);
                break;
        }
        imageView.setLayoutParams(imageLayoutParams);
        textView.setLayoutParams(textLayoutParams);
    }

    public void setContent(String text, int imageRes) {
        // Empty text with no image hides the whole view; when an image is given it wins, so
        // setContent("Hi", icon) shows only the icon and leaves the text as it was.
        if(TextUtils.isEmpty(text) && imageRes == 0){
            setVisibility(GONE);
        }else{
            setVisibility(VISIBLE);
            if (imageRes == 0) {
                setText(text);
            }else{
                setImageRes(imageRes);
            }
        }
    }


    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Sets the image and switches to image-only mode 4, overriding the viewLocation layout;
     * setText does the same with text-only mode 5.
     */
    public void setImageRes(int imageRes) {
        imageView.setImageResource(imageRes);
        //只有图片，使用4
        layoutChildren(4);
    }

    public void setText(String text) {
        textView.setText(text);
        //只有文字，使用5
        layoutChildren(5);
    }

    public final void initAttributes(Context context, AttributeSet attrs){
        // Inflation comes first so findViewById can find the two children that the attribute
        // values are applied to.
        LayoutInflater.from(context).inflate(R.layout.common_view_imagetextview, this,true);
        imageView = findViewById(R.id.imageView);
        textView = findViewById(R.id.textView);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        // Default 7 hides both children until setText, setImageRes or setContent picks a mode.
        viewLocation = typedArray.getInt(R.styleable.ImageTextView_viewLocation, 7);
        childGravity = typedArray.getInt(R.styleable.ImageTextView_childGravity, 2);
        // The fallback 15 is used as raw pixels, not dp.
        drawablePadding = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_drawablePading, 15);
        imageWidth = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_imageWidth, 0);
        imageHeight = typedArray.getDimensionPixelOffset(R.styleable.ImageTextView_imageHight, 0);
        // A size of 0 counts as unset, so an explicit 0 in XML also becomes WRAP_CONTENT.
        if (imageWidth == 0) {
            //未设置
            imageWidth = LayoutParams.WRAP_CONTENT;
        }
        if (imageHeight == 0) {
            //未设置
            imageHeight = LayoutParams.WRAP_CONTENT;
        }
        int src = typedArray.getResourceId(R.styleable.ImageTextView_src, 0);
        if (src != 0) {
            imageView.setImageResource(src);
        }
        int text = typedArray.getResourceId(R.styleable.ImageTextView_text, 0);
        if (text != 0) {
            textView.setText(text);
        }
        ColorStateList color = typedArray.getColorStateList(R.styleable.ImageTextView_textColor);
        if (color != null) {
            textView.setTextColor(color);
        }
        // The size is already converted to pixels, so it is applied in px; a missing or 0 size
        // keeps the layout's own text size.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_textSize, 0);
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // Every attribute is read before recycle, since the TypedArray must not be used
        // afterwards; layoutChildren then works only from the stored fields.
        typedArray.recycle();
        layoutChildren(viewLocation);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

}
