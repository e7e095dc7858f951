package app.ranks.query;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import resources.ResourceHolder;

/**
 * Acts as a transcoder or as an object pool depending on how it is constructed, and the three
 * fields change meaning with that role.
 */
public final class MilitaryBinding implements transcoding.Transcoder, pools.ObjectPool {

    public Object pool;
    public Object factory;
    public Object resetter;

    public MilitaryBinding(pools.SharedPool pool, poolsupport.InstanceFactory factory, poolsupport.Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    /**
     * Throws for API level 29 and above and does nothing below it.
     */
    public static void checkPreApi29() {
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    /**
     * A BitmapDrawable is wrapped through factory and passed to resetter as a transcoder. An
     * AnimatedDrawable is passed to pool as a transcoder. Any other drawable yields null.
     */
    @Override
    public ResourceHolder transcode(ResourceHolder resource, load.LoadOptions options) {
        ResourceHolder initData;
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            initData = bitmaps.PooledBitmap.obtain(bitmap, (recycle.BitmapCache) factory);
            Object obj = this.resetter;
            transcoding.Transcoder transcoder = (transcoding.Transcoder) obj;
            return transcoder.transcode(initData, options);
        }
        if (drawable instanceof drawables.AnimatedDrawable) {
            transcoding.Transcoder transcoder = (transcoding.Transcoder) pool;
            return transcoder.transcode(resource, options);
        }
        return null;
    }

    /**
     * Marks the element released and resets it before it goes back to the pool. The return value
     * is the pool's own answer.
     */
    @Override
    public boolean release(Object element) {
        if (element instanceof poolsupport.Poolable) {
            ((poolsupport.Poolable) element).getState().released = true;
        }
        poolsupport.Resetter reset = (poolsupport.Resetter) resetter;
        reset.reset(element);
        pools.ObjectPool pool = (pools.ObjectPool) this.pool;
        return pool.release(element);
    }

    /**
     * Falls back to the factory when the pool returns null. Newly created instances are logged
     * only when VERBOSE logging (level 2) is enabled for the tag.
     */
    @Override
    public Object acquire() {
        pools.ObjectPool pool = (pools.ObjectPool) this.pool;
        Object element = pool.acquire();
        if (element == null) {
            element = ((poolsupport.InstanceFactory) factory).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + element.getClass());
            }
        }
        // The released flag is cleared for both pooled and newly created elements.
        if (element instanceof poolsupport.Poolable) {
            ((poolsupport.Poolable) element).getState().released = false;
        }
        return element;
    }

    public MilitaryBinding(Object factory, Object resetter, Object pool) {
        this.factory = factory;
        this.resetter = resetter;
        this.pool = pool;
    }

    public MilitaryBinding() {}
}
