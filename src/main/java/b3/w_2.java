package b3;

/** A client of the analytics service. */
public class w_2 {
}
