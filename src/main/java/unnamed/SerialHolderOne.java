/*
 * Returns the shared A4xDeviceConfigSerializer instance as this holder's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerialHolderOne {

    public final KSerializer serializer() {
        return A4xDeviceConfigSerializer.INSTANCE;
    }
}
