package unnamed

/**
 * The write of a read-only data source (StateSyncHandler.persist, ExpressInstructionSource.persist): such
 * data comes from the server only, so saving it fails, as an action the device does not support
 * (ApiResultCode.ActionNotSupport), naming the device, the source and the data.
 */
fun unsupportedPersist(source: DeviceDataSource<*>, device: DeviceInfo, data: Any?): Nothing =
    throw ApiResultCode.ActionNotSupport.generateException("[${device.id}] ${source.tag} is read-only, cannot save $data!")
