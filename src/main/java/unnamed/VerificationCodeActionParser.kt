package unnamed

import kotlinx.serialization.KSerializer

object VerificationCodeActionParser {
    // Looks up the entry whose name matches exactly; null or empty input is rejected
    fun parseAction(value: String?): SendVerificationCodeAction {
        var actionArray =
            if (value == null || value.length == 0) null
            else SendVerificationCodeAction.entries.firstOrNull { it.name == value }
        // Null, empty or unmatched input throws InvalidParam instead of returning null; the name
        // match is case-sensitive.
        return actionArray
            ?: throw ApiResultCode.InvalidParam.generateException(
                "Failed to parse $value to SendVerificationCodeAction."
            )
    }
    fun serializer(): KSerializer<SendVerificationCodeAction> = SendVerificationCodeAction.`$cachedSerializer$delegate`.value as KSerializer<SendVerificationCodeAction>
}
