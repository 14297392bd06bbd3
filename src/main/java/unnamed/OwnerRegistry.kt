package unnamed

/**
 * The owner of tracked sessions (TrackedSession.owner; OtaDetailInfoRequest registers itself on
 * construction and TrackedSession.clear drops it): the list the sessions select firmware versions
 * from (getOwnedList, the version-range items UpdateStateUtils.selectVersion reads) and the sessions
 * registered with it. The code shows no place that fills the list; until one does it stays null and
 * selectVersion keeps the versions it is given.
 */
class OwnerRegistry {
    @JvmField
    var sessions: List<Any>? = null

    @JvmField
    val sessionSet: MutableSet<TrackedSession> = LinkedHashSet()
}
