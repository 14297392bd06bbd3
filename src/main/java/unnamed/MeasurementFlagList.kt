package unnamed

/** The registered measurement flags, as ConfigValueProvider reads them before a flag lookup (Flags.list). */
object MeasurementFlagList {
    @JvmField
    val FLAGS: List<*> = Flags.list
}
