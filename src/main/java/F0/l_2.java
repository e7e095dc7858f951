package F0;

/** A task run on an executor; kind 24 drains a resource reference queue. */
public class l_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public l_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
