/*
 * Bundles many unrelated small callbacks into one ConfigBlock. Each instance pairs a target object
 * with an integer kind, and invoke switches on that kind to decide how to cast the target and the
 * argument and what to do with them. The cases clean up after finished jobs, close a handler,
 * describe or build serialization descriptors, run a stored function, prepare a coupon request,
 * delegate to TLSClientHandshake helpers, and pause or resume playback. A kind paired with a
 * target of the wrong type fails with ClassCastException at the cast. Cases run only for their
 * side effects return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import io.ktor.network.tls.CertificateAndKey;
import io.ktor.network.tls.TLSClientHandshake;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialKind;

public final class ActionHandler implements ConfigBlock {
    /**
     * Target of the callback; the type it must have depends only on kind.
     */
    public final Object obj;
    /**
     * Chooses the switch case in invoke and never changes after construction.
     */
    public final int kind;

    public ActionHandler(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        Object object2 = this.obj;
        // Kinds 0 and 2 to 12 have their own case (kind 1 is RingCallTalkJobCompletion). Any other value, including a negative one, runs the
        // playback case under default.
        switch (n) {
            case 0: {
                NetvueRelayConnection relaySource = (NetvueRelayConnection) object2;
                // Logs the completion with the relay's tag, then clears speedReportJob so the
                // connection stops referring to the finished job.
                LogUtils.logI(NetvueRelayConnection.class, AppHelper.ZERO, StringFormat.concat(relaySource.getTag(), " Network speed report job is completed."), 2);
                relaySource.speedReportJob = null;
                return unit;
            }
            case 2: {
                StatusHandler statusHandler = (StatusHandler) object2;
                // A null handler is allowed and is simply skipped.
                if (statusHandler != null) {
                    statusHandler.close();
                }
                return unit;
            }
            case 3: {
                SerialDescriptor serialDescriptor = (SerialDescriptor) object2;
                // The argument is an element index, and the result is that element's name, ": ",
                // then its descriptor's serial name.
                int n2 = (Integer) object;
                return serialDescriptor.getElementName(n2) + ": " + serialDescriptor.getElementDescriptor(n2).getSerialName();
            }
            case 4: {
                PolymorphicSchema schema = (PolymorphicSchema) object2;
                SchemaBuilder2 schemaBuilder2 = (SchemaBuilder2) object;
                // Builds a two-element descriptor: a string "type" and a contextual "value" whose
                // serial name embeds the base class's simple name, e.g. a base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>.
                schemaBuilder2.addElement("type", StringSerializer.descriptor);
                String string2 = "kotlinx.serialization.Polymorphic<" + schema.baseClass.getSimpleName() + ">";
                SerialDescriptor[] arrserialDescriptor = new SerialDescriptor[0];
                schemaBuilder2.addElement("value", DescriptorUtilsKt.createKindDescriptor(string2, SerialKind.CONTEXTUAL.INSTANCE, arrserialDescriptor));
                List list = schema.annotations;
                // Assigns the schema's own annotation list to the builder; the reference is
                // shared, not copied.
                schemaBuilder2.annotations = list;
                return unit;
            }
            case 5: {
                RingCallPlayer ringCallPlayer = (RingCallPlayer) object2;
                TrackedJob job = (TrackedJob) object;
                // The argument must be the TrackedJob that just finished, and it is dropped from
                // the player's active jobs.
                ringCallPlayer.activeJobs.remove(job);
                return unit;
            }
            case 6: {
                NoArgFunction function = (NoArgFunction) object2;
                // Ignores the argument and returns whatever the stored function returns.
                return function.invoke();
            }
            case 7: {
                ObservableValue status = (ObservableValue) object2;
                RequestSpec request = (RequestSpec) object;
                // Runs prepare, path, headers and complete on the same request in this fixed
                // order; the path carries the observable's current value, e.g. a value of 1 gives
                // /coupons/?status=1.
                RequestSetup.prepare(request);
                RequestUrls.setPath(request, "/coupons/?status=" + status.getValue());
                RequestHeaders.apply(request);
                RequestSetup.complete(request);
                return unit;
            }
            // Kinds 8 to 11 only cast their operands and return the result of a TLSClientHandshake
            // static helper; kind 11 passes the sink first and the source second.
            case 8:
                return TLSClientHandshake.f((CertificateAndKey) object2, (ByteSink) object);
            case 9:
                return TLSClientHandshake.c((ByteBufferQueue) object2, (ByteSink) object);
            case 10:
                return TLSClientHandshake.b((TLSClientHandshake) object2, (ByteSink) object);
            case 11: {
                ByteSource source = (ByteSource) object2;
                return TLSClientHandshake.a((ByteSink) object, source);
            }
            case 12: {
                TripleElementSerializer tripleSerializer = (TripleElementSerializer) object2;
                SchemaBuilder2 schemaBuilder2 = (SchemaBuilder2) object;
                schemaBuilder2.addElement("first", tripleSerializer.first.getDescriptor());
                schemaBuilder2.addElement("second", tripleSerializer.second.getDescriptor());
                schemaBuilder2.addElement("third", tripleSerializer.third.getDescriptor());
                return unit;
            }
            default: {
                PlaybackController controller = (PlaybackController) object2;
                // The argument is unboxed, so it must be a non-null Boolean: true pauses the
                // player if one is set, false calls resume on the controller.
                if ((Boolean) object) {
                    PausablePlayer player = controller.player;
                    if (player != null) {
                        player.pause();
                    }
                } else {
                    controller.resume();
                }
                return unit;
            }
        }
    }
}
