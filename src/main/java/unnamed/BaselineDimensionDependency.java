/*
 * The distance from a widget's top to its baseline as a size node, resolved at once, so baseline
 * links can offset the baseline from the top and the top from the baseline.
 */
package unnamed;

public class BaselineDimensionDependency extends ResolutionDimension {
    public BaselineDimensionDependency(WidgetRun run) {
        super(run);
        resolve(run.widget.getBaselineDistance());
    }
}
