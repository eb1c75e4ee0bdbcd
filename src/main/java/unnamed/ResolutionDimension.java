/*
 * A run's size node. maxValue caps a MATCH_CONSTRAINT size that takes the available space.
 */
package unnamed;

public class ResolutionDimension extends DependencyNode {
    int maxValue;

    public ResolutionDimension(WidgetRun run) {
        super(run);
    }
}
