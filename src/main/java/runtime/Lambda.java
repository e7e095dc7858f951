package runtime;

/** Another shrunk name of Kotlin's Lambda. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
