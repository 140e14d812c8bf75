/*
 * Draws a bitmap stretched over the drawable's bounds. While the given SwipeRefreshLayout reports
 * that it is refreshing, the bitmap also spins. Each draw turns the canvas by the current angle
 * around the centre of the bounds, then moves the angle on and invalidates, which asks for the
 * next frame. setBitmap swaps the image, and alpha and color filter go to the one shared Paint.
 */
package com.prilatec.owp.view.wedgit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新的图标：一张位图，刷新期间不停旋转
 */
public class CustomProgressDrawable extends Drawable {
    private final SwipeRefreshLayout parent;
    /**
     * FILTER_BITMAP_FLAG smooths the bitmap when it is scaled or rotated.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private float rotation;

    public CustomProgressDrawable(Context context, SwipeRefreshLayout parent) {
        this.parent = parent;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Before setBitmap nothing is drawn, and no invalidation is requested, so the angle does
        // not move.
        if (bitmap == null) {
            return;
        }
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        // A null source rect takes the whole bitmap and scales it to fill the bounds.
        canvas.drawBitmap(bitmap, null, bounds, paint);
        canvas.restore();
        // While the layout refreshes, each frame turns the icon a little further.
        if (parent.isRefreshing()) {
            // The angle steps by 10 and wraps: 350 + 10 gives 0. That makes 36 frames per turn.
            // The spin stops at its last angle on the first frame after isRefreshing() turns
            // false.
            rotation = (rotation + 10) % 360;
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
