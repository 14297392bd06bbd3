package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import unnamed.PacketType as CommandType

/**
 * A list of commands (NVProtocolCmd, here ListQueryParams) on the LAN device channel: the CMD
 * packet that carries them (toMessage) and, on the receiving side, the commands a packet brought
 * (the command-list role EventApiHandler held as kind 10).
 */
class CommandListMessage(@JvmField val commands: List<ListQueryParams>) : CommandMessage {

    override fun toMessage(): Packet {
        // The list is written as JSON, turned into UTF-8 bytes and tagged with the command type
        // value.
        val value = CommandType.CMD.value
        val json = Json.Default
        val commands = this.commands
        val serializer = ListQueryParams.Companion.serializer() as KSerializer<ListQueryParams>
        val bytes = json.encodeToString(ListSerializer(serializer), commands).encodeToByteArray()
        return Packet(value, bytes)
    }
}
