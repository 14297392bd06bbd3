package unnamed;

public final class CommunityOtherAccountInfoSerializer implements tv4 {

    public static final CommunityOtherAccountInfoSerializer INSTANCE = new CommunityOtherAccountInfoSerializer();
    private static final ui8 descriptor;

    @Override
    public final void a(mr3 encoder, Object obj) {
        CommunityOtherAccountInfo obj2 = (CommunityOtherAccountInfo) obj;
        obj2.getClass();
        String userEnabled = obj2.userEnabled;
        int relationType = obj2.relationType;
        Integer followingNumber = obj2.followingNumber;
        Integer followerNumber = obj2.followerNumber;
        Integer postNumber = obj2.postNumber;
        Integer sharedNumber = obj2.sharedNumber;
        Integer likedNumber = obj2.likedNumber;
        String avatarUrl = obj2.avatarUrl;
        String communityUsername = obj2.communityUsername;
        String usernameUid = obj2.usernameUid;
        String nickName = obj2.nickName;
        String memberName = obj2.memberName;
        ui8 serialDescriptor = descriptor;
        h72 compositeOutput = encoder.c(serialDescriptor);
        // Elements still holding their default value are written only when the encoder asks for them
        if (compositeOutput.f(serialDescriptor) || memberName != null) {
            compositeOutput.A(serialDescriptor, 0, k19.a, memberName);
        }
        if (compositeOutput.f(serialDescriptor) || nickName != null) {
            compositeOutput.A(serialDescriptor, 1, k19.a, nickName);
        }
        if (compositeOutput.f(serialDescriptor) || usernameUid != null) {
            compositeOutput.A(serialDescriptor, 2, k19.a, usernameUid);
        }
        if (compositeOutput.f(serialDescriptor) || communityUsername != null) {
            compositeOutput.A(serialDescriptor, 3, k19.a, communityUsername);
        }
        if (compositeOutput.f(serialDescriptor) || avatarUrl != null) {
            compositeOutput.A(serialDescriptor, 4, k19.a, avatarUrl);
        }
        if (compositeOutput.f(serialDescriptor) || likedNumber != null) {
            compositeOutput.A(serialDescriptor, 5, bk5.a, likedNumber);
        }
        if (compositeOutput.f(serialDescriptor) || sharedNumber != null) {
            compositeOutput.A(serialDescriptor, 6, bk5.a, sharedNumber);
        }
        if (compositeOutput.f(serialDescriptor) || postNumber != null) {
            compositeOutput.A(serialDescriptor, 7, bk5.a, postNumber);
        }
        if (compositeOutput.f(serialDescriptor) || followerNumber != null) {
            compositeOutput.A(serialDescriptor, 8, bk5.a, followerNumber);
        }
        if (compositeOutput.f(serialDescriptor) || followingNumber != null) {
            compositeOutput.A(serialDescriptor, 9, bk5.a, followingNumber);
        }
        if (compositeOutput.f(serialDescriptor) || relationType != 0) {
            compositeOutput.v(10, relationType, serialDescriptor);
        }
        if (compositeOutput.f(serialDescriptor) || userEnabled != null) {
            compositeOutput.A(serialDescriptor, 11, k19.a, userEnabled);
        }
        compositeOutput.a(serialDescriptor);
    }

    @Override
    public final n56[] b() {
        return new n56[]{kab.a(k19.a), kab.a(k19.a), kab.a(k19.a), kab.a(k19.a), kab.a(k19.a), kab.a(bk5.a), kab.a(bk5.a), kab.a(bk5.a), kab.a(bk5.a), kab.a(bk5.a), bk5.a, kab.a(k19.a)};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 compositeInput = decoder.c(serialDescriptor);
        int relationType = 0;
        int bitMask0 = 0;
        boolean z = true;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        Object obj7 = null;
        Object obj8 = null;
        Object obj9 = null;
        Object obj10 = null;
        Object obj11 = null;
        Object obj12 = null;
        while (z) {
            int elementIndex = compositeInput.j(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    obj12 = compositeInput.w(serialDescriptor, 0, k19.a, obj12);
                    bitMask0 |= 1;
                    break;
                case 1:
                    obj11 = compositeInput.w(serialDescriptor, 1, k19.a, obj11);
                    bitMask0 |= 2;
                    break;
                case 2:
                    obj10 = compositeInput.w(serialDescriptor, 2, k19.a, obj10);
                    bitMask0 |= 4;
                    break;
                case 3:
                    obj9 = compositeInput.w(serialDescriptor, 3, k19.a, obj9);
                    bitMask0 |= 8;
                    break;
                case 4:
                    obj8 = compositeInput.w(serialDescriptor, 4, k19.a, obj8);
                    bitMask0 |= 16;
                    break;
                case 5:
                    obj7 = compositeInput.w(serialDescriptor, 5, bk5.a, obj7);
                    bitMask0 |= 32;
                    break;
                case 6:
                    obj6 = compositeInput.w(serialDescriptor, 6, bk5.a, obj6);
                    bitMask0 |= 64;
                    break;
                case 7:
                    obj5 = compositeInput.w(serialDescriptor, 7, bk5.a, obj5);
                    bitMask0 |= 128;
                    break;
                case 8:
                    obj4 = compositeInput.w(serialDescriptor, 8, bk5.a, obj4);
                    bitMask0 |= 256;
                    break;
                case 9:
                    obj3 = compositeInput.w(serialDescriptor, 9, bk5.a, obj3);
                    bitMask0 |= 512;
                    break;
                case 10:
                    relationType = compositeInput.r(serialDescriptor, 10);
                    bitMask0 |= 1024;
                    break;
                case 11:
                    obj2 = compositeInput.w(serialDescriptor, 11, k19.a, obj2);
                    bitMask0 |= 2048;
                    break;
                default:
                    jq4.j(elementIndex);
                    return null;
            }
        }
        compositeInput.a(serialDescriptor);
        return new CommunityOtherAccountInfo(bitMask0, (String) obj12, (String) obj11, (String) obj10, (String) obj9, (String) obj8, (Integer) obj7, (Integer) obj6, (Integer) obj5, (Integer) obj4, (Integer) obj3, relationType, (String) obj2);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    static {
        du7 du = new du7("com.netviewtech.sdk.http.api.users.CommunityOtherAccountInfo", INSTANCE, 12);
        du.k("memberName", true);
        du.k("nickName", true);
        du.k("usernameUid", true);
        du.k("communityUsername", true);
        du.k("avatarUrl", true);
        du.k("likedNumber", true);
        du.k("sharedNumber", true);
        du.k("postNumber", true);
        du.k("followerNumber", true);
        du.k("followingNumber", true);
        du.k("relationType", true);
        du.k("userEnabled", true);
        descriptor = du;
    }
}
