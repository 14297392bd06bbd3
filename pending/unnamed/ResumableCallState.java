/*
 * Holds the suspended state of a provider's fetchCdnUrl call so that the call can be resumed
 * later.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCallState extends ContinuationImpl {
    public Object result;
    public Integer number;
    public String secondString;
    public String firstString;
    public int label;
    public final ConfigValueProvider provider;

    public ResumableCallState(ConfigValueProvider configValueProvider, Continuation continuation) {
        super(continuation);
        this.provider = configValueProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering fetchCdnUrl, which receives this object as
        // its continuation and nulls for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.provider.fetchCdnUrl(null, null, null, null, this);
    }
}
