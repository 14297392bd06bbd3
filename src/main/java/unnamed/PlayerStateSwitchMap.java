/*
 * Builds the table once at class load and exposes it as a public static array that switch code
 * indexes by ordinal.
 */
package unnamed;

// Maps PlayerState ordinals to the case labels used by switch statements over PlayerState.
public abstract class PlayerStateSwitchMap {
   public static final int[] $SwitchMap$unnamed$PlayerState;

   static {
      // Sized to the runtime constant count, so any ordinal not assigned below keeps 0, which
      // matches none of the case labels 1 to 9.
      int[] mapping = new int[PlayerState.values().length];
      // Each assignment is guarded against NoSuchFieldError so the table still builds if a
      // constant is absent from the PlayerState present at runtime.
      try {
         mapping[PlayerState.Idle.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PlayerState.Connecting.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PlayerState.Buffering.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PlayerState.Disconnecting.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PlayerState.Paused.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PlayerState.Connected.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PlayerState.Streaming.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PlayerState.Disconnected.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PlayerState.Error.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$PlayerState = mapping;
   }
}
