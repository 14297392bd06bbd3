package unnamed;

public final class UserDynamicSettingsSerializer implements tv4 {
	public static final UserDynamicSettingsSerializer INSTANCE = new UserDynamicSettingsSerializer();
	private static final ui8 descriptor;

	static {
		// Seven elements, all optional. The index of each name must match the indices used in a, b
		// and c.
		du7 serialDesc = new du7("com.netviewtech.sdk.http.api.users.UserDynamicSettings", INSTANCE, 7);
		serialDesc.k("recapUrl", true);
		serialDesc.k("highlightsUrl", true);
		serialDesc.k("settings", true);
		serialDesc.k("npsConfig", true);
		serialDesc.k("rateConfig", true);
		serialDesc.k("yearlyRecap", true);
		serialDesc.k("timezone", true);
		descriptor = serialDesc;
	}

	@Override
	public void a(mr3 encoder, Object value) {
		UserDynamicSettings obj = (UserDynamicSettings) value;
		obj.getClass();

		// All fields are read before the structure is begun.
		String timezone = obj.timezone;

		YearlyRecap yearlyRecap = obj.yearlyRecap;
		RateConfig rateConfig = obj.rateConfig;
		NpsConfig npsConfig = obj.npsConfig;
		UserSettings settings = obj.settings;
		String highlightsUrl = obj.highlightsUrl;
		String recapUrl = obj.recapUrl;

		ui8 desc = descriptor;
		h72 encoder2 = encoder.c(desc);

		// A null field is left out unless encoder2.f(desc) returns true. The same rule applies to
		// every field below.
		if (encoder2.f(desc) || recapUrl != null) {
			encoder2.A(desc, 0, k19.a, recapUrl);
		}
		if (encoder2.f(desc) || highlightsUrl != null) {
			encoder2.A(desc, 1, k19.a, highlightsUrl);
		}
		if (encoder2.f(desc) || settings != null) {
			encoder2.A(desc, 2, UserSettingsSerializer.INSTANCE, settings);
		}
		if (encoder2.f(desc) || npsConfig != null) {
			encoder2.A(desc, 3, NpsConfigSerializer.INSTANCE, npsConfig);
		}
		if (encoder2.f(desc) || rateConfig != null) {
			encoder2.A(desc, 4, RateConfigSerializer.INSTANCE, rateConfig);
		}
		if (encoder2.f(desc) || yearlyRecap != null) {
			encoder2.A(desc, 5, HistorySerializer.INSTANCE, yearlyRecap);
		}
		if (encoder2.f(desc) || timezone != null) {
			encoder2.A(desc, 6, k19.a, timezone);
		}

		encoder2.a(desc);
	}
	@Override
	public n56[] b() {
		k19 a = k19.a;

		// The order must follow descriptor indices. Each entry is wrapped by kab.a, since every
		// field may be null.
		return new n56[] {
				kab.a(a),
				kab.a(a),
				kab.a(UserSettingsSerializer.INSTANCE),
				kab.a(NpsConfigSerializer.INSTANCE),
				kab.a(RateConfigSerializer.INSTANCE),
				kab.a(HistorySerializer.INSTANCE),
				kab.a(a),
		};
	}
	@Override
	public Object c(jm2 decoder) {
		ui8 desc = descriptor;
		g72 decoder2 = decoder.c(desc);

		// Each decoded index sets bit 1 << index. For example, seeing only settings and timezone
		// gives 4 | 64 = 68.
		int i = 0;
		String recapUrl = null;
		String highlightsUrl = null;
		UserSettings settings = null;
		NpsConfig npsConfig = null;
		RateConfig rateConfig = null;
		YearlyRecap yearlyRecap = null;
		String timezone = null;

		boolean next = true;
		while (next) {
			int v = decoder2.j(desc);
			switch (v) {
			// An index of -1 ends the structure.
			case -1:
				next = false;
				break;
			case 0:
				recapUrl = (String) decoder2.w(desc, 0, k19.a, recapUrl);
				i |= 1;
				break;
			case 1:
				highlightsUrl = (String) decoder2.w(desc, 1, k19.a, highlightsUrl);
				i |= 2;
				break;
			case 2:
				settings = (UserSettings) decoder2.w(desc, 2, UserSettingsSerializer.INSTANCE, settings);
				i |= 4;
				break;
			case 3:
				npsConfig = (NpsConfig) decoder2.w(desc, 3, NpsConfigSerializer.INSTANCE, npsConfig);
				i |= 8;
				break;
			case 4:
				rateConfig = (RateConfig) decoder2.w(desc, 4, RateConfigSerializer.INSTANCE, rateConfig);
				i |= 16;
				break;
			case 5:
				yearlyRecap = (YearlyRecap) decoder2.w(desc, 5, HistorySerializer.INSTANCE, yearlyRecap);
				i |= 32;
				break;
			case 6:
				timezone = (String) decoder2.w(desc, 6, k19.a, timezone);
				i |= 64;
				break;
			default:
				// An index outside 0..6 is reported through jq4.j, and no object is built.
				jq4.j(v);
				return null;
			}
		}

		decoder2.a(desc);
		return new UserDynamicSettings(i, recapUrl, highlightsUrl, settings, npsConfig, rateConfig, yearlyRecap, timezone);
	}

	@Override
	public ui8 d() {
		return descriptor;
	}
}
