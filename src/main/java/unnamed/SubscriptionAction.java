/*
 * One-argument callback that keeps the owner registry's activeJobs set current: it receives a Job,
 * adds or removes it depending on the mode fixed at construction, and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import java.util.LinkedHashSet;

public final class SubscriptionAction implements ConfigBlock {
    public final int mode;
    public final BridgeRegistry owner;

    public SubscriptionAction(BridgeRegistry parentJob, int i) {
        this.mode = i;
        this.owner = parentJob;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        BridgeRegistry bridgeRegistry = this.owner;
        Job job = (Job) obj;
        // Mode 0 registers the job, any other mode unregisters it.
        switch (i) {
            // Since activeJobs is a set, adding a job already there or removing one not there
            // changes nothing; a null job throws NullPointerException from getClass() first.
            case 0:
                job.getClass();
                ((LinkedHashSet) bridgeRegistry.activeJobs).add(job);
                break;
            default:
                job.getClass();
                ((LinkedHashSet) bridgeRegistry.activeJobs).remove(job);
                break;
        }
        return unit;
    }
}
