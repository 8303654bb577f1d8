/*
 * Paints a filled rounded rectangle with a downward-pointing triangle centred below it as the
 * TextView's background, then lets TextView draw the text on top. Colour and sizes come from
 * styled attributes in the two- and three-argument constructors, or from setters that store the
 * value and call invalidate to redraw. onDraw swaps any size still at zero for a default before
 * drawing.
 */
package com.dorvizo.patient.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.dorvizo.patient.R;

public class ArrowTextView extends TextView {

    private float radius;
    private float arrowWidth;
    private float arrowHeight;
    private int color;


    public ArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init reads the ArrowTextView attributes. Sizes not set in XML stay 0, and onDraw later
        // replaces them; an unset colour becomes red.
        init(context,attrs);
    }
    private void init(Context context,AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArrowTextView);
        radius=typedArray.getDimension(R.styleable.ArrowTextView_radius,0);
        arrowWidth=typedArray.getDimension(R.styleable.ArrowTextView_arrowWidth,0);
        arrowHeight=typedArray.getDimension(R.styleable.ArrowTextView_arrowHeight,0);
        color=typedArray.getColor(R.styleable.ArrowTextView_bgcolor, Color.RED);
        // TypedArray instances come from a shared pool, so each one must be recycled once its
        // values have been read.
        typedArray.recycle();

    }

    public ArrowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * This constructor skips init, so every size stays 0 and colour stays 0, and onDraw falls back
     * to red and the default sizes.
     */
    public ArrowTextView(Context context) {
        super(context);
    }

    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setBgColor(int intColor) {
        this.color = intColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        // A colour of 0 (fully transparent) counts as unset and is drawn red, so this view can
        // never draw a transparent shape.
        if (color == 0){
            paint.setColor(Color.RED);
        }else {
            paint.setColor(color);
        }
        paint.setAntiAlias(true);
        // Zero sizes get pixel defaults of 5, 20 and 15.
        if (radius==0){
            // COMPLEX_UNIT_PX returns 5 unchanged at any screen density. The default is written
            // back to the field, so later draws keep it until a setter replaces it.
            radius=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,5, getResources().getDisplayMetrics());
        }
        if (arrowWidth==0){
            arrowWidth=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics());
        }
        if (arrowHeight==0){
            arrowHeight=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics());
        }

        int width = getWidth();

        // The rectangle fills the width and everything above the arrow. For a view 100 px tall
        // with arrowHeight 15, the box spans 0 to 85 and the arrow tip sits at 100.
        float height = getHeight() - arrowHeight;   //内容区域的高
        RectF oval = new RectF(0, 0, getWidth(), height);
        canvas.drawRoundRect(oval, radius, radius, paint);



        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // The tip is at the bottom centre, and the base sits at height - 1 so the triangle
        // overlaps the box by one pixel and no seam shows. With width 200 and arrowWidth 20, the
        // base runs from x 90 to 110. width / 2 is integer division.
        path.moveTo(width / 2, height + arrowHeight);
        path.lineTo(width / 2 - arrowWidth / 2, height - 1);
        path.lineTo(width / 2 + arrowWidth / 2, height - 1);
        path.lineTo(width / 2, height + arrowHeight);
        path.close();
        canvas.drawPath(path, paint);


        // Calling super last paints the text over the shape; calling it first would hide the text
        // beneath the fill.
        super.onDraw(canvas);
    }

}
