package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * The OTA detail of an A4x device (A4xOtaDetailDataSourceFactory's data, which DeviceOtaDetailFetcher
 * reads through A4xApi.getOtaDetail): the device's serial number and the reply's data. No class of the
 * code reads a field of it, so the reply's JSON object is kept whole ([fields]); a detail made for a
 * device with no answer (offline, or no data) holds the serial number alone.
 */
class A4xOtaDetail(@JvmField val serialNumber: String, @JvmField val fields: JsonObject?) {
    constructor(serialNumber: String) : this(serialNumber, null)

    override fun equals(other: Any?): Boolean =
        other is A4xOtaDetail && other.serialNumber == serialNumber && other.fields == fields

    override fun hashCode(): Int = 31 * serialNumber.hashCode() + (fields?.hashCode() ?: 0)

    override fun toString(): String = "A4xOtaDetail(serialNumber=$serialNumber, fields=$fields)"
}
