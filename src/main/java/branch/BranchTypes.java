package branch;

import java.util.Locale;

/**
 * The branch types a branch row's type names, in the order of their tab titles; parse reads one from
 * its text (any case, spaces or hyphens for underscores), OTHER when it names none.
 */
public final class BranchTypes {
    public enum BranchType {
        MILITARY, ARMY, ROYAL_GUARD, BORDER_GUARD, AIRBORNE_FORCES, MARINES, MILITIA, REPUBLICAN_GUARD,
        SWISS_GUARD, GUARD, GUARDIA_CIVIL, NAVY, GENDARMERIE, CARABINIERI, SECURITY_FORCES, ENGINEERS,
        FLEET, NATIONAL_GUARD, MARINE_CORPS, COAST_GUARD, RESCUE_SERVICE, AIR_FORCE, AEROSPACE_FORCES,
        AIR_DEFENCE, ROCKET_FORCES, SPACE_FORCE, OTHER
    }

    private BranchTypes() {
    }

    /**
     * A null type throws. An empty type matches nothing and gives OTHER.
     */
    public static BranchType parse(String type) {
        // Locale.ROOT keeps the case mapping independent of the device locale. " air-force "
        // becomes AIR_FORCE.
        String name = type.trim().toUpperCase(Locale.ROOT).replace(' ', '_').replace('-', '_');
        for (BranchType value : BranchType.values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return BranchType.OTHER;
    }
}
