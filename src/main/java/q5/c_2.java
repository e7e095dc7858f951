package q5;

import kotlin.coroutines.Continuation;

/** kotlinx.coroutines' FlowCollector; a is emit. */
public interface c_2 extends kotlinx.coroutines.flow.FlowCollector {
    Object a(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return a(value, continuation);
    }
}
