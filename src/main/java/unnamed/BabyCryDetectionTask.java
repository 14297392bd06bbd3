/*
 * Tracks the baby-cry detection switch for a device. send reads the requested enabled flag from
 * the command's optional settings, caches it through update, and notes whether the settings' label
 * was empty. receive writes the cached flag back into the command's settings, creating settings
 * when the command has none. When the cached flag is true and the label was empty, receive first
 * pushes an all-week schedule into a companion timer cache and forwards the same command to it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.JsonElement;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BabyCryDetectionTask extends ThrottledCache implements MessageTransport {
  public final BabyCryDetectionTimerCache babyCryHandler;
  /**
   * Set only by send, so it stays false until the first send, and receive pushes no schedule
   * before then.
   */
  public boolean isTextEmpty;

  public BabyCryDetectionTask(DeviceChannel context) {
    super(DevicePropertyKey.BabyCryDetectionOn, context, 5000L, (String) context.contextId);
    this.babyCryHandler = new BabyCryDetectionTimerCache(context);
  }

  @Override
  public final Object load(JsonElement attribute) {
    return StringFormat.describe(attribute, attribute);
  }

  @Override
  public final void send(String request, Target cmd, DevicePropertyParserContext msg) {
    request.getClass();
    OptionalSettings settings = cmd.settings;
    String label = null;
    Boolean enabled = settings != null ? settings.enabled : null;
    if (settings != null) {
      label = settings.label;
    }

    // A missing label counts as empty: null or "" gives true, while "night" gives false.
    this.isTextEmpty = label == null || label.length() == 0;
    this.update(enabled);
  }

  @Override
  public final void receive(String request, Target cmd, DevicePropertyParserContext msg) {
    request.getClass();
    Boolean enabled = (Boolean) this.cachedValue;
    // areEqual treats a null cached value as not enabled, so only an explicit TRUE can trigger the
    // schedule.
    if (Intrinsics.areEqual(enabled, Boolean.TRUE) && this.isTextEmpty) {
      BabyCryDetectionTimerCache handler = this.babyCryHandler;
      // Schedule that is switched on for every day and every slot.
      ScheduleRule rule = ScheduleRuleFactory.create();
      rule.enabled = true;
      rule.notify = true;
      rule.monday = true;
      rule.tuesday = true;
      rule.wednesday = true;
      rule.thursday = true;
      rule.friday = true;
      rule.saturday = true;
      rule.sunday = true;
      rule.repeat = true;
      rule.startHour = 0;
      rule.startMinute = 0;
      rule.endHour = 0;
      rule.endMinute = 0;
      List schedules = CollectionsKt.listOf(rule);
      // The handler's value is updated before its receive runs with the same request and command.
      handler.update(new EnumValueDescriptor(5, schedules));
      handler.receive(request, cmd, msg);
    }

    OptionalSettings settings = cmd.settings;
    if (settings != null) {
      settings.enabled = enabled;
    }

    // If the command carried no settings, a new OptionalSettings is made holding only the enabled
    // flag; otherwise the existing object is kept with its flag overwritten.
    cmd.settings = settings == null ? new OptionalSettings(6, enabled, null, null) : settings;
  }
}
