package unnamed

import java.io.File
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The lullaby recorder's listLocalRecords: the recordings ProxyHandler.recordLullaby wrote to the
 * "lullaby" directory of the app's storage, newest first, as a JSON array of LullabyRecords (the
 * fields it reports for a new recording: time, "<date>_<time>" name, path, size and digests).
 */
fun listLocalRecords(): String {
    val directory = File(PathStrings.childDirectory(AppEnvironment.current.storageRoot, "lullaby"))
    val files = directory.listFiles { file -> file.isFile && file.name.endsWith(".aac") }.orEmpty()
        .sortedByDescending { it.lastModified() }
    return buildJsonArray {
        for (file in files) {
            val lastModified = file.lastModified()
            val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(lastModified), ZoneId.systemDefault())
            add(buildJsonObject {
                put("lastModified", lastModified)
                put("dateTime", "${dateTime.toLocalDate()}_${dateTime.toLocalTime()}")
                put("filePath", file.path)
                put("byteSize", file.length())
                put("md5Checksum", digestOf(file, "MD5"))
                put("sha256Checksum", digestOf(file, "SHA-256"))
            })
        }
    }.toString()
}

private fun digestOf(file: File, algorithm: String): String {
    val digest = MessageDigest.getInstance(algorithm)
    file.inputStream().use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
