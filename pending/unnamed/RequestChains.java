/*
 * Runs configuration blocks against child request contexts and records what each child emitted as
 * events on the parent's bridge. Each block gets its own child from createChild, the child
 * bridge's event list is wrapped in an EventSequence, and that sequence is posted to the parent as
 * a ResultsEvent or NamedEvent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public abstract class RequestChains {
    /**
     * Runs every block of configBlockArr first, in array order, then configBlock last, each in a
     * fresh child; the parent gets one ResultsEvent with the main sequence and the per-block
     * sequences in array order, or an empty list for an empty array.
     */
    public static void runWithResults(RequestContext requestContext, ConfigBlock[] configBlockArr, ConfigBlock configBlock) {
        ArrayList arrayList = new ArrayList(configBlockArr.length);
        for (ConfigBlock configBlock2 : configBlockArr) {
            RequestContext createChild = requestContext.createChild();
            configBlock2.invoke(createChild);
            AppBridge childBridge = createChild.getBridge();
            arrayList.add(new EventSequence((ArrayList) childBridge.events));
        }
        RequestContext createChild2 = requestContext.createChild();
        configBlock.invoke(createChild2);
        AppBridge childBridge2 = createChild2.getBridge();
        EventSequence mainSequence = new EventSequence((ArrayList) childBridge2.events);
        requestContext.getBridge().addEvent(new ResultsEvent(mainSequence, arrayList));
    }

    public static void runNamed(RequestContext requestContext, String str, ConfigBlock configBlock) {
        AppBridge bridge = requestContext.getBridge();
        RequestContext createChild = requestContext.createChild();
        configBlock.invoke(createChild);
        AppBridge childBridge = createChild.getBridge();
        EventSequence sequence = new EventSequence((ArrayList) childBridge.events);
        bridge.addEvent(new NamedEvent(str, sequence));
    }

    public static ResultList newResultList(RequestContext requestContext) {
        return new ResultList(Objects.requireNonNull((ArrayList) requestContext.getBridge().events));
    }

    /**
     * A null name throws NullPointerException before any event is added.
     */
    public static void sendName(RequestContext requestContext, String str) {
        Objects.requireNonNull(str);
        requestContext.getBridge().addEvent(new ConstantEvent(str));
    }

    /**
     * True for the same reference, including two nulls; otherwise defers to obj.equals, so a null
     * obj with a non-null obj2 gives false.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
