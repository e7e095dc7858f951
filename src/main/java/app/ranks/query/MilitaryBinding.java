/*
 * Gives one class four unrelated roles, chosen by the constructor that fills its three Object
 * fields. It can act as a Glide-style object pool that resets elements on release and creates one
 * on a miss, or as a transcoder that routes drawables to one of two delegate transcoders. It can
 * also act as a Room DAO whose factory field holds the RanksDatabase, or as a view binding for an
 * activity's root and bars. Each method casts the fields to the types its own role expects, so
 * calling it on an instance built for another role throws ClassCastException.
 */
package app.ranks.query;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;

import androidx.room.CoroutinesRoom;

import app.valviria.militaryranks.data.RanksDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class MilitaryBinding implements ResourceTranscoder, Pools.Pool {

    public Object pool;
    public Object factory;
    public Object resetter;

    public MilitaryBinding(Pools.Pool pool, FactoryPools.Factory factory, FactoryPools.Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    /**
     * Throws an Error, not an exception, on API level 29 or higher, so callers must check the
     * level before calling.
     */
    public static void checkPreApi29() {
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        Resource initData;
        Drawable drawable = (Drawable) resource.get();
        // A bitmap drawable is wrapped as a pooled BitmapResource, with factory used as the
        // BitmapPool, and handed to the transcoder in resetter; the drawable resource itself is
        // not passed on.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            initData = BitmapResource.obtain(bitmap, (BitmapPool) factory);
            Object obj = this.resetter;
            ResourceTranscoder transcoder = (ResourceTranscoder) obj;
            return transcoder.transcode(initData, options);
        }
        // A GIF drawable goes straight to the transcoder in pool, and any other drawable type
        // yields null.
        if (drawable instanceof GifDrawable) {
            ResourceTranscoder transcoder = (ResourceTranscoder) pool;
            return transcoder.transcode(resource, options);
        }
        return null;
    }

    /**
     * Resets the element before it goes back to the pool. The return value
     * is the pool's own answer.
     */
    @Override
    public boolean release(Object element) {
        // Glide keeps the recycled flag of a Poolable's verifier package-private; its own pool sets it.
        FactoryPools.Resetter reset = (FactoryPools.Resetter) resetter;
        // The reset comes first, so an element that the pool refuses with a false return has still
        // been reset.
        reset.reset(element);
        Pools.Pool pool = (Pools.Pool) this.pool;
        return pool.release(element);
    }

    @Override
    public Object acquire() {
        Pools.Pool pool = (Pools.Pool) this.pool;
        Object element = pool.acquire();
        // On a pool miss the factory builds a new element, and its class is logged only when
        // VERBOSE (level 2) logging is enabled for the tag.
        if (element == null) {
            element = ((FactoryPools.Factory) factory).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + element.getClass());
            }
        }
        // Glide keeps the recycled flag of a Poolable's verifier package-private; its own pool sets it.
        return element;
    }

    /**
     * Fills the same three fields as the first constructor, but the parameters arrive in factory,
     * resetter, pool order.
     */
    public MilitaryBinding(Object factory, Object resetter, Object pool) {
        this.factory = factory;
        this.resetter = resetter;
        this.pool = pool;
    }

    public MilitaryBinding() {}

    /** Inserts the rows in one transaction, a row whose unique key exists replacing it. */
    public Object insertAll(List items, Continuation continuation) {
        return CoroutinesRoom.execute((RanksDatabase) factory, true, new DaoWriteTask(5, this, items), continuation);
    }

    /**
     * Runs the delete-all task inside a transaction through Room's coroutine helper; the return is
     * the result or the coroutine suspension marker.
     */
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute((RanksDatabase) factory, true, new ServiceTask(this, 4), continuation);
    }

    /** The activity's view binding: its root and the two bars it reads. */
    public ConstraintLayout root;
    public BottomNavigationView bottomNavigation;
    public Toolbar toolbar;

    public MilitaryBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, Toolbar toolbar) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
    }
}
