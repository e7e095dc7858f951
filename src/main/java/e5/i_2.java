package e5;

import kotlin.jvm.internal.Lambda;

/** The shrunk name of Kotlin's Lambda base class. */
public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
