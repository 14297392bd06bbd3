package unnamed;

public final class OtaStatusInfoSerializer implements tv4 {

    public static final OtaStatusInfoSerializer INSTANCE = new OtaStatusInfoSerializer();
    private static final ui8 descriptor;

    static {
        // Element order fixes the indices 0 to 9 used by encode, decode and b(). Only timeout, the
        // last flag true, is optional.
        du7 pluginDescriptor = new du7("com.netviewtech.sdk.a4x.http.api.A4xOtaStatusInfo", INSTANCE, 10);
        pluginDescriptor.k("serialNumber", false);
        pluginDescriptor.k("targetFirmware", false);
        pluginDescriptor.k("inProgress", false);
        pluginDescriptor.k("transferredSize", false);
        pluginDescriptor.k("totalSize", false);
        pluginDescriptor.k("status", false);
        pluginDescriptor.k("lastAct", false);
        pluginDescriptor.k("otaStatus", false);
        pluginDescriptor.k("otaStartTime", false);
        pluginDescriptor.k("timeout", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object value) {
        ModelState model = (ModelState) value;
        ui8 serialDescriptor = descriptor;
        // Each encode opens a structure here and must close it with a() after the last element.
        h72 compositeEncoder = encoder.c(serialDescriptor);
        k19 stringSerializer = k19.a;
        String serialNumber = model.serialNumber; 
        Integer timeout = model.timeout;
        // Fields 0 to 8 are always written in descriptor order, whatever their values.
        compositeEncoder.A(serialDescriptor, 0, stringSerializer, serialNumber);
        compositeEncoder.A(serialDescriptor, 1, stringSerializer, model.targetFirmware);
        bk5 intSerializer = bk5.a;
        compositeEncoder.A(serialDescriptor, 2, intSerializer, model.inProgress);
        zl6 longSerializer = zl6.a;
        compositeEncoder.A(serialDescriptor, 3, longSerializer, model.transferredSize);
        compositeEncoder.A(serialDescriptor, 4, longSerializer, model.totalSize);
        compositeEncoder.A(serialDescriptor, 5, intSerializer, model.status);
        compositeEncoder.A(serialDescriptor, 6, longSerializer, model.lastAct);
        compositeEncoder.A(serialDescriptor, 7, intSerializer, model.otaStatus);
        compositeEncoder.A(serialDescriptor, 8, longSerializer, model.otaStartTime);
        // The optional timeout is written only when set or when defaults are encoded
        if (compositeEncoder.f(serialDescriptor) || timeout != null) {
            compositeEncoder.A(serialDescriptor, 9, intSerializer, timeout);
        }

        compositeEncoder.a(serialDescriptor);
    }

    /**
     * One serializer per element, in descriptor order, each wrapped by kab.a. Reordering breaks
     * index matching.
     */
    @Override
    public final n56[] b() {
        k19 stringSerializer = k19.a;
        n56 serialNumberSerializer = kab.a(stringSerializer);
        n56 targetFirmwareSerializer = kab.a(stringSerializer);
        bk5 intSerializer = bk5.a;
        n56 inProgressSerializer = kab.a(intSerializer);
        zl6 longSerializer = zl6.a;
        n56 transferredSizeSerializer = kab.a(longSerializer);
        n56 totalSizeSerializer = kab.a(longSerializer);
        n56 statusSerializer = kab.a(intSerializer);
        n56 lastActSerializer = kab.a(longSerializer);
        n56 otaStatusSerializer = kab.a(intSerializer);
        n56 otaStartTimeSerializer = kab.a(longSerializer);
        n56 timeoutSerializer = kab.a(intSerializer);
        return new n56[]{
                serialNumberSerializer,
                targetFirmwareSerializer,
                inProgressSerializer,
                transferredSizeSerializer,
                totalSizeSerializer,
                statusSerializer,
                lastActSerializer,
                otaStatusSerializer,
                otaStartTimeSerializer,
                timeoutSerializer
        };
    }

   @Override
   public final Object c(jm2 decoder) {
        ui8 descriptor = OtaStatusInfoSerializer.descriptor;
        g72 compositeDecoder = decoder.c(descriptor);
        // Fields left unread stay null.
        Integer timeout = null;
        int currentInt = 1;
        Long otaStartTime = null;
        // Bit i is set when element i is read. For example, serialNumber and timeout alone give
        // 1|512 = 513.
        int seenMask = 0;
        String serialNumber = null;
        String targetFirmware = null;
        Integer inProgress = null;
        Long transferredSize = null;
        Long totalSize = null;
        Integer status = null;
        Long lastAct = null;
        Integer otaStatus = null;

        while (currentInt != 0) {
            // Indices may arrive in any order. A repeated index passes its earlier value back to
            // w.
            int index = compositeDecoder.j(descriptor);
            switch (index) {
            // -1 ends the loop once no elements remain.
            case -1:
                currentInt = 0;
                break;
            case 0:
                serialNumber = (String)compositeDecoder.w(descriptor, 0, k19.a, serialNumber);
                seenMask = seenMask | 1;
                break;
            case 1:
                targetFirmware = (String)compositeDecoder.w(descriptor, 1, k19.a, targetFirmware);
                seenMask = seenMask | 2;
                break;
            case 2:
                inProgress = (Integer)compositeDecoder.w(descriptor, 2, bk5.a, inProgress);
                seenMask = seenMask | 4;
                break;
            case 3:
                transferredSize = (Long)compositeDecoder.w(descriptor, 3, zl6.a, transferredSize);
                seenMask = seenMask | 8;
                break;
            case 4:
                totalSize = (Long)compositeDecoder.w(descriptor, 4, zl6.a, totalSize);
                seenMask = seenMask | 16;
                break;
            case 5:
                status = (Integer)compositeDecoder.w(descriptor, 5, bk5.a, status);
                seenMask = seenMask | 32;
                break;
            case 6:
                lastAct = (Long)compositeDecoder.w(descriptor, 6, zl6.a, lastAct);
                seenMask = seenMask | 64;
                break;
            case 7:
                otaStatus = (Integer)compositeDecoder.w(descriptor, 7, bk5.a, otaStatus);
                seenMask = seenMask | 128;
                break;
            case 8:
                otaStartTime = (Long)compositeDecoder.w(descriptor, 8, zl6.a, otaStartTime);
                seenMask = seenMask | 256;
                break;
            case 9:
                timeout = (Integer)compositeDecoder.w(descriptor, 9, bk5.a, timeout);
                seenMask = seenMask | 512;
                break;
            default:
                // Any other index goes to jq4.j. Null is returned only if that call returns.
                jq4.j(index);
                return null;
            }
        }

        // The structure is closed before the model is built from the mask and values.
        compositeDecoder.a(descriptor);
        return new ModelState(seenMask, serialNumber, targetFirmware, inProgress, transferredSize, totalSize, status, lastAct, otaStatus, otaStartTime, timeout);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
