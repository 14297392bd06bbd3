package unnamed;

import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ExceptionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/**
 * Builds the live sources a LivePlayer tries (its buildSourceList, once a role of SourceListTask):
 * by the device's platform, A4x gets its WebRTC source, 4th and 5th generation devices Agora RTC
 * when supported, then P2P and the relay (4th generation only). The sources come back in
 * DescendingComparator order, each reporting to the player; a failure gives an empty list.
 */
public final class LiveSourceListBuilder {
	private LiveSourceListBuilder() {
	}

	public static List build(Object bound) {
				LivePlayer livePlayer = (LivePlayer) bound;
				AppHelper appHelper = AppHelper.ZERO;
				RtcSettings rtcSettings = livePlayer.options;
				DeviceInfo deviceInfo = livePlayer.config;
				try {
					List pendingState = CollectionsKt.createListBuilder();
					DeviceAbility deviceAbility = deviceInfo.ability;
					// A null battery means the device's ability is not known yet. The P2P check
					// below then treats the device as not battery-powered.
					Boolean battery = deviceAbility == null ? null : deviceAbility.battery;
					DeviceGeneration platform = deviceInfo.generation;
					AppHelper.infoMessage(appHelper, livePlayer.logTag() + " platform:" + platform.name() + ", battery:" + battery, null, 6);
					boolean relayDisabled;
					boolean p2pDisabled;
					// A4x yields exactly one source, and Netvue4thGen/5thGen yield zero to three.
					// Any other platform throws, which the catch below turns into an empty list.
					switch (platform) {
						case A4x: {
							String serial = ErrorReporter.INSTANCE.getSerialNumber(deviceInfo.deviceSerial);
							CoroutineDispatcher defaultScheduler = Dispatchers.getIO();
							ValueLoadCoroutine coroutine = new ValueLoadCoroutine(livePlayer, null, 0);
							// Blocks the calling thread until the coroutine on the IO dispatcher
							// returns the session type.
							int sessionType = ((Number) BuildersKt.runBlocking(defaultScheduler, coroutine)).intValue();
							TextureVideoRenderer renderer = livePlayer.connector;
							PeriodMatcher multiHandler2 = livePlayer.periodMatcher;
							// The device's current firmware version (null when its record has none).
							String host = (String) deviceInfo.version;
							SessionTracer sessionState = livePlayer.createEventBus("A4xWebRtc");
							pendingState.add(new A4xWebRtcPlayerSource(serial, sessionType, renderer, multiHandler2, host, deviceInfo.findDeviceId, sessionState));
							break;
						}
						case Netvue4thGen:
						case Netvue5thGen: {
							String productCode = deviceInfo.productCode;
							DeviceAbility ability = deviceInfo.ability;
							Boolean dualChannel = ability == null ? null : ability.hasDualCameras;
							DeviceAbility rtcAbility = deviceInfo.ability;
							Boolean supportRtc = rtcAbility == null ? null : rtcAbility.supportRtc;
							DeviceAbility rtsaAbility = deviceInfo.ability;
							Boolean supportRtsa = rtsaAbility == null ? null : rtsaAbility.supportRtsa;
							// Agora requires supportRtc to be exactly true, so null counts as
							// unsupported, and the product must also match the RTC settings.
							boolean argued = Intrinsics.areEqual(supportRtc, true) && rtcSettings.matchesProduct(productCode, dualChannel);
							Boolean relayEnabled = rtcSettings.relayEnabled;
							// Relay and P2P are off only when explicitly false. A null setting
							// leaves them enabled.
							relayDisabled = Intrinsics.areEqual(relayEnabled, false);
							Boolean p2pEnabled = rtcSettings.p2pEnabled;
							p2pDisabled = Intrinsics.areEqual(p2pEnabled, false);
							String logTag = livePlayer.logTag();
							StringBuilder builder = new StringBuilder();
							builder.append(logTag);
							builder.append(" supportRtc:");
							builder.append(supportRtc);
							builder.append(", supportRtsa:");
							builder.append(supportRtsa);
							builder.append(", enableRtc:");
							builder.append(rtcSettings.enableRtc);
							builder.append(", productCode:");
							builder.append(productCode);
							builder.append(", dual:");
							builder.append(dualChannel);
							builder.append(", forSingleLens:");
							builder.append(rtcSettings.forSingleLens);
							builder.append(", agoraProductCodes:");
							builder.append(rtcSettings.agoraProductCodes);
							builder.append(", relay:");
							builder.append(relayDisabled ^ true);
							builder.append(", p2p:");
							builder.append(p2pDisabled ^ true);
							AppHelper.infoMessage(appHelper, builder.toString(), null, 6);
							// Besides the capability check, at least one Agora feature flag must
							// be set.
							if (argued && (FeatureFlags.agoraRtcEnabled || FeatureFlags.agoraRtcBeta || FeatureFlags.agoraRtcForced)) {
								TextureVideoRenderer renderer = livePlayer.connector;
								RtcSettings options = livePlayer.options;
								SessionTracer sessionState = livePlayer.createEventBus("AgoraRtc");
								pendingState.add(new Session(deviceInfo, renderer, 0, options, sessionState));
							}
							// 5th gen stops after the optional Agora source, so its list can be
							// empty.
							if (platform == DeviceGeneration.Netvue5thGen) {
								break;
							}
							// P2P is skipped when battery is exactly true or P2P is explicitly
							// disabled.
							if (!Intrinsics.areEqual(battery, true) && !p2pDisabled) {
								TextureVideoRenderer renderer = livePlayer.connector;
								RtcSettings options = livePlayer.options;
								SessionTracer sessionState = livePlayer.createEventBus("P2P");
								pendingState.add(new P2pMediaSource(deviceInfo, renderer, options, livePlayer, sessionState));
							}
							if (!relayDisabled) {
								TextureVideoRenderer renderer = livePlayer.connector;
								RtcSettings options = livePlayer.options;
								SessionTracer sessionState = livePlayer.createEventBus("NVRelay");
								pendingState.add(new NetvueRelayConnection(deviceInfo, renderer, 0, options, livePlayer, sessionState));
							}
							break;
						}
						default:
							throw new IllegalArgumentException("Devices of " + platform.name() + " platform are not supported.");
					}
					List sourceList = CollectionsKt.build(pendingState);
					// Sources are attached and returned in DescendingComparator order, not
					// insertion order.
					List sources = CollectionsKt.sortedWith(sourceList, new DescendingComparator(16));
					for (Object source : sources) {
						((MediaSource) source).setListener(livePlayer);
					}
					return new ArrayList(sources);
				} catch (Throwable t) {
					AppHelper.errorMessage(6, null, StringFormat.join(livePlayer.logTag(), " Build source list failed: ", ExceptionsKt.stackTraceToString(t)), null);
					return EmptyList.INSTANCE;
				}
	}
}
