package assetpacks;

import java.util.concurrent.ThreadFactory;

/** Makes the worker threads of the asset-pack service; kind names them. */
public class PackWorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public PackWorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Kind 3 names threads AssetPackWorker-3. All threads from one factory share that name.
        return new Thread(runnable, "AssetPackWorker-" + kind);
    }
}
