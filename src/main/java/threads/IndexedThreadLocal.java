package threads;

import java.util.Random;

/**
 * Per-thread slot whose first value on each thread depends on kind: 2 gives a new Random.
 */
public final class IndexedThreadLocal extends ThreadLocal {
    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        // Each thread gets its own Random, so threads never share one; other kinds start null.
        switch (this.kind) {
            case 2:
                return new Random();
            default:
                return null;
        }
    }
}
