/*
 * Exposes story features as named methods on a bridge module. begin registers eleven handlers
 * under their method names, and end unregisters those same names. The constructor creates every
 * handler up front, along with a lazily built Json shared through getJson. The name list in end
 * must stay in step with the map in begin, or a handler stays registered after end.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class StoryManager implements Phased {
    public final BridgeModule store = new BridgeModule("nv_story_manager");
    public final Lazy lazyRegistry;
    public final CoroutineBlock detailHandler;
    public final CoroutineBlock momentsHandler;
    public final Function2 updateConfigHandler;
    public final Function2 milestoneConfirmHandler;
    public final Function2 endConfirmHandler;
    public final ClearCacheBlock historyHandler;
    public final DeviceRequestCoroutine nextMilestoneHandler;
    public final StoryMomentHandler addMomentHandler;
    public final StoryMomentHandler milestoneTipsHandler;
    public final StoryMomentsFetcher momentsCountHandler;
    public final DeviceRequestCoroutine deleteMomentsHandler;

    /** The Json the story handlers decode requests and encode answers with (lazyRegistry's value). */
    public final kotlinx.serialization.json.Json getJson() {
        return (kotlinx.serialization.json.Json) this.lazyRegistry.getValue();
    }

    @Override
    public final void begin() {
        // mapOf keeps insertion order, so handlers are registered in the order listed; a duplicate
        // key would keep only the last pair.
        Map handlers = MapsKt.mapOf(new Pair("getDeviceStoryDetail", this.detailHandler), new Pair("listStoryMoments", this.momentsHandler), new Pair("updateStoryConfig", this.updateConfigHandler), new Pair("confirmStoryMilestone", this.milestoneConfirmHandler), new Pair("confirmStoryEnd", this.endConfirmHandler), new Pair("listDeviceStoryHistory", this.historyHandler), new Pair("addMomentToStory", this.addMomentHandler), new Pair("getMilestoneTips", this.milestoneTipsHandler), new Pair("forceNextMilestone", this.nextMilestoneHandler), new Pair("getStoryMomentsCount", this.momentsCountHandler), new Pair("deleteStoryMoments", this.deleteMomentsHandler));

        for (Map.Entry entry : (Set<Map.Entry>)handlers.entrySet()) {
            String key = (String)entry.getKey();
            Function2 handler = (Function2)entry.getValue();
            this.store.register(key, handler);
        }

    }

    @Override
    public final void end() {
        // Unregisters by name only. The handler objects stay in this manager's fields, so begin
        // can register them again.
        List names = CollectionsKt.listOf(new String[]{"getDeviceStoryDetail", "listStoryMoments", "updateStoryConfig", "confirmStoryMilestone", "confirmStoryEnd", "listDeviceStoryHistory", "addMomentToStory", "getMilestoneTips", "forceNextMilestone", "getStoryMomentsCount", "deleteStoryMoments"});

        for (String name : (List<String>)names) {
            this.store.unregister(name);
        }

    }

    public StoryManager() {
        // lazy without a mode uses synchronized initialization and runs StoryJsonFactory on the
        // first getJson call.
        this.lazyRegistry = LazyKt.lazy(new StoryJsonFactory());
        this.detailHandler = new CoroutineBlock(this, 9);
        this.momentsHandler = new CoroutineBlock(this, 10);
        // These three handlers pass the argument map and the continuation straight to the
        // milestone request functions, without using this manager.
        this.updateConfigHandler = (args, completion) -> StoryMilestoneRequestsKt.updateTimesADayConfig((Map) args, (Continuation) completion);
        this.milestoneConfirmHandler = (args, completion) -> StoryMilestoneRequestsKt.setMilestoneEnd((Map) args, (Continuation) completion);
        this.endConfirmHandler = (args, completion) -> StoryMilestoneRequestsKt.saveMilestoneStory((Map) args, (Continuation) completion);
        this.historyHandler = new ClearCacheBlock(this, null, 16);
        this.nextMilestoneHandler = new DeviceRequestCoroutine(this, 1);
        this.addMomentHandler = new StoryMomentHandler(this, null, 6);
        this.milestoneTipsHandler = new StoryMomentHandler(this, null, 7);
        this.momentsCountHandler = new StoryMomentsFetcher(this);
        this.deleteMomentsHandler = new DeviceRequestCoroutine(this, 0);
    }
}
