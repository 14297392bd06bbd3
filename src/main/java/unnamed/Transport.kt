package unnamed

import io.ktor.network.selector.SelectInterest
import io.ktor.network.selector.Selectable
import io.ktor.network.selector.SelectorManager
import java.nio.channels.spi.SelectorProvider

/**
 * ktor's SelectorManager under the name the socket code uses: the provider that opens channels,
 * and awaitReady, which suspends until the selectable is ready for the interest (select).
 */
interface Transport : SelectorManager {
    val selectorProvider: SelectorProvider
        get() = provider

    suspend fun awaitReady(selectable: Selectable, interest: SelectInterest) = select(selectable, interest)
}
