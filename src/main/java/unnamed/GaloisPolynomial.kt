package unnamed

/** A polynomial over a [GaloisField]; coefficients run from the highest degree down, leading zeros removed. */
class GaloisPolynomial(val field: GaloisField, coefficients: IntArray) {
    val coefficients: IntArray

    init {
        require(coefficients.isNotEmpty())
        var firstNonZero = 0
        while (coefficients.size > 1 && firstNonZero < coefficients.size && coefficients[firstNonZero] == 0) {
            firstNonZero++
        }
        this.coefficients = when {
            coefficients.size <= 1 || firstNonZero == 0 -> coefficients
            firstNonZero == coefficients.size -> intArrayOf(0)
            else -> coefficients.copyOfRange(firstNonZero, coefficients.size)
        }
    }

    fun degree(): Int = coefficients.size - 1

    fun isZero(): Boolean = coefficients[0] == 0

    /** Addition and subtraction are the same in characteristic 2: coefficients are XORed. */
    fun addOrSubtract(other: GaloisPolynomial): GaloisPolynomial {
        require(field == other.field) { "GaloisPolynomials do not have the same field" }
        if (isZero()) return other
        if (other.isZero()) return this
        var smaller = coefficients
        var larger = other.coefficients
        if (smaller.size > larger.size) {
            smaller = larger.also { larger = smaller }
        }
        val sum = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sum[i] = smaller[i - lengthDiff] xor larger[i]
        }
        return GaloisPolynomial(field, sum)
    }
}
