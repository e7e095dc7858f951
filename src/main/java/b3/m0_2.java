package b3;

/** The analytics component owner. */
public class m0_2 {
}
