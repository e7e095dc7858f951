package text;

/**
 * Ends a toString under construction: appends the last value and the closing text.
 */
public abstract class ToStringFormat {
    /**
     * Example: sb holding "A{x=", value "1", end "}" gives "A{x=1}".
     */
    public static String closeWith(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
