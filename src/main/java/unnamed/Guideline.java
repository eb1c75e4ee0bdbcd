/*
 * A guideline widget: the vertical run does not hang it below its parent's top.
 */
package unnamed;

public class Guideline extends ConstraintWidget {
}
