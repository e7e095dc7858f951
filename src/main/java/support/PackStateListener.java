package support;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

/** The shrunk name of Play Core's AssetPackStateUpdateListener. */
public interface PackStateListener extends AssetPackStateUpdateListener {
}
