package unnamed

import java.util.Arrays
import unnamed.SequentialFileReader as ByteFileReader
import unnamed.StreamInfo as Nvt4Section

/**
 * Reads an NVT4 recording (StreamConverter; the role the merged TaskQueue held as kind 0): [primary]
 * is the file's byte reader, [secondary] the file description once readHeader has read it.
 */
class Nvt4FileReader(value: String, val kind: Int) {
    var primary: Any? = ByteFileReader(value, false)
    var secondary: Any? = null

    fun readHeader(): Nvt4Descriptor? {
        val reader = primary as ByteFileReader
        // After the first successful call this is non-null, and the file is never read again.
        val cached = secondary as Nvt4Descriptor?
        if (cached != null) {
            return cached
        }
        val magic = ByteArray(4)
        val count = reader.readFully(4, magic)
        var header = Nvt4Format.MAGIC
        if (count != 4 || !Arrays.equals(magic, header)) {
            Errors.illegalState(Strings.concat("This file is not an NVT4 file: ", reader.path as String, "."))
            return null
        }

        // The textual header ends with three consecutive line feeds.
        var newlines = 0
        var next: Byte?
        do {
            next = reader.readByte()
            if (next != null) {
                header = header.copyOf(header.size + 1)
                header[header.size - 1] = next
                if (next.toInt() == 10) {
                    newlines++
                } else {
                    newlines = 0
                }
            }
        } while (next != null && newlines < 3)

        val text = header.decodeToString()
        AppLog.log(2, "NVT4 File Desc:\n" + text, Nvt4FileReader::class.simpleName)
        val sections = ArrayList<Nvt4Section>()
        // A section is a title line followed by key=value lines, and sections are separated by
        // blank lines. A block without a title plus at least one such pair is dropped.
        for (block in text.split("\n\n")) {
            val lines = block.split("\n")
            if (lines.size > 1) {
                val title = lines.first()
                // A line is split on every '=' and only the first two parts are kept, so "a=b=c"
                // yields a to b. On a repeated key within a section, the last one wins.
                val fields = lines
                    .filter { it.contains("=") }
                    .map { it.split("=") }
                    .filter { it.size > 1 }
                    .associate { it[0] to it[1] }
                if (title.length > 0 && fields.isNotEmpty()) {
                    sections.add(Nvt4Section(title, fields))
                }
            }
        }
        // The size includes the 4 magic bytes. The descriptor is cached, so later calls return it
        // without reading again.
        val descriptor = Nvt4Descriptor(header.size, sections)
        secondary = descriptor
        return descriptor
    }
}
