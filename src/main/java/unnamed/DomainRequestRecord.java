/*
 * Immutable, serializable record of one domain request: endpoint kind, resolved endpoint, outcome,
 * optional URL, suffix, codes and detail, an action, and a timestamp read from TimeSource when the
 * object is built. The first constructor serves direct creation, with a bit mask marking which
 * optional arguments take their defaults; the second serves deserialization, with a mask of the
 * properties actually present. equals, hashCode and toString cover every property including the
 * timestamp, so two records built from the same arguments at different clock readings are not
 * equal.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class DomainRequestRecord {

  public static final DomainRequestRecordCompanion Companion = new DomainRequestRecordCompanion();

  /**
   * One slot per property in declaration order; only slots 0, 2 and 8 (endpointKind, outcome,
   * action) hold lazily built serializers, and the rest are null.
   */
  public static final Lazy[] serializers;

  public final DomainEndpointKind endpointKind;

  public final String resolvedEndpoint;

  public final DomainRequestOutcome outcome;

  public final String requestUrl;

  public final String domainSuffix;

  public final Integer statusCode;

  public final Integer returnCode;

  public final String detail;

  public final DomainAction action;

  public final long timestampMillis;

  /**
   * defaultsMask bits follow property position: 32 is statusCode, 64 returnCode, 128 detail, 256
   * action. Example: a mask of 96 nulls both codes and keeps detail and action as passed.
   */
  public DomainRequestRecord(DomainEndpointKind endpointKind, String resolvedEndpoint, DomainRequestOutcome outcome, String requestUrl, String domainSuffix, Integer statusCode, Integer returnCode, String detail, DomainAction action, int defaultsMask) {
    super();
    // Bits of defaultsMask mark the arguments that take their default value
    if ((defaultsMask & 32) != 0) {
      statusCode = null;
    }

    if ((defaultsMask & 64) != 0) {
      returnCode = null;
    }

    if ((defaultsMask & 128) != 0) {
      detail = null;
    }

    if ((defaultsMask & 256) != 0) {
      action = DomainAction.NONE;
    }

    // This constructor has no timestamp parameter, so the value always comes from the shared
    // clock.
    long now = TimeSource.INSTANCE.currentClock().now();
    this.endpointKind = endpointKind;
    this.resolvedEndpoint = resolvedEndpoint;
    this.outcome = outcome;
    this.requestUrl = requestUrl;
    this.domainSuffix = domainSuffix;
    this.statusCode = statusCode;
    this.returnCode = returnCode;
    this.detail = detail;
    this.action = action;
    this.timestampMillis = now;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if(!(other instanceof DomainRequestRecord)) {
      return false;
    }

    DomainRequestRecord record = (DomainRequestRecord) other;
    if(this.endpointKind != record.endpointKind) {
      return false;
    }

    if(!Intrinsics.areEqual(this.resolvedEndpoint, record.resolvedEndpoint)) {
      return false;
    }

    if(this.outcome != record.outcome) {
      return false;
    }

    if(!Intrinsics.areEqual(this.requestUrl, record.requestUrl)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.domainSuffix, record.domainSuffix)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.statusCode, record.statusCode)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.returnCode, record.returnCode)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.detail, record.detail)) {
      return false;
    }

    if(this.action != record.action) {
      return false;
    }

    // The timestamp is compared too, so equal records also need the same clock reading.
    if(this.timestampMillis != record.timestampMillis) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int part;
    // endpointKind, outcome and action are dereferenced directly and must be non-null, while
    // absent strings and codes count as 0.
    int hash = this.endpointKind.hashCode() * 31;
    String text = this.resolvedEndpoint;
    hash = StringFormat.combineHash(hash, 31, text);
    hash = (this.outcome.hashCode() + hash) * 31;
    text = this.requestUrl;
    if(text == null) {
      part = 0;
    }
    else {
      part = text.hashCode();
    }

    // Each step multiplies the running total by 31 before the next part is added, e.g. a null
    // requestUrl adds 0.
    int result = (hash + part) * 31;
    text = this.domainSuffix;
    if(text == null) {
      part = 0;
    }
    else {
      part = text.hashCode();
    }

    result = (result + part) * 31;
    Integer number = this.statusCode;
    if(number == null) {
      part = 0;
    }
    else {
      part = number.hashCode();
    }

    result = (result + part) * 31;
    number = this.returnCode;
    if(number == null) {
      part = 0;
    }
    else {
      part = number.hashCode();
    }

    result = (result + part) * 31;
    text = this.detail;
    if(text == null) {
      part = 0;
    }
    else {
      part = text.hashCode();
    }

    // The action and the timestamp are folded in last, in the same field order equals uses.
    return Long.hashCode(this.timestampMillis) + ((result + part) * 31 + this.action.hashCode()) * 31;
  }

  @Override
  public String toString() {
    Object endpointKind = this.endpointKind;
    Object resolvedEndpoint = this.resolvedEndpoint;
    Object outcome = this.outcome;
    Object requestUrl = this.requestUrl;
    Object domainSuffix = this.domainSuffix;
    Object statusCode = this.statusCode;
    Object returnCode = this.returnCode;
    Object detail = this.detail;
    Object action = this.action;
    long timestampMillis = this.timestampMillis;
    // Absent strings and codes print as null, e.g. statusCode=null.
    StringBuilder builder = new StringBuilder("DomainRequestRecord(endpointKind=").append(endpointKind).append(", resolvedEndpoint=").append(((String)resolvedEndpoint)).append(", outcome=");
    builder.append(outcome).append(", requestUrl=");
    builder.append(((String)requestUrl)).append(", domainSuffix=").append(((String)domainSuffix)).
        append(", statusCode=").append(statusCode).append(", returnCode=").append(returnCode);
    builder.append(", detail=").append(((String)detail)).append(", action=").append(action).append(", timestampMillis=").append(timestampMillis).append(')');
    return builder.toString();
  }

  /**
   * seenMask has one bit per property in declaration order, from 1 for endpointKind up to 512 for
   * timestampMillis.
   */
  public DomainRequestRecord(int seenMask, DomainEndpointKind endpointKind, String resolvedEndpoint, DomainRequestOutcome outcome, String requestUrl, String domainSuffix, Integer statusCode, Integer returnCode, String detail, DomainAction action, long timestampMillis) {
    super();
    // The first three properties are required
    if(7 != (seenMask & 7)) {
      // Example: seenMask 5 lacks bit 2, resolvedEndpoint, so the missing-field error is raised
      // here.
      DescriptorUtils.throwMissingFields(seenMask, 7, DomainRequestRecordSerializer.INSTANCE.getDescriptor());

      throw null;
    }

    this.endpointKind = endpointKind;
    this.resolvedEndpoint = resolvedEndpoint;
    this.outcome = outcome;
    // Absent optional properties get the same defaults as in the first constructor: null, or NONE
    // for action.
    if((seenMask & 8) == 0) {
      this.requestUrl = null;
    }
    else {
      this.requestUrl = requestUrl;
    }

    if((seenMask & 16) == 0) {
      this.domainSuffix = null;
    }
    else {
      this.domainSuffix = domainSuffix;
    }

    if((seenMask & 32) == 0) {
      this.statusCode = null;
    }
    else {
      this.statusCode = statusCode;
    }

    if((seenMask & 64) == 0) {
      this.returnCode = null;
    }
    else {
      this.returnCode = returnCode;
    }

    if((seenMask & 128) == 0) {
      this.detail = null;
    }
    else {
      this.detail = detail;
    }

    if((seenMask & 256) == 0) {
      this.action = DomainAction.NONE;
    }
    else {
      this.action = action;
    }

    // A record decoded without a timestamp is stamped with the current clock reading instead.
    if((seenMask & 512) == 0) {
      this.timestampMillis = TimeSource.INSTANCE.currentClock().now();
      return;
    }

    this.timestampMillis = timestampMillis;
  }

  static {
    int size = 10;
    Lazy[] lazySerializers = new Lazy[size];
    // PUBLICATION lets several threads run a supplier at once but publishes only the first result.
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
    Lazy first = LazyKt.lazy(((LazyThreadSafetyMode)mode), new DomainRecordSerializerSupplier(17));
    Lazy none = null;
    lazySerializers[0] = ((Lazy)first);
    lazySerializers[1] = none;
    lazySerializers[2] = LazyKt.lazy(mode, new DomainRecordSerializerSupplier(18));
    lazySerializers[3] = none;
    lazySerializers[4] = none;
    lazySerializers[5] = none;
    lazySerializers[6] = none;
    lazySerializers[7] = none;
    lazySerializers[8] = LazyKt.lazy(mode, new DomainRecordSerializerSupplier(19));
    lazySerializers[9] = none;
    serializers = lazySerializers;
  }
}
