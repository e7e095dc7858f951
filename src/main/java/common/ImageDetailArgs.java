package common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.play.core.assetpacks.AssetPackManager;

import events.RegionListener;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A screen's view-model delegate: the view model of the given class from the store and factory
 * its producers give, made on first use and kept. The extras producer is kept for its callers;
 * the lifecycle library here has no creation extras to hand them to.
 */
public final class ImageDetailArgs implements Lazy {
    public KClass viewModelClass;
    public Function0 storeProducer;
    public Function0 factoryProducer;
    public Function0 extrasProducer;
    private ViewModel cached;

    /*
     * Second role, the pack helper of a screen: the asset-pack manager, the state listener it
     * registers, the screen's callbacks, the regions shown and onRegionChanged, the screen's
     * reference to run when a pack's state changes.
     */
    public Object manager;
    public Object stateListener;
    public Object callback;
    public Object regions;
    public Object progressView;
    public Function0 onRegionChanged;

    public ImageDetailArgs(Function0 onRegionChanged) {
        this.onRegionChanged = onRegionChanged;
        this.stateListener = (support.PackStateListener) state -> {
            // The screen shows the status message of the pack's new state, then refreshes.
            if (this.callback != null) {
                ((RegionListener) this.callback).onIndexChanged(state.status());
            }
            onRegionChanged.invoke();
        };
    }

    /** Shows the regions' packs to the screen: keeps them and listens for their states. */
    public void show(AssetPackManager manager, RegionListener callback, List regions) {
        this.manager = manager;
        this.callback = callback;
        this.regions = regions;
        manager.registerListener((support.PackStateListener) stateListener);
    }

    public void unregister() {
        if (manager != null) {
            ((AssetPackManager) manager).unregisterListener((support.PackStateListener) stateListener);
        }
    }

    public ImageDetailArgs(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        if (cached == null) {
            ViewModelProvider provider = new ViewModelProvider((ViewModelStore) storeProducer.invoke(),
                    (ViewModelProvider.Factory) factoryProducer.invoke());
            cached = provider.get(JvmClassMappingKt.getJavaClass(viewModelClass));
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
