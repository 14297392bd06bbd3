package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import unnamed.PacketType as CommandType

/**
 * A list of commands on the LAN device channel: the CMD packet that carries them (toMessage) and, on
 * the receiving side, the commands a packet brought (the command-list role EventApiHandler held as
 * kind 10).
 */
class CommandListMessage(@JvmField val commands: List<CommandItem>) : CommandMessage {

    override fun toMessage(): Packet {
        // The list is written as JSON, turned into UTF-8 bytes and tagged with the command type
        // value.
        val value = CommandType.CMD.value
        val json = Json.Default
        val commands = this.commands
        val serializer = CommandItem.serializer()
        val bytes = json.encodeToString(ListSerializer(serializer), commands).encodeToByteArray()
        return Packet(value, bytes)
    }
}
