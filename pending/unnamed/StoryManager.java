package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StoryManager implements Phased {
    public final BridgeModule store = new BridgeModule("nv_story_manager");
    public final Lazy lazyRegistry;
    public final CoroutineBlock detailHandler;
    public final CoroutineBlock momentsHandler;
    public final ApiTaskContinuation updateConfigHandler;
    public final ApiTaskContinuation milestoneConfirmHandler;
    public final ApiTaskContinuation endConfirmHandler;
    public final ClearCacheBlock historyHandler;
    public final DeviceRequestCoroutine nextMilestoneHandler;
    public final ConnectAction addMomentHandler;
    public final ConnectAction milestoneTipsHandler;
    public final StoryMomentsFetcher momentsCountHandler;
    public final DeviceRequestCoroutine deleteMomentsHandler;

    @Override
    public final void begin() {
        Map handlers = MapUtils.mapOf(new IntPair("getDeviceStoryDetail", this.detailHandler), new IntPair("listStoryMoments", this.momentsHandler), new IntPair("updateStoryConfig", this.updateConfigHandler), new IntPair("confirmStoryMilestone", this.milestoneConfirmHandler), new IntPair("confirmStoryEnd", this.endConfirmHandler), new IntPair("listDeviceStoryHistory", this.historyHandler), new IntPair("addMomentToStory", this.addMomentHandler), new IntPair("getMilestoneTips", this.milestoneTipsHandler), new IntPair("forceNextMilestone", this.nextMilestoneHandler), new IntPair("getStoryMomentsCount", this.momentsCountHandler), new IntPair("deleteStoryMoments", this.deleteMomentsHandler));

        for (Map.Entry entry : (Set<Map.Entry>)handlers.entrySet()) {
            String key = (String)entry.getKey();
            Function2 handler = (Function2)entry.getValue();
            this.store.register(key, handler);
        }

    }

    @Override
    public final void end() {
        List names = ListUtils.listOf(new String[]{"getDeviceStoryDetail", "listStoryMoments", "updateStoryConfig", "confirmStoryMilestone", "confirmStoryEnd", "listDeviceStoryHistory", "addMomentToStory", "getMilestoneTips", "forceNextMilestone", "getStoryMomentsCount", "deleteStoryMoments"});

        for (String name : (List<String>)names) {
            this.store.unregister(name);
        }

    }

    public StoryManager() {
        this.lazyRegistry = Lazies.create(new ValueFactory(22));
        this.detailHandler = new CoroutineBlock(this, null, 9);
        this.momentsHandler = new CoroutineBlock(this, null, 10);
        this.updateConfigHandler = new ApiTaskContinuation(2, null, 13);
        this.milestoneConfirmHandler = new ApiTaskContinuation(2, null, 12);
        this.endConfirmHandler = new ApiTaskContinuation(2, null, 11);
        this.historyHandler = new ClearCacheBlock(this, null, 16);
        this.nextMilestoneHandler = new DeviceRequestCoroutine(this, null, 1);
        this.addMomentHandler = new ConnectAction(this, null, 6);
        this.milestoneTipsHandler = new ConnectAction(this, null, 7);
        this.momentsCountHandler = new StoryMomentsFetcher(this, null);
        this.deleteMomentsHandler = new DeviceRequestCoroutine(this, null, 0);
    }
}
