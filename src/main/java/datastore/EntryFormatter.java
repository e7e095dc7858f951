package datastore;

import functions.UnaryFunction;

import intrinsics.KotlinChecks;
import intrinsics.LambdaBase;

import java.util.Map;

/** Formats one preference entry as an indented "key = value" line. */
public final class EntryFormatter extends LambdaBase implements UnaryFunction {
    public static final EntryFormatter FORMATTER = new EntryFormatter(1);

    @Override 
    public final Object invoke(Object entry) {
        // Entries must have PreferenceKey keys, or the cast below throws ClassCastException.
        Map.Entry mapEntry = (Map.Entry) entry;
        KotlinChecks.checkParameterNotNull(mapEntry, "entry");
        // With key "theme" and value "dark" this yields "  theme = dark"; the two leading spaces
        // indent it inside the braces toString adds.
        return "  " + ((PreferenceKey) mapEntry.getKey()).name + " = " + mapEntry.getValue();
    }

    public EntryFormatter(int arity) {
        super(arity);
    }
}
