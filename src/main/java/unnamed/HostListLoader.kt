package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the list of alternative hosts HostResolver falls back to. */
object HostListLoader {
    /**
     * The host list for a custom host setting. A setting that is an http(s) URL is fetched and its
     * body read as one host per line (or comma-separated); anything else is itself the list, hosts
     * separated by commas, semicolons or white space. Returns null when the fetch fails.
     */
    @JvmStatic
    suspend fun load(key: String): List<String>? {
        val text = if (key.startsWith("http://") || key.startsWith("https://")) {
            withContext(Dispatchers.IO) {
                runCatching {
                    val conn = URL(key).openConnection() as HttpURLConnection
                    conn.connectTimeout = 10_000
                    conn.readTimeout = 10_000
                    try {
                        if (conn.responseCode !in 200..299) null
                        else conn.inputStream.bufferedReader().use { it.readText() }
                    } finally {
                        conn.disconnect()
                    }
                }.getOrNull()
            } ?: return null
        } else key
        return text.split(',', ';', ' ', '\t', '\r', '\n')
    }
}
