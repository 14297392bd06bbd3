/*
 * Offers three stateless static helpers: reading a device serial number from a payload map,
 * splitting a byte array of back-to-back ADTS audio frames into parsed headers and payloads, and
 * turning a string-valued notification map into a typed notification object. toNotificationContent
 * first maps the numeric type field, sometimes together with eventType or action, to a
 * PayloadSource. It then switches on that source to read the fields its notification class needs,
 * calling getSerialNumber wherever a serial is needed. Missing or unparseable fields mostly fall
 * back to empty strings, 0 or false, while an unknown type yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationHelpers {
    /**
     * Prefers the serialNumber key, then the all-lowercase serialnumber key, and gives "" when
     * neither is present; e.g. a map holding only serialnumber=X gives X. A non-String value fails
     * the cast with ClassCastException.
     */
    public static final String getSerialNumber(Map map) {
        String string = (String) map.get("serialNumber");
        String lowercase;
        if (string == null) {
            String string2 = (String) map.get("serialnumber");
            lowercase = string2 == null ? "" : string2;
        } else {
            lowercase = string;
        }
        return lowercase;
    }

    /**
     * Each pass copies the unread tail into frame, checks and decodes the ADTS header bits, copies
     * the payload after the header and advances start by the declared frame length. Any bad
     * header, or a leftover tail too short for a header, makes the whole call return null and
     * discards frames already collected. Otherwise the list holds at least one AdtsFrame, since
     * input of 7 or more bytes runs the loop at least once.
     */
    public static ArrayList splitAdtsFrames(byte[] byteArray) {
        // Seven bytes is the shortest ADTS header (no CRC), so shorter input cannot hold a frame.
        if (byteArray.length < 7) {
            return null;
        } else {
            ArrayList arrayList = new ArrayList();
            int start = 0;
            // start always points at the first byte of the frame being parsed.
            while (start < byteArray.length) {
                byte[] data = new byte[byteArray.length - start];
                int remaining = byteArray.length - start;
                int required = 0 + remaining;
                int maxCapacity = 1073741823;
                // Buffer growth; only taken when the buffer is smaller than required
                if (data.length < required) {
                    int grown = (data.length + 7) * 5;
                    int newCapacity;
                    if (grown < 0) {
                        newCapacity = 1073741823;
                    } else {
                        newCapacity = grown;
                    }
                    if (grown < 0 && required > newCapacity) {
                        ErrorLogHelper.reportFailure("ByteArrayBuffer can't grow that much");
                        return null;
                    }
                    data = Arrays.copyOf(data, Math.max(required, newCapacity));
                }
                ArraysKt.copyInto(byteArray, data, 0, start, start + remaining);
                // frame is the input from start to the end, so the header offsets below are
                // relative to the current frame.
                byte[] frame = Arrays.copyOf(data, remaining + 0);

                if (frame.length < 7) {
                    ErrorLogHelper.reportError("Invalid ADTS frame");
                    return null;
                }

                // The first 12 bits must all be ones, the 0xFFF sync word; e.g. bytes FF F1 give
                // 0xFF0 | 0xF = 4095. Masking with 255 stops sign extension of negative bytes.
                if ((((frame[0] & 255) << 4) | ((frame[1] & 255) >> 4)) != 4095) {
                    ErrorLogHelper.reportError("Invalid ADTS Fixed Header.");
                    return null;
                } else {
                    AdtsFixedHeader fixedHeader;
                    // Bit 3 of the second byte is the MPEG version flag; bits 1-2 are the layer,
                    // which must be 0; bit 0 is protection_absent, where 0 means a 2-byte CRC
                    // follows the header.
                    int mpegVersion = (frame[1] >> 3) & 1;
                    int protectionAbsent;
                    if (((frame[1] >> 1) & 3) == 0) {
                        protectionAbsent = frame[1] & 1;
                        // Example with third byte 0x50 and fourth byte 0x80: profile = 1, sampling
                        // index = 4, private bit = 0, and channel configuration = (0 << 2) | 2 =
                        // 2. The masks after each shift drop the sign bits a signed byte brings
                        // in.
                        int profile = (frame[2] >> 6) & 3;
                        int samplingIndex = (frame[2] >> 2) & 15;
                        int privateBit = (frame[2] >> 1) & 1;
                        int channelHigh = (frame[2] & 1) << 2;
                        fixedHeader = new AdtsFixedHeader(mpegVersion, protectionAbsent, profile, samplingIndex, privateBit, channelHigh | (((frame[3] & 255) >> 6) & 3), (frame[3] >> 5) & 1, (frame[3] >> 4) & 1);
                    } else {
                        ErrorLogHelper.reportFailure("Invalid ADTS Fixed Header. layer must always zero.");
                        return null;
                    }

                    if (frame.length >= 7) {
                        // The frame length is 13 bits spread over bytes 3 to 5 and includes the
                        // header; e.g. bytes 0x80, 0x0C, 0x9F give (0 << 11) | (12 << 3) | 4 =
                        // 100.
                        int lengthHigh = (frame[3] & 3) << 11;
                        int lengthMid = (frame[4] & 255) << 3;
                        int frameLength = lengthHigh | lengthMid | ((frame[5] & 255) >> 5);
                        int copyrightBit = (frame[3] >> 3) & 1;
                        int copyrightStart = (frame[3] >> 2) & 1;
                        // Buffer fullness is 11 bits: the low 5 bits of byte 5, then the top 6
                        // bits of byte 6; bytes 0x9F and 0xFC give (31 << 6) | 63 = 2047. The low
                        // two bits of byte 6 go in as the last constructor argument.
                        int fullnessLow = (frame[6] & 255) >> 2;
                        int fullnessHigh = (frame[5] & 31) << 6;
                        AdtsVariableHeader variableHeader = new AdtsVariableHeader(copyrightBit, copyrightStart, frameLength, fullnessHigh | fullnessLow, frame[6] & 3);
                        // With protection present, the CRC sits in bytes 7 and 8, so fewer than 9
                        // bytes cannot hold it.
                        if (protectionAbsent == 0 && frame.length < 9) {
                            ErrorLogHelper.reportError("Invalid ADTS frame");
                            return null;
                        }
                        byte[] crc = (protectionAbsent == 0) ? new byte[]{frame[7], frame[8]} : null;
                        AdtsFrameHeader closeable2 = new AdtsFrameHeader(fixedHeader, variableHeader, crc);
                        // Rejecting frameLength <= 0 makes start move forward on every pass, so
                        // the loop ends; a frame shorter than its own header is also rejected.
                        if (frameLength < closeable2.headerSize() || frameLength <= 0 || frame.length < closeable2.headerSize()) {
                            ErrorLogHelper.reportError("Invalid ADTS frame");
                            return null;
                        }
                        // Payload length is the declared length minus the header, clipped to the
                        // bytes actually left. If headerSize() were 7, frameLength 100 with only
                        // 50 bytes left gives min(93, ..., 43) = 43, so a truncated last frame
                        // keeps a short payload instead of failing.
                        int min = Math.min(Math.min(frameLength - closeable2.headerSize(), byteArray.length), frame.length - closeable2.headerSize());
                        byte[] payload = new byte[min];
                        int headerSize = closeable2.headerSize();
                        int payloadRequired = 0 + min;
                        if (payload.length < payloadRequired) {
                            int grown = (payload.length + 7) * 5;
                            if (grown >= 0) {
                                maxCapacity = grown;
                            }
                            if (grown < 0 && payloadRequired > maxCapacity) {
                                ErrorLogHelper.reportFailure("ByteArrayBuffer can't grow that much");
                                return null;
                            }
                            payload = Arrays.copyOf(payload, Math.max(payloadRequired, maxCapacity));
                        }
                        // Copies min bytes starting right after the header.
                        ArraysKt.copyInto(frame, payload, 0, headerSize, headerSize + min);
                        byte[] frameData = Arrays.copyOf(payload, min + 0);
                        // If the declared length runs past the input, start passes
                        // byteArray.length and the loop stops after this frame.
                        start += frameLength;
                        arrayList.add(new AdtsFrame(closeable2, frameData));
                    } else {
                        ErrorLogHelper.reportError("Invalid ADTS frame");
                        return null;
                    }
                    continue;
                }
            }
            return arrayList;
        }
    }

    /**
     * Returns null when type is missing or not an integer, when the type (with eventType or
     * action) has no PayloadSource, or when the source has no case below. Every value is cast to
     * String, so a non-String value fails with ClassCastException.
     */
    public static final NotificationPayload toNotificationContent(Map rawPayload) {
        // A null map fails here with NullPointerException.
        rawPayload.getClass();
        AppHelper.infoMessage(AppHelper.ZERO, "toNotificationContent raw payload: " + rawPayload, "NotificationParser", 2);

        String typeStr = (String) rawPayload.get("type");
        if (typeStr == null) return null;
        // toIntOrNull does no trimming: "14" gives 14, while " 14" or "14.0" gives null and ends
        // the parse.
        Integer type = StringsKt.toIntOrNull(typeStr);
        if (type == null) return null;
        int typeValue = type;

        String eventType = (String) rawPayload.get("eventType");
        String action = (String) rawPayload.get("action");
        String sound = (String) rawPayload.get("sound");

        // A new Json instance is built on every call; only the aiLabels and limit branches decode
        // with it.
        Json json = JsonKt.Json(Json.Default, new JsonConfigBlock(20));

        PayloadSource.Companion.getClass();
        PayloadSource payloadSource;
        // Several codes share a source, e.g. 9, 13, 26, 51 and 52 all give DoorbellCallIncoming;
        // any code not listed ends with a null source.
        if (type.intValue() == 0 || type.intValue() == 4) {
            payloadSource = PayloadSource.MotionDetection;
        } else if (type.intValue() == 14) {
            payloadSource = PayloadSource.LowPower;
        } else if (type.intValue() == 9 || type.intValue() == 13 || type.intValue() == 26
                || type.intValue() == 51 || type.intValue() == 52) {
            payloadSource = PayloadSource.DoorbellCallIncoming;
        } else if (type.intValue() == 27 || type.intValue() == 53) {
            payloadSource = PayloadSource.PackageDelivery;
        } else if (type.intValue() == 28 || type.intValue() == 54) {
            payloadSource = PayloadSource.OpenDoor;
        } else if (type.intValue() == 29 || type.intValue() == 55) {
            payloadSource = PayloadSource.LeaveMessage;
        } else if (type.intValue() == 25) {
            payloadSource = PayloadSource.TamperAlarm;
        } else if (type.intValue() == 50 || type.intValue() == 56) {
            payloadSource = PayloadSource.MotionDetectionVideo;
        } else if (type.intValue() == 57) {
            payloadSource = PayloadSource.SoundDetection;
        } else if (type.intValue() == 58) {
            payloadSource = PayloadSource.BabyCryingDetection;
        } else if (type.intValue() == 60) {
            payloadSource = PayloadSource.GeneralNotification;
        } else if (type.intValue() == 61) {
            payloadSource = PayloadSource.GotProtectPlanCoupon;
        } else if (type.intValue() == 63) {
            // For type 63 the source depends on an exact, case-sensitive eventType; any other or
            // missing eventType gives null.
            if (eventType == null) {
                payloadSource = null;
            } else if (eventType.equals("request")) {
                payloadSource = PayloadSource.A4xShareDeviceRequest;
            } else if (eventType.equals("reject")) {
                payloadSource = PayloadSource.A4xShareDeviceRejected;
            } else if (eventType.equals("accept")) {
                payloadSource = PayloadSource.A4xShareDeviceAccepted;
            } else {
                payloadSource = null;
            }
        } else if (type.intValue() == 64) {
            payloadSource = PayloadSource.StoryMilestone;
        } else if (type.intValue() == 65) {
            // For type 65 the action field picks the source; a null or unknown action is logged at
            // level 6 and gives null.
            if (Intrinsics.areEqual(action, "be_shared")) {
                payloadSource = PayloadSource.NewSharedDevice;
            } else if (Intrinsics.areEqual(action, "be_accepted")) {
                payloadSource = PayloadSource.NewSharedUser;
            } else {
                AppHelper.logMessage("Unknown action for NewSharedDevice/NewSharedUser: " + action, 6, null, null);
                payloadSource = null;
            }
        } else if (type.intValue() == 66) {
            payloadSource = PayloadSource.CommunityInteraction;
        } else if (type.intValue() == 999) {
            payloadSource = PayloadSource.DoorbellCallMissed;
        } else {
            payloadSource = null;
        }

        // The case number is the value NotificationWhenMappings' table holds at the source's
        // ordinal, not the ordinal itself; a null source gives -1, which falls to default.
        int caseIndex = payloadSource == null ? -1 : NotificationWhenMappings.$SwitchMap$unnamed$PayloadSource[payloadSource.ordinal()];
        // Shared defaults: each case stores an optional number or flag here, so a missing or
        // unparseable value leaves 0.
        long parsedLong = 0L;
        int parsedInt = 0;
        String emptyText = "";
        switch (caseIndex) {
            case 1: {
                Object companion = GeneralNotificationContent.Companion;
                String mediaImageUrl = (String) rawPayload.get("media-image-url");
                String title = (String) rawPayload.get("title");
                String note = (String) rawPayload.get("note");
                String targetUrl = (String) rawPayload.get("targetUrl");
                // Image URL, title, note and targetUrl are passed as read and may be null.
                return new GeneralNotificationContent(mediaImageUrl, sound, payloadSource, typeValue, title, note, targetUrl);
            }
            case 2: {
                String timeStr = (String) rawPayload.get("time");
                // Time is parsed with toLongOrNull; a missing or non-numeric value leaves 0.
                if (timeStr != null) {
                    Long time = StringsKt.toLongOrNull(timeStr);
                    if (time != null) {
                        parsedLong = time;
                    }
                }
                String alarmIdStr = (String) rawPayload.get("alarmId");
                // alarmId, localEndpoint and deviceName default to "" rather than null.
                String alarmId = alarmIdStr == null ? "" : alarmIdStr;
                String localEndpointStr = (String) rawPayload.get("localEndpoint");
                String localEndpoint = localEndpointStr == null ? "" : localEndpointStr;
                String deviceNameStr = (String) rawPayload.get("deviceName");
                String deviceName = deviceNameStr == null ? "" : deviceNameStr;
                String deviceIdStr = (String) rawPayload.get("deviceID");
                Integer deviceIdValue;
                int deviceId;
                // A missing or unparseable deviceID such as "12a" gives 0; level below follows the
                // same rule.
                if (deviceIdStr != null && (deviceIdValue = StringsKt.toIntOrNull(deviceIdStr)) != null) {
                    deviceId = deviceIdValue;
                } else {
                    deviceId = 0;
                }
                String serial = getSerialNumber(rawPayload);
                String levelStr = (String) rawPayload.get("level");
                Integer levelValue;
                int level;
                if (levelStr != null && (levelValue = StringsKt.toIntOrNull(levelStr)) != null) {
                    level = levelValue;
                } else {
                    level = 0;
                }
                return new MotionEventNotification(sound, payloadSource, typeValue, parsedLong, alarmId, localEndpoint, deviceName, deviceId, serial, level);
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                String contentStr = (String) rawPayload.get("content");
                Integer contentInteger;
                int contentValue;
                // content sets the two flags further down: 1 sets only the first, 2 only the
                // second, and any other or missing value leaves both false.
                if (contentStr != null && (contentInteger = StringsKt.toIntOrNull(contentStr)) != null) {
                    contentValue = contentInteger;
                } else {
                    contentValue = 0;
                }
                String labelsStr = (String) rawPayload.get("aiLabels");
                String unescaped;
                if (labelsStr != null) {
                    // Turns each backslash-quote pair into a bare quote so the label text becomes
                    // plain JSON before decoding.
                    unescaped = StringsKt.replace(labelsStr, "\\\"", "\"", false);
                } else {
                    unescaped = null;
                }
                String serialNumber2 = getSerialNumber(rawPayload);
                // The serial and the unescaped label text go into a LogEvent handed to
                // AppHelper.infoLazy.
                AppHelper.infoLazy(new LogEvent(serialNumber2, unescaped, 6));
                Object companion = DeviceRecord2.Companion;
                String mediaImageUrl = (String) rawPayload.get("media-image-url");
                String timeStr = (String) rawPayload.get("time");
                if (timeStr != null) {
                    Long time = StringsKt.toLongOrNull(timeStr);
                    if (time != null) {
                        parsedLong = time;
                    }
                }
                String alarmIdStr = (String) rawPayload.get("alarmId");
                String alarmId = alarmIdStr == null ? "" : alarmIdStr;
                String localEndpoint = (String) rawPayload.get("localEndpoint");
                if (localEndpoint == null) {
                    localEndpoint = "";
                }
                String deviceNameStr = (String) rawPayload.get("deviceName");
                String deviceName = deviceNameStr == null ? "" : deviceNameStr;
                String deviceIdStr = (String) rawPayload.get("deviceID");
                Integer deviceIdValue;
                int deviceId;
                if (deviceIdStr != null && (deviceIdValue = StringsKt.toIntOrNull(deviceIdStr)) != null) {
                    deviceId = deviceIdValue;
                } else {
                    deviceId = 0;
                }
                String visitorName = (String) rawPayload.get("visitorName");
                String imageUrl = (String) rawPayload.get("imageUrl");
                String recordUrl = (String) rawPayload.get("recordUrl");
                boolean containsString1 = contentValue == 1;
                boolean containsString2 = contentValue == 2;
                List labels;
                if (unescaped != null) {
                    KSerializer serializer = MotionNotificationAILabel.Companion.serializer();
                    // Decodes the text as a nullable list of MotionNotificationAILabel, so JSON
                    // null gives a null list; malformed JSON makes decodeFromString throw, and the
                    // exception leaves this method.
                    labels = (List) json.decodeFromString((KSerializer) BuiltinSerializersKt.getNullable(new ArrayListSerializer(serializer)), unescaped);
                } else {
                    labels = null;
                }
                return new DeviceRecord2(
                        mediaImageUrl,
                        sound,
                        payloadSource,
                        typeValue,
                        parsedLong,
                        alarmId,
                        localEndpoint,
                        deviceName,
                        deviceId,
                        serialNumber2,
                        visitorName,
                        imageUrl,
                        recordUrl,
                        containsString1,
                        containsString2,
                        labels
                );
            }
            case 9:
            case 10:
            case 11: {
                Object companion = DoorbellNotificationEvent.Companion;
                String mediaImageUrl = (String) rawPayload.get("media-image-url");
                String timeStr = (String) rawPayload.get("time");
                if (timeStr != null) {
                    Long time = StringsKt.toLongOrNull(timeStr);
                    if (time != null) {
                        parsedLong = time;
                    }
                }
                String intentTypeStr = (String) rawPayload.get("intentType");
                Integer intentTypeValue;
                int intentType;
                // intentType and port below follow the same rule: a missing or unparseable value
                // becomes 0.
                if (intentTypeStr != null && (intentTypeValue = StringsKt.toIntOrNull(intentTypeStr)) != null) {
                    intentType = intentTypeValue;
                } else {
                    intentType = 0;
                }
                String visitorName = (String) rawPayload.get("visitorName");
                String avatar = (String) rawPayload.get("avatar");
                String localEndpointStr = (String) rawPayload.get("localEndpoint");
                String localEndpoint = localEndpointStr == null ? "" : localEndpointStr;
                String videoTicketStr = (String) rawPayload.get("videoTicketUID");
                String videoTicket = videoTicketStr == null ? "" : videoTicketStr;
                String audioTicketStr = (String) rawPayload.get("audioTicketUID");
                String audioTicket = audioTicketStr == null ? "" : audioTicketStr;
                String addrStr = (String) rawPayload.get("addr");
                String addr = addrStr == null ? "" : addrStr;
                String portStr = (String) rawPayload.get("port");
                Integer portValue;
                int port;
                if (portStr != null && (portValue = StringsKt.toIntOrNull(portStr)) != null) {
                    port = portValue;
                } else {
                    port = 0;
                }
                String deviceNameStr = (String) rawPayload.get("deviceName");
                String deviceName = deviceNameStr == null ? "" : deviceNameStr;
                String deviceIdStr = (String) rawPayload.get("deviceID");
                // deviceID goes into the shared parsedInt, default 0.
                if (deviceIdStr != null) {
                    Integer deviceId = StringsKt.toIntOrNull(deviceIdStr);
                    if (deviceId != null) {
                        parsedInt = deviceId;
                    }
                }
                return new DoorbellNotificationEvent(mediaImageUrl, sound, payloadSource, typeValue, parsedLong, intentType, visitorName, avatar,
                        localEndpoint, videoTicket, audioTicket, addr, port, deviceName, parsedInt);
            }
            case 12: {
                String limitStr = (String) rawPayload.get("limit");
                String limitString;
                if (limitStr != null) {
                    // Uses the same quote unescaping as aiLabels before limit is decoded as
                    // nullable SerializedOptions.
                    limitString = StringsKt.replace(limitStr, "\\\"", "\"", false);
                } else {
                    limitString = null;
                }
                String couponImageUrl = (String) rawPayload.get("media-image-url");
                String couponTypeStr = (String) rawPayload.get("couponType");
                String couponType = couponTypeStr == null ? "" : couponTypeStr;
                String couponIdStr = (String) rawPayload.get("couponId");
                String couponId = couponIdStr == null ? "" : couponIdStr;
                String couponValue = (String) rawPayload.get("couponValue");
                Integer couponInteger;
                int couponInt;
                if (couponValue != null && (couponInteger = StringsKt.toIntOrNull(couponValue)) != null) {
                    couponInt = couponInteger;
                } else {
                    couponInt = 0;
                }
                SerializedOptions limitOptions = limitString != null
                        ? (SerializedOptions) json.decodeFromString((KSerializer) BuiltinSerializersKt.getNullable(SerializedOptions.Companion.serializer()), limitString)
                        : null;
                String trialStr = (String) rawPayload.get("isTrial");
                Boolean trial;
                boolean booleanValue;
                // toBooleanStrictOrNull accepts only exact "true" or "false"; e.g. "True" or a
                // missing value gives false.
                if (trialStr != null && (trial = StringsKt.toBooleanStrictOrNull(trialStr)) != null) {
                    booleanValue = trial;
                } else {
                    booleanValue = false;
                }
                String expireAtStr = (String) rawPayload.get("expireAt");
                // expireAt reuses parsedLong, default 0.
                if (expireAtStr != null) {
                    Long expireAt = StringsKt.toLongOrNull(expireAtStr);
                    if (expireAt != null) {
                        parsedLong = expireAt;
                    }
                }
                String showDialogStr = (String) rawPayload.get("showDialog");
                if (showDialogStr != null) {
                    Boolean showDialog = StringsKt.toBooleanStrictOrNull(showDialogStr);
                    if (showDialog != null) {
                        // showDialog is kept as 1 or 0 in parsedInt and passed on as parsedInt !=
                        // 0, so a missing or invalid value means false.
                        parsedInt = showDialog.booleanValue() ? 1 : 0;
                    }
                }
                return new SocialAlert(
                        couponImageUrl, sound, payloadSource, typeValue,
                        couponType, couponInt, couponId, limitOptions,
                        booleanValue, parsedLong, parsedInt != 0
                );
            }
            case 13: {
                Object companion = DeviceStateNotificationEvent.Companion;
                String mediaImageUrl = (String) rawPayload.get("media-image-url");
                // Cases 13 to 15 build the same class and differ only in the event they pass:
                // Request here, then Accept, then Reject.
                A4xShareDeviceEventType event = A4xShareDeviceEventType.Request;
                return new DeviceStateNotificationEvent(mediaImageUrl, sound, payloadSource, typeValue, event);
            }
            case 14: {
                Object companion = DeviceStateNotificationEvent.Companion;
                String mediaImageUrl = (String) rawPayload.get("media-image-url");
                A4xShareDeviceEventType event = A4xShareDeviceEventType.Accept;
                return new DeviceStateNotificationEvent(mediaImageUrl, sound, payloadSource, typeValue, event);
            }
            case 15: {
                Object companion = DeviceStateNotificationEvent.Companion;
                String mediaImageUrl = (String) rawPayload.get("media-image-url");
                A4xShareDeviceEventType event = A4xShareDeviceEventType.Reject;
                return new DeviceStateNotificationEvent(mediaImageUrl, sound, payloadSource, typeValue, event);
            }
            case 16: {
                String mediaImageUrl = (String) rawPayload.get("media-image-url");
                // eventType text defaults to "".
                String eventTypeText = eventType == null ? "" : eventType;
                String timeStr = (String) rawPayload.get("time");
                if (timeStr != null) {
                    Long time = StringsKt.toLongOrNull(timeStr);
                    if (time != null) {
                        parsedLong = time;
                    }
                }
                String alarmIdStr = (String) rawPayload.get("alarmId");
                String alarmId = alarmIdStr == null ? "" : alarmIdStr;
                String localEndpointStr = (String) rawPayload.get("localEndpoint");
                String localEndpoint = localEndpointStr == null ? "" : localEndpointStr;
                String deviceNameStr = (String) rawPayload.get("deviceName");
                // A missing deviceName falls back to the serial number, which may itself be "".
                String deviceName = deviceNameStr == null ? getSerialNumber(rawPayload) : deviceNameStr;
                String deviceIdStr = (String) rawPayload.get("deviceID");
                if (deviceIdStr != null) {
                    Integer deviceId = StringsKt.toIntOrNull(deviceIdStr);
                    if (deviceId != null) {
                        parsedInt = deviceId;
                    }
                }
                String ownerNameStr = (String) rawPayload.get("ownerName");
                String ownerName = ownerNameStr == null ? "" : ownerNameStr;
                String timezoneStr = (String) rawPayload.get("timezone");
                String timezone = timezoneStr == null ? "" : timezoneStr;
                String serial = getSerialNumber(rawPayload);
                String milestoneStr = (String) rawPayload.get("milestone");
                String milestone = milestoneStr == null ? "" : milestoneStr;
                // detectObject has no default and may be null.
                String detectObject = (String) rawPayload.get("detectObject");
                return new StoryMilestoneNotification(mediaImageUrl, sound, payloadSource, typeValue, parsedLong, alarmId, localEndpoint,
                        eventTypeText, ownerName, parsedInt, deviceName, timezone, serial, milestone, detectObject);
            }
            case 17: {
                Object companion = LowPowerNotification.Companion;
                String mediaImageUrl = (String) rawPayload.get("media-image-url");
                String timeStr = (String) rawPayload.get("time");
                if (timeStr != null) {
                    Long time = StringsKt.toLongOrNull(timeStr);
                    if (time != null) {
                        parsedLong = time;
                    }
                }
                String deviceNameStr = (String) rawPayload.get("deviceName");
                String deviceName = deviceNameStr == null ? "" : deviceNameStr;
                String deviceIdStr = (String) rawPayload.get("deviceID");
                Integer deviceIdValue;
                int deviceId;
                if (deviceIdStr != null && (deviceIdValue = StringsKt.toIntOrNull(deviceIdStr)) != null) {
                    deviceId = deviceIdValue;
                } else {
                    deviceId = 0;
                }
                String powerStr = (String) rawPayload.get("power");
                if (powerStr != null) {
                    // power is stored in parsedInt, default 0.
                    Integer power = StringsKt.toIntOrNull(powerStr);
                    if (power != null) {
                        parsedInt = power;
                    }
                }
                return new LowPowerNotification(mediaImageUrl, sound, payloadSource, typeValue, parsedLong, deviceName, deviceId, parsedInt);
            }
            case 18:
            case 19: {
                String actionStr = (String) rawPayload.get("action");
                // Reads action from the map again, with emptyText "" in place of null.
                String shareAction = actionStr != null ? actionStr : emptyText;
                String serial3 = getSerialNumber(rawPayload);
                String shareIdStr = (String) rawPayload.get("shareId");
                // Unlike the other numeric fields, shareId stays null when it is missing or
                // non-numeric.
                Integer shareId = shareIdStr != null ? StringsKt.toIntOrNull(shareIdStr) : null;
                return new GeneralEventNotification(sound, payloadSource, typeValue, shareAction, serial3, shareId);
            }
            case 20: {
                String eventTypeText = eventType == null ? "" : eventType;
                return new EventNotification(sound, payloadSource, typeValue, eventTypeText);
            }
            // A case number with no branch returns null, as an unknown type does.
            default:
                break;
        }
        return null;
    }
}
