/*
 * Tests how the vertical run positions a child inside a parent whose start and end resolve to 0
 * and 500. The helper sets the child's anchors, updates the child's run, resolves the parent's
 * start and end, and then reads the child's resolved start, end and height. It ends by applying
 * these values to the widget's y. Four cases cover a child centred with a bias, one pinned to the
 * top, one pinned to the bottom, and one that matches the parent with margins.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VerticalRunTest {
    private final ConstraintWidget parent = new ConstraintWidget();

    private ConstraintWidget child(int height) {
        ConstraintWidget child = new ConstraintWidget();
        child.parent = parent;
        child.height = height;
        return child;
    }

    private static void connect(ConstraintAnchor anchor, ConstraintAnchor target, int margin) {
        anchor.mTarget = target;
        anchor.margin = margin;
    }

    /** Wires the child's run, then resolves the fixed 500 px parent as the solver does for the root. */
    private void solve(ConstraintWidget child, int top, int bottom, int height) {
        parent.height = 500;
        parent.verticalRun.clear();
        // The child's run is updated before the parent's start and end resolve, so the values
        // reach the child through those resolutions.
        child.verticalRun.update();
        parent.verticalRun.start.resolve(0);
        parent.verticalRun.end.resolve(500);
        assertEquals(top, child.verticalRun.start.value);
        assertEquals(bottom, child.verticalRun.end.value);
        assertEquals(height, child.verticalRun.dimension.value);
        child.verticalRun.applyToWidget();
        assertEquals(top, child.y);
    }

    @Test
    public void resolvesChildAgainstFixedParentForEachAnchorCase() {
        ConstraintWidget centered = child(100);
        connect(centered.startAnchor, parent.startAnchor, 0);
        connect(centered.endAnchor, parent.endAnchor, 0);
        centered.verticalBias = 0.3f;
        // The free space is 500 - 100 = 400, and 0.3 × 400 gives a top of 120 and a bottom of 220.
        solve(centered, 120, 220, 100);

        ConstraintWidget topOnly = child(100);
        connect(topOnly.startAnchor, parent.startAnchor, 20);
        solve(topOnly, 20, 120, 100);

        ConstraintWidget bottomOnly = child(100);
        connect(bottomOnly.endAnchor, parent.endAnchor, 30);
        // The bottom is 500 - 30 = 470, and the top is 470 - 100 = 370.
        solve(bottomOnly, 370, 470, 100);

        ConstraintWidget matchParent = child(0);
        matchParent.verticalDimensionBehaviour = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        // Only the margins are set, with no targets, and height 0 is ignored: the child fills 10
        // to 500 - 20 = 480, a height of 470.
        matchParent.startAnchor.margin = 10;
        matchParent.endAnchor.margin = 20;
        solve(matchParent, 10, 480, 470);
    }
}
