package unnamed

/**
 * A settings source's access check (BaseSettings' fifth argument) for the sources whose data one kind
 * of entry takes: the source may serve a device's requested entries, in any mode, when one of them is
 * of that kind (the entries of another kind take their values elsewhere).
 */
class EntryAccess(private val kind: Class<*>) : (DeviceInfo, Set<ThrottledCache>, AccessMode) -> Boolean? {
    override fun invoke(device: DeviceInfo, properties: Set<ThrottledCache>, mode: AccessMode): Boolean? =
        properties.any { kind.isInstance(it) }
}
