/*
 * Zero-argument factory whose kind, fixed at construction, selects what invoke builds. Most kinds
 * return kotlinx.serialization serializers: list serializers over an element serializer, enum
 * serializers built from an enum's values with an explicit serial name, a key-value serializer
 * holder, or a companion's serializer. Other kinds return OAuth objects from factories, indexed
 * suppliers, a service holder, or new empty collections. A new instance is built on each call
 * wherever a constructor is used directly.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ServiceFactory2 implements Function0 {

    public final int kind;

    public ServiceFactory2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 2 to 5, 14, 17 and 21 to 23 have no case. Like any negative or larger value, they
        // fall through to the default branch.
        switch (this.kind) {
            case 0: {
                return new ArrayListSerializer(DomainRequestRecordSerializer.INSTANCE);
            }
            case 1: {
                ArrayListSerializer listSerializerHolder = new ArrayListSerializer(ListItemSerializer.INSTANCE);
                return listSerializerHolder;
            }
            case 6: {
                Object obj;
                try {
                    // Probes for java.nio.file.Files by name. When that class is absent, the
                    // ClassNotFoundException path returns ProviderFactory(7) instead of
                    // NioProvider(10). Other errors thrown by Class.forName are not caught.
                    Class.forName("java.nio.file.Files");
                    obj = new NioProvider(10);
                } catch (ClassNotFoundException e) {
                    obj = new ProviderFactory(7);
                }
                return obj;
            }
            case 7: {
                return new IndexedSupplier(7);
            }
            case 8: {
                IndexedSupplier indexedSupplier = new IndexedSupplier(8);
                return indexedSupplier;
            }
            case 9: {
                return DiffDevOAuthFactory.getDiffDevOAuth();
            }
            case 10: {
                return OAuthFactory.create();
            }
            case 11: {
                ArrayListSerializer listSerializerHolder = new ArrayListSerializer(StringSerializer.INSTANCE);
                return listSerializerHolder;
            }
            case 12: {
                return PayloadSource.Companion.serializer();
            }
            case 13: {
                KSerializer stringSerializer36 = StringSerializer.INSTANCE;
                return new KeyValueSerializerHolder(stringSerializer36, stringSerializer36, 1);
            }
            case 15: {
                var step = DeviceSetupState.values();
                // The getClass call only forces a null check on the values array; its result is
                // discarded.
                step.getClass();
                // This serial name identifies the descriptor and is not derived from
                // DeviceSetupState, so renaming the enum leaves encoded names unchanged.
                var serializer = new EnumSerializer("com.netviewtech.sdk.device.manager.BindingStep", step);
                return serializer;
            }
            case 16: {
                ArrayListSerializer dbo = new ArrayListSerializer(DeviceBindSerializer.INSTANCE);
                return dbo;
            }
            case 18: {
                return new ArrayListSerializer(RawDeviceInfoSerializer.INSTANCE);
            }
            case 19: {
                PairBindingStatus[] setupStep = PairBindingStatus.values();
                setupStep.getClass();
                EnumSerializer<PairBindingStatus> step = new EnumSerializer<PairBindingStatus>("com.netviewtech.sdk.http.api.devices.PairBindingStatus", setupStep);
                return step;
            }
            case 20: {
                StsRoleType[] entries = StsRoleType.values();
                entries.getClass();
                EnumSerializer<StsRoleType> enumSerializer = new EnumSerializer<StsRoleType>("com.netviewtech.sdk.http.api.users.STSUseFor", entries);
                return enumSerializer;
            }
            case 24: {
                ServiceHolder serviceHolder = new ServiceHolder();
                return serviceHolder;
            }
            case 25: {
                ArrayList arrayList = new ArrayList();
                return arrayList;
            }
            // Kinds 25 and 26 return the same kind of fresh, empty, mutable ArrayList. Kind 27
            // returns an empty LinkedHashMap, which keeps insertion order.
            case 26: {
                ArrayList arrayList = new ArrayList();
                return arrayList;
            }
            case 27: {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                return linkedHashMap;
            }
            case 28: {
                KSerializer stringSerializer31 = StringSerializer.INSTANCE;
                return new ArrayListSerializer(stringSerializer31);
            }
            // Every unmatched kind lands here, so a mistyped kind quietly yields this list
            // serializer instead of failing.
            default: {
                return new ArrayListSerializer(MomentsTagLevelInfoSerializer.INSTANCE);
            }
        }
    }
}
