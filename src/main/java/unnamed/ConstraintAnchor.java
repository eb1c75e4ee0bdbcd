/*
 * One side of a widget (or its baseline or center) that can be connected to another widget's
 * anchor, mTarget, with a margin.
 */
package unnamed;

public class ConstraintAnchor {
    public enum Type { LEFT, RIGHT, TOP, BOTTOM, BASELINE, CENTER }

    final ConstraintWidget owner;
    final Type type;
    public ConstraintAnchor mTarget;
    int margin;

    public ConstraintAnchor(ConstraintWidget owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    public int getMargin() {
        return this.margin;
    }
}
