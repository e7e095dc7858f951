package q5;

/** kotlinx.coroutines' FlowCollector. */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector {
}
