/*
 * Maps a stack trace array to a filtered one; implementations decide which frames remain.
 */
package app.trace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
