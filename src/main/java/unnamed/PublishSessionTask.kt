package unnamed

import kotlin.coroutines.Continuation

/** Block launched to publish a new session through the publisher. */
class PublishSessionTask(@JvmField val publisher: SessionRepository.Publisher, @JvmField val details: SessionDetails, @JvmField val completion: Continuation<Any?>?) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        publisher.publish(details)
        return Unit
    }
}
