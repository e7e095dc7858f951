/*
 * Pinch-zoom handling for ZoomView. onScaleBegin sets the mode to 2. onScale multiplies the saved
 * scale by the gesture factor, clamps it between min and max, and post-scales the view's mMatrix
 * by the factor actually applied. It then reads the translation from the view's matrix field and
 * posts the corrections returned by ZoomView.fixTranslation.
 */
package app.view;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

import app.valviria.militaryranks.view.utils.ZoomView;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomView zoomView;

    public ZoomScaleListener(ZoomView zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor;
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        float rawFactor = scaleGestureDetector.getScaleFactor();
        ZoomView zoomView = this.zoomView;
        // Scale before this step, needed to derive the factor that lands exactly on a limit.
        float mSaveScale = zoomView.getMSaveScale();
        zoomView.setMSaveScale(zoomView.getMSaveScale() * rawFactor);
        if (zoomView.getMSaveScale() > zoomView.getMMaxScale()) {
            zoomView.setMSaveScale(zoomView.getMMaxScale());
            // Example: saved 2.5, max 3 and raw factor 1.5 give 3.75, which is clamped to 3, so
            // the applied factor is 3 / 2.5 = 1.2.
            scaleFactor = zoomView.getMMaxScale() / mSaveScale;
        } else if (zoomView.getMSaveScale() < zoomView.getMMinScale()) {
            zoomView.setMSaveScale(zoomView.getMMinScale());
            // Example: saved 1.2, min 1 and raw factor 0.5 give 0.6, which is clamped to 1, so the
            // applied factor is 1 / 1.2, about 0.83.
            scaleFactor = zoomView.getMMinScale() / mSaveScale;
        } else {
            scaleFactor = rawFactor;
        }
        // If the scaled content is no larger than the view in either width or height, the zoom
        // pivots on the view centre instead of the gesture focus.
        if (zoomView.getOrigWidth() * zoomView.getMSaveScale() <= zoomView.getViewWidth() || zoomView.getOrigHeight() * zoomView.getMSaveScale() <= zoomView.getViewHeight()) {
            Matrix mMatrix = zoomView.getMMatrix();
            Intrinsics.checkNotNull(mMatrix);
            mMatrix.postScale(scaleFactor, scaleFactor, zoomView.getViewWidth() / 2.0f, zoomView.getViewHeight() / 2.0f);
        } else {
            Matrix mMatrix2 = zoomView.getMMatrix();
            Intrinsics.checkNotNull(mMatrix2);
            mMatrix2.postScale(scaleFactor, scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        }
        Matrix matrix = zoomView.matrix;
        Intrinsics.checkNotNull(matrix);
        matrix.getValues(zoomView.matrixValues);
        float[] values = zoomView.matrixValues;
        Intrinsics.checkNotNull(values);
        // Index 2 is Matrix.MTRANS_X and index 5 is MTRANS_Y.
        float transX = values[2];
        float[] values2 = zoomView.matrixValues;
        Intrinsics.checkNotNull(values2);
        float fixX = ZoomView.fixTranslation(transX, zoomView.boundWidth, zoomView.baseWidth * zoomView.scale);
        float fixY = ZoomView.fixTranslation(values2[5], zoomView.boundHeight, zoomView.baseHeight * zoomView.scale);
        // When both corrections are zero, the translate is skipped.
        if (fixX != 0.0f || fixY != 0.0f) {
            Matrix matrix2 = zoomView.matrix;
            Intrinsics.checkNotNull(matrix2);
            matrix2.postTranslate(fixX, fixY);
        }
        // Returning true makes the detector measure the next factor from this event's span.
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        // Returning true lets the detector go on to deliver onScale calls.
        this.zoomView.setMode(2);
        return true;
    }
}
