/*
 * Applies insets to the inherited target, converting the split type with InsetsSideHelper and the
 * insets with toInsets before setting them.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
public class SplitInsetsRule extends SplitInsetsRuleBase {
	public SplitInsetsRule() {}

    public SplitInsetsRule(WindowInsetsCompat insets) {
        super(insets);
    }

	@Override
	public void applyInsets(int splitType, InsetsCompat insets) {
		target.setInsets(InsetsSideHelper.toSplitType(splitType), insets.toInsets());
	}
}
