package unnamed;

/**
 * Send pipeline whose stage list is chosen from groupIndex at construction; ordered is always
 * true.
 */
public final class PipelineStageSet extends SendPipeline {

   public final int groupIndex;
   public final boolean ordered;
   /**
    * Several kinds share a name ("Before", "State", "Transform", "Receive"). Each is still its own
    * object tied to one group position, so they must not be merged into one.
    */
   public static final StageKind beforeInitStage = new StageKind("Before", 3);
   public static final StageKind stateInitStage = new StageKind("State", 3);
   public static final StageKind afterInitStage = new StageKind("After", 3);
   public static final StageKind beforeCodecStage = new StageKind("Before", 3);
   public static final StageKind stateCodecStage = new StageKind("State", 3);
   public static final StageKind transformCodecStage = new StageKind("Transform", 3);
   public static final StageKind renderCodecStage = new StageKind("Render", 3);
   public static final StageKind sendCodecStage = new StageKind("Send", 3);
   public static final StageKind receiveCodecStage = new StageKind("Receive", 3);
   public static final StageKind parseCodecStage = new StageKind("Parse", 3);
   public static final StageKind transformStage = new StageKind("Transform", 3);
   public static final StageKind stateStage = new StageKind("State", 3);
   public static final StageKind afterStage = new StageKind("After", 3);
   public static final StageKind beforeMonitorStage = new StageKind("Before", 3);
   public static final StageKind stateMonitorStage = new StageKind("State", 3);
   public static final StageKind monitoringStage = new StageKind("Monitoring", 3);
   public static final StageKind engineStage = new StageKind("Engine", 3);
   public static final StageKind receiveStage = new StageKind("Receive", 3);

   public PipelineStageSet(int groupIndex) {
      super(stagesFor(groupIndex));
      this.groupIndex = groupIndex;
      this.ordered = true;
   }

   // Stages of the given group, in pipeline order.
   private static StageKind[] stagesFor(int groupIndex) {
      // Groups 1 to 3 get five stages each. 0 and every other value, negatives included, fall back
      // to the three init stages.
      switch (groupIndex) {
         case 1:
            return new StageKind[]{beforeCodecStage, stateCodecStage, transformCodecStage, renderCodecStage, sendCodecStage};
         case 2:
            return new StageKind[]{receiveCodecStage, parseCodecStage, transformStage, stateStage, afterStage};
         case 3:
            return new StageKind[]{beforeMonitorStage, stateMonitorStage, monitoringStage, engineStage, receiveStage};
         default:
            return new StageKind[]{beforeInitStage, stateInitStage, afterInitStage};
      }
   }

   @Override
   public boolean isActive() {
      // Every branch returns ordered, which the constructor sets to true, so this always returns
      // true.
      switch (this.groupIndex) {
         case 0:
            return this.ordered;
         case 1:
            return this.ordered;
         case 2:
            return this.ordered;
         default:
            return this.ordered;
      }
   }
}
