package common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import regions.RegionItem;

import app.view.PackStateHandler;

import events.RegionListener;

import presenter.RegionsView;

import java.util.ArrayList;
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
     * registers (app.view.PackStateHandler), the regions shown, progressView the screen's callbacks
     * and onRegionChanged, the screen's reference to its own onRegionChanged. The packs screen reads
     * the regions as first, the manager as second and its callbacks as third.
     */
    public Object manager;
    public Object stateListener;
    public Object regions = new ArrayList();
    public Object progressView;
    public Function0 onRegionChanged;

    /* Third role, the packs screen's view binding: root, bottom bar, list, search, empty text. */
    public Object root;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public int kind;

    public ImageDetailArgs(Function0 onRegionChanged) {
        this.onRegionChanged = onRegionChanged;
        // first shares the initial list. show later replaces regions with a copy, so first keeps
        // the old list until bind points it at the copy.
        this.first = this.regions;
        PackStateHandler handler = new PackStateHandler(this);
        // The listener is made once, here, so every register and unregister call passes the same
        // object.
        this.stateListener = (AssetPackStateUpdateListener) handler::onStateUpdate;
    }

    /**
     * The view-binding role: the view-model and pack-helper fields stay null here.
     */
    public ImageDetailArgs(Object root, Object first, Object second, Object third, Object fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /** Shows the regions' packs to the screen: keeps them and listens for their states. */
    public void show(AssetPackManager manager, RegionListener callback, List regions) {
        this.manager = manager;
        this.progressView = callback;
        // A copy: later changes to the caller's list are not seen here.
        this.regions = new ArrayList(regions);
        manager.registerListener((AssetPackStateUpdateListener) stateListener);
    }

    /** The packs screen's show: each region's pack starts completed where it has a location. */
    public void bind(AssetPackManager manager, RegionsView view, List regions) {
        show(manager, view, regions);
        // The casts need regions to be an ArrayList of RegionItem, which show has just set.
        for (Object item : (ArrayList) this.regions) {
            RegionItem region = (RegionItem) item;
            // A non-null pack location means the pack is on the device, so the region starts as
            // COMPLETED; otherwise it is NOT_INSTALLED.
            boolean installed = manager.getPackLocation(region.getName()) != null;
            region.details.state = installed ? AssetPackStatus.COMPLETED : AssetPackStatus.NOT_INSTALLED;
        }
        // This re-points first at the copy made by show, since first still holds the constructor's
        // list.
        this.first = this.regions;
        this.second = manager;
        this.third = view;
    }

    /** The pack of the region with this code, or null. */
    public String packNameFor(String regionCode) {
        // The first match wins. Each item's regionCode must be non-null, or equals throws.
        for (Object item : (ArrayList) regions) {
            if (((RegionItem) item).regionCode().equals(regionCode)) {
                return ((RegionItem) item).getName();
            }
        }
        return null;
    }

    /** The packs screen's delete: the region's pack shows as not installed. */
    public void packRemoved(String regionCode) {
        // Unlike packNameFor, this marks every region with the code, not only the first.
        for (Object item : (ArrayList) regions) {
            if (((RegionItem) item).regionCode().equals(regionCode)) {
                ((RegionItem) item).details.state = AssetPackStatus.NOT_INSTALLED;
            }
        }
    }

    public void unbind() {
        unregister();
    }

    public void unregister() {
        // manager stays null until show runs, so unregistering before then does nothing.
        if (manager != null) {
            ((AssetPackManager) manager).unregisterListener((AssetPackStateUpdateListener) stateListener);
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
        // The store and factory producers run only on the first call; after that the cached model
        // is returned.
        if (cached == null) {
            ViewModelProvider provider = new ViewModelProvider((ViewModelStore) storeProducer.invoke(),
                    (ViewModelProvider.Factory) factoryProducer.invoke());
            // The provider hands back the store's existing instance of this class when there is
            // one.
            cached = provider.get(JvmClassMappingKt.getJavaClass(viewModelClass));
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
