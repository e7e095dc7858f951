package K3;

/** A part of the asset-pack service that the pack manager is built from. */
public class d0_2 {
}
