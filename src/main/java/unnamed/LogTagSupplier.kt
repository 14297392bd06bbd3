package unnamed

/**
 * The log tag a media source builds once (ReplayMediaSource's `by lazy`): the source's class, its
 * index and the device id, in the form LivePlayer's tag has ("ReplayMediaSource[0:cam1]").
 */
class LogTagSupplier(
    private val deviceInfo: DeviceInfo,
    private val source: MediaSource,
) : () -> String {
    override fun invoke(): String = "${source::class.java.simpleName}[${source.index}:${deviceInfo.deviceId}]"
}
