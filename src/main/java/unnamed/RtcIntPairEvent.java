/*
 * Callback that receives an AgoraRtcEngineHolder and handles one of several events, chosen by
 * kind, from two int values. Depending on kind it maps the ints to enum constants for logging,
 * logs them as they are, or hands work to the holder through postCallback. Each branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RtcIntPairEvent implements Function1 {
    public final int kind;
    public final int first;
    public final int second;

    /**
     * Arguments arrive as first, second, kind, with kind last.
     */
    public RtcIntPairEvent(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        AgoraRtcEngineHolder holder = (AgoraRtcEngineHolder) o;
        int kind = this.kind;
        int second = this.second;
        int first = this.first;
        switch (kind) {
            case 0: {
                Object obj;
                // Linear search over ConnectionState entries for the one whose getState() equals
                // first; with no match obj stays null. The same pattern then matches
                // ConnectionReason against second.
                Object[] enumConstants = ConnectionState.getEntries().toArray();
                int length = enumConstants.length;
                int i4 = 0;
                while (true) {
                    if (i4 >= length) {
                        obj = null;
                        break;
                    }
                    obj = enumConstants[i4];
                    if (((ConnectionState) obj).getState() == first) {
                        break;
                    }
                    i4++;
                }
                ConnectionState connectionState = (ConnectionState) obj;
                Object obj2;
                Object[] enumConstants2 = ConnectionReason.getEntries().toArray();
                int length2 = enumConstants2.length;
                int i5 = 0;
                while (true) {
                    if (i5 >= length2) {
                        obj2 = null;
                        break;
                    }
                    obj2 = enumConstants2[i5];
                    if (((ConnectionReason) obj2).getReason() == second) {
                        break;
                    }
                    i5++;
                }
                ConnectionReason connectionReason = (ConnectionReason) obj2;
                AgoraChannel channel = holder.engine;
                // Without an engine the change is only logged as a warning, with null names for
                // unmatched codes; otherwise both enums, possibly null, go into a
                // ConnectionStateUpdateJob posted on the holder.
                if (channel == null) {
                    BillingLogger billingLogger = holder.log;
                    String stateName = connectionState != null ? connectionState.name() : null;
                    String reasonName = connectionReason != null ? connectionReason.name() : null;
                    BillingLogger.warn(billingLogger, Strings.concat("Connection state changed: ", stateName, ", reason:", reasonName, ", channel=null"));
                } else {
                    AgoraRtcEngineHolder.postCallback(holder, new ConnectionStateUpdateJob(channel, connectionState, connectionReason, holder, null));
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Both values are logged as they are, with no enum lookup.
                BillingLogger.info(holder.log, "ChannelMediaRelay state: state:" + first + ", code:" + second);
                return Unit.INSTANCE;
            case 2: {
                BillingLogger billingLogger2 = holder.log;
                StringBuilder sb = new StringBuilder("Local audio state: ");
                Object obj4;
                Object[] enumConstants3 = RecordingState.getEntries().toArray();
                int length3 = enumConstants3.length;
                int i6 = 0;
                while (true) {
                    if (i6 >= length3) {
                        obj4 = null;
                        break;
                    }
                    obj4 = enumConstants3[i6];
                    if (((RecordingState) obj4).getState() == first) {
                        break;
                    }
                    i6++;
                }
                // An unmatched code appends the text null, so first = 99 with no matching
                // RecordingState logs Local audio state: null(99).
                sb.append(obj4);
                sb.append("(");
                sb.append(first);
                sb.append("), error:");
                Object obj3;
                Object[] enumConstants4 = CaptureStatus.getEntries().toArray();
                int length4 = enumConstants4.length;
                int i7 = 0;
                while (true) {
                    if (i7 >= length4) {
                        obj3 = null;
                        break;
                    }
                    obj3 = enumConstants4[i7];
                    // CaptureStatus is matched on getCode(), not on a state accessor.
                    if (((CaptureStatus) obj3).getCode() == second) {
                        break;
                    }
                    i7++;
                }
                sb.append(obj3);
                sb.append("(");
                sb.append(second);
                sb.append(")");
                BillingLogger.info(billingLogger2, sb.toString());
                return Unit.INSTANCE;
            }
            case 3: {
                StreamerRole clientRole = EnumCodeLookup.fromCode(second);
                // fromCode may yield null, so the role name is null-checked and the raw
                // value logged beside it.
                String roleName = clientRole != null ? clientRole.name() : null;
                BillingLogger.info(holder.log, StringConcat.builderWithInt(first, "ClientRole change failed: uid:", ", currentRole:", roleName, "(").append(second).append(")").toString());
                return Unit.INSTANCE;
            }
            case 4:
                BillingLogger.info(holder.log, "User joined: uid:" + first + ", elapsedMs:" + second);
                // Unlike the cases that only log, a joined user also posts a UserJoinedEvent
                // through the holder.
                AgoraRtcEngineHolder.postCallback(holder, new UserJoinedEvent(holder, first, second, null, 3));
                return Unit.INSTANCE;
            // Any kind outside 0 to 4, including negative values, ends up here.
            default:
                BillingLogger.info(holder.log, "User state changed: uid:" + first + ", state:" + second);
                return Unit.INSTANCE;
        }
    }
}
