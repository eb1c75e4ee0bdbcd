/*
 * A widget as the vertical solver sees it: its parent, anchors (mListAnchors holds one per
 * ConstraintAnchor.Type, in that order; startAnchor and endAnchor are its top and bottom), how its
 * height is decided, its top y, height and baseline distance, and its runs.
 */
package unnamed;

public class ConstraintWidget {
    public enum DimensionBehaviour { FIXED, MATCH_CONSTRAINT, MATCH_PARENT }

    public ConstraintAnchor[] mListAnchors = new ConstraintAnchor[ConstraintAnchor.Type.values().length];
    final ConstraintAnchor startAnchor;
    final ConstraintAnchor endAnchor;
    ConstraintWidget parent;
    DimensionBehaviour verticalDimensionBehaviour = DimensionBehaviour.FIXED;
    public VerticalRun verticalRun;
    /** The horizontal run, set by whoever solves the horizontal axis; the ratio cases read it. */
    public WidgetRun horizontalRun;
    /** True when the height is already known, so update() resolves it at once. */
    boolean verticalResolved;
    /** 0 spread, 2 percent of the parent's height (verticalBias), 3 ratio. */
    int matchConstraintDefaultWidth;
    int matchConstraintDefaultHeight;
    float verticalBias = 0.5f;
    float dimensionRatio;
    int dimensionRatioSide = -1;
    int y;
    int height;
    int baselineDistance;
    String debugName;

    public ConstraintWidget() {
        for (ConstraintAnchor.Type type : ConstraintAnchor.Type.values()) {
            this.mListAnchors[type.ordinal()] = new ConstraintAnchor(this, type);
        }
        this.startAnchor = this.mListAnchors[ConstraintAnchor.Type.TOP.ordinal()];
        this.endAnchor = this.mListAnchors[ConstraintAnchor.Type.BOTTOM.ordinal()];
        this.verticalRun = new VerticalRun(this);
    }

    public ConstraintWidget getParent() {
        return this.parent;
    }

    public DimensionBehaviour getVerticalDimensionBehaviour() {
        return this.verticalDimensionBehaviour;
    }

    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        return this.mListAnchors[type.ordinal()];
    }

    /** In a vertical chain when its top or bottom is connected to an anchor connected back to it. */
    public boolean isInVerticalChain() {
        return (this.startAnchor.mTarget != null && this.startAnchor.mTarget.mTarget == this.startAnchor)
                || (this.endAnchor.mTarget != null && this.endAnchor.mTarget.mTarget == this.endAnchor);
    }

    public int getHeight() {
        return this.height;
    }

    public boolean hasBaseline() {
        return this.baselineDistance > 0;
    }

    public int getBaselineDistance() {
        return this.baselineDistance;
    }

    public int getCenterY() {
        return this.y + this.height / 2;
    }

    public void setY(int y) {
        this.y = y;
    }

    public float getBiasPercent() {
        return this.verticalBias;
    }

    public float getDimensionRatio() {
        return this.dimensionRatio;
    }

    public int getDimensionRatioSide() {
        return this.dimensionRatioSide;
    }

    public String getDebugName() {
        return this.debugName;
    }
}
