/*
 * One value of the solver's dependency graph (a run's top, bottom, baseline or size). A node waits
 * on its targets; when they have all resolved it takes its single position target's value plus its
 * margin (or marginFactor times marginDimension's value), unless it delegates to its widget run.
 * Resolving a node notifies its dependents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DependencyNode implements Dependency {
    public Dependency updateDelegate = null;
    public boolean delegateToWidgetRun = false;
    public boolean readyToSolve = false;
    WidgetRun run;
    Type type;
    int margin;
    public int value;
    int marginFactor = 1;
    ResolutionDimension marginDimension = null;
    public boolean resolved = false;
    List<Dependency> dependents = new ArrayList<>();
    List<DependencyNode> targets = new ArrayList<>();

    enum Type { TOP, BOTTOM, BASELINE }

    public DependencyNode(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Dependency dependency : this.dependents) {
            dependency.apply(dependency);
        }
    }

    @Override
    public void apply(Dependency dependency) {
        for (DependencyNode target : this.targets) {
            if (!target.resolved) {
                return;
            }
        }
        this.readyToSolve = true;
        if (this.updateDelegate != null) {
            this.updateDelegate.apply(this);
        }
        if (this.delegateToWidgetRun) {
            this.run.apply(this);
            return;
        }
        DependencyNode target = null;
        int count = 0;
        for (DependencyNode node : this.targets) {
            if (!(node instanceof ResolutionDimension)) {
                target = node;
                count++;
            }
        }
        if (target != null && count == 1) {
            if (this.marginDimension != null) {
                this.margin = this.marginFactor * this.marginDimension.value;
            }
            resolve(target.value + this.margin);
        }
        if (this.updateDelegate != null) {
            this.updateDelegate.apply(this);
        }
    }

    /** Adds a dependent; one added after this node resolved is notified at once. */
    public void addDependency(Dependency dependency) {
        this.dependents.add(dependency);
        if (this.resolved) {
            dependency.apply(dependency);
        }
    }

    public void clear() {
        this.dependents.clear();
        this.targets.clear();
        this.resolved = false;
        this.value = 0;
        this.readyToSolve = false;
        this.delegateToWidgetRun = false;
    }
}
