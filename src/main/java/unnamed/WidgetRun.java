/*
 * A widget's run along one axis of the dependency-graph solver: its start and end nodes, its size
 * node, its dimension behaviour on that axis and how apply() places it (runType). A subclass wires
 * the nodes in update() and resolves them in apply(); applyToWidget() writes the result back.
 */
package unnamed;

public abstract class WidgetRun implements Dependency {
    /** The run group the solver put this run in; null until grouped. */
    Object group;
    ConstraintWidget widget;
    ConstraintWidget.DimensionBehaviour dimensionBehaviour;
    ResolutionDimension dimension = new ResolutionDimension(this);
    public int orientation = 0;
    boolean resolved = false;
    public DependencyNode start = new DependencyNode(this);
    public DependencyNode end = new DependencyNode(this);
    /** 1 when a MATCH_CONSTRAINT size takes the available space, capped at the size's maxValue. */
    int runFlag = 0;
    RunType runType = RunType.NONE;

    enum RunType { NONE, START, END, CENTER }

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    abstract void update();

    public abstract void applyToWidget();

    abstract void clear();

    abstract boolean canResolveEarly();

    /** A START run's own start has nothing left to place: its nodes resolve from their targets. */
    void applyStart(Dependency dependency) {
    }

    /** An END run's own end has nothing left to place: its nodes resolve from their targets. */
    void applyEnd(Dependency dependency) {
    }

    /**
     * Places the run between the targets of both anchors once they have resolved: a
     * MATCH_CONSTRAINT spread size takes the whole span; a size that fills the span pins both
     * ends; a smaller one is put at the bias (0.5 when both anchors target the same node).
     */
    void applyCentered(Dependency dependency, ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        DependencyNode startTarget = getTargetNode(startAnchor);
        DependencyNode endTarget = getTargetNode(endAnchor);
        if (startTarget == null || endTarget == null || !startTarget.resolved || !endTarget.resolved) {
            return;
        }
        int startPos = startTarget.value + startAnchor.getMargin();
        int endPos = endTarget.value - endAnchor.getMargin();
        int distance = endPos - startPos;
        if (!this.dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                && this.widget.matchConstraintDefaultHeight == 0) {
            this.dimension.resolve(distance);
        }
        if (!this.dimension.resolved) {
            return;
        }
        if (this.dimension.value == distance) {
            this.start.resolve(startPos);
            this.end.resolve(endPos);
            return;
        }
        float bias = this.widget.getBiasPercent();
        if (startTarget == endTarget) {
            startPos = startTarget.value;
            endPos = endTarget.value;
            bias = 0.5f;
        }
        this.start.resolve((int) (0.5f + startPos + (endPos - startPos - this.dimension.value) * bias));
        this.end.resolve(this.start.value + this.dimension.value);
    }

    /** The node of the anchor's target: the top, bottom or baseline of the target's vertical run. */
    final DependencyNode getTargetNode(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.mTarget;
        if (target == null) {
            return null;
        }
        VerticalRun run = target.owner.verticalRun;
        switch (target.type) {
            case TOP:
                return run.start;
            case BOTTOM:
                return run.end;
            case BASELINE:
                return run.baseline;
            default:
                return null;
        }
    }

    /** node = target + margin. */
    final void addTarget(DependencyNode node, DependencyNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependents.add(node);
    }

    /** node = target + factor * dimension, once both have resolved. */
    final void connect(DependencyNode node, DependencyNode target, int factor, ResolutionDimension dimension) {
        node.targets.add(target);
        node.targets.add(dimension);
        node.marginFactor = factor;
        node.marginDimension = dimension;
        target.dependents.add(node);
        dimension.dependents.add(node);
    }
}
