package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function under the name the code uses: ParcelHelper.readDirect hands it a view of
 * the head buffer to read from, and SwitchCallback is one (a ConfigBlock too: MotionPropertyBinding
 * hands it out as its fetcher).
 */
public interface PairReader extends ConfigBlock {
}
