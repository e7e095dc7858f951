package query;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** The shrunk name of ViewModelProvider over an owner's store and default factory. */
public final class ContinentDao extends ViewModelProvider {
    public ContinentDao(ViewModelStoreOwner owner) {
        super(owner);
    }
}
