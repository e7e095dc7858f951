package functions;

/** Another shrunk name of Kotlin's one-argument function type. */
public interface Function1 extends UnaryFunction {
}
