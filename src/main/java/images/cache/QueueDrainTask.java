package images.cache;

/** A task run on an executor; kind 24 drains a resource reference queue. */
public class QueueDrainTask implements Runnable {
    public final Object owner;
    public final int kind;

    public QueueDrainTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
