package unnamed

/** The version of a server API a request asks for; getCode is the number sent as the "v" parameter. */
enum class ApiVersion(private val code: Int) {
    V1(1);

    fun getCode(): Int = code
}
