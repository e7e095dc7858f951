package w1;

/** The options an encode runs with. */
public class EncodeOptions {
}
