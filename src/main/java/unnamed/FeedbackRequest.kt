package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of the support contact's feedback call (FeedbackTask: POST /customerTicket/feedback):
 * the contact, its rating and the feedback text, under the keys nv_support_manager's
 * customerFeedback call gives them (as UploadUserOperationRequest names its initialContactId).
 */
@Serializable
data class FeedbackRequest(val initialContactId: String?, val satisfaction: Int, val feedback: String?)
