/*
 * The content a ContextHolder holds; its callers only store and return it.
 */
package unnamed;

public interface ComposeSlotContent {
}
