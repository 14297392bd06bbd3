/*
 * Runs short coroutine bodies: the integer id picks one body, and the same id decides how the four
 * captured values are cast. The order of calls is invoke, then create, then invokeSuspend. create
 * copies the captures into a fresh instance bound to the caller's continuation, and invokeSuspend
 * then does the work in one pass. None of the shown bodies returns COROUTINE_SUSPENDED. Six bodies
 * hand a source object and two PlayerState values to that source's listener. Case 3 builds a
 * ConnectResult from a service and a request, and case 4 rotates, optionally mirrors and
 * JPEG-encodes a bitmap for a callback.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One class holding eight coroutine bodies chosen by $r8$classId. That id also fixes how L$0 to L$3
 * are cast. Cases 0, 1 and 5 to 8 forward a state change, 3 builds a ConnectResult and 4 encodes a
 * snapshot (case 2, the frame timing log, is DecodeTimingLogger now).
 */
public final class BackgroundWorkLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Read by all three switches; any id other than 0, 1 and 3 to 7 takes the default branch,
     * which casts the captures as RingCallPlayer.
     */
    public final int $r8$classId;
    /**
     * Not final because case 3's create stores the String argument of invoke here after
     * construction. In the other cases it holds the object whose listener is read, or the ValueBox
     * in case 4.
     */
    public Object L$0;
    /**
     * The first argument to onStateChanged in the listener cases, the CloudDeviceService in case 3
     * and the ImageWrapper in case 4.
     */
    public final Object L$1;
    public final Object L$2;
    /**
     * Serializable so that both a PlayerState and, in cases 3 and 4, a String or ArrayList fit in
     * one field.
     */
    public final Serializable L$3;

    /**
     * Passes 2 to the base class, which matches the two arguments that invoke receives.
     */
    public BackgroundWorkLambda(Object obj, Object obj2, Object obj3, Serializable serializable, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.L$0 = obj;
        this.L$1 = obj2;
        this.L$2 = obj3;
        this.L$3 = serializable;
    }

    /**
     * Returns a new instance holding the same captures and the given continuation. Only case 3
     * uses obj; the other cases ignore it and copy this.L$0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Serializable serializable = this.L$3;
        Object obj2 = this.L$2;
        Object obj3 = this.L$1;
        switch (this.$r8$classId) {
            case 0:
                // The casts run when the instance is created, so a capture of the wrong type fails
                // here with ClassCastException and not later in invokeSuspend.
                return new BackgroundWorkLambda((WebRtcPlayerSource) this.L$0, (WebRtcPlayerSource) obj3, (PlayerState) obj2, (PlayerState) serializable, continuation, 0);
            case 1:
                return new BackgroundWorkLambda((Session) this.L$0, (Session) obj3, (PlayerState) obj2, (PlayerState) serializable, continuation, 1);
            case 3:
                // The four-argument constructor leaves L$0 unset, so the next line must store obj
                // in it before invokeSuspend reads it as the String.
                BackgroundWorkLambda backgroundWorkLambda = new BackgroundWorkLambda((CloudDeviceService) obj3, (ConnectRequest) obj2, (String) serializable, continuation);
                backgroundWorkLambda.L$0 = obj;
                return backgroundWorkLambda;
            case 4:
                return new BackgroundWorkLambda((ValueBox) this.L$0, (ImageWrapper) obj3, (SnapshotRequest) obj2, (ArrayList) serializable, continuation, 4);
            case 5:
                return new BackgroundWorkLambda((ReplayMediaSource) this.L$0, (ReplayMediaSource) obj3, (PlayerState) obj2, (PlayerState) serializable, continuation, 5);
            case 6:
                return new BackgroundWorkLambda((DevicePlayerController) this.L$0, (DevicePlayerController) obj3, (PlayerState) obj2, (PlayerState) serializable, continuation, 6);
            case 7:
                return new BackgroundWorkLambda((NetvueRelayConnection) this.L$0, (NetvueRelayConnection) obj3, (PlayerState) obj2, (PlayerState) serializable, continuation, 7);
            default:
                return new BackgroundWorkLambda((RingCallPlayer) this.L$0, (RingCallPlayer) obj3, (PlayerState) obj2, (PlayerState) serializable, continuation, 8);
        }
    }

    /**
     * Case 3 returns whatever invokeSuspend produced, a ConnectResult. Every other case drops that
     * result and returns Unit.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                BackgroundWorkLambda backgroundWorkLambda = (BackgroundWorkLambda) create((ContextProvider) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                backgroundWorkLambda.invokeSuspend(unit);
                return unit;
            case 1:
                BackgroundWorkLambda backgroundWorkLambda2 = (BackgroundWorkLambda) create((ContextProvider) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                backgroundWorkLambda2.invokeSuspend(unit2);
                return unit2;
            case 3:
                // The String passed here ends up in L$0 through create and becomes the first field
                // of the ConnectResult.
                BackgroundWorkLambda backgroundWorkLambda4 = (BackgroundWorkLambda) create((String) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                return backgroundWorkLambda4.invokeSuspend(unit4);
            case 4:
                BackgroundWorkLambda backgroundWorkLambda5 = (BackgroundWorkLambda) create((ContextProvider) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                backgroundWorkLambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                BackgroundWorkLambda backgroundWorkLambda6 = (BackgroundWorkLambda) create((ContextProvider) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                backgroundWorkLambda6.invokeSuspend(unit6);
                return unit6;
            case 6:
                BackgroundWorkLambda backgroundWorkLambda7 = (BackgroundWorkLambda) create((ContextProvider) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                backgroundWorkLambda7.invokeSuspend(unit7);
                return unit7;
            case 7:
                BackgroundWorkLambda backgroundWorkLambda8 = (BackgroundWorkLambda) create((ContextProvider) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                backgroundWorkLambda8.invokeSuspend(unit8);
                return unit8;
            default:
                BackgroundWorkLambda backgroundWorkLambda9 = (BackgroundWorkLambda) create((ContextProvider) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                backgroundWorkLambda9.invokeSuspend(unit9);
                return unit9;
        }
    }

    /**
     * Reads the resume value, which invoke always passes as Unit, then runs the body chosen by the
     * id. It returns either Unit or, in case 3, a ConnectResult.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$r8$classId;
        Unit unit2 = Unit.INSTANCE;
        Serializable serializable = this.L$3;
        Object obj2 = this.L$2;
        Object obj3 = this.L$1;
        switch (i) {
            case 0:
                Unit unit3 = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(obj);
                EventLogger eventLogger = ((WebRtcPlayerSource) this.L$0).delegate;
                // When no delegate is attached, the state change is dropped and nothing is
                // reported.
                if (eventLogger != null) {
                    eventLogger.onStateChanged((WebRtcPlayerSource) obj3, (PlayerState) obj2, (PlayerState) serializable);
                }
                return unit3;
            case 1:
                Unit unit4 = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(obj);
                EventLogger eventLogger2 = ((Session) this.L$0).delegate;
                if (eventLogger2 != null) {
                    eventLogger2.onStateChanged((Session) obj3, (PlayerState) obj2, (PlayerState) serializable);
                }
                return unit4;
            case 3:
                String str2 = (String) this.L$0;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(obj);
                CloudDeviceService deviceCloudClient = (CloudDeviceService) obj3;
                String userName = CloudDeviceService.getUserName();
                String deviceId = deviceCloudClient.deviceId;
                Object companion = ConnectParams.Companion;
                ConnectRequest connectRequest = (ConnectRequest) obj2;
                // The captured String from L$3 goes in the fourth position, between the request's
                // token and its extra field; the other five values come from the request
                // unchanged.
                ConnectParams connectParams = new ConnectParams(connectRequest.mode, connectRequest.address, connectRequest.token, (String) serializable, connectRequest.extra, connectRequest.enabled);
                return new ConnectResult(str2, userName, deviceId, connectParams);
            case 4:
                Unit unit6 = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(obj);
                ValueBox valueHolder4 = (ValueBox) this.L$0;
                ImageWrapper imageWrapper2 = (ImageWrapper) obj3;
                SnapshotRequest snapshotRequest = (SnapshotRequest) obj2;
                // Reuses a bitmap already held in the ValueBox, and decodes one from the image
                // wrapper only when the box is empty.
                Bitmap bitmap = (Bitmap) valueHolder4.value;
                if (bitmap == null) {
                    bitmap = ImageDecoder.decode(imageWrapper2);
                }
                RotationInfo rotationInfo = snapshotRequest.rotation;
                CameraInfo cameraInfo;
                // Falls back to 90 degrees when there is no rotation info or no camera info. For
                // example, a 640x480 frame rotated by 90 comes out 480x640, and those swapped
                // sizes are what the callback receives.
                int sensorRotationDegrees = (rotationInfo == null || (cameraInfo = rotationInfo.getCameraInfo()) == null) ? 90 : ((ForwardingCameraInfo) cameraInfo).delegate.getSensorRotationDegrees();
                Matrix matrix = new Matrix();
                matrix.postRotate(sensorRotationDegrees);
                // The filter flag is true, so the rotated pixels are smoothed. Android may return
                // the source object itself from createBitmap, which is why the source is recycled
                // further down only when the two objects differ.
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // Dereferences the result so that a null bitmap throws here, before the mirror
                // step or compress.
                createBitmap.getClass();
                if (snapshotRequest.mirror) {
                    // The mirrored copy replaces the rotated one, and the rotated one is recycled
                    // at once to free its pixel memory.
                    Bitmap mirror = RangeUtils.mirror(createBitmap);
                    createBitmap.recycle();
                    createBitmap = mirror;
                }
                if (!bitmap.equals(createBitmap)) {
                    bitmap.recycle();
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Encodes as JPEG at quality 80 into memory; the width and height are read from
                // the final bitmap after any rotation or mirroring.
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                int width = createBitmap.getWidth();
                int height = createBitmap.getHeight();
                // The ArrayList captured in L$3 is passed through unchanged with the encoded bytes
                // and the final size.
                snapshotRequest.callback.onSnapshot((ArrayList) serializable, byteArray, new Integer(width), new Integer(height));
                // The output bitmap and the source image are released only after the callback has
                // its bytes, and the callback never receives the bitmap itself.
                createBitmap.recycle();
                imageWrapper2.close();
                return unit6;
            case 5:
                Unit unit7 = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(obj);
                // Cases 5 to 8 read a field named listener where cases 0 and 1 read delegate; the
                // null check has the same effect in both.
                EventLogger eventLogger3 = ((ReplayMediaSource) this.L$0).listener;
                if (eventLogger3 != null) {
                    eventLogger3.onStateChanged((ReplayMediaSource) obj3, (PlayerState) obj2, (PlayerState) serializable);
                }
                return unit7;
            case 6:
                Unit unit8 = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(obj);
                EventLogger eventLogger4 = ((DevicePlayerController) this.L$0).listener;
                if (eventLogger4 != null) {
                    eventLogger4.onStateChanged((DevicePlayerController) obj3, (PlayerState) obj2, (PlayerState) serializable);
                }
                return unit8;
            case 7:
                Unit unit9 = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(obj);
                EventLogger eventLogger5 = ((NetvueRelayConnection) this.L$0).listener;
                if (eventLogger5 != null) {
                    eventLogger5.onStateChanged((NetvueRelayConnection) obj3, (PlayerState) obj2, (PlayerState) serializable);
                }
                return unit9;
            default:
                Unit unit10 = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(obj);
                EventLogger eventLogger6 = ((RingCallPlayer) this.L$0).listener;
                if (eventLogger6 != null) {
                    eventLogger6.onStateChanged((RingCallPlayer) obj3, (PlayerState) obj2, (PlayerState) serializable);
                }
                return unit10;
        }
    }

    /**
     * Builds a case-3 instance with L$0 empty; create fills L$0 before invokeSuspend runs.
     */
    public BackgroundWorkLambda(CloudDeviceService deviceCloudClient, ConnectRequest connectRequest, String str, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = 3;
        this.L$1 = deviceCloudClient;
        this.L$2 = connectRequest;
        this.L$3 = str;
    }
}
