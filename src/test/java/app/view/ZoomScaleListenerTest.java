/*
 * Drives ZoomView with synthetic two-finger pinch events and checks that its saved scale follows
 * the growing finger distance, ending at exactly 3.0.
 */
package app.view;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import app.valviria.militaryranks.view.utils.ZoomView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ZoomScaleListenerTest {

    /**
     * Builds a two-pointer event centred at x 1000, y 200, with the fingers spread pixels left and
     * right of centre, so their distance is twice spread.
     */
    private static MotionEvent pinch(int action, long time, float spread) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 1000 + (i == 0 ? -spread : spread);
            coords[i].y = 200;
        }
        // Pointer count 2, precision 1 on both axes, and zero for meta state, buttons, device,
        // edge flags, source and flags.
        return MotionEvent.obtain(0, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchScalesUpToTheMaximumOnly() {
        ZoomView view = new ZoomView(RuntimeEnvironment.getApplication(), null);
        view.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Measures the view at exactly 400 by 400 so it has a size before the gesture begins.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));

        view.onTouchEvent(pinch(MotionEvent.ACTION_DOWN, 0, 200));
        // Pointer index 1 is packed into the action bits, marking the second finger going down.
        view.onTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 200));
        // The detector begins on the first move past its slop and scales from the next one on.
        view.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 20, 300));
        // The distance grows from 600 to 900, a factor of 1.5, so the saved scale becomes 1.5.
        view.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 25, 450));
        assertEquals(1.5f, view.getMSaveScale(), 0.01f);
        // Spread 900 doubles the distance to 1800, asking for 1.5 × 2 = 3.0; zero tolerance
        // expects the maximum exactly.
        view.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 30, 900));
        assertEquals(3.0f, view.getMSaveScale(), 0.0f);
    }
}
