/*
 * Checked exception that only carries a message; fromCode throws it for unknown type codes.
 */
package app.auth;

public final class ChannelIdException extends Exception {

  public ChannelIdException(String errorMessage) {
    super(errorMessage);
  }
}
