package unnamed;

public final class UserLoginResponseSerializer implements tv4 {
	public static final UserLoginResponseSerializer INSTANCE = new UserLoginResponseSerializer();
	private static final ui8 descriptor;

	static {
		// Ten elements. Only icon, nickName and hasPassword are optional.
		du7 serialDesc = new du7("com.netviewtech.sdk.http.api.users.UserLoginResponse", INSTANCE, 10);
		serialDesc.k("userId", false);
		serialDesc.k("username", false);
		serialDesc.k("localEndpoint", false);
		serialDesc.k("region", false);
		serialDesc.k("iconBucket", false);
		serialDesc.k("icon", true);
		serialDesc.k("nickName", true);
		serialDesc.k("token", false);
		serialDesc.k("refreshToken", false);
		serialDesc.k("hasPassword", true);
		descriptor = serialDesc;
	}

	@Override
	public void a(mr3 encoder, Object value) {
		UserLoginResponse obj = (UserLoginResponse) value;
		obj.getClass();

		ui8 desc = descriptor;
		h72 encoder2 = encoder.c(desc);

		// Every field is always written. The optional ones go through A, so they may be null.
		encoder2.v(0, obj.userId, desc);
		encoder2.w(desc, 1, obj.username);
		encoder2.w(desc, 2, obj.localEndpoint);
		encoder2.w(desc, 3, obj.region);
		encoder2.w(desc, 4, obj.iconBucket);
		k19 a = k19.a;
		encoder2.A(desc, 5, a, obj.icon);
		encoder2.A(desc, 6, a, obj.nickName);
		encoder2.w(desc, 7, obj.token);
		encoder2.w(desc, 8, obj.refreshToken);
		encoder2.A(desc, 9, ma1.a, obj.hasPassword);

		encoder2.a(desc);
	}
	@Override
	public n56[] b() {
		k19 a = k19.a;
		n56 icon = kab.a(a);
		n56 nickName = kab.a(a);
		n56 hasPassword = kab.a(ma1.a);

		// Order follows the descriptor. userId uses bk5.a, and the three optional fields are
		// wrapped by kab.a.
		return new n56[] {
				bk5.a,
				a,
				a,
				a,
				a,
				icon,
				nickName,
				a,
				a,
				hasPassword
		};
	}
	@Override
	public Object c(jm2 decoder) {
		ui8 desc = descriptor;
		g72 decoder2 = decoder.c(desc);

		// Each index sets bit 1 << index, so all ten fields give 1023. For example, userId plus
		// token gives 129.
		int i = 0;
		// This stays 0 if the userId element never arrives.
		int userId = 0;
		String username = null;
		String localEndpoint = null;
		String region = null;
		String iconBucket = null;
		String icon = null;
		String nickName = null;
		String token = null;
		String refreshToken = null;
		Boolean hasPassword = null;

		boolean next = true;
		while (next) {
			int v = decoder2.j(desc);
			switch (v) {
			case -1:
				next = false;
				break;
			case 0:
				userId = decoder2.r(desc, 0);
				i |= 1;
				break;
			case 1:
				username = decoder2.n(desc, 1);
				i |= 2;
				break;
			case 2:
				localEndpoint = decoder2.n(desc, 2);
				i |= 4;
				break;
			case 3:
				region = decoder2.n(desc, 3);
				i |= 8;
				break;
			case 4:
				iconBucket = decoder2.n(desc, 4);
				i |= 16;
				break;
			case 5:
				icon = (String) decoder2.w(desc, 5, k19.a, icon);
				i |= 32;
				break;
			case 6:
				nickName = (String) decoder2.w(desc, 6, k19.a, nickName);
				i |= 64;
				break;
			case 7:
				token = decoder2.n(desc, 7);
				i |= 128;
				break;
			case 8:
				refreshToken = decoder2.n(desc, 8);
				i |= 256;
				break;
			case 9:
				hasPassword = (Boolean) decoder2.w(desc, 9, ma1.a, hasPassword);
				i |= 512;
				break;
			default:
				// An index outside 0..9 is reported through jq4.j, and no object is built.
				jq4.j(v);
				return null;
			}
		}

		decoder2.a(desc);
		// The mask goes with the values, so the constructor sees which fields arrived.
		return new UserLoginResponse(i, userId, username, localEndpoint, region, iconBucket, icon, nickName, token, refreshToken, hasPassword);
	}

	@Override
	public ui8 d() {
		return descriptor;
	}
}
