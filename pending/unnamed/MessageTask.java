/*
 * Wraps one of three deferred jobs as a no-argument function, chosen by which constructor built
 * it. Job 0 formats a log line for a location change, setting the old name and location id from a
 * TimedValue against the new ones. Job 1 decodes a byte payload as JSON into a class picked by
 * message type and frame kind, stores the result in a ValueBox and returns Unit. Job 2 formats an
 * error report from a key, stage, locale, BindingError and the exception's stack trace. The five
 * shared fields carry different argument types per job, and invoke casts them back.
 */
package unnamed;

import kotlin.Unit;
import java.io.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.ExceptionsKt;

public final class MessageTask implements Function0 {

    /**
     * The TimedValue, ValueBox and BindingError constructors set 0, 1 and 2; invoke treats every
     * value other than 0 and 1 as the error report.
     */
    public final int $msdkClassType;

    /**
     * Each constructor puts its arguments in different fields, e.g. payload holds an Integer for
     * 0, a byte array for 1 and an Exception for 2, so a constructor and its branch in invoke must
     * agree or the casts fail.
     */
    public final Serializable payload;
    public final Object status;
    public final Object locale;
    public final Serializable source;
    public final String key;

    /**
     * str is the message type matched in invoke; valueHolder1 receives the decoded object, or null
     * when nothing matches.
     */
    public MessageTask(ValueBox valueHolder1, String str, FrameType messageKind, PacketSource messageStatus, byte[] bArr) {
        this.$msdkClassType = 1;
        this.source = valueHolder1;
        this.key = str;
        this.locale = messageKind;
        this.status = messageStatus;
        this.payload = bArr;
    }

    public MessageTask(String str, String str2, String str3, BindingError bindingError, Exception exception) {
        this.$msdkClassType = 2;
        this.key = str;
        this.source = str2;
        this.locale = str3;
        this.status = bindingError;
        this.payload = exception;
    }

    /**
     * bsonlLocationEvent may be null or hold a null value, and either case gives null for the old
     * name and the old location id.
     */
    public MessageTask(String str, String str2, TimedValue bsonlLocationEvent, String str3, Integer num) {
        this.$msdkClassType = 0;
        this.key = str;
        this.source = str2;
        this.status = bsonlLocationEvent;
        this.locale = str3;
        this.payload = num;
    }

    @Override
    public final Object invoke() {
        Object respObject = null;
        switch (this.$msdkClassType) {
            case 0: {
                String serialNumber = (String) this.source;
                TimedValue bsonlLocationEvent = (TimedValue) this.status;
                String newName = (String) this.locale;
                Integer newLocationId = (Integer) this.payload;
                LocationInfo info;
                String name;
                if (bsonlLocationEvent != null && (info = (LocationInfo) bsonlLocationEvent.value) != null) {
                    name = info.name;
                } else {
                    name = null;
                }
                // A null location id reaches StringBuilder.append(Object), which writes the text
                // null, e.g. locationId: 'null' -> '12'.
                Object locationId = null;
                if (bsonlLocationEvent != null) {
                    LocationInfo current = (LocationInfo) bsonlLocationEvent.value;
                    if (current != null) {
                        locationId = current.locationId;
                    }
                }
                return Strings.builderOf(key, ": a4xSn:", serialNumber, ", name: '", name)
                        .append("' -> '").append(newName)
                        .append("', locationId: '").append(locationId)
                        .append("' -> '").append(newLocationId).append("'")
                        .toString();
            }
            case 1: {
                ValueBox valueHolder1 = (ValueBox) this.source;
                FrameType messageKind = (FrameType) this.locale;
                PacketSource messageStatus = (PacketSource) this.status;
                byte[] bArr = (byte[]) this.payload;

                // The hash switch picks a candidate type and equals confirms it, so a string that
                // shares a hash with a known type still falls through; an unknown type leaves
                // respObject null.
                String type = key;
                switch (type.hashCode()) {
                    case -1670609689:
                        if (!type.equals("network_status/v1")) {
                            break;
                        }
                        // Only Event frames decode for this type; a null messageKind makes the
                        // enum switch throw NullPointerException.
                        switch (messageKind) {
                            case Event: {
                                // The bytes are decoded as UTF-8, and malformed JSON makes
                                // decodeFromString throw, so the holder is not written at all.
                                String jsonstr2 = StringsKt.decodeToString(bArr);
                                // Throws NullPointerException when messageStatus is null; the
                                // decoding does not otherwise use the status.
                                messageStatus.getClass();
                                respObject = MessageJson.json.decodeFromString((KSerializer) ExtraInfo.Companion.serializer(), jsonstr2);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    case -1066971090:
                        if (!type.equals("sta_scan/v1")) {
                            break;
                        }
                        switch (messageKind) {
                            case Ack: {
                                String jsonstr2 = StringsKt.decodeToString(bArr);
                                messageStatus.getClass();
                                respObject = MessageJson.json.decodeFromString((KSerializer) ScanAck.Companion.serializer(), jsonstr2);
                                break;
                            }
                            case Req: {
                                String jsonstr2 = StringsKt.decodeToString(bArr);
                                messageStatus.getClass();
                                respObject = MessageJson.json.decodeFromString((KSerializer) EmptyResponse.Companion.serializer(), jsonstr2);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    case -1066971089:
                        if (!type.equals("sta_scan/v2")) {
                            break;
                        }
                        // The v2 scan type maps Ack and Req to different classes than v1 does, so
                        // each version needs its own case.
                        switch (messageKind) {
                            case Ack: {
                                String jsonstr2 = StringsKt.decodeToString(bArr);
                                messageStatus.getClass();
                                respObject = MessageJson.json.decodeFromString((KSerializer) FlagsResponse.Companion.serializer(), jsonstr2);
                                break;
                            }
                            case Req: {
                                String jsonstr2 = StringsKt.decodeToString(bArr);
                                messageStatus.getClass();
                                respObject = MessageJson.json.decodeFromString((KSerializer) SerializablePacket.Companion.serializer(), jsonstr2);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    case 2022714081:
                        if (!type.equals("login/v1")) {
                            break;
                        }
                        switch (messageKind) {
                            case Ack: {
                                String jsonstr2 = StringsKt.decodeToString(bArr);
                                messageStatus.getClass();
                                respObject = MessageJson.json.decodeFromString((KSerializer) LoginResponse.Companion.serializer(), jsonstr2);
                                break;
                            }
                            case Req: {
                                String jsonstr2 = StringsKt.decodeToString(bArr);
                                messageStatus.getClass();
                                respObject = MessageJson.json.decodeFromString((KSerializer) LoginRequest.Companion.serializer(), jsonstr2);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }

                // Runs for every type and kind that did not throw and overwrites the holder's
                // value, with null when no case matched.
                valueHolder1.value = respObject;
                return Unit.INSTANCE;
            }
            // Builds e.g. key:K, stage:S, locale:L, error(E): followed by the full stack trace,
            // where E is the text from toErrorResultString.
            default: {
                String stage2 = (String) this.source;
                String locale2 = (String) this.locale;
                BindingError error = (BindingError) this.status;
                Exception exception = (Exception) this.payload;
                String errorText = ErrorResultsKt.toErrorResultString(error);
                String exceptionText = ExceptionsKt.stackTraceToString(exception);
                StringBuilder sb3 = Strings.builderOf("key:", key, ", stage:", stage2, ", locale:");
                Strings.appendAll(sb3, locale2, ", error(", errorText, "): ");
                return sb3.append(exceptionText).toString();
            }
        }
    }
}
