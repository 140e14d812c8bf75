/*
 * Draws a radar chart sized to the view. onDraw lays RINGS concentric polygons and one spoke per
 * score, then fills the polygon whose corners sit at each score's share of the radius. setData
 * replaces the list and redraws. Fewer than three scores draw nothing, since they would enclose no
 * area.
 */
package com.prilatec.owp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A radar of scores from 0 to 100: one spoke per score, a web of rings, and the scores' polygon.
 */
public class RadarView extends View {
    /**
     * Number of web rings: ring k sits at k/RINGS of the radius, so with 4 the rings lie at 25,
     * 50, 75 and 100 percent.
     */
    private static final int RINGS = 4;
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Double> data = new ArrayList<>();

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.GRAY);
        valuePaint.setColor(Color.argb(160, 255, 128, 0));
    }

    public void setData(List<Double> data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = data.size();
        if (n < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Nine tenths of the smaller half-side, so the outer ring keeps a margin inside the view;
        // a 400 by 300 view gives 150 * 0.9 = 135.
        float radius = Math.min(cx, cy) * 0.9f;
        float[] lengths = new float[n];
        for (int ring = 1; ring <= RINGS; ring++) {
            // Giving every spoke the same length turns the polygon helper into a regular ring.
            Arrays.fill(lengths, radius * ring / RINGS);
            canvas.drawPath(polygon(cx, cy, lengths), webPaint);
        }
        for (int i = 0; i < n; i++) {
            canvas.drawLine(cx, cy, x(i, n, cx, radius), y(i, n, cy, radius), webPaint);
            // Reuses the array after the rings. Each score is clamped to 0..100 and scaled, so 150
            // reaches the outer ring and -5 stays at the centre, while 50 with radius 135 gives
            // 67.5.
            lengths[i] = radius * (float) Math.min(Math.max(data.get(i), 0), 100) / 100;
        }
        canvas.drawPath(polygon(cx, cy, lengths), valuePaint);
    }

    /** The polygon through the points at the given lengths along the spokes. */
    private static Path polygon(float cx, float cy, float[] lengths) {
        Path path = new Path();
        int n = lengths.length;
        for (int i = 0; i < n; i++) {
            if (i == 0) {
                path.moveTo(x(i, n, cx, lengths[i]), y(i, n, cy, lengths[i]));
            } else {
                path.lineTo(x(i, n, cx, lengths[i]), y(i, n, cy, lengths[i]));
            }
        }
        path.close();
        return path;
    }

    /** Spoke i points up for i = 0 and goes round clockwise. */
    private static float x(int i, int n, float cx, float r) {
        return cx + (float) (r * Math.sin(2 * Math.PI * i / n));
    }

    private static float y(int i, int n, float cy, float r) {
        // Subtracts the cosine because screen y grows downwards, so spoke 0 sits at cy - r, above
        // the centre.
        return cy - (float) (r * Math.cos(2 * Math.PI * i / n));
    }
}
