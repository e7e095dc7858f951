package K3;

import java.util.concurrent.ThreadFactory;

/** Makes the worker threads of the asset-pack service; kind names them. */
public class G0_2 implements ThreadFactory {
    public final int kind;

    public G0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AssetPackWorker-" + kind);
    }
}
