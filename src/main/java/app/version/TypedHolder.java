/*
 * Packs many small adapters into one class. Each instance holds an integer type tag and one
 * delegate object, and each instance method casts that delegate to what it needs: an ArrayPool for
 * stream encoding, a ContentProviderClient for queries, a RecyclerView layout manager for child
 * bounds, an EnumMap of consent statuses, or an analytics context for session tracking. The
 * constructor fixes both fields, so callers must only use methods that match the delegate they
 * built with; a wrong pairing ends in a ClassCastException. Two static methods create and check
 * the tables for planets, continents, regions, countries, details, branches, colors and ranks.
 */
package app.version;

import images.loader.ContentLoaderFactory;
import images.loader.DataLoader;
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory;
import images.loader.DataLoaderFactory;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory;
import images.loader.ResourceLoader;
import images.loader.UriLoader;

import app.fragment.FragmentStore;

import images.loader.UrlLoader;

import recycler.BoundsCheckCallback;

import insets.ViewInsetsController;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.util.TableInfo;

import androidx.room.RoomOpenHelper.ValidationResult;

import content.QueryProvider;

import content.ReceivedContent;
import insets.WindowInsetsHelper;

import analytics.Flusher;

import app.valviria.militaryranks.R;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;
import app.activityresult.LaunchedRequest;
import app.activityresult.FragmentResultState;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsContext;
import analytics.AnalyticsHost;
import analytics.AnalyticsSession;
import analytics.ConsentStatus;
import analytics.ConsentType;
import analytics.Logger;
import analytics.PrefsStore;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import images.cache.PoolEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Each interface is here so that one object can be passed to whichever API expects it. Only the
 * methods whose cast fits the current delegate work, and build and toString choose their branch
 * from type.
 */
public class TypedHolder implements DataLoaderFactory, LocalUriFetcherFactory, Encoder, AssetFetcherFactory, BoundsCheckCallback, RemoteCall, QueryProvider, ReceivedContent, Flusher, ActivityResultCallback, AccessibilityViewCommand {
    /**
     * The volatile modifier makes a write to this shared slot on one thread visible to reads on
     * any other thread.
     */
    public static volatile TypedHolder instance;
    /**
     * Set once by the constructor. build and toString switch on it, and TypedHolder(int) uses it
     * to pick which collection to create as delegate.
     */
    public final int type;
    /**
     * The delegate is the holder's only state. Its runtime class depends on the constructor used,
     * and no method shown reassigns it after construction.
     */
    public Object delegate;

    public TypedHolder(ContentInfo clip) {
        this.type = 18;
        // Throws NullPointerException when clip is null, so the ContentInfo getters below never
        // see a null delegate.
        clip.getClass();
        this.delegate = (ContentInfo) clip;
    }

    /**
     * Each statement uses IF NOT EXISTS, so running this on a database that already has these
     * tables or indexes changes nothing. The statements must stay in step with validateSchema, or
     * the next validation reports a mismatch.
     */
    public static void createTables(SupportSQLiteDatabase db) {
        // The unique index on planet_code rejects a second row with the same code. The other
        // tables use the same pattern over their listed code columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_planets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planet_code` TEXT NOT NULL, `name` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_planets_planet_code` ON `table_planets` (`planet_code`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_continents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planet_code` TEXT NOT NULL, `continent_code` TEXT NOT NULL, `internal_name` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_continents_planet_code_continent_code` ON `table_continents` (`planet_code`, `continent_code`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_regions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `continent_code` TEXT NOT NULL, `region_code` TEXT NOT NULL, `name` TEXT NOT NULL, `package_name` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_regions_continent_code_region_code` ON `table_regions` (`continent_code`, `region_code`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_countries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `region_code` TEXT NOT NULL, `country_code` TEXT NOT NULL, `name` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_countries_region_code_country_code` ON `table_countries` (`region_code`, `country_code`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_country_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_code` TEXT NOT NULL, `name_english` TEXT NOT NULL, `name_native` TEXT NOT NULL, `country_flag` TEXT NOT NULL, `country_emblem` TEXT NOT NULL, `coat_of_arms` TEXT NOT NULL, `government_type` TEXT NOT NULL, `leader_title` TEXT NOT NULL, `leader_name` TEXT NOT NULL, `population_num` TEXT NOT NULL, `native_officers` TEXT NOT NULL, `native_warrant` TEXT NOT NULL, `native_non_coms` TEXT NOT NULL, `native_personnel` TEXT NOT NULL, `troops_active` TEXT NOT NULL, `troops_reserves` TEXT NOT NULL, `conscription_details` TEXT NOT NULL, `gdp_defence_percentage` TEXT NOT NULL, `gdp_defence_money` TEXT NOT NULL, `gdp_defence_money_type` TEXT NOT NULL, `gdp_defence_year` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_country_details_country_code` ON `table_country_details` (`country_code`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_branches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_code` TEXT NOT NULL, `branch_code` TEXT NOT NULL, `assets_path` TEXT NOT NULL, `type` TEXT NOT NULL, `name_native` TEXT NOT NULL, `name_en` TEXT NOT NULL, `number_active` TEXT NOT NULL, `number_reserves` TEXT NOT NULL, `colors_name` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_branches_country_code_branch_code` ON `table_branches` (`country_code`, `branch_code`)");
        // table_colors is the one table created with no index, so duplicate color rows are
        // accepted. validateSchema expects an empty index set for it to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_colors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_code` TEXT NOT NULL, `branch_code` TEXT NOT NULL, `color_order` INTEGER NOT NULL, `native` TEXT NOT NULL, `name_english` TEXT NOT NULL, `color_hex_one` TEXT NOT NULL, `color_hex_two` TEXT NOT NULL, `color_name_native` TEXT NOT NULL, `color_name_english` TEXT NOT NULL)");
        // `order` is quoted with backticks because ORDER is an SQL keyword, and the column would
        // not parse without the quotes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_ranks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_code` TEXT NOT NULL, `branch_code` TEXT NOT NULL, `type` TEXT NOT NULL, `name_native` TEXT NOT NULL, `name_en` TEXT NOT NULL, `nato_rank` TEXT NOT NULL, `order` INTEGER NOT NULL, `insignia_head` TEXT NOT NULL, `insignia_lapel` TEXT NOT NULL, `insignia_shoulder` TEXT NOT NULL, `insignia_sleeve` TEXT NOT NULL, `insignia_cuff` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_ranks_country_code_branch_code_name_native_name_en_nato_rank` ON `table_ranks` (`country_code`, `branch_code`, `name_native`, `name_en`, `nato_rank`)");
        // Room keeps its identity hash in this one-row table so that a later open can compare the
        // stored hash with the one the code expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, overwriting the old hash
        // on each run instead of adding rows.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a15d9a971617923e20b4d8c4d3f6f5a')");
    }

    /**
     * Throws any Throwable without declaring it. T is erased, so the cast is unchecked, and the
     * call site infers T as RuntimeException. This lets checked exceptions leave accept, which
     * cannot declare them. The method never returns; the return type only allows callers to write
     * throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Type 1 stores the Context as given, with no null check.
     */
    public TypedHolder(Context q02) {
        this.type = 1;
        this.delegate = q02;
    }

    public TypedHolder(Activity activity) {
        this.type = 17;
        // Fails at once with a NullPointerException that names the parameter when activity is
        // null. The theme methods below rely on a non-null Activity delegate.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.delegate = activity;
    }

    public TypedHolder(EnumMap enumMap) {
        this.type = 26;
        // The entries are copied into a fresh map keyed by ConsentType, so later setConsentStatus
        // or setConsentSource calls never change the caller's map. A null argument makes putAll
        // throw.
        EnumMap enumMap1 = new EnumMap(ConsentType.class);
        this.delegate = enumMap1;
        enumMap1.putAll(enumMap);
    }

    public TypedHolder(AnalyticsHost analyticsHost) {
        this.type = 27;
        this.delegate = analyticsHost;
        // The field is assigned before the check, but a null argument still aborts construction,
        // so no holder with a null host escapes.
        Preconditions.checkNotNull(analyticsHost);
    }

    public TypedHolder(View view) {
        this.type = 19;
        ViewInsetsController controller;
        // On API 30 and above the controller is the WindowInsetsHelper subclass, and the view is
        // also stored on it. Older versions get the base ViewInsetsController. Both cases share
        // tag 19.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(view, 11);
            windowInsetsHelper.view = view;
            controller = windowInsetsHelper;
        } else {
            controller = new ViewInsetsController(view, 11);
        }
        this.delegate = controller;
    }

    public TypedHolder(WindowInsetsController windowInsetsController) {
        this.type = 19;
        // No view is known here, so the helper is built with null and given the platform
        // controller directly.
        WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(null, 11);
        windowInsetsHelper.controller = windowInsetsController;
        this.delegate = windowInsetsHelper;
    }

    public TypedHolder(Context context, Uri uri) {
        this.type = 16;
        // acquireUnstableContentProviderClient returns null when no provider matches the uri,
        // which is why query and close check for null. With an unstable client, the death of the
        // provider's process surfaces as a RemoteException instead of ending this process.
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * The boolean is not read; it only gives this constructor a signature distinct from
     * TypedHolder(int). The delegate stays null.
     */
    public TypedHolder(int i10, boolean z2) {
        this.type = i10;
    }

    public TypedHolder(Object obj, int i10) {
        this.type = i10;
        this.delegate = obj;
    }

    /**
     * Picks the delegate from the tag. Type 13 creates the deque that recycle fills, type 26
     * creates the consent map used by setConsentStatus and toString, and every tag not listed gets
     * the HashSet that getSet exposes.
     */
    public TypedHolder(int i10) {
        this.type = i10;
        switch (i10) {
            case 3:
                // Type 3 holds a ModelCache built with a size argument of 500.
                this.delegate = new ModelCache(500L);
                break;
            case 7:
                // A type-7 holder wraps a type-3 holder. build falls to its default branch for
                // type 7 and passes that inner holder to UrlLoader.
                this.delegate = new TypedHolder(3);
                break;
            case 13:
                // The deque starts with capacity hint 0 and grows as recycle offers entries.
                this.delegate = new ArrayDeque(0);
                break;
            case 15:
                // Type 15 holds an empty ArrayList, which no method shown here reads.
                this.delegate = new ArrayList();
                break;
            case 26:
                this.delegate = new EnumMap(ConsentType.class);
                break;
            default:
                // The default covers every tag without its own case, including 1 and 2, so getSet
                // works for any such holder.
                this.delegate = new HashSet();
                break;
        }
    }

    /**
     * The tables are checked in creation order, and the method returns at the first mismatch, so
     * only one table is reported even if several differ. Each column marks `id` as primary key
     * position 1 and every other column as 0. All columns are NOT NULL.
     */
    public static ValidationResult validateSchema(SupportSQLiteDatabase supportDatabase) {
        // Each HashMap is sized to its table's column count, here 3. The keys must equal the
        // column names exactly, because TableInfo equality compares the maps.
        HashMap hashMap = new HashMap(3);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("planet_code", new TableInfo.Column("planet_code", "TEXT", true, 0, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // The first set is the expected foreign keys, empty for every table. The second holds the
        // expected indexes.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(new TableInfo.Index("index_table_planets_planet_code", true, Arrays.asList("planet_code"), Arrays.asList("ASC")));
        TableInfo tableInfo = new TableInfo("table_planets", hashMap, hashSet, hashSet2);
        // TableInfo.read loads the live table's columns, foreign keys and indexes from the
        // database. equals then compares them with the expected description.
        TableInfo read = TableInfo.read(supportDatabase, "table_planets");
        // On a mismatch the message names the table and entity class and prints both descriptions,
        // so the log shows which column or index differs.
        if (!tableInfo.equals(read)) {
            return new ValidationResult(false, "table_planets(app.valviria.militaryranks.data.entity.PlanetEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(4);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("planet_code", new TableInfo.Column("planet_code", "TEXT", true, 0, null, 1));
        hashMap2.put("continent_code", new TableInfo.Column("continent_code", "TEXT", true, 0, null, 1));
        hashMap2.put("internal_name", new TableInfo.Column("internal_name", "TEXT", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(1);
        hashSet4.add(new TableInfo.Index("index_table_continents_planet_code_continent_code", true, Arrays.asList("planet_code", "continent_code"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo2 = new TableInfo("table_continents", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(supportDatabase, "table_continents");
        if (!tableInfo2.equals(read2)) {
            return new ValidationResult(false, "table_continents(app.valviria.militaryranks.data.entity.ContinentEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        HashMap hashMap3 = new HashMap(5);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("continent_code", new TableInfo.Column("continent_code", "TEXT", true, 0, null, 1));
        hashMap3.put("region_code", new TableInfo.Column("region_code", "TEXT", true, 0, null, 1));
        hashMap3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap3.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new TableInfo.Index("index_table_regions_continent_code_region_code", true, Arrays.asList("continent_code", "region_code"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo3 = new TableInfo("table_regions", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(supportDatabase, "table_regions");
        if (!tableInfo3.equals(read3)) {
            return new ValidationResult(false, "table_regions(app.valviria.militaryranks.data.entity.RegionEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        HashMap hashMap4 = new HashMap(4);
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("region_code", new TableInfo.Column("region_code", "TEXT", true, 0, null, 1));
        hashMap4.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, 1));
        hashMap4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(1);
        hashSet8.add(new TableInfo.Index("index_table_countries_region_code_country_code", true, Arrays.asList("region_code", "country_code"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo4 = new TableInfo("table_countries", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(supportDatabase, "table_countries");
        if (!tableInfo4.equals(read4)) {
            return new ValidationResult(false, "table_countries(app.valviria.militaryranks.data.entity.CountryEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        HashMap hashMap5 = new HashMap(22);
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap5.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, 1));
        hashMap5.put("name_english", new TableInfo.Column("name_english", "TEXT", true, 0, null, 1));
        hashMap5.put("name_native", new TableInfo.Column("name_native", "TEXT", true, 0, null, 1));
        hashMap5.put("country_flag", new TableInfo.Column("country_flag", "TEXT", true, 0, null, 1));
        hashMap5.put("country_emblem", new TableInfo.Column("country_emblem", "TEXT", true, 0, null, 1));
        hashMap5.put("coat_of_arms", new TableInfo.Column("coat_of_arms", "TEXT", true, 0, null, 1));
        hashMap5.put("government_type", new TableInfo.Column("government_type", "TEXT", true, 0, null, 1));
        hashMap5.put("leader_title", new TableInfo.Column("leader_title", "TEXT", true, 0, null, 1));
        hashMap5.put("leader_name", new TableInfo.Column("leader_name", "TEXT", true, 0, null, 1));
        hashMap5.put("population_num", new TableInfo.Column("population_num", "TEXT", true, 0, null, 1));
        hashMap5.put("native_officers", new TableInfo.Column("native_officers", "TEXT", true, 0, null, 1));
        hashMap5.put("native_warrant", new TableInfo.Column("native_warrant", "TEXT", true, 0, null, 1));
        hashMap5.put("native_non_coms", new TableInfo.Column("native_non_coms", "TEXT", true, 0, null, 1));
        hashMap5.put("native_personnel", new TableInfo.Column("native_personnel", "TEXT", true, 0, null, 1));
        hashMap5.put("troops_active", new TableInfo.Column("troops_active", "TEXT", true, 0, null, 1));
        hashMap5.put("troops_reserves", new TableInfo.Column("troops_reserves", "TEXT", true, 0, null, 1));
        hashMap5.put("conscription_details", new TableInfo.Column("conscription_details", "TEXT", true, 0, null, 1));
        hashMap5.put("gdp_defence_percentage", new TableInfo.Column("gdp_defence_percentage", "TEXT", true, 0, null, 1));
        hashMap5.put("gdp_defence_money", new TableInfo.Column("gdp_defence_money", "TEXT", true, 0, null, 1));
        hashMap5.put("gdp_defence_money_type", new TableInfo.Column("gdp_defence_money_type", "TEXT", true, 0, null, 1));
        hashMap5.put("gdp_defence_year", new TableInfo.Column("gdp_defence_year", "TEXT", true, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new TableInfo.Index("index_table_country_details_country_code", true, Arrays.asList("country_code"), Arrays.asList("ASC")));
        TableInfo tableInfo5 = new TableInfo("table_country_details", hashMap5, hashSet9, hashSet10);
        TableInfo read5 = TableInfo.read(supportDatabase, "table_country_details");
        if (!tableInfo5.equals(read5)) {
            return new ValidationResult(false, "table_country_details(app.valviria.militaryranks.data.entity.CountryDetailsEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
        }
        HashMap hashMap6 = new HashMap(10);
        hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap6.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, 1));
        hashMap6.put("branch_code", new TableInfo.Column("branch_code", "TEXT", true, 0, null, 1));
        hashMap6.put("assets_path", new TableInfo.Column("assets_path", "TEXT", true, 0, null, 1));
        hashMap6.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap6.put("name_native", new TableInfo.Column("name_native", "TEXT", true, 0, null, 1));
        hashMap6.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, 1));
        hashMap6.put("number_active", new TableInfo.Column("number_active", "TEXT", true, 0, null, 1));
        hashMap6.put("number_reserves", new TableInfo.Column("number_reserves", "TEXT", true, 0, null, 1));
        hashMap6.put("colors_name", new TableInfo.Column("colors_name", "TEXT", true, 0, null, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(1);
        hashSet12.add(new TableInfo.Index("index_table_branches_country_code_branch_code", true, Arrays.asList("country_code", "branch_code"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo6 = new TableInfo("table_branches", hashMap6, hashSet11, hashSet12);
        TableInfo read6 = TableInfo.read(supportDatabase, "table_branches");
        if (!tableInfo6.equals(read6)) {
            return new ValidationResult(false, "table_branches(app.valviria.militaryranks.data.entity.BranchEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
        }
        HashMap hashMap7 = new HashMap(10);
        hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap7.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, 1));
        hashMap7.put("branch_code", new TableInfo.Column("branch_code", "TEXT", true, 0, null, 1));
        hashMap7.put("color_order", new TableInfo.Column("color_order", "INTEGER", true, 0, null, 1));
        hashMap7.put("native", new TableInfo.Column("native", "TEXT", true, 0, null, 1));
        hashMap7.put("name_english", new TableInfo.Column("name_english", "TEXT", true, 0, null, 1));
        hashMap7.put("color_hex_one", new TableInfo.Column("color_hex_one", "TEXT", true, 0, null, 1));
        hashMap7.put("color_hex_two", new TableInfo.Column("color_hex_two", "TEXT", true, 0, null, 1));
        hashMap7.put("color_name_native", new TableInfo.Column("color_name_native", "TEXT", true, 0, null, 1));
        hashMap7.put("color_name_english", new TableInfo.Column("color_name_english", "TEXT", true, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        // Both sets are empty, matching createTables, which makes no index for table_colors.
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("table_colors", hashMap7, hashSet13, hashSet14);
        TableInfo read7 = TableInfo.read(supportDatabase, "table_colors");
        if (!tableInfo7.equals(read7)) {
            return new ValidationResult(false, "table_colors(app.valviria.militaryranks.data.entity.ColorEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
        }
        HashMap hashMap8 = new HashMap(13);
        hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap8.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, 1));
        hashMap8.put("branch_code", new TableInfo.Column("branch_code", "TEXT", true, 0, null, 1));
        hashMap8.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap8.put("name_native", new TableInfo.Column("name_native", "TEXT", true, 0, null, 1));
        hashMap8.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, 1));
        hashMap8.put("nato_rank", new TableInfo.Column("nato_rank", "TEXT", true, 0, null, 1));
        // Like color_order, this is one of the two non-key INTEGER columns. Every other non-id
        // column is TEXT, so a type change in createTables must be copied here.
        hashMap8.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        hashMap8.put("insignia_head", new TableInfo.Column("insignia_head", "TEXT", true, 0, null, 1));
        hashMap8.put("insignia_lapel", new TableInfo.Column("insignia_lapel", "TEXT", true, 0, null, 1));
        hashMap8.put("insignia_shoulder", new TableInfo.Column("insignia_shoulder", "TEXT", true, 0, null, 1));
        hashMap8.put("insignia_sleeve", new TableInfo.Column("insignia_sleeve", "TEXT", true, 0, null, 1));
        hashMap8.put("insignia_cuff", new TableInfo.Column("insignia_cuff", "TEXT", true, 0, null, 1));
        HashSet hashSet15 = new HashSet(0);
        HashSet hashSet16 = new HashSet(1);
        hashSet16.add(new TableInfo.Index("index_table_ranks_country_code_branch_code_name_native_name_en_nato_rank", true, Arrays.asList("country_code", "branch_code", "name_native", "name_en", "nato_rank"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        TableInfo tableInfo8 = new TableInfo("table_ranks", hashMap8, hashSet15, hashSet16);
        TableInfo read8 = TableInfo.read(supportDatabase, "table_ranks");
        // The check is inverted only for the last table: success here means all eight tables
        // matched, so validation passes with no message.
        if (tableInfo8.equals(read8)) {
            return new ValidationResult(true, null);
        }
        return new ValidationResult(false, "table_ranks(app.valviria.militaryranks.data.entity.RankEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            // This method serves as a remote call: the first argument is the connected client and
            // the second is the task to complete. Both casts throw when other types are passed.
            BaseGmsClient client = (BaseGmsClient) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            zai service = (zai) client.getService();
            // Sends the TelemetryData delegate through the service's zae call. If that call
            // throws, the task is left without a result and the error is rethrown.
            service.zae((TelemetryData) this.delegate);
            // The task completes with null only after the call returned, so a listener on it sees
            // success only after the data was handed over.
            taskCompletionSource.setResult(null);
        } catch (Throwable th) {
            // Checked exceptions such as RemoteException are rethrown unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    public void applyActivityTheme(Resources.Theme theme, TypedValue typedValue) {
        int resourceId;
        // The theme is applied only if the attribute resolves and yields a non-zero resource id.
        // Zero means there is no resource to apply. The caller's TypedValue is overwritten as a
        // side effect.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && (resourceId = typedValue.resourceId) != 0) {
            ((Activity) this.delegate).setTheme(resourceId);
        }
    }

    public void applyDialogTheme() {
        // A single TypedValue is reused for every lookup, and each resolve overwrites it.
        // applyActivityTheme resolves its own attribute into it afresh, so earlier values do not
        // choose the theme.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((Activity) this.delegate).getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        // Needs an Activity delegate from the type-17 constructor; any other delegate fails in the
        // cast on entry.
        applyActivityTheme(theme, typedValue);
    }

    public void flush() {
        // Wraps the host in a new FragmentController on each call and runs its queued fragment
        // transactions now instead of waiting for the next scheduled pass.
        FragmentController.createController((FragmentHostCallback) this.delegate).execPendingActions();
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // At the first page this yields -1, which is passed on as is. The page changes only when
        // user input is enabled on the pager. true is returned either way, so the action always
        // counts as handled.
        int previousItem = ((ViewPager2) view).getCurrentItem() - 1;
        // The current item comes from the view passed in, but the page change goes to the pager
        // held as the store's target.
        ViewPager2 viewPager2 = (ViewPager2) ((FragmentStore) this.delegate).target;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(previousItem, true);
        }
        return true;
    }

    @Override
    public DataLoader build(ContentLoaderFactory factory) {
        // Tags 2, 4 and 6 have their own loaders. Every other tag reaches the default branch,
        // which works only when the delegate is another TypedHolder, as for type 7.
        switch (this.type) {
            case 2: {
                AssetManager assetManager = (AssetManager) this.delegate;
                // Passes this holder as the fetcher factory, so the loader reaches back into
                // buildFetcher for each asset path.
                return new ResourceLoader(0, assetManager, this);
            }
            case 4: {
                // Asks the factory for the Uri to ParcelFileDescriptor loader, so resource ids are
                // resolved through that loader.
                DataLoader dataLoader = factory.build(Uri.class, ParcelFileDescriptor.class);
                Resources resources = (Resources) this.delegate;
                return new ResourceLoader(resources, dataLoader);
            }
            case 6:
                // The UriLoader gets this holder as its LocalUriFetcherFactory and calls
                // build(Uri) below, which needs a ContentResolver delegate.
                return new UriLoader(this);
            default:
                // Hands the inner holder to UrlLoader. A delegate that is not a TypedHolder throws
                // ClassCastException here.
                return new UrlLoader((TypedHolder) this.delegate);
        }
    }

    @Override
    public boolean encode(Object obj, File file, Options encodeOptions) {
        InputStream inputStream = (InputStream) obj;
        Class bufferClass = byte[].class;
        ArrayPool arrayPool = (ArrayPool) this.delegate;
        // Borrows a 65,536-byte buffer from the pool instead of allocating one per call. The
        // finally block returns it on both success and failure.
        byte[] buffer = (byte[]) arrayPool.get(65536, bufferClass);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            // Each read fills at most the buffer, so a 150,000-byte stream needs at least three
            // passes, for example 65,536 + 65,536 + 18,928, before read returns -1. The input
            // stream is not closed here, so it stays the caller's to close.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try lets a failed flush on close count as failure. The second
            // close in finally has no effect on a FileOutputStream that is already closed.
            outputStream.close();
            success = true;
        } catch (IOException e2) {
            // An IOException is only logged, and only when debug logging is enabled for this tag.
            // The caller learns of the failure only through the false result.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e2);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // Returning the buffer must come after the last write, because the pool may give the
            // same array to another caller.
            arrayPool.put(buffer);
        }
        return success;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        // A null client means no provider matched the uri in the constructor, so the query yields
        // null instead of throwing.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed as "query = ?", so selectionArgs must hold exactly one value
            // for the placeholder. The returned cursor belongs to the caller, who must close it.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e2) {
            Log.w("FontsProvider", "Unable to query the content provider", e2);
            return null;
        }
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            // Releases the client taken in the constructor. Nothing here clears the field, so
            // query must not be called after close.
            contentProviderClient.release();
        }
    }

    @Override
    public ClipData getClip2() {
        // These getters assume the type-18 constructor, whose getClass call ruled out a null
        // ContentInfo.
        return ((ContentInfo) this.delegate).getClip();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public int getChildEnd(View view) {
        // The cast requires RecyclerView layout params. The getClass call throws early when the
        // layout manager delegate is null.
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.delegate).getClass();
        // The end edge includes decoration and margin. For example, right 300, right decoration 8
        // and right margin 12 give 320.
        return view.getRight() + ((RecyclerView.LayoutManager) this.delegate).getRightDecorationWidth(view) + marginLayoutParams.rightMargin;
    }

    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.delegate).getClass();
        // The start edge subtracts decoration and margin. For example, left 100, left decoration 8
        // and left margin 12 give 80.
        return view.getLeft() - ((RecyclerView.LayoutManager) this.delegate).getLeftDecorationWidth(view) - marginLayoutParams.leftMargin;
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.delegate).getSource();
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult resultData = (ActivityResult) obj;
        FragmentResultState resultState = (FragmentResultState) this.delegate;
        // Requests are taken from the front, so results are matched to launches in first-in,
        // first-out order. Each result uses up exactly one pending request.
        LaunchedRequest request = (LaunchedRequest) resultState.launchedRequests.pollFirst();
        // With no pending request the result is logged and dropped, and no fragment is called.
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        FragmentStore fragmentStore = resultState.fragmentStore;
        String str = request.who;
        // The fragment is looked up by the who key saved at launch time. If it no longer exists,
        // the result is logged and discarded.
        Fragment findFragment = fragmentStore.findFragment(str);
        if (findFragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
            return;
        }
        // The request code comes from the saved request, while the result code and data come from
        // the delivered result.
        findFragment.onActivityResult(request.requestCode, resultData.getResultCode(), resultData.getData());
    }

    @Override
    public int getRemainingCount() {
        RecyclerView.LayoutManager recyclerLayoutManager = (RecyclerView.LayoutManager) this.delegate;
        // The parent's end edge is its width less its right padding. For example, 1080 - 16 gives
        // 1064.
        return recyclerLayoutManager.getWidth() - recyclerLayoutManager.getPaddingRight();
    }

    @Override
    public int getParentStart() {
        // The parent's start edge is its left padding, the same edge getChildStart measures
        // against.
        return ((RecyclerView.LayoutManager) this.delegate).getPaddingLeft();
    }

    @Override
    public View findViewByPosition(int i10) {
        // The argument is an index into the currently attached children, not an adapter position.
        // Out-of-range indexes follow getChildAt's behavior.
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(i10);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        // Each call creates a new fetcher over the ContentResolver delegate for the given uri.
        // This is the path that build's type-6 UriLoader uses.
        return new StreamLocalUriFetcher((ContentResolver) this.delegate, uri);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String str) {
        // Uses only its arguments and ignores the delegate, creating a new stream fetcher for each
        // asset path.
        return new StreamAssetPathFetcher(assetManager, str);
    }

    public Set getSet() {
        Set unmodifiableSet;
        // The lock covers only the creation of the view. The view is backed by the live set, so
        // later additions show through it.
        synchronized (this.delegate) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.delegate);
        }
        return unmodifiableSet;
    }

    public synchronized void recycle(PoolEntry poolEntry) {
        // Clearing both references before pooling keeps a cached entry from holding its old
        // resource and data alive.
        poolEntry.resource = null;
        poolEntry.data = null;
        ((ArrayDeque) this.delegate).offer(poolEntry);
    }

    public void removeChildAt(int i10) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        // getChildAt returns null for an index with no child, in which case the detach callback
        // and animation clearing are skipped.
        View childAt = recyclerView.getChildAt(i10);
        if (childAt != null) {
            // The detach callback and clearAnimation run before removal, while the child is still
            // attached to the RecyclerView.
            recyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        // Removal happens whether or not a child was found, so the index must be valid.
        recyclerView.removeViewAt(i10);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 18:
                return "ContentInfoCompat{" + ((ContentInfo) this.delegate) + "}";
            case 26:
                // The consent string starts with "1" and then adds one status value for each
                // ConsentType constant, in declaration order.
                StringBuilder sb2 = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.delegate).get(consentType);
                    // A type with no entry, or with a null value stored through setConsentStatus,
                    // is written as UNSET, so every constant adds a value.
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb2.append(consentStatus.value);
                }
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    public String getProviderId() {
        Bundle bundle = (Bundle) this.delegate;
        // A null bundle yields null. A bundle without the key also yields null from getString.
        if (bundle == null) {
            return null;
        }
        // The provider id is read from the bundle under a fixed key.
        return bundle.getString("com.google.firebase.auth.KEY_PROVIDER_ID");
    }

    public void setConsentSource(ConsentType consentType, int i10) {
        // Maps the source code to a status: -30 gives TCF, -20 and 0 both give API, -10 gives
        // MANIFEST, and 30 gives INITIALIZATION. Any other code, such as 10, stays UNSET. The
        // result replaces any earlier entry for that type.
        ConsentStatus consentStatus = ConsentStatus.UNSET;
        if (i10 == -30) {
            consentStatus = ConsentStatus.TCF;
        } else if (i10 == -20) {
            consentStatus = ConsentStatus.API;
        } else if (i10 == -10) {
            consentStatus = ConsentStatus.MANIFEST;
        } else if (i10 == 0) {
            consentStatus = ConsentStatus.API;
        } else if (i10 == 30) {
            consentStatus = ConsentStatus.INITIALIZATION;
        }
        ((EnumMap) this.delegate).put(consentType, consentStatus);
    }

    public void setConsentStatus(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) this.delegate).put(consentType, consentStatus);
    }

    public boolean shouldLogDebug() {
        AnalyticsSession analyticsSession = (AnalyticsSession) this.delegate;
        // Returns true only when the session's appId is null or empty and the logger allows level
        // 3. prepare runs before the level check, and only on that path.
        if (TextUtils.isEmpty(analyticsSession.appId)) {
            Logger logger = analyticsSession.logger;
            AnalyticsSession.prepare(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    public void checkSessionOnStart() {
        AnalyticsContext analyticsContext = (AnalyticsContext) this.delegate;
        analyticsContext.ensureInitialized();
        // getClass on the clock throws early when the clock is null, before the wall time is read.
        PrefsStore prefs = analyticsContext.getPrefs();
        AnalyticsSession analyticsSession = (AnalyticsSession) analyticsContext.analytics;
        analyticsSession.clock.getClass();
        // The session is checked against the current wall time. If it has not expired, nothing
        // changes.
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            // The flag is set before the foreground test. If the process is not in the foreground,
            // the flag stays set, and the next checkSession call starts the session.
            analyticsContext.getPrefs().sessionStarted.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills in the importance of this process, which decides whether a
            // session starts now.
            ActivityManager.getMyMemoryState(info);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            if (info.importance == 100) {
                analyticsContext.getLogger().log.write("Detected application was in foreground");
                analyticsSession.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    public void checkSession(long j10, boolean z2) {
        AnalyticsContext analyticsContext = (AnalyticsContext) this.delegate;
        analyticsContext.ensureInitialized();
        analyticsContext.validateThread();
        // An expired session marks a new start and flushes pending events first, so queued events
        // are sent before the new session's events.
        if (analyticsContext.getPrefs().isSessionExpired(j10)) {
            analyticsContext.getPrefs().sessionStarted.set(true);
            ((AnalyticsSession) analyticsContext.analytics).getFlushHelper().flush();
        }
        // The pause time is written on every call, whether or not a session starts.
        analyticsContext.getPrefs().lastPause.set(j10);
        // The flag may come from the expiry check above or from an earlier checkSessionOnStart
        // that found the app in the background.
        if (analyticsContext.getPrefs().sessionStarted.get()) {
            startSession(j10);
        }
    }

    public void startSession(long j10) {
        AnalyticsContext analyticsContext = (AnalyticsContext) this.delegate;
        analyticsContext.ensureInitialized();
        AnalyticsSession analyticsSession = (AnalyticsSession) analyticsContext.analytics;
        // When analytics is disabled, nothing is recorded and the sessionStarted flag is left set,
        // so a later call can still start the session.
        if (!analyticsSession.isEnabled()) {
            return;
        }
        analyticsContext.getPrefs().lastPause.set(Long.valueOf(j10));
        analyticsSession.clock.getClass();
        // The elapsed-realtime reading is only logged. Events and the session id use the passed
        // wall-clock time j10.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        analyticsContext.getLogger().log.debug("Session started, time", Long.valueOf(elapsedRealtime));
        // The session id is the start time in whole seconds. For example, j10 = 123,456 ms gives
        // id 123.
        long j11 = j10 / 1000;
        // Records the session id as an automatic _sid value stamped with j10, before the prefs are
        // updated.
        analyticsContext.getEventSink().recordSessionEvent(j10, Long.valueOf(j11), "auto", "_sid");
        analyticsContext.getPrefs().sessionId.set(j11);
        // Clearing the flag after storing the id stops checkSession from starting the same session
        // twice.
        analyticsContext.getPrefs().sessionStarted.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", j11);
        // The _s event carries the same id that was stored in the prefs, so the event and the
        // stored id match.
        analyticsContext.getEventSink().recordBundleEvent("auto", "_s", bundle, j10);
        String str = analyticsContext.getPrefs().ffr.get();
        // The _ssr event is sent only when the stored ffr value is non-empty; otherwise the
        // session start ends with the _s event.
        if (!TextUtils.isEmpty(str)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", str);
            analyticsContext.getEventSink().recordBundleEvent("auto", "_ssr", bundle2, j10);
        }
    }
}
