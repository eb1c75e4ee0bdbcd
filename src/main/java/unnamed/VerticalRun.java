/*
 * Solves a widget's vertical placement inside a graph of dependency nodes: start (top), end
 * (bottom), baseline and the inherited dimension node. update() runs first. It wires these nodes
 * to nodes of the parent, of anchor targets or of the horizontal run, and resolves whatever is
 * already known. apply() is the callback for nodes this run registered with; it computes the
 * remaining height and places start and end. clear() and reset() prepare the run for another pass.
 * Values are integer pixels, rounded by adding 0.5 before truncating.
 */
package unnamed;

public class VerticalRun extends WidgetRun {
    /**
     * Linked to start by the widget's baseline distance whenever the widget has a baseline.
     */
    public DependencyNode baseline = new DependencyNode(this);
    /**
     * Set in update() only when the widget has a baseline and passed to connect for baseline
     * links; otherwise it stays null.
     */
    ResolutionDimension baselineDimension = null;

    public VerticalRun(ConstraintWidget widget) {
        super(widget);
        this.start.type = DependencyNode.Type.TOP;
        this.end.type = DependencyNode.Type.BOTTOM;
        this.baseline.type = DependencyNode.Type.BASELINE;
        // Orientation 1 marks this run as the vertical one.
        this.orientation = 1;
    }

    @Override // unnamed.WidgetRun
    public void apply(Dependency dependency) {
        switch (this.runType) {
            case START:
                applyStart(dependency);
                break;
            case END:
                applyEnd(dependency);
                break;
            case CENTER:
                ConstraintWidget constraintWidget = this.widget;
                applyCentered(dependency, constraintWidget.startAnchor, constraintWidget.endAnchor, 1);
                return;
        }
        DependencyNode dependencyNode = this.dimension;
        if (dependencyNode.readyToSolve && !dependencyNode.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            ConstraintWidget constraintWidget2 = this.widget;
            int i = constraintWidget2.matchConstraintDefaultHeight;
            // Mode 2: the height is the parent's resolved height times verticalBias, so parent 500
            // with bias 0.3 gives 150. Nothing happens until the parent's height resolves.
            if (i == 2) {
                ConstraintWidget parent = constraintWidget2.getParent();
                if (parent != null) {
                    DependencyNode dependencyNode2 = parent.verticalRun.dimension;
                    if (dependencyNode2.resolved) {
                        this.dimension.resolve((int) ((((float) dependencyNode2.value) * this.widget.verticalBias) + 0.5f));
                    }
                }
            } else if (i == 3 && constraintWidget2.horizontalRun.dimension.resolved) {
                int dimensionRatioSide = constraintWidget2.getDimensionRatioSide();
                // Ratio mode 3 needs the width first. Side 0 multiplies the width by the ratio;
                // side -1 or 1 divides the width by it; any other side gives 0. Example: width 200
                // with ratio 2 gives 400 for side 0 and 100 for side 1.
                int ratioHeight = dimensionRatioSide != -1 ? dimensionRatioSide != 0 ? dimensionRatioSide != 1 ? 0 : (int) ((((float) this.widget.horizontalRun.dimension.value) / this.widget.getDimensionRatio()) + 0.5f) : (int) ((((float) this.widget.horizontalRun.dimension.value) * this.widget.getDimensionRatio()) + 0.5f) : (int) ((((float) this.widget.horizontalRun.dimension.value) / this.widget.getDimensionRatio()) + 0.5f);
                this.dimension.resolve(ratioHeight);
            }
        }
        DependencyNode dependencyNode3 = this.start;
        if (dependencyNode3.readyToSolve) {
            DependencyNode dependencyNode4 = this.end;
            if (dependencyNode4.readyToSolve) {
                // Nothing is left to do once start, end and height are all known.
                if (dependencyNode3.resolved && dependencyNode4.resolved && this.dimension.resolved) {
                    return;
                }
                if (!this.dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    ConstraintWidget constraintWidget3 = this.widget;
                    // Spread case outside a chain, which expects both nodes to have at least one
                    // target. Start and end take their targets' values plus margins, and the
                    // height is the difference. Example: targets 10 and 310 with margins 8 and -8
                    // give 18 and 302, so the height is 284.
                    if (constraintWidget3.matchConstraintDefaultWidth == 0 && !constraintWidget3.isInVerticalChain()) {
                        DependencyNode dependencyNode5 = this.start.targets.get(0);
                        DependencyNode dependencyNode6 = this.end.targets.get(0);
                        int startPos = dependencyNode5.value + this.start.margin;
                        int endPos = dependencyNode6.value + this.end.margin;
                        this.start.resolve(startPos);
                        this.end.resolve(endPos);
                        this.dimension.resolve(endPos - startPos);
                        return;
                    }
                }
                // With runFlag 1, the available space becomes the height, capped at the
                // dimension's maxValue: 284 available with maxValue 200 gives 200.
                if (!this.dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.runFlag == 1 && this.start.targets.size() > 0 && this.end.targets.size() > 0) {
                    int availableSpace = (this.end.targets.get(0).value + this.end.margin) - (this.start.targets.get(0).value + this.start.margin);
                    ResolutionDimension dependencyNode7 = this.dimension;
                    if (availableSpace < dependencyNode7.maxValue) {
                        dependencyNode7.resolve(availableSpace);
                    } else {
                        dependencyNode7.resolve(dependencyNode7.maxValue);
                    }
                }
                // Places a known height inside the available span using the bias. Example: span 0
                // to 300, height 100 and bias 0.5 give start (int)(0 + 0.5 + 200 * 0.5) = 100 and
                // end 200.
                if (this.dimension.resolved && this.start.targets.size() > 0 && this.end.targets.size() > 0) {
                    DependencyNode dependencyNode8 = this.start.targets.get(0);
                    DependencyNode dependencyNode9 = this.end.targets.get(0);
                    int startPos = dependencyNode8.value + this.start.margin;
                    int endPos = dependencyNode9.value + this.end.margin;
                    float biasPercent = this.widget.getBiasPercent();
                    // When both sides are pinned to the same node, margins are dropped and the
                    // widget is centered on that node.
                    if (dependencyNode8 == dependencyNode9) {
                        startPos = dependencyNode8.value;
                        endPos = dependencyNode9.value;
                        biasPercent = 0.5f;
                    }
                    this.start.resolve((int) (startPos + 0.5f + ((endPos - startPos) - this.dimension.value) * biasPercent));
                    this.end.resolve(this.start.value + this.dimension.value);
                }
            }
        }
    }

    @Override // unnamed.WidgetRun
    void update() {
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget.verticalResolved) {
            this.dimension.resolve(constraintWidget.getHeight());
        }
        if (!this.dimension.resolved) {
            this.dimensionBehaviour = this.widget.getVerticalDimensionBehaviour();
            if (this.widget.hasBaseline()) {
                this.baselineDimension = new BaselineDimensionDependency(this);
            }
            ConstraintWidget.DimensionBehaviour dimensionBehaviour = this.dimensionBehaviour;
            if (dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                    ConstraintWidget parent = this.widget.getParent();
                    if (parent != null && parent.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                        // MATCH_PARENT in a FIXED parent: the height is the parent's height minus
                        // both margins, and start and end hang off the parent's start and end.
                        // Example: parent 500 with margins 10 and 20 gives 470.
                        int height = parent.getHeight() - this.widget.startAnchor.getMargin() - this.widget.endAnchor.getMargin();
                        addTarget(this.start, parent.verticalRun.start, this.widget.startAnchor.getMargin());
                        addTarget(this.end, parent.verticalRun.end, -this.widget.endAnchor.getMargin());
                        this.dimension.resolve(height);
                        return;
                    }
                }
                if (this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.FIXED) {
                    this.dimension.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            ConstraintWidget parent = this.widget.getParent();
            if (parent != null && parent.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                addTarget(this.start, parent.verticalRun.start, this.widget.startAnchor.getMargin());
                addTarget(this.end, parent.verticalRun.end, -this.widget.endAnchor.getMargin());
                return;
            }
        }
        DependencyNode dependencyNode = this.dimension;
        boolean dimensionResolved = dependencyNode.resolved;
        // Height known and verticalResolved: every link is a fixed offset. Cases are checked in
        // order: both anchors, top only, bottom only, baseline, then no anchor.
        if (dimensionResolved) {
            ConstraintWidget constraintWidget2 = this.widget;
            if (constraintWidget2.verticalResolved) {
                ConstraintAnchor[] constraintAnchorArr = constraintWidget2.mListAnchors;
                ConstraintAnchor topAnchor = constraintAnchorArr[2];
                ConstraintAnchor topTarget = topAnchor.mTarget;
                if (topTarget != null && constraintAnchorArr[3].mTarget != null) {
                    if (constraintWidget2.isInVerticalChain()) {
                        // In a vertical chain only the margins are stored; no targets are added.
                        this.start.margin = this.widget.mListAnchors[2].getMargin();
                        this.end.margin = -this.widget.mListAnchors[3].getMargin();
                    } else {
                        DependencyNode targetNode = getTargetNode(this.widget.mListAnchors[2]);
                        if (targetNode != null) {
                            addTarget(this.start, targetNode, this.widget.mListAnchors[2].getMargin());
                        }
                        DependencyNode targetNode2 = getTargetNode(this.widget.mListAnchors[3]);
                        if (targetNode2 != null) {
                            addTarget(this.end, targetNode2, -this.widget.mListAnchors[3].getMargin());
                        }
                        this.start.delegateToWidgetRun = true;
                        this.end.delegateToWidgetRun = true;
                    }
                    if (this.widget.hasBaseline()) {
                        addTarget(this.baseline, this.start, this.widget.getBaselineDistance());
                    }
                    return;
                }
                if (topTarget != null) {
                    DependencyNode targetNode = getTargetNode(topAnchor);
                    if (targetNode != null) {
                        addTarget(this.start, targetNode, this.widget.mListAnchors[2].getMargin());
                        addTarget(this.end, this.start, this.dimension.value);
                        if (this.widget.hasBaseline()) {
                            addTarget(this.baseline, this.start, this.widget.getBaselineDistance());
                        }
                    }
                    return;
                }
                ConstraintAnchor bottomAnchor = constraintAnchorArr[3];
                if (bottomAnchor.mTarget != null) {
                    DependencyNode targetNode = getTargetNode(bottomAnchor);
                    if (targetNode != null) {
                        addTarget(this.end, targetNode, -this.widget.mListAnchors[3].getMargin());
                        // Bottom only: start sits one height above end, so end 300 with height 100
                        // puts start at 200.
                        addTarget(this.start, this.end, -this.dimension.value);
                    }
                    if (this.widget.hasBaseline()) {
                        addTarget(this.baseline, this.start, this.widget.getBaselineDistance());
                    }
                    return;
                }
                ConstraintAnchor baselineAnchor = constraintAnchorArr[4];
                if (baselineAnchor.mTarget != null) {
                    DependencyNode targetNode = getTargetNode(baselineAnchor);
                    if (targetNode != null) {
                        addTarget(this.baseline, targetNode, 0);
                        // Baseline only: the baseline follows its target, start lies
                        // baselineDistance above the baseline, and end lies one height below
                        // start.
                        addTarget(this.start, this.baseline, -this.widget.getBaselineDistance());
                        addTarget(this.end, this.start, this.dimension.value);
                    }
                    return;
                }
                // No vertical anchor: a child that is not a Guideline, has a parent and has no
                // center connection starts at getCenterY() below the parent's start.
                if (!(constraintWidget2 instanceof Guideline) && constraintWidget2.getParent() != null && this.widget.getAnchor(ConstraintAnchor.Type.CENTER).mTarget == null) {
                    DependencyNode parentStart = this.widget.getParent().verticalRun.start;
                    addTarget(this.start, parentStart, this.widget.getCenterY());
                    addTarget(this.end, this.start, this.dimension.value);
                    if (this.widget.hasBaseline()) {
                        addTarget(this.baseline, this.start, this.widget.getBaselineDistance());
                    }
                }
                return;
            }
        }
        // Height still unknown under MATCH_CONSTRAINT: the dimension node waits on another node
        // and passes its result on to start and end.
        if (!dimensionResolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            ConstraintWidget constraintWidget3 = this.widget;
            int i = constraintWidget3.matchConstraintDefaultHeight;
            // Percent mode 2 waits on the parent's vertical dimension.
            if (i == 2) {
                ConstraintWidget parent = constraintWidget3.getParent();
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.dimension;
                    this.dimension.targets.add(parentDimension);
                    parentDimension.dependents.add(this.dimension);
                    this.dimension.delegateToWidgetRun = true;
                    this.dimension.dependents.add(this.start);
                    this.dimension.dependents.add(this.end);
                }
            } else if (i == 3 && !constraintWidget3.isInVerticalChain()) {
                // Ratio mode 3 waits on this widget's horizontal dimension. This is skipped when
                // the width is also in mode 3 or when the widget is in a vertical chain.
                if (this.widget.matchConstraintDefaultWidth != 3) {
                    DependencyNode horizontalDimension = this.widget.horizontalRun.dimension;
                    this.dimension.targets.add(horizontalDimension);
                    horizontalDimension.dependents.add(this.dimension);
                    this.dimension.delegateToWidgetRun = true;
                    this.dimension.dependents.add(this.start);
                    this.dimension.dependents.add(this.end);
                }
            }
        } else {
            // For any other height, this run is notified when the dimension resolves.
            dependencyNode.addDependency(this);
        }
        ConstraintWidget constraintWidget4 = this.widget;
        ConstraintAnchor[] constraintAnchorArr = constraintWidget4.mListAnchors;
        ConstraintAnchor topAnchor = constraintAnchorArr[2];
        ConstraintAnchor topTarget = topAnchor.mTarget;
        // Second wiring pass, used when the height was not fixed above. Links built with connect
        // through the dimension node can only complete after the height resolves.
        if (topTarget != null && constraintAnchorArr[3].mTarget != null) {
            if (constraintWidget4.isInVerticalChain()) {
                this.start.margin = this.widget.mListAnchors[2].getMargin();
                this.end.margin = -this.widget.mListAnchors[3].getMargin();
            } else {
                DependencyNode targetNode = getTargetNode(this.widget.mListAnchors[2]);
                DependencyNode targetNode2 = getTargetNode(this.widget.mListAnchors[3]);
                if (targetNode != null) {
                    targetNode.addDependency(this);
                }
                if (targetNode2 != null) {
                    targetNode2.addDependency(this);
                }
                // Both anchors outside a chain: the run registers with both target nodes and
                // switches to CENTER, so apply() positions it through applyCentered once those
                // nodes resolve.
                this.runType = WidgetRun.RunType.CENTER;
            }
            if (this.widget.hasBaseline()) {
                connect(this.baseline, this.start, 1, this.baselineDimension);
            }
        } else if (topTarget != null) {
            DependencyNode targetNode = getTargetNode(topAnchor);
            if (targetNode != null) {
                addTarget(this.start, targetNode, this.widget.mListAnchors[2].getMargin());
                connect(this.end, this.start, 1, this.dimension);
                if (this.widget.hasBaseline()) {
                    connect(this.baseline, this.start, 1, this.baselineDimension);
                }
                // Ratio height whose width is also MATCH_CONSTRAINT: the height node becomes a
                // dependent of the horizontal dimension and names this run as its update delegate.
                if (this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.widget.getDimensionRatio() > 0.0f) {
                    WidgetRun horizontalRun = this.widget.horizontalRun;
                    if (horizontalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        horizontalRun.dimension.dependents.add(this.dimension);
                        this.dimension.targets.add(this.widget.horizontalRun.dimension);
                        this.dimension.updateDelegate = this;
                    }
                }
            }
        } else {
            ConstraintAnchor bottomAnchor = constraintAnchorArr[3];
            if (bottomAnchor.mTarget != null) {
                DependencyNode targetNode = getTargetNode(bottomAnchor);
                if (targetNode != null) {
                    addTarget(this.end, targetNode, -this.widget.mListAnchors[3].getMargin());
                    // Bottom only: start is derived from end by subtracting the height (multiplier
                    // -1).
                    connect(this.start, this.end, -1, this.dimension);
                    if (this.widget.hasBaseline()) {
                        connect(this.baseline, this.start, 1, this.baselineDimension);
                    }
                }
            } else {
                ConstraintAnchor baselineAnchor = constraintAnchorArr[4];
                if (baselineAnchor.mTarget != null) {
                    DependencyNode targetNode = getTargetNode(baselineAnchor);
                    if (targetNode != null) {
                        addTarget(this.baseline, targetNode, 0);
                        // Start is derived backwards from the baseline through baselineDimension, and end
                        // forward from start through the dimension.
                        connect(this.start, this.baseline, -1, this.baselineDimension);
                        connect(this.end, this.start, 1, this.dimension);
                    }
                } else if (!(constraintWidget4 instanceof Guideline) && constraintWidget4.getParent() != null) {
                    DependencyNode parentStart = this.widget.getParent().verticalRun.start;
                    addTarget(this.start, parentStart, this.widget.getCenterY());
                    connect(this.end, this.start, 1, this.dimension);
                    if (this.widget.hasBaseline()) {
                        connect(this.baseline, this.start, 1, this.baselineDimension);
                    }
                    if (this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.widget.getDimensionRatio() > 0.0f) {
                        WidgetRun horizontalRun = this.widget.horizontalRun;
                        if (horizontalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                            horizontalRun.dimension.dependents.add(this.dimension);
                            this.dimension.targets.add(this.widget.horizontalRun.dimension);
                            this.dimension.updateDelegate = this;
                        }
                    }
                }
            }
        }
        // A dimension with no targets has nothing to wait for, so it is marked ready to solve.
        if (this.dimension.targets.size() == 0) {
            this.dimension.readyToSolve = true;
        }
    }

    @Override // unnamed.WidgetRun
    public void applyToWidget() {
        DependencyNode dependencyNode = this.start;
        if (dependencyNode.resolved) {
            this.widget.setY(dependencyNode.value);
        }
    }

    @Override // unnamed.WidgetRun
    void clear() {
        this.group = null;
        this.start.clear();
        this.end.clear();
        this.baseline.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override // unnamed.WidgetRun
    boolean canResolveEarly() {
        if (this.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return true;
        }
        if (this.widget.matchConstraintDefaultHeight == 0) {
            return true;
        }
        return false;
    }

    /**
     * Unlike clear(), this keeps group and does not call clear() on the dimension node; it only
     * marks that node unresolved.
     */
    void reset() {
        this.resolved = false;
        this.start.clear();
        this.start.resolved = false;
        this.end.clear();
        this.end.resolved = false;
        this.baseline.clear();
        this.baseline.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public String toString() {
        return "VerticalRun " + this.widget.getDebugName();
    }
}
