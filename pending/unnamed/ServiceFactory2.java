package unnamed;

import android.content.Context;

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
                step.getClass();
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
            case 21: {
                BillingManager bm = BillingManager.INSTANCE;
                Context context = BillingManager.getContext();
                SafeLazy finishTransaction = AppLogger.finishTransaction;
                BillingClientBuilder billingClientBuilder = new BillingClientBuilder(context);
                billingClientBuilder.listener = bm;
                billingClientBuilder.pendingPurchasesEnabled = true;
                billingClientBuilder.pendingPurchasesParams = new ConfigValueProvider(10);
                BillingManager listener = billingClientBuilder.listener;
                BillingClientImpl client = null;
                if (listener != null) {
                    if (billingClientBuilder.pendingPurchasesParams != null) {
                        billingClientBuilder.pendingPurchasesParams.getClass();
                        listener = billingClientBuilder.listener;
                        ConfigValueProvider pendingParams = billingClientBuilder.pendingPurchasesParams;
                        if (listener != null) {
                            BillingManager billingManager = billingClientBuilder.listener;
                            client = billingClientBuilder.prefersAlternativeClient() ? new PendingBillingClient(pendingParams, context, billingManager, billingClientBuilder) : new BillingClientImpl(pendingParams, context, billingManager, billingClientBuilder);
                        } else {
                            client = billingClientBuilder.prefersAlternativeClient() ? new PendingBillingClient(pendingParams, context, billingClientBuilder) : new BillingClientImpl(pendingParams, context, billingClientBuilder);
                        }
                    } else {
                        Logger3.error("Pending purchases for one-time products must be supported.");
                    }
                } else {
                    Logger3.error("Please provide a valid listener for purchases updates.");
                }
                return client;
            }
            case 24: {
                ServiceHolder serviceHolder = new ServiceHolder();
                return serviceHolder;
            }
            case 25: {
                ArrayList arrayList = new ArrayList();
                return arrayList;
            }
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
            default: {
                return new ArrayListSerializer(MomentsTagLevelInfoSerializer.INSTANCE);
            }
        }
    }
}
