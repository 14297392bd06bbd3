/*
 * Builds collector lambdas that pass the collector's value and each incoming value to invoke and
 * emit the result. They differ in whether input that is not Content is skipped and whether a null
 * result is dropped.
 */
package unnamed

// 仅处理 Content 类型的输入，并直接发出转换结果
internal fun transformContentAny(invoke: suspend (Any?, Any?) -> Any?): suspend ContentCollector.(Any?) -> Unit = { value ->
    if (value is Content) {
        val output = invoke(this.value, value)
        emit(output)
    }
}

// 仅处理 Content 类型的输入，结果为 null 时不发出
internal fun transformContentChecked(invoke: suspend (Any?, Any?) -> Any?): suspend ContentCollector.(Any?) -> Unit = { value ->
    if (value is Content) {
        // A result that is neither Content nor null makes this cast throw.
        val output = invoke(this.value, value) as Content?
        if (output != null) {
            emit(output)
        }
    }
}

// 处理任意输入，结果为 null 时不发出
internal fun transformUnchecked(invoke: suspend (Any?, Any?) -> Any?): suspend ContentCollector.(Any?) -> Unit = { value ->
    val output = invoke(this.value, value) as Content?
    if (output != null) {
        emit(output)
    }
}
