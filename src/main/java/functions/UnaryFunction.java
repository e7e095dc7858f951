package functions;

import kotlin.jvm.functions.Function1;

/** The shrunk name of Kotlin's one-argument function type. */
public interface UnaryFunction extends Function1 {
}
