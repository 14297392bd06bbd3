/*
 * Immutable value for one BLE write: raw bytes, target characteristic and write type. Equality and
 * hashing compare the bytes by content and the other two by reference.
 */
package unnamed;

import java.util.Arrays;

public final class BleWriteRequest {

    public final byte[] data;

    public final BleCharacteristic characteristic;

    public final WriteType writeType;

    public BleWriteRequest(byte[] data, BleCharacteristic characteristic, WriteType writeType) {
        // A null writeType throws a NullPointerException here; data and characteristic are stored
        // without checks.
        writeType.getClass();
        this.data = data;
        this.characteristic = characteristic;
        this.writeType = writeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BleWriteRequest) {
                BleWriteRequest bleWriteRequest = (BleWriteRequest) obj;
                // characteristic and writeType are compared with ==, so only the same instances
                // match, while data matches any array with equal contents.
                return Arrays.equals(this.data, bleWriteRequest.data) && this.characteristic == bleWriteRequest.characteristic && this.writeType == bleWriteRequest.writeType;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (characteristic + 31 × dataHash) × 31 + writeType, so equal byte contents give
        // equal hashes, as equals requires.
        return ((this.characteristic.hashCode() + (Arrays.hashCode(this.data) * 31)) * 31) + this.writeType.hashCode();
    }

    @Override
    public final String toString() {
        // Arrays.toString renders the bytes as a list such as [1, 2] instead of the array's
        // identity.
        String arrays = Arrays.toString(this.data);
        BleCharacteristic bleCharacteristic = this.characteristic;
        WriteType writeType = this.writeType;

        StringBuilder sb2 = new StringBuilder("BleWriteRequest(data=");
        sb2.append(arrays);
        sb2.append(", characteristic=");
        sb2.append(bleCharacteristic);
        sb2.append(", writeType=");
        sb2.append(writeType);
        sb2.append(")");
        return sb2.toString();
    }


}
