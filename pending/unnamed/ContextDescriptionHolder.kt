package unnamed

/**
 * Makes the ComponentHolder that holds a context owner with its wrapped description.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class ContextDescriptionHolder {
    companion object {
        @JvmStatic
        fun of(owner: ContextOwner): ComponentHolder {
            // The owner becomes second and the wrapped description becomes first.
            return ComponentHolder(owner, Wrappers.wrap(owner.describe()), 0)
        }
    }
}
