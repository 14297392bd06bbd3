/*
 * Immutable value object bundling the inputs a device property parser works with: ability,
 * timestamps, priority, platform generation, model, product code and a battery flag. equals
 * compares all eight fields, hashCode folds them in the same order through HashCombiner with a
 * factor of 31, and toString prints each as name=value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DevicePropertyParserContext {
    public final DeviceAbility ability;
    public final long timestamp;
    public final int priority;
    public final long requestTimeMs;
    public final DeviceGeneration cloudPlatform;
    public final DeviceModel deviceModel;
    public final String productCode;
    public final boolean isBatteryDevice;

    public DevicePropertyParserContext(DeviceAbility deviceAbility, long timestamp, int priority, long requestTimeMs, DeviceGeneration generation, DeviceModel deviceModel, String productCode, boolean isBatteryDevice) {
        // Throws NullPointerException at construction if deviceModel is null; ability and
        // productCode are not checked and hash as 0 when null.
        deviceModel.getClass();
        this.ability = deviceAbility;
        this.timestamp = timestamp;
        this.priority = priority;
        this.requestTimeMs = requestTimeMs;
        this.cloudPlatform = generation;
        this.deviceModel = deviceModel;
        this.productCode = productCode;
        this.isBatteryDevice = isBatteryDevice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicePropertyParserContext)) {
            return false;
        }
        DevicePropertyParserContext context = (DevicePropertyParserContext) other;
        // cloudPlatform is compared by reference, while ability, deviceModel and productCode use
        // null-safe equals.
        if (Intrinsics.areEqual(this.ability, context.ability) && this.timestamp == context.timestamp && this.priority == context.priority && this.requestTimeMs == context.requestTimeMs && this.cloudPlatform == context.cloudPlatform && Intrinsics.areEqual(this.deviceModel, context.deviceModel) && Intrinsics.areEqual(this.productCode, context.productCode) && this.isBatteryDevice == context.isBatteryDevice) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        DeviceAbility ability = this.ability;
        // A null ability contributes 0 before being scaled by 31.
        int hashCode = (ability == null ? 0 : ability.hashCode()) * 31;
        int timestampHash = HashCombiner.mixLong(hashCode, 31, this.timestamp);
        int requestHash = HashCombiner.mixLong(HashCombiner.mixInt(this.priority, timestampHash, 31), 31, this.requestTimeMs);
        // cloudPlatform and deviceModel are folded in without null checks; each step multiplies
        // the running value by 31 before adding.
        int m = (this.deviceModel.hashCode() + ((this.cloudPlatform.hashCode() + requestHash) * 31)) * 31;
        String productCode = this.productCode;
        // The battery flag is added last, after the product code hash (0 when null) is scaled by
        // 31.
        return Boolean.hashCode(this.isBatteryDevice) + ((m + (productCode == null ? 0 : productCode.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        DeviceAbility ability = this.ability;
        long timestamp = this.timestamp;
        int priority = this.priority;
        long requestTimeMs = this.requestTimeMs;
        DeviceGeneration cloudPlatform = this.cloudPlatform;
        DeviceModel deviceModel = this.deviceModel;
        String productCode = this.productCode;
        boolean isBatteryDevice = this.isBatteryDevice;
        // Field order in the output matches the constructor's parameter order.
        StringBuilder sb = new StringBuilder("DevicePropertyParserContext(ability=");
        sb.append(ability);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", priority=");
        sb.append(priority);
        sb.append(", requestTimeMs=");
        sb.append(requestTimeMs);
        sb.append(", cloudPlatform=");
        sb.append(cloudPlatform);
        sb.append(", deviceModel=");
        sb.append(deviceModel);
        sb.append(", productCode=");
        sb.append(productCode);
        sb.append(", isBatteryDevice=");
        sb.append(isBatteryDevice);
        sb.append(")");
        return sb.toString();
    }
}
