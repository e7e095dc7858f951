/*
 * Gives one class several unrelated roles, set by which constructor fills the database, cache and
 * source fields. It can be a Glide image source that reads a rewindable file descriptor through a
 * list of header parsers, a Room relation loader that fills country-to-branches and
 * branch-to-ranks maps, or a transactional DAO. It can also launch and unregister an activity
 * result through a registry state, provide a SchemaHelper, or measure and lay out constraint
 * widgets. Each method casts the fields to what its own constructor stored. In the relation path,
 * fetchBranchesByCountry reads the branch rows, then calls fetchRanksByBranch to fill every rank
 * list before pairing each branch with its list.
 */
package app.ranks.query;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import app.valviria.militaryranks.data.RanksDatabase;

import bitmaps.ImageSource;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.Preconditions;

import app.entity.BranchEntity;
import app.entity.BranchRanks;
import app.entity.RankEntity;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.Continuation;

public final class RankDataLoader implements ImageSource, inject.ValueProvider {
    public final Object database;
    public final Object cache;
    public final Object source;

    /**
     * Stores the holder together with the shared default value and default state from
     * persistence.StoreDefaults.
     */
    public RankDataLoader(state.ValueHolder holder) {
        values.InitialValue defaultValue = persistence.StoreDefaults.defaultValue;
        Object defaultState = persistence.StoreDefaults.defaultState;
        this.database = holder;
        this.cache = defaultValue;
        source = defaultState;
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        // Rewinding first makes the decode start at the beginning of the descriptor, even after
        // header parsers have read from it.
        return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) source).rewindAndGet().getFileDescriptor(), null,
                options);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        ParcelFileDescriptorRewinder descriptorHolder = (ParcelFileDescriptorRewinder) this.source;
        ArrayPool arrayPool = (ArrayPool) this.database;
        List parsers = (List) this.cache;
        // Parsers are tried in list order and the first answer other than UNKNOWN wins; an empty
        // list returns UNKNOWN at once.
        int size = parsers.size();
        int i = 0;
        while (true) {
            ImageHeaderParser.ImageType type;
            if (i >= size) {
                type = ImageHeaderParser.ImageType.UNKNOWN;
                return type;
            }
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            RecyclableBufferedInputStream stream = null;
            try {
                // Each parser gets a fresh buffered stream over a rewound descriptor, so no parser
                // starts past bytes that an earlier parser consumed.
                stream = new RecyclableBufferedInputStream(new FileInputStream(descriptorHolder.rewindAndGet().getFileDescriptor()), arrayPool);
                type = parser.getType(stream);
            } catch (Throwable e) {
                // On failure the buffer goes back to the array pool and the descriptor is rewound
                // before the error propagates, so a failing parser leaves no pooled buffer held
                // and no read position mid-file.
                if (stream != null) {
                    stream.release();
                }
                descriptorHolder.rewindAndGet();
                throw e;
            }
            stream.release();
            // Rewinding after every parser keeps the descriptor at its start for the next parser
            // and for decodeBitmap.
            descriptorHolder.rewindAndGet();
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
            i++;
        }
    }

    @Override
    public void stopBuffering() {}

    @Override
    public int getImageOrientation() throws IOException {
        ParcelFileDescriptorRewinder descriptorHolder = (ParcelFileDescriptorRewinder) this.source;
        ArrayPool arrayPool = (ArrayPool) this.database;
        ArrayList parsers = (ArrayList) this.cache;
        // Works like getImageType, but -1 marks an unknown orientation. If the parsers return -1
        // and then 3, the result is 3; with no parsers, or only -1 answers, it is -1.
        int size = parsers.size();
        int i = 0;
        while (true) {
            int orientation = -1;
            if (i >= size) {
                return orientation;
            }
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            RecyclableBufferedInputStream stream = null;
            try {
                stream = new RecyclableBufferedInputStream(new FileInputStream(descriptorHolder.rewindAndGet().getFileDescriptor()), arrayPool);
                orientation = parser.getOrientation(stream, arrayPool);
            } catch (Throwable e) {
                if (stream != null) {
                    stream.release();
                }
                descriptorHolder.rewindAndGet();
                throw e;
            }
            stream.release();
            descriptorHolder.rewindAndGet();
            if (orientation != -1) {
                return orientation;
            }
            i++;
        }
    }

    /**
     * Fills, in place, the list stored under each country code with BranchRanks. The values must
     * already be ArrayLists, and keys with no matching rows keep their lists unchanged.
     */
    public void fetchBranchesByCountry(ArrayMap branchesByCountry) {
        Set keys = branchesByCountry.keySet();
        ArrayMap backingMap = branchesByCountry;
        if (backingMap.isEmpty()) {
            return;
        }
        // Too many keys for a single statement: load them in chunks.
        if (branchesByCountry.size() > 999) {
            // Room's relation helper splits the map into chunks of at most 999 keys, the
            // bound-parameter limit, and passes each chunk to a ChunkLoader of kind 0.
            RelationUtil.recursiveFetchArrayMap(branchesByCountry, true, new ChunkLoader(this, 0));
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `id`,`country_code`,`branch_code`,`assets_path`,`type`,`name_native`,`name_en`,`number_active`,`number_reserves`,`colors_name` FROM `table_branches` WHERE `country_code` IN (");
        int count = backingMap.size();
        // For two keys this builds "... IN (?,?)" and acquires a query with two bind slots.
        StringUtil.appendPlaceholders(builder, count);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), count);
        Iterator iterator = keys.iterator();
        int index = 1;
        while (true) {
            Iterator keyIterator = iterator;
            if (!keyIterator.hasNext()) {
                break;
            }
            // Bind indexes start at 1 and follow the key set's iteration order, giving exactly one
            // binding per placeholder.
            query.bindString(index, (String) keyIterator.next());
            index++;
        }
        // Passing true lets Room copy the rows into an in-memory cursor, which the two passes
        // below then read.
        Cursor cursor = DBUtil.query((RanksDatabase) database, query, true, null);
        try {
            int countryCodeColumn = CursorUtil.getColumnIndex(cursor, "country_code");
            // Without a country_code column no row can be matched to a key, so the method returns
            // with the lists unchanged, and the finally block still closes the cursor.
            if (countryCodeColumn == -1) {
                return;
            }
            // First pass: makes one entry per distinct branch_code (column 2), each with an empty
            // list for fetchRanksByBranch to fill; repeated codes are skipped by the containsKey
            // check.
            ArrayMap ranksByBranch = new ArrayMap();
            while (cursor.moveToNext()) {
                String branchCode = cursor.getString(2);
                if (!ranksByBranch.containsKey(branchCode)) {
                    ranksByBranch.put(branchCode, new ArrayList<>());
                }
            }
            // Moves back to before the first row so the second pass sees every row again.
            cursor.moveToPosition(-1);
            // Ranks must be loaded before the second pass, because each BranchRanks takes its
            // branch's list while it is being built.
            fetchRanksByBranch(ranksByBranch);
            while (cursor.moveToNext()) {
                // A row whose country_code is not a requested key finds a null list and is
                // skipped.
                ArrayList branches = (ArrayList) branchesByCountry.get(cursor.getString(countryCodeColumn));
                if (branches != null) {
                    // Values are read by fixed position, so these indexes must stay in step with
                    // the column order of the SELECT above.
                    int id = cursor.getInt(0);
                    String countryCode = cursor.getString(1);
                    String branchCode = cursor.getString(2);
                    String assetsPath = cursor.getString(3);
                    String type = cursor.getString(4);
                    String nameNative = cursor.getString(5);
                    String nameEn = cursor.getString(6);
                    String numberActive = cursor.getString(7);
                    String numberReserves = cursor.getString(8);
                    String colorsName = cursor.getString(9);
                    BranchEntity branch = new BranchEntity(id, countryCode, branchCode, assetsPath, type, nameNative,
                            nameEn, numberActive, numberReserves, colorsName);
                    // The rank lists are keyed by branch code alone, so branches that share a code
                    // get the same list object.
                    ArrayList ranks = (ArrayList) ranksByBranch.get(cursor.getString(2));
                    branches.add(new BranchRanks(branch, ranks));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Appends RankEntity rows to the list stored under each branch_code key; the lists must exist
     * beforehand, as fetchBranchesByCountry arranges.
     */
    public void fetchRanksByBranch(ArrayMap ranksByBranch) {
        Set keys = ranksByBranch.keySet();
        ArrayMap backingMap = ranksByBranch;
        if (backingMap.isEmpty()) {
            return;
        }
        // Too many keys for a single statement: load them in chunks.
        if (ranksByBranch.size() > 999) {
            // Maps with more than 999 keys are handed to the chunked loader with ChunkLoader kind
            // 1 instead of a single query.
            RelationUtil.recursiveFetchArrayMap(ranksByBranch, true, new ChunkLoader(this, 1));
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `id`,`country_code`,`branch_code`,`type`,`name_native`,`name_en`,`nato_rank`,`order`,`insignia_head`,`insignia_lapel`,`insignia_shoulder`,`insignia_sleeve`,`insignia_cuff` FROM `table_ranks` WHERE `branch_code` IN (");
        int count = backingMap.size();
        StringUtil.appendPlaceholders(builder, count);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), count);
        Iterator iterator = keys.iterator();
        int index = 1;
        while (true) {
            Iterator keyIterator = iterator;
            if (!keyIterator.hasNext()) {
                break;
            }
            query.bindString(index, (String) keyIterator.next());
            index++;
        }
        // Passes false because this query needs only one forward pass over the rows.
        Cursor cursor = DBUtil.query((RanksDatabase) database, query, false, null);
        try {
            int branchCodeColumn = CursorUtil.getColumnIndex(cursor, "branch_code");
            if (branchCodeColumn == -1) {
                return;
            }
            // Ranks are appended in cursor order; nothing here sorts by the order column.
            while (cursor.moveToNext()) {
                ArrayList ranks = (ArrayList) ranksByBranch.get(cursor.getString(branchCodeColumn));
                if (ranks != null) {
                    // Positions 0 to 12 follow the column order of the SELECT above; only id and
                    // order are read as int.
                    int id = cursor.getInt(0);
                    String countryCode = cursor.getString(1);
                    String branchCode = cursor.getString(2);
                    String type = cursor.getString(3);
                    String nameNative = cursor.getString(4);
                    String nameEn = cursor.getString(5);
                    String natoRank = cursor.getString(6);
                    int order = cursor.getInt(7);
                    String insigniaHead = cursor.getString(8);
                    String insigniaLapel = cursor.getString(9);
                    String insigniaShoulder = cursor.getString(10);
                    String insigniaSleeve = cursor.getString(11);
                    String insigniaCuff = cursor.getString(12);
                    RankEntity rank;
                    rank = new RankEntity(id, countryCode, branchCode, type, nameNative, nameEn, natoRank, order,
                            insigniaHead, insigniaLapel, insigniaShoulder, insigniaSleeve, insigniaCuff);
                    ranks.add(rank);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Uses the registry state in database, the key in cache and the contract in source.
     */
    public void launch(Object input) {
        app.activityresult.ResultRegistryState registry = (app.activityresult.ResultRegistryState) this.database;
        LinkedHashMap keyToCode = registry.keyToRc;
        String key = (String) this.cache;
        Object code = keyToCode.get(key);
        ActivityResultContract contract = (ActivityResultContract) this.source;
        // An unregistered key fails with IllegalStateException before any state changes.
        if (code == null) {
            String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                    + " and input " + input
                    + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
            throw new IllegalStateException(message.toString());
        }
        int requestCode = ((Number) code).intValue();
        ArrayList launchedKeys = registry.launchedKeys;
        // The key is recorded before onLaunch and removed again if onLaunch throws, so a failed
        // launch leaves launchedKeys as it was before the call.
        launchedKeys.add(key);
        try {
            registry.onLaunch(requestCode, contract, input);
            return;
        } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    @Override
    public Object get() {
        // Each field must hold an inject.ValueProvider, and the version provider must not yield
        // null, because unboxing null into an int throws NullPointerException.
        Context context = (Context) ((inject.ValueProvider) database).get();
        String name = (String) ((inject.ValueProvider) cache).get();
        int version = (Integer) ((inject.ValueProvider) source).get();
        // The argument order differs from the field order: version comes first, then context and
        // name.
        return new persistence.SchemaHelper(version, context, name);
    }

    /**
     * One Measurement object from cache is reused on every call, so its fields hold only the
     * latest widget's values, and strategy is set back to 0 on the way out.
     */
    public boolean measureWidget(int strategy, shared.Measurer measurer, layout.Widget widget) {
        int[] behaviors = widget.dimensionBehaviors;
        int horizontal = behaviors[0];
        measure.Measurement measurement = (measure.Measurement) this.cache;
        measurement.horizontalBehavior = horizontal;
        measurement.verticalBehavior = behaviors[1];
        measurement.horizontalDimension = widget.getWidth();
        measurement.verticalDimension = widget.getHeight();
        // Starts at false so that the returned value reflects only what measurer.measure sets for
        // this widget.
        measurement.needsSolverPass = false;
        measurement.strategy = strategy;
        int horizontalMatch = measurement.horizontalBehavior == 3 ? 1 : 0;
        int verticalMatch = measurement.verticalBehavior == 3 ? 1 : 0;
        // Both axes test the same dimensionRatio. With behaviours {3, 3}, ratio 1.5 and match
        // defaults {4, 0}, only the horizontal behaviour is changed to 1.
        int horizontalRatio = horizontalMatch != 0 && widget.dimensionRatio > 0.0F ? 1 : 0;
        int verticalRatio = verticalMatch != 0 && widget.dimensionRatio > 0.0F ? 1 : 0;
        int[] matchDefaults = widget.matchConstraintDefaults;
        // A ratio-constrained dimension is measured as a fixed one.
        if (horizontalRatio != 0 && matchDefaults[0] == 4) {
            measurement.horizontalBehavior = 1;
        }
        if (verticalRatio != 0 && matchDefaults[1] == 4) {
            measurement.verticalBehavior = 1;
        }
        // The measurer writes its results into the same Measurement, and these are then copied
        // back onto the widget.
        measurer.measure(widget, measurement);
        widget.setWidth(measurement.measuredWidth);
        widget.setHeight(measurement.measuredHeight);
        widget.hasBaseline = measurement.measuredHasBaseline;
        widget.setBaselineDistance(measurement.measuredBaseline);
        measurement.strategy = 0;
        return measurement.needsSolverPass;
    }

    /**
     * Sets the container's size with its minimums cleared, then restores them with negatives
     * clamped to 0, so a saved minWidth of -5 comes back as 0. Layout then runs on the container
     * held in source, which may differ from the one passed in.
     */
    public void solveLayout(layout.WidgetContainer container, int pass, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        layout.WidgetContainer root = (layout.WidgetContainer) this.source;
        root.pass = pass;
        root.layout();
    }

    public void unregister() {
        app.activityresult.ResultRegistryState registry = (app.activityresult.ResultRegistryState) this.database;
        String key = (String) this.cache;
        // While the key is still in launchedKeys, its request-code mapping is kept in both
        // directions; otherwise keyToRc and rcToKey both lose it.
        if (!registry.launchedKeys.contains(key)) {
            Integer code = (Integer) registry.keyToRc.remove(key);
            if (code != null) {
                registry.rcToKey.remove(code);
            }
        }
        // The callback, and any parsed or raw pending result, are dropped either way, and each
        // dropped result is logged as a warning.
        registry.keyToCallback.remove(key);
        LinkedHashMap parsedResults = registry.parsedPendingResults;
        if (parsedResults.containsKey(key)) {
            Log.w("ActivityResultRegistry",
                    shared.Helpers.startBuilder("Dropping pending result for request ", key, ": ").append(parsedResults.get(key)).toString());
            parsedResults.remove(key);
        }
        Bundle pendingResults = registry.pendingResults;
        if (pendingResults.containsKey(key)) {
            Object pendingResult;
            // API 34 and later use the typed getParcelable. Older levels read untyped and treat a
            // value of another class as null, which affects only the log text, since the entry is
            // removed anyway.
            if (Build.VERSION.SDK_INT >= 34) {
                pendingResult = pendingResults.getParcelable(key, ActivityResult.class);
            } else {
                Class<ActivityResult> resultClass = ActivityResult.class;
                pendingResult = pendingResults.getParcelable(key);
                if (!resultClass.isInstance(pendingResult)) {
                    pendingResult = null;
                }
            }
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResult);
            pendingResults.remove(key);
        }
        // Passes the key's entry from keyToLifecycleContainers to releaseContainer.
        shared.Helpers.releaseContainer(registry.keyToLifecycleContainers.get(key));
    }

    /**
     * Rebuilds the database list from scratch with every child that has behaviour 3 on either
     * axis, then marks the dependency graph for rebuild; an empty container leaves the list empty.
     */
    public void updateHierarchy(layout.WidgetContainer container) {
        ArrayList variableWidgets = (ArrayList) this.database;
        variableWidgets.clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            layout.Widget widget = (layout.Widget) container.children.get(i);
            int[] behaviors = widget.dimensionBehaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                variableWidgets.add(widget);
            }
        }
        container.dependencyGraph.needsRebuild = true;
    }

    /**
     * A null pool or parser list throws here through Preconditions, and the descriptor is wrapped
     * so that every read can rewind to its start.
     */
    public RankDataLoader(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayPool arrayPool) {
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.database = arrayPool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.cache = parsers;
        source = new ParcelFileDescriptorRewinder(descriptor);
    }

    public RankDataLoader(FragmentStateAdapter adapter, Fragment fragment, FrameLayout container) {
        this.source = adapter;
        this.database = fragment;
        this.cache = container;
    }

    /**
     * Builds the DAO adapters: cache holds the insert adapter and source holds the delete-all
     * adapter, both tagged 3.
     */
    public RankDataLoader(RanksDatabase db) {
        this.database = db;
        cache = new RankInsertAdapter(db, 3);
        new DeleteByIdAdapter(db, 3);
        source = new DeleteAllAdapter(db, 3);
    }

    /** Inserts the rows in one transaction, a row whose unique key exists replacing it. */
    public Object insertAll(List items, Continuation continuation) {
        return CoroutinesRoom.execute((RanksDatabase) database, true, new DaoWriteTask(4, this, items), continuation);
    }

    /**
     * Runs the delete-all task inside a transaction through Room's coroutine helper; the return is
     * the result or the coroutine suspension marker.
     */
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute((RanksDatabase) database, true, new ServiceTask(this, 3), continuation);
    }

    public RankDataLoader(Object first, Object second, Object third) {
        database = first;
        cache = second;
        source = third;
    }

    /**
     * Keeps the callback in database, with a copy-on-write list in cache and a HashMap in source.
     */
    public RankDataLoader(Runnable callback) {
        cache = new CopyOnWriteArrayList<>();
        source = new HashMap<>();
        this.database = callback;
    }

    /**
     * Sets up the layout methods: updateHierarchy refills the list, measureWidget reuses the
     * Measurement, and solveLayout lays out the container.
     */
    public RankDataLoader(layout.WidgetContainer container) {
        database = new ArrayList<>();
        cache = new measure.Measurement();
        this.source = container;
    }
}
