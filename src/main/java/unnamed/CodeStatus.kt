package unnamed

/**
 * What checking an activation code found: usable, already in use, taken by another account, not a
 * valid code, or no clear answer. [value] is what a ServiceResult carries.
 */
enum class CodeStatus(val value: Int) {
    Success(0),
    InUse(1),
    Occupied(2),
    Invalid(3),
    Unknown(4),
}
