/*
 * Errors raised by the Compose code in this package.
 */
package unnamed;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    /**
     * Throws IllegalArgumentException with the message; it never returns, so the caller does not
     * go on with a restart group left open.
     */
    public static void composeError(String message) {
        throw new IllegalArgumentException(message);
    }
}
