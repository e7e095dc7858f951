package k2;

/** A transport priority. */
public enum c_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
