/*
 * Keeps one app's pack-service state and builds the Bundles its calls send: names become
 * module_name bundles, and installed versions are added to a fresh default-options bundle.
 */
package app.modules.download;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protocol.PackLogger;
import protocol.RemoteServiceLink;

/**
 * The app's side of the asset module service: its package, pack storage, open sessions and the
 * two connections (calls and keep-alive).
 */
public final class AssetPackSession {
    public static final PackLogger log = new PackLogger("AssetPackServiceImpl");
    public final String packageName;
    public final PackStorage packStorage;
    /**
     * A plain HashMap, so use from several threads needs outside locking.
     */
    public final Map sessionTracker = new HashMap();
    public final RemoteServiceLink serviceConnection = new RemoteServiceLink(log);
    public final RemoteServiceLink keepAliveConnection = new RemoteServiceLink(log);

    public AssetPackSession(String packageName, PackStorage packStorage) {
        this.packageName = packageName;
        this.packStorage = packStorage;
    }

    /**
     * Each name must be a String or the cast throws; one bundle is made per name, in list order.
     */
    public static ArrayList toModuleBundles(List names) {
        ArrayList bundles = new ArrayList();
        for (Object name : names) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", (String) name);
            bundles.add(bundle);
        }
        return bundles;
    }

    public static Bundle defaultOptionsBundle() {
        Bundle bundle = new Bundle();
        // toOptionsBundle starts from this bundle, so its output carries the version code too.
        bundle.putInt("playcore_version_code", 10900);
        return bundle;
    }

    /**
     * The default options plus the installed version of each pack in versions.
     */
    public static Bundle toOptionsBundle(Map versions) {
        Bundle bundle = defaultOptionsBundle();
        ArrayList installed = new ArrayList();
        // Keys must be Strings and values Longs, and a null value fails on unboxing; for {"maps":
        // 3L} the list holds one bundle naming maps with version 3.
        for (Object entry : versions.entrySet()) {
            Bundle module = new Bundle();
            module.putString("installed_asset_module_name", (String) ((Map.Entry) entry).getKey());
            module.putLong("installed_asset_module_version", (Long) ((Map.Entry) entry).getValue());
            installed.add(module);
        }
        bundle.putParcelableArrayList("installed_asset_module", installed);
        return bundle;
    }
}
