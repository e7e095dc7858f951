package b3;

/** An analytics upload batch, handed back when its request ends. */
public class I1 {
}
