/*
 * Something a DependencyNode notifies when it resolves: another node or a widget run.
 */
package unnamed;

public interface Dependency {
    /** Called with the notifying dependency once one this one waits on has resolved. */
    void apply(Dependency dependency);
}
