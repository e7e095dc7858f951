/*
 * Serves several unrelated roles, selected by constructor, and keeps all state in three untyped
 * fields. With a RanksDatabase it acts as a DAO whose insert and delete run as Room write
 * transactions. With a HashMap and a ReferenceQueue it tracks resources by key through weak
 * references, while a QueueDrainTask runs on a dedicated thread. With a Context and a TypedArray
 * it resolves colors, drawables and fonts through AppCompat. With plain values it exposes URIs and
 * a ClipDescription, builds a SessionHandler from providers, or forwards a request result to an
 * AnalyticsService. Each method casts the fields to its own role's types.
 */
package app.ranks.query;

import assetpacks.PackWorkerThreadFactory;
import assetpacks.PackContextHolder;
import assetpacks.SessionStoragePart;
import assetpacks.SessionHandler;
import assetpacks.SessionTrackerPart;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.valviria.militaryranks.data.RanksDatabase;

import analytics.AnalyticsService;
import net.RequestCallback;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import com.bumptech.glide.load.engine.Resource;

public final class TypedArrayHolder implements inject.ValueProvider,content.KeyboardContent,RequestCallback
{
    public final Object holder;
    public final Object attributes;
    public Object extra;

    /**
     * holder keeps the database for the transaction runners; attributes and extra keep the insert
     * adapter and the delete-all adapter, both built on the same database.
     */
    public TypedArrayHolder(RanksDatabase database)
    {

        this.holder = database;


        this.attributes = new RankInsertAdapter(database,  6);
        new DeleteByIdAdapter(database, 6);
        this.extra = new DeleteAllAdapter(database, 6);
    }


    /** Inserts the rows in one transaction, a row whose unique key exists replacing it. */
    public Object insertAll(List items, Continuation continuation) {
        return CoroutinesRoom.execute((RanksDatabase) holder, true, new DaoWriteTask(8, this, items), continuation);
    }

    /**
     * Runs a ServiceTask bound to this holder inside a Room write transaction, suspending through
     * the continuation.
     */
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute((RanksDatabase) holder, true, new ServiceTask(this, 5), continuation);
    }

    public TypedArrayHolder(AnalyticsService extra, String holder, ArrayList attributes)
    {

        this.holder = holder;
        this.attributes = attributes;
        this.extra = extra;
    }

    public TypedArrayHolder(Object holder, Object attributes, Object extra)
    {

        this.holder = holder;
        this.attributes = attributes;
        this.extra = extra;
    }

    /**
     * holder maps keys to weak references and attributes is the queue those references are created
     * with; the drain task, handed this holder, runs on its own single-thread executor.
     */
    public TypedArrayHolder()
    {
        Executor executor = Executors.newSingleThreadExecutor(new PackWorkerThreadFactory(2));
        this.holder = new HashMap();
        this.attributes = new ReferenceQueue();
        executor.execute(new images.cache.QueueDrainTask(this, 24));
    }

    public TypedArrayHolder(ConstraintLayout layout, View holder, TabLayout attributes, ViewPager2 extra) {
        this.holder = holder;

        this.attributes = attributes;
        this.extra = extra;

    }


    /**
     * The returned holder owns the TypedArray; call recycle2 once reading is done, since a
     * TypedArray must be recycled and not read afterwards.
     */
    public static TypedArrayHolder obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
        return new TypedArrayHolder(context, array);
    }

    public TypedArrayHolder(Context context, TypedArray array) {
        this.holder = context;
        this.attributes = array;
    }


    @Override
    public Object get() {
        // The holder field is read through b() while the other two fields go through get(). The
        // three results feed SessionHandler in this fixed order.
        return new SessionHandler(((PackContextHolder)((inject.ValueProvider) this.holder)).getContext(), (SessionStoragePart)((inject.ValueProvider)this.attributes).get(), (SessionTrackerPart)((inject.ValueProvider)this.extra).get());
    }

    @Override
    public void b() {
    }


    /**
     * In the clip-content role holder is the content URI, extra the second URI and attributes the
     * description; e() offers no extra data and returns null.
     */
    @Override
    public Uri f() {
        return (Uri) this.holder;
    }

    @Override
    public Uri c() {
        return (Uri) this.extra;
    }

    @Override
    public ClipDescription d() {
        return (ClipDescription) this.attributes;
    }

    @Override
    public Object e() {
        return null;
    }


    /**
     * Synchronized so the map update and the clearing of a replaced entry happen together. If the
     * key was already registered, the old reference drops its resource and is cleared, so it no
     * longer points at the resource.
     */
    public synchronized void register(com.bumptech.glide.load.Key key, images.cache.KeyedResource resource) {
        images.cache.ResourceWeakReference reference = new images.cache.ResourceWeakReference(key, resource, (ReferenceQueue) this.attributes);
        images.cache.ResourceWeakReference previous = (images.cache.ResourceWeakReference) ((HashMap) this.holder).put(key, reference);
        if(previous != null) {
            previous.resource = null;
            previous.clear();
        }

    }

    /**
     * The map is changed under the lock, but the listener is called after the lock is left.
     * Nothing is reported when the reference is not cacheable or its resource was already dropped,
     * as register does for a replaced entry.
     */
    public void unregister(images.cache.ResourceWeakReference reference) {
        Resource resource;
        synchronized(this) {
            ((HashMap) this.holder).remove(reference.key);
            if(reference.isCacheable && reference.resource != null) {
                resource = reference.resource;
            } else {
                return;
            }
        }

        // extra must be both a ResourceListener and a ReleasedResourceHandler; the new
        // KeyedResource also gets extra as its listener.
        images.cache.KeyedResource engineResource = new images.cache.KeyedResource(resource, true, false, reference.key, (images.cache.ResourceListener) this.extra);
        ((images.cache.ReleasedResourceHandler) ((images.cache.ResourceListener) this.extra)).onResourceReleased(reference.key, engineResource);
    }

    /**
     * Prefers AppCompat's lookup of the referenced resource. It falls back to the TypedArray when
     * the attribute is absent, when it is not a resource reference (id 0, such as an inline
     * color), or when AppCompat returns null.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray a = (TypedArray) this.attributes;
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value =
                        AppCompatResources.getColorStateList((Context) this.holder, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return a.getColorStateList(index);
    }
    /**
     * Unlike getColorStateList, a non-zero resource id returns AppCompat's result even if it is
     * null; only absent or inline values fall back to the TypedArray.
     */
    public Drawable getDrawable(int index) {
        TypedArray a = (TypedArray) this.attributes;
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) this.holder, resourceId);
            }
        }

        return a.getDrawable(index);
    }
    /**
     * Returns null instead of falling back when the attribute is absent or not a resource
     * reference; the lookup holds the shared manager's lock.
     */
    public Drawable getCachedDrawable(int index) {
        if(!((TypedArray) this.attributes).hasValue(index)) {
            return null;
        } else {
            int resourceId = ((TypedArray) this.attributes).getResourceId(index, 0);
            if (resourceId == 0) {
                return null;
            }
            AppCompatDrawableManager manager = AppCompatDrawableManager.get();
            Context context = (Context) this.holder;
            Drawable drawable;
            synchronized (manager) {
                drawable = manager.getDrawable(context, resourceId);
            }
            return drawable;
        }
    }

    /**
     * Returns null for id 0 or a restricted context. extra is a scratch TypedValue, created on
     * first use and reused by later calls, so concurrent calls on one holder share it.
     */
    public Typeface getTypeface(int index, int style, ResourcesCompat.FontCallback callback) {
        int resourceId = ((TypedArray) this.attributes).getResourceId(index, 0);
        if(resourceId == 0) {
            return null;
        } else {
            if((TypedValue) this.extra == null) {
                this.extra = new TypedValue();
            }

            Context context = (Context) this.holder;
            // Fonts cannot be loaded from a restricted context.
            return !context.isRestricted() ? ResourcesCompat.getFont(context, resourceId, (TypedValue) this.extra, style, callback) : null;
        }
    }

    /**
     * Once the array is recycled, getColorStateList, getDrawable, getCachedDrawable and
     * getTypeface must not be called on this holder.
     */
    public void recycle2() {
        ((TypedArray) this.attributes).recycle();
    }

    @Override
    public void onRequestFinished(String key, int code, IOException error, byte[] data, Map headers) {
        ((AnalyticsService) this.extra).u(true, code, error, data, (String) this.holder, (List)this.attributes);
    }
}
