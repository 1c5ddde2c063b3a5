/*
 * Draws the reading set through its four setters, each of which stores a value and asks for a
 * redraw; the getters return what was set, which the tests check. onDraw lays everything out as
 * fractions of the view's size. The weight is right-aligned and ends at 78% of the width, and the
 * unit starts at 81%. Two marks fill the bottom 30% of the height, ZERO in the left half and
 * STABLE in the right.
 */
package com.mitaro.simpleblescale;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Shows the weight large, its unit beside it, and a ZERO and a STABLE mark, lit when set. */
public class ScaleView extends View {
    /**
     * Fill of a lit mark; DIM is the fill of an unlit one.
     */
    private static final int LIT = Color.rgb(46, 125, 50);
    private static final int DIM = Color.rgb(48, 48, 48);
    /**
     * One Paint serves every drawing step, so each step sets the colour, alignment and size it
     * needs before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private String unit = "";
    private boolean zero;
    private boolean stable;

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setZero(boolean zero) {
        this.zero = zero;
        invalidate();
    }

    public void setStable(boolean stable) {
        this.stable = stable;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isZero() {
        return zero;
    }

    public boolean isStable() {
        return stable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        canvas.drawColor(Color.BLACK);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(h * 0.4f);
        // Shrinks a long text, such as "over----", to fit left of the unit.
        paint.setTextSize(Math.min(h * 0.4f, h * 0.4f * w * 0.74f / paint.measureText(text)));
        // Right alignment anchors the end of the text at 78% of the width, leaving the gap to 81%
        // between the number and the unit.
        canvas.drawText(text, w * 0.78f, h * 0.55f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(h * 0.15f);
        canvas.drawText(unit, w * 0.81f, h * 0.55f, paint);
        drawMark(canvas, "ZERO", zero, 0, w / 2, h);
        drawMark(canvas, "STABLE", stable, w / 2, w, h);
    }

    private void drawMark(Canvas canvas, String label, boolean lit, float left, float right, float h) {
        // A padding of 4% of the height insets each box from the edges of its half and from the
        // bottom; the box starts at 70% of the height.
        float pad = h * 0.04f;
        paint.setColor(lit ? LIT : DIM);
        canvas.drawRect(left + pad, h * 0.7f, right - pad, h - pad, paint);
        paint.setColor(lit ? Color.WHITE : Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(h * 0.12f);
        canvas.drawText(label, (left + right) / 2, h * 0.9f, paint);
    }
}
