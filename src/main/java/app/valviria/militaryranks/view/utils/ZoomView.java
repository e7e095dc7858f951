/*
 * Shows an image through a matrix that first fits and centres it, then follows a pinch and a
 * one-finger drag. onMeasure records the view size and the fitted image size, and it refits only
 * while scale is 1. Every touch goes first to the scale detector, whose listener reads and changes
 * the matrix and scale through the getters and setters here. A drag moves the matrix and then
 * clamps it with fixTranslation.
 */
package app.valviria.militaryranks.view.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.view.ZoomScaleListener;

/**
 * An image view that fits its image and lets a pinch (ZoomScaleListener) scale it between
 * mMinScale and mMaxScale and a drag move it, never past its edges. Mode 0 is idle, 1 a drag,
 * 2 a pinch.
 */
public final class ZoomView extends AppCompatImageView {
    /**
     * The single matrix is shared with the scale listener and reapplied to the view after each
     * change.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Scratch buffer for reading the matrix's translation without allocating on every move.
     */
    public final float[] matrixValues = new float[9];
    /**
     * The current zoom, where 1 is the fitted size; the scale listener keeps it between minScale
     * and maxScale.
     */
    public float scale = 1.0f;
    public float boundWidth;
    public float boundHeight;
    /**
     * Image size after fitting at scale 1; the content's drawn size is this times scale.
     */
    public float baseWidth;
    public float baseHeight;
    private final float minScale = 1.0f;
    private final float maxScale = 3.0f;
    private int mode;
    /**
     * Touch point of the previous event, from which a drag's step is measured.
     */
    private final PointF last = new PointF();
    private final ScaleGestureDetector detector;

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.detector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        // The MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(this.matrix);
    }

    public float getMSaveScale() {
        return scale;
    }

    public void setMSaveScale(float value) {
        scale = value;
    }

    public float getMMinScale() {
        return minScale;
    }

    public float getMMaxScale() {
        return maxScale;
    }

    public float getOrigWidth() {
        return baseWidth;
    }

    public float getOrigHeight() {
        return baseHeight;
    }

    public float getViewWidth() {
        return boundWidth;
    }

    public float getViewHeight() {
        return boundHeight;
    }

    public Matrix getMMatrix() {
        return matrix;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** The shift that brings a translation back inside the view: none while content and view agree. */
    public static float fixTranslation(float trans, float viewSize, float contentSize) {
        // When the content fits, the allowed range is [0, view minus content]; otherwise it is
        // [view minus content, 0]. With view 100 and content 150, min is -50 and max 0, so trans
        // 10 gives -10 and trans -60 gives 10. With content 80, trans 25 gives -5.
        float min;
        float max;
        if (contentSize <= viewSize) {
            min = 0.0f;
            max = viewSize - contentSize;
        } else {
            min = viewSize - contentSize;
            max = 0.0f;
        }
        if (trans < min) {
            return min - trans;
        }
        return trans > max ? max - trans : 0.0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        boundWidth = MeasureSpec.getSize(widthMeasureSpec);
        boundHeight = MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        // Skips the refit once the image is zoomed, so a new layout pass keeps the zoom; it also
        // skips when there is no image with a positive size.
        if (scale != 1.0f || drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Fits the image in the view, centred.
        float fit = Math.min(boundWidth / drawable.getIntrinsicWidth(), boundHeight / drawable.getIntrinsicHeight());
        baseWidth = fit * drawable.getIntrinsicWidth();
        baseHeight = fit * drawable.getIntrinsicHeight();
        matrix.setScale(fit, fit);
        matrix.postTranslate((boundWidth - baseWidth) / 2.0f, (boundHeight - baseHeight) / 2.0f);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so a pinch updates scale and the matrix before the
        // drag logic below runs.
        detector.onTouchEvent(event);
        PointF current = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(current);
                mode = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    // On an axis where the scaled content fits in the view, the drag does not move
                    // it.
                    float dx = baseWidth * scale <= boundWidth ? 0.0f : current.x - last.x;
                    float dy = baseHeight * scale <= boundHeight ? 0.0f : current.y - last.y;
                    matrix.postTranslate(dx, dy);
                    matrix.getValues(matrixValues);
                    // Clamps after the move, so the content's edges never come inside the view's
                    // edges.
                    matrix.postTranslate(fixTranslation(matrixValues[Matrix.MTRANS_X], boundWidth, baseWidth * scale),
                            fixTranslation(matrixValues[Matrix.MTRANS_Y], boundHeight, baseHeight * scale));
                    last.set(current);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Any lifted finger ends the drag; a drag begins again only with a fresh
                // ACTION_DOWN.
                mode = 0;
                break;
            default:
                break;
        }
        setImageMatrix(matrix);
        invalidate();
        // Returning true claims the gesture, so later move and up events keep arriving.
        return true;
    }
}
