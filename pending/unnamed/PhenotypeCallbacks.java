/*
 * Decodes incoming binder transactions for three remote callback interfaces and turns them into
 * local results. Each constructor passes a descriptor to RemoteStub and pairs a kind with the
 * object that will receive results, and both stay fixed for the instance's life. onTransact picks
 * its decoding path from kind and reads fields in the order they were written. It then calls
 * ParcelUtils.finishRead and hands the decoded Status and value to ResultDelivery.deliver along
 * with the TaskCompletionSource. The flag-update path differs: it reads only raw bytes and
 * registers a MultiTypeHandler with a SettingOwner.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * One binder stub serving three callback interfaces. The constructor fixes the descriptor and
 * kind, and kind decides how transactions are decoded.
 */
public final class PhenotypeCallbacks extends RemoteStub {
    /**
     * Holds a TaskCompletionSource for kinds 0 and 1 and a SettingOwner for kind 2. onTransact
     * casts it according to kind, so the pairing made in each constructor is what keeps those
     * casts from throwing ClassCastException.
     */
    public final Object callback;
    /**
     * Set to 0, 1 or 2 by the constructors. onTransact tests only 0 and 1 explicitly, so kind 2
     * arrives through the default branch.
     */
    public final int kind;

    /**
     * Every transaction on an instance built this way goes through the kind 1 branch, where codes
     * 1 to 16 are decoded.
     */
    public PhenotypeCallbacks(TaskCompletionSource callback) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.kind = 1;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Kind 0 is storage-info callbacks, 1 is general callbacks, and 2 is the flag update
        // listener, matching the descriptors set in the constructors.
        int i = this.kind;
        switch (i) {
            case 0:
                // Only transaction code 2 is handled. Returning false reports any other code as
                // unhandled.
                if (code != 2) {
                    return false;
                }
                // The Status is read before the byte array, matching the order in which the parcel
                // was written.
                Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                byte[] createByteArray = data.createByteArray();
                // Called once every field this path expects has been read, and before any result
                // is delivered.
                ParcelUtils.finishRead(data);
                TaskCompletionSource callback = (TaskCompletionSource) this.callback;
                // Only a non-positive status code makes the payload get parsed. Otherwise the callback
                // receives null alongside the status.
                if (status.getStatusCode() <= 0) {
                    ProtoMessage protoValue;
                    try {
                        ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.DEFAULT_INSTANCE;
                        int defaultValue = ProtoDefaults.value;
                        // Parsing happens before deliver, so a malformed payload never reaches the
                        // callback as a value. Example: status code 0 with well-formed bytes
                        // delivers the parsed message, while status code 0 with truncated bytes
                        // ends in onFailure instead.
                        protoValue = ProtoMessage.parseFrom(createByteArray, ExtensionRegistryLite.REGISTRY);
                    } catch (ProtoException e) {
                        // A parse failure goes to onFailure, and the transaction still counts as
                        // handled.
                        callback.onFailure(e);
                        return true;
                    }
                    ResultDelivery.deliver(status, protoValue, callback);
                } else {
                    // The bytes already read from the parcel are dropped on this path, even when
                    // the sender included them.
                    ResultDelivery.deliver(status, null, callback);
                }
                return true;
            case 1:
                // The cast runs before the code is checked, so it happens even for codes that end
                // up returning false.
                TaskCompletionSource callback2 = (TaskCompletionSource) this.callback;
                // Codes 1 to 16 each read a Status first and then any payload. Unknown codes
                // return false.
                switch (code) {
                    // Codes 1, 2, 3, 5, 8, 12, 14 and 15 carry only a Status and deliver it with a
                    // null value. Their decoding is identical apart from the code itself.
                    case 1:
                        Status status2 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status2, null, callback2);
                        return true;
                    case 2:
                        Status status3 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status3, null, callback2);
                        return true;
                    case 3:
                        Status status4 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status4, null, callback2);
                        return true;
                    case 4:
                        Status status5 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        // Codes 4 and 10 both decode a ConfigParcelable right after the Status and
                        // deliver it as the value.
                        ConfigParcelable value = (ConfigParcelable) ParcelUtils.readParcelable(data, ConfigParcelable.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status5, value, callback2);
                        return true;
                    case 5:
                        Status status6 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status6, null, callback2);
                        return true;
                    case 6:
                        Status status7 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        // Code 6 delivers a FlagParcelable. Codes 7, 9 and 13 follow the same
                        // shape with a ByteArrayParcelable, a ListParcelable and a MapParcelable,
                        // each read right after the Status.
                        FlagParcelable value2 = (FlagParcelable) ParcelUtils.readParcelable(data, FlagParcelable.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status7, value2, callback2);
                        return true;
                    case 7:
                        Status status8 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ByteArrayParcelable value3 = (ByteArrayParcelable) ParcelUtils.readParcelable(data, ByteArrayParcelable.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status8, value3, callback2);
                        return true;
                    case 8:
                        Status status9 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status9, null, callback2);
                        return true;
                    case 9:
                        Status status10 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ListParcelable value4 = (ListParcelable) ParcelUtils.readParcelable(data, ListParcelable.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status10, value4, callback2);
                        return true;
                    case 10:
                        Status status11 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ConfigParcelable value5 = (ConfigParcelable) ParcelUtils.readParcelable(data, ConfigParcelable.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status11, value5, callback2);
                        return true;
                    case 11:
                        Status status12 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        // The long is read but not delivered, so the callback receives null.
                        data.readLong();
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status12, null, callback2);
                        return true;
                    case 12:
                        Status status13 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status13, null, callback2);
                        return true;
                    case 13:
                        Status status14 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        MapParcelable value6 = (MapParcelable) ParcelUtils.readParcelable(data, MapParcelable.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status14, value6, callback2);
                        return true;
                    case 14:
                        Status status15 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status15, null, callback2);
                        return true;
                    case 15:
                        Status status16 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status16, null, callback2);
                        return true;
                    case 16:
                        Status status17 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        // This long is boxed and delivered as the result.
                        long value7 = data.readLong();
                        ParcelUtils.finishRead(data);
                        ResultDelivery.deliver(status17, Long.valueOf(value7), callback2);
                        return true;
                    default:
                        // An unknown code returns false without reading the parcel or touching the
                        // callback.
                        return false;
                }
            default:
                // The flag update listener handles only code 2 and passes its bytes to the setting
                // owner through a new handler.
                if (code != 2) {
                    return false;
                }
                // Unlike kinds 0 and 1, no Status is read first, because the parcel carries only
                // the byte array.
                byte[] createByteArray2 = data.createByteArray();
                ParcelUtils.finishRead(data);
                // The handler receives this stub along with the bytes. Registering it with the
                // SettingOwner is the only effect of this transaction.
                MultiTypeHandler handler = new MultiTypeHandler(this, createByteArray2);
                ((SettingOwner) this.callback).register(handler);
                return true;
        }
    }

    /**
     * The service argument is not stored, and only the owner is kept as the callback.
     */
    public PhenotypeCallbacks(PhenotypeService phenotypeService, SettingOwner settingOwner) {
        // Pairs the flag-update descriptor with kind 2, so its transactions reach the default
        // branch of onTransact.
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.kind = 2;
        this.callback = settingOwner;
    }

    /**
     * Pairs the storage-info descriptor with kind 0. As in the flag-update constructor, the
     * service argument is not stored.
     */
    public PhenotypeCallbacks(PhenotypeService phenotypeService, TaskCompletionSource resultListener2) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.kind = 0;
        this.callback = resultListener2;
    }
}
