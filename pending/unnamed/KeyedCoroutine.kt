package unnamed

/**
 * All three modes run the same save. The mode only decides which mode the copy made by create
 * gets.
 */
class KeyedCoroutine(
    @JvmField val owner: KeyedOwner,
    @JvmField val key: String,
    @JvmField val value: String,
    continuation: ub2?,
    @JvmField val mode: Int,
) : y49(2, continuation), vs4 {
    @JvmField var state: Int = 0

    override fun create(value: Any?, completion: ub2?): ub2 =
        when (mode) {
            // The parameter named value shadows the property, hence this.value. The lambda
            // argument itself is ignored.
            0 -> KeyedCoroutine(owner, key, this.value, completion, 0)
            1 -> KeyedCoroutine(owner, key, this.value, completion, 1)
            else -> KeyedCoroutine(owner, key, this.value, completion, 2)
        }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as ub2?) as KeyedCoroutine).invokeSuspend(fh9.a)

    override fun invokeSuspend(result: Any?): Any? {
        val label = state
        if (label != 0) {
            if (label == 1) {
                bbb.e(result)
                return fh9.a
            }
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        bbb.e(result)
        state = 1
        if (KeyedOwner.save(owner, key, value, this) === xc2.COROUTINE_SUSPENDED) {
            return xc2.COROUTINE_SUSPENDED
        }
        return fh9.a
    }
}
