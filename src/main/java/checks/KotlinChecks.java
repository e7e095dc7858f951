package checks;

/** Another shrunk name of the Kotlin runtime's checks; see intrinsics.KotlinChecks. */
public final class KotlinChecks extends intrinsics.KotlinChecks {
    private KotlinChecks() {
    }
}
