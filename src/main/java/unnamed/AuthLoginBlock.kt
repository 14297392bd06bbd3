package unnamed

import java.io.Serializable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The suspend blocks of the verification code: sending one through the auth manager (11),
 * dropping the finished token refresh (18), and asking the user API to send it (19).
 * (Split out of CoroutineBlock, which merged these blocks with its other cases.)
 */
class AuthLoginBlock private constructor(
    private val caseId: Int,
    private var capturedX: Any?,
    private var capturedY: Any?,
    private var capturedZ: Any?,
    private var capturedA: Any?,
    private val capturedB: Any?,
) {
    constructor(channel: SendVerificationCodeChannel?, status: SendVerificationCodeAction?, name: String?, flag: Boolean?, extra: String?) :
        this(11, channel, name, status, flag, extra)

    /**
     * caseId 19 has no branch of its own, so this holder runs the else branch, which sends
     * the request through the user API client.
     */
    constructor(manager: AuthManager?, channel: SendVerificationCodeChannel?, status: SendVerificationCodeAction?, name: String?, extra: String?) :
        this(19, manager, name, channel, status, extra)

    constructor(serializable: Serializable?, y: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, serializable, y, z, a, b)

    constructor(a: Any?, b: Any?, caseId: Int) :
        this(caseId, null, null, null, a, b)

    constructor(y: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, null, y, z, a, b)

    constructor(y: String?, x: Any?, z: Any?, a: Any?, b: Any?, caseId: Int) :
        this(caseId, x, y, z, a, b)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            11 -> AppServices.authManager.sendVerificationCodeForFlow(
                capturedX as SendVerificationCodeChannel,
                capturedZ as SendVerificationCodeAction,
                capturedY as String,
                capturedA as Boolean,
                capturedB as String?
            )
            18 -> clearPendingLogin()
            else -> {
                val client = AppServices.accountManager.apiClient
                client.sendVerificationCode(
                    SendVerificationCodeRequest(capturedZ as SendVerificationCodeChannel, capturedA as SendVerificationCodeAction, capturedY as String),
                    capturedB as String?
                )
            }
        }
    }

    private suspend fun clearPendingLogin(): Any? {
        val manager = capturedA as AuthManager
        val task = capturedB
        (manager.refreshLock as Mutex).withLock {
            // The pending login is cleared only if it is still this task, so a newer login started
            // meanwhile is kept.
            if (manager.refreshJob == task) {
                manager.refreshJob = null
            }
        }
        return Unit
    }
}
