/*
 * Enumerates the numeric result codes, each name tied to one distinct Int, and turns a code into
 * either an exception or a serialized error result. Serialization goes through
 * ApiResultCodeSerializer rather than the default enum-name form. generateException and
 * toReturnResult both carry the code's value. toResultString builds on toReturnResult to produce a
 * JSON string, optionally shaped by a ConfigBlock.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = ApiResultCodeSerializer::class)
enum class ApiResultCode(val value: Int) {
    /**
     * The values are not contiguous and include negatives: -3 to -1 come before OK(0), most codes
     * lie between 1 and 188 with gaps, a separate group starts at 10001, and ShareToSelf uses
     * -2013.
     */
    NetworkUnavailable(-3),
    UnknownException(-2),
    NetworkTimeout(-1),
    OK(0),
    InvalidParam(1),
    UserNotExists(2),
    UserNameAlreadyExists(3),
    EmailAlreadyExists(4),
    UserPwdNotMatch(5),
    ActionNotSupport(6),
    ServerInternalError(9),
    DeviceAlreadyRegisteredToAnotherUser(12),
    DeviceNotExists(13),
    DeviceUserNotMatch(14),
    DeviceNotShareToYou(15),
    DeviceNotOnline(18),
    TranServerNotExists(19),
    TranServerAlreadyLogin(20),
    TranServerPwdNotMatch(21),
    NoTranServerAvailable(22),
    UserEmailNotMatch(26),
    ResetPwdTooOften(27),
    DeviceAlreadyRegToThisUser(28),
    DeviceAlreadyShareToThisUser(29),
    DeviceCannotShareToOwner(30),
    UserTargetNotExists(31),
    AppNotExists(32),
    AppNotMatch(33),
    AppNotPermission(34),
    ClientNotExists(35),
    ClientNotMatch(36),
    SharingNotExists(43),
    UserTempPwdExpired(57),
    InvalidUCID(60),
    DeviceEventNotExists(61),
    DeviceHasNoOwner(62),
    BankcardNotExists(63),
    BankcardUserNotMatch(64),
    BankcardAlreadyExists(68),
    UserNoPermission(72),
    InvalidSignature(73),
    InvalidUDID(74),
    IncorrectSignature(75),
    DeviceLocked(79),
    ProtectPlanOutOfService(80),
    IncorrectSystemTime(84),
    TokenExpired(113),
    RefreshTokenNotMatch(117),
    RefreshTokenExpired(118),
    PwdNotMatch(127),
    UserHasNeverLogin(128),
    OperationTooOften(129),
    MotionCallTrialHasBegun(132),
    MotionCallServiceNeverPurchased(133),
    ServiceNotSupportedInThisRegion(134),
    InAutoChargeDay(135),
    ServiceTypeInvalid(136),
    OwnDeviceUpToLimit(138),
    ShareDeviceUpToLimit(139),
    DeviceNeverLogin(140),
    CardInvalid(141),
    AutoChangeAlreadyEnabled(142),
    DeviceServiceAlreadyExist(143),
    ObjectExist(144),
    EmailActivated(145),
    SdcardFormatNotSupported(146),
    NoStripeCustomerBound(147),
    OperationConflict(148),
    UpgradeSolutionExpired(149),
    ServiceAlreadyChanged(150),
    SubscriptionExpired(151),
    SubscriptionCancelled(152),
    ExceedMaxDevices(153),
    DeviceNotSupportedByService(154),
    SubscriptionHaveNotBeenCancelled(155),
    CallAppleFailed(156),
    BankcardInUse(157),
    UsedNewCloudService(158),
    CouponNotApplicable(159),
    AppleInfoNotFound(160),
    StripeCardDeclined(161),
    SsoInvalidCode(162),
    SsoInvalidRedirectUrl(163),
    DeviceAlreadyExists(164),
    InvalidSecret(165),
    FactoryAndSnNotMatch(166),
    SnNotInPlan(167),
    OldServiceNotExpired(168),
    UnknownPaymentMethod(169),
    InvalidStatus(170),
    InvalidVerifyCode(171),
    VerificationCodeRateLimit(172),
    NeedIdentify(173),
    NoTicketFound(174),
    DeviceTokenIsInvalid(175),
    CampaignUsed(176),
    CampaignExpired(177),
    SpaceExhausted(178),
    EventCollected(179),
    CollectionNotReady(180),
    CollectionPublished(181),
    NoNeedToSync(182),
    CannotSync(183),
    InvalidNickname(187),
    InvalidAvatar(188),

    BindingCodeExpired(10001),
    LanDeviceNotFound(10002),
    InvalidShareId(10003),
    ShareToDifferentRegion(10004),
    ClientTranscodeError(10010),

    ShareToSelf(-2013);

    /**
     * Wraps the caller's message and optional cause in an NVHttpResponseException whose code is
     * this entry's value; for example, InvalidParam gives code 1.
     */
    fun generateException(m: String, t: Throwable? = null) = NVHttpResponseException(m, value, t)

    /**
     * Pairs this code's value with the message, so OK.toReturnResult("done") yields
     * BindingError(0, "done").
     */
    fun toReturnResult(message: String) = BindingError(value, message)

    /**
     * With no decorator the BindingError goes through toJsonString, otherwise through
     * toJsonStringWith(decoratorBlock), so the decorator only affects the output when it is
     * non-null.
     */
    fun toResultString(message: String, decoratorBlock: ConfigBlock? = null) =
        when (decoratorBlock) {
            null -> toReturnResult(message).toJsonString()
            else -> toReturnResult(message).toJsonStringWith(decoratorBlock)
        }

    /**
     * The empty companion lets extension members be declared on ApiResultCode.Companion.
     */
    companion object
}
