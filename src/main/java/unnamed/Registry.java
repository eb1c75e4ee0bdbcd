/*
 * The registry Singletons shares process-wide. Its callers only create it and hand it around.
 */
package unnamed;

public class Registry {
    public Registry() {
    }
}
