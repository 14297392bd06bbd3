/*
 * Send pipeline whose phases are chosen by a group index at construction. Group 1 gets five codec
 * stages ending in Send, group 2 five stages ending in After, and group 3 five monitoring stages
 * ending in Receive. Any other index gets the three init stages. Each phase is its own static
 * object, so phases with the same name in different groups are still different objects. Code that
 * refers to a phase must use the exact constant rather than a new phase with the same name.
 */
package unnamed;

import io.ktor.util.pipeline.PipelinePhase;

public final class PipelineStageSet extends SendPipeline {

   public final int groupIndex;
   public final boolean ordered;
   public static final PipelinePhase beforeInitStage = new PipelinePhase("Before");
   public static final PipelinePhase stateInitStage = new PipelinePhase("State");
   public static final PipelinePhase afterInitStage = new PipelinePhase("After");
   public static final PipelinePhase beforeCodecStage = new PipelinePhase("Before");
   public static final PipelinePhase stateCodecStage = new PipelinePhase("State");
   public static final PipelinePhase transformCodecStage = new PipelinePhase("Transform");
   public static final PipelinePhase renderCodecStage = new PipelinePhase("Render");
   public static final PipelinePhase sendCodecStage = new PipelinePhase("Send");
   public static final PipelinePhase receiveCodecStage = new PipelinePhase("Receive");
   public static final PipelinePhase parseCodecStage = new PipelinePhase("Parse");
   public static final PipelinePhase transformStage = new PipelinePhase("Transform");
   public static final PipelinePhase stateStage = new PipelinePhase("State");
   public static final PipelinePhase afterStage = new PipelinePhase("After");
   public static final PipelinePhase beforeMonitorStage = new PipelinePhase("Before");
   public static final PipelinePhase stateMonitorStage = new PipelinePhase("State");
   public static final PipelinePhase monitoringStage = new PipelinePhase("Monitoring");
   public static final PipelinePhase engineStage = new PipelinePhase("Engine");
   public static final PipelinePhase receiveStage = new PipelinePhase("Receive");

   public PipelineStageSet(int groupIndex) {
      // stagesFor runs before the fields are assigned, so it may use only its argument and the
      // static phases.
      super(stagesFor(groupIndex));
      this.groupIndex = groupIndex;
      this.ordered = true;
   }

   // Stages of the given group, in pipeline order.
   private static PipelinePhase[] stagesFor(int groupIndex) {
      // For example, index 2 gives Receive, Parse, Transform, State, After, while 0 or 7 fall to
      // the default three.
      switch (groupIndex) {
         case 1:
            return new PipelinePhase[]{beforeCodecStage, stateCodecStage, transformCodecStage, renderCodecStage, sendCodecStage};
         case 2:
            return new PipelinePhase[]{receiveCodecStage, parseCodecStage, transformStage, stateStage, afterStage};
         case 3:
            return new PipelinePhase[]{beforeMonitorStage, stateMonitorStage, monitoringStage, engineStage, receiveStage};
         default:
            return new PipelinePhase[]{beforeInitStage, stateInitStage, afterInitStage};
      }
   }

   @Override
   public boolean isActive() {
      // Every branch returns ordered, which the constructor sets to true, so each instance reports
      // active whatever its group.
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
