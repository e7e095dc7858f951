package d5;

/** Kotlin's Function1. */
public interface Function1 extends functions.UnaryFunction {
}
