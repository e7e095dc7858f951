package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Data binding's layout mapper; one module's mapper names the mappers of the modules it uses.
 */
public abstract class DataBinderMapper {
    /**
     * By default there are no dependencies; subclasses override this to name the mappers they use.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
