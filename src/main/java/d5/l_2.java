package d5;

import functions.UnaryFunction;

/** The shrunk name of Kotlin's one-argument function type. */
public interface l_2 extends UnaryFunction {
}
