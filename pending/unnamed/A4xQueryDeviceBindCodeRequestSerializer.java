package unnamed;

/**
 * Serializer for A4xQueryDeviceBindCodeRequest with 21 elements. Indices 3 to 11 are required and
 * the others are optional.
 */
public final class A4xQueryDeviceBindCodeRequestSerializer implements tv4 {
   public static final A4xQueryDeviceBindCodeRequestSerializer INSTANCE = new A4xQueryDeviceBindCodeRequestSerializer();
   private static final ui8 descriptor;

   static {
      // The count of 21 must equal the number of k calls. Their order fixes each element's index,
      // which a(), b() and c() all depend on. A true second argument marks an element as optional.
      du7 generated = new du7("com.netviewtech.sdk.a4x.http.api.A4xQueryDeviceBindCodeRequest", INSTANCE, 21);
      generated.k("requestId", true);
      generated.k("language", true);
      generated.k("app", true);
      generated.k("networkName", false);
      generated.k("width", false);
      generated.k("type", false);
      generated.k("height", false);
      generated.k("deviceLanguage", false);
      generated.k("timeZone", false);
      generated.k("password", false);
      generated.k("bindCode", false);
      generated.k("countryNo", false);
      generated.k("codeType", true);
      generated.k("traceId", true);
      generated.k("mcc", true);
      generated.k("mcn", true);
      generated.k("apn", true);
      generated.k("apnv", true);
      generated.k("deviceNetType", true);
      generated.k("locationId", true);
      generated.k("userSn", true);
      descriptor = generated;
   }

   @Override
   public final void a(mr3 encoder, Object obj) {
      A4xQueryDeviceBindCodeRequest value = (A4xQueryDeviceBindCodeRequest)obj;
      ui8 serialDescriptor = descriptor;
      h72 output = encoder.c(serialDescriptor);
      // If f returns true, optional elements are written even at their default. Otherwise
      // requestId, language and app are left out when null.
      if(output.f(serialDescriptor) || value.requestId != null) {
         output.A(serialDescriptor, 0, k19.a, value.requestId);
      }
      if(output.f(serialDescriptor) || value.language != null) {
         output.A(serialDescriptor, 1, k19.a, value.language);
      }
      if(output.f(serialDescriptor) || value.app != null) {
         output.A(serialDescriptor, 2, AppInfoSerializer.INSTANCE, value.app);
      }
      String networkName = value.networkName;
      String userSn = value.userSn;
      int locationId = value.locationId;
      int deviceNetType = value.deviceNetType;
      int apnv = value.apnv;
      String apn = value.apn;
      String mcn = value.mcn;
      String mcc = value.mcc;
      String traceId = value.traceId;
      int codeType = value.codeType;
      // Required elements 3 to 11 are always written, whatever their value.
      output.w(serialDescriptor, 3, networkName);
      output.v(4, value.width, serialDescriptor);
      output.v(5, value.type, serialDescriptor);
      output.v(6, value.height, serialDescriptor);
      output.w(serialDescriptor, 7, value.deviceLanguage);
      output.w(serialDescriptor, 8, value.timeZone);
      output.w(serialDescriptor, 9, value.password);
      output.w(serialDescriptor, 10, value.bindCode);
      output.w(serialDescriptor, 11, value.countryNo);
      // optional elements are written only when they differ from their defaults
      if(output.f(serialDescriptor) || codeType != 1) {
         output.v(12, codeType, serialDescriptor);
      }
      if(output.f(serialDescriptor) || !en5.b(traceId, "")) {
         output.w(serialDescriptor, 13, traceId);
      }
      if(output.f(serialDescriptor) || !en5.b(mcc, "")) {
         output.w(serialDescriptor, 14, mcc);
      }
      if(output.f(serialDescriptor) || !en5.b(mcn, "")) {
         output.w(serialDescriptor, 15, mcn);
      }
      if(output.f(serialDescriptor) || !en5.b(apn, "")) {
         output.w(serialDescriptor, 16, apn);
      }
      if(output.f(serialDescriptor) || apnv != 0) {
         output.v(17, apnv, serialDescriptor);
      }
      if(output.f(serialDescriptor) || deviceNetType != 0) {
         output.v(18, deviceNetType, serialDescriptor);
      }
      // Skipped at -1, which this code treats as locationId's default, unlike the 0 used for apnv
      // and deviceNetType.
      if(output.f(serialDescriptor) || locationId != -1) {
         output.v(19, locationId, serialDescriptor);
      }
      if(output.f(serialDescriptor) || !en5.b(userSn, "")) {
         output.w(serialDescriptor, 20, userSn);
      }
      output.a(serialDescriptor);
   }

   @Override
   public final n56[] b() {
      k19 stringSerializer = k19.a;
      n56 nullableRequestId = kab.a(stringSerializer);
      n56 nullableLanguage = kab.a(stringSerializer);
      n56 nullableApp = kab.a(AppInfoSerializer.INSTANCE);
      // Slot i holds the serializer for element i. Only elements 0 to 2 are wrapped by kab.a,
      // because only they may be null.
      n56[] serializers = new n56[21];
      serializers[0] = nullableRequestId;
      serializers[1] = nullableLanguage;
      serializers[2] = nullableApp;
      serializers[3] = stringSerializer;
      bk5 intSerializer = bk5.a;
      serializers[4] = intSerializer;
      serializers[5] = intSerializer;
      serializers[6] = intSerializer;
      serializers[7] = stringSerializer;
      serializers[8] = stringSerializer;
      serializers[9] = stringSerializer;
      serializers[10] = stringSerializer;
      serializers[11] = stringSerializer;
      serializers[12] = intSerializer;
      serializers[13] = stringSerializer;
      serializers[14] = stringSerializer;
      serializers[15] = stringSerializer;
      serializers[16] = stringSerializer;
      serializers[17] = intSerializer;
      serializers[18] = intSerializer;
      serializers[19] = intSerializer;
      serializers[20] = stringSerializer;
      return serializers;
   }

   @Override
   public final Object c(jm2 decoder) {
      ui8 serialDescriptor = descriptor;
      g72 input = decoder.c(serialDescriptor);
      boolean reading = true;
      // Bit i of seen records that element i was read. All 21 bits fit in an int.
      int seen = 0;
      // These starting values are not the element defaults. The seen mask tells the constructor
      // which ones were really decoded.
      int width = 0;
      int type = 0;
      int height = 0;
      int codeType = 0;
      int apnv = 0;
      int deviceNetType = 0;
      int locationId = 0;
      String requestId = null;
      String language = null;
      AppInfo app = null;
      String networkName = null;
      String deviceLanguage = null;
      String timeZone = null;
      String password = null;
      String bindCode = null;
      String countryNo = null;
      String traceId = null;
      String mcc = null;
      String mcn = null;
      String apn = null;
      String userSn = null;
      while(reading) {
         int index = input.j(serialDescriptor);
         int bit;
         switch(index) {
            case -1:
               reading = false;
               continue;
            case 0:
               // Nullable elements are decoded with the previous value passed in.
               requestId = (String)input.w(serialDescriptor, 0, k19.a, requestId);
               seen |= 1;
               continue;
            case 1:
               language = (String)input.w(serialDescriptor, 1, k19.a, language);
               seen |= 2;
               continue;
            case 2:
               app = (AppInfo)input.w(serialDescriptor, 2, AppInfoSerializer.INSTANCE, app);
               seen |= 4;
               continue;
            case 3:
               networkName = input.n(serialDescriptor, 3);
               seen |= 0x8;
               continue;
            case 4:
               width = input.r(serialDescriptor, 4);
               seen |= 0x10;
               continue;
            case 5:
               type = input.r(serialDescriptor, 5);
               seen |= 0x20;
               continue;
            case 6:
               height = input.r(serialDescriptor, 6);
               seen |= 0x40;
               continue;
            case 7:
               deviceLanguage = input.n(serialDescriptor, 7);
               seen |= 0x80;
               continue;
            case 8:
               timeZone = input.n(serialDescriptor, 8);
               seen |= 0x100;
               continue;
            case 9:
               password = input.n(serialDescriptor, 9);
               seen |= 0x200;
               continue;
            case 10:
               bindCode = input.n(serialDescriptor, 10);
               seen |= 0x400;
               continue;
            case 11:
               countryNo = input.n(serialDescriptor, 11);
               seen |= 0x800;
               continue;
            case 12:
               codeType = input.r(serialDescriptor, 12);
               seen |= 0x1000;
               continue;
            case 13:
               traceId = input.n(serialDescriptor, 13);
               seen |= 0x2000;
               continue;
            case 14:
               mcc = input.n(serialDescriptor, 14);
               seen |= 0x4000;
               continue;
            case 15:
               mcn = input.n(serialDescriptor, 15);
               // From index 15 onward the bit is set by the shared line after the switch. For
               // example, 32768 is 1 << 15 and 1048576 is 1 << 20.
               bit = 32768;
               break;
            case 16:
               apn = input.n(serialDescriptor, 16);
               bit = 65536;
               break;
            case 17:
               apnv = input.r(serialDescriptor, 17);
               bit = 131072;
               break;
            case 18:
               deviceNetType = input.r(serialDescriptor, 18);
               bit = 262144;
               break;
            case 19:
               locationId = input.r(serialDescriptor, 19);
               bit = 524288;
               break;
            case 20:
               userSn = input.n(serialDescriptor, 20);
               bit = 1048576;
               break;
            default:
               // An unknown index goes to jq4.j and no object is returned.
               jq4.j(index);
               return null;
         }
         seen |= bit;
      }
      input.a(serialDescriptor);
      // Arguments follow the element order, preceded by the seen mask.
      return new A4xQueryDeviceBindCodeRequest(seen, requestId, language, app, networkName, width, type, height, deviceLanguage, timeZone, password, bindCode, countryNo, codeType, traceId, mcc, mcn, apn, apnv, deviceNetType, locationId, userSn);
   }

   @Override
   public final ui8 d() {
      return descriptor;
   }
}
