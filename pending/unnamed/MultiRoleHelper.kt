/*
 * Bundles several unrelated roles in one class: [code] picks which measurement flag get() reads,
 * and the companion holds one instance per code. Other members throw for the WebView boundary
 * methods, route events to MessageTransport handlers, and encode one step of a codeword stream
 * from an EncodeState. The companion also builds and parses code-to-subcode maps, makes line
 * paths, and checks UTF-8 in chunks. That check carries a packed partial-character state from one
 * call to the next. getINSTANCE lazily stores the default map-based AcknowledgeCallback in
 * AcknowledgeCallback.shared and reuses it afterwards.
 */
package unnamed

import com.google.firebase.installations.FirebaseInstallationsApi
import android.graphics.Path
import android.util.Log
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap
import java.util.HashSet
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.google.firebase.installations.InstallationTokenResult as AuthTokenResult

/**
 * Implements several unrelated interfaces; [code] selects the flag returned by [get].
 */
class MultiRoleHelper(@JvmField val code: Int) : Initializable, DelayProvider, Listener2, SharedDispatcherHolder, Dispatcher, ResultSupplier {

    /**
     * The no-argument constructor uses code 9, which get() treats like every code other than 13,
     * 14 and 15.
     */
    constructor() : this(9) {
        // Reads these singletons so their classes are initialised.
        val holder = DefaultsHolder.instance
    }

    /**
     * Each branch first reads FlagLists.all and calls FlagSupplier.instance.get(), then reads one
     * flag with its default. The long flags for 14 and the else branch are narrowed to Int, so
     * get() returns a Long, an Int or a String depending on code.
     */
    override fun get(): Any? {
        return when (code) {
            13 -> {
                val flags = FlagLists.all
                FlagSupplier.instance.get()
                FlagFactory.instance.longFlag(52, "measurement.sgtm.upload.retry_max_wait", 21600000L).get() as Long
            }

            14 -> {
                val flags = FlagLists.all
                FlagSupplier.instance.get()
                (FlagFactory.instance.longFlag(22, "measurement.audience.filter_result_max_count", 200L).get() as Long).toInt()
            }

            15 -> {
                val flags = FlagLists.all
                FlagSupplier.instance.get()
                // Returns the raw configured string; this method does no splitting on "," or "|".
                FlagFactory.instance.stringFlag(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get() as String
            }

            else -> {
                // Reached for codes 2, 9 and 16 (TYPE_2, the default constructor and TYPE_16), and
                // for any other unmatched code.
                val flags = FlagLists.all
                FlagSupplier.instance.get()
                (FlagFactory.instance.longFlag(70, "measurement.upload.max_events_per_bundle", 1000L).get() as Long).toInt()
            }
        }
    }

    /**
     * Always throws, so callers must not reach these boundary objects through this instance.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    /**
     * Returns the shared empty array, so repeated calls do not allocate.
     */
    override fun getSupportedNames(): Array<String> {
        return EMPTY_NAMES
    }

    /**
     * Fails with ClassCastException unless settings is a Settings; the handler is registered under
     * EventName.ATTACH.
     */
    override fun attachHandler(config: Config2, settings: SuspendLambda) {
        val zs = settings as Settings
        config.registry.register(EventName.ATTACH, RequestHandler5(zs, null, 7))
    }

    /**
     * Non-MessageTransport handlers in device.handlers are skipped. A transport must match the
     * context's sequence before it is considered at all.
     */
    override fun dispatchEvent(value: Any?, device: DeviceInfo, context: DevicePropertyParserContext) {
        val target = value as Target?
        val time = context.time
        val sequence = context.sequence
        val deviceId = device.id
        for (handler in device.handlers) {
            if (handler is MessageTransport) {
                if (handler.matches(sequence)) {
                    // A matching transport is sent to if its mark is below the context threshold
                    // or its due time has passed. After sending, it records the sequence and time,
                    // so the transport's state reflects this dispatch.
                    if (handler.mark < context.threshold || handler.dueTime <= time) {
                        handler.send(deviceId, target, context)
                        handler.markSequence(sequence)
                        handler.markTime(time)
                    }
                }
            }
        }
    }

    /**
     * Unlike dispatchEvent, this applies no sequence, threshold or time check. Every
     * MessageTransport in set receives the event, and other elements are ignored.
     */
    override fun notifyListeners(device: DeviceInfo, set: Set<*>, value: Any?, context: DevicePropertyParserContext) {
        val target = value as Target?
        val deviceId = device.id
        val matchedListeners = set.filterTo(mutableListOf()) { it is MessageTransport }
        for (listener in matchedListeners) {
            (listener as MessageTransport).receive(deviceId, target, context)
        }
    }

    companion object {
        @JvmField
        val EMPTY_NAMES: Array<String> = emptyArray()

        /**
         * Shared instances, one per code; TYPE_2 and TYPE_16 both read the else-branch flag in
         * get().
         */
        @JvmField
        val TYPE_2: MultiRoleHelper = MultiRoleHelper(2)

        @JvmField
        val TYPE_16: MultiRoleHelper = MultiRoleHelper(16)

        @JvmField
        val TYPE_15: MultiRoleHelper = MultiRoleHelper(15)

        @JvmField
        val TYPE_14: MultiRoleHelper = MultiRoleHelper(14)

        @JvmField
        val TYPE_13: MultiRoleHelper = MultiRoleHelper(13)

        /**
         * Returns a default return code configuration.
         */
        @JvmStatic
        fun createDefaultConfig(): AcknowledgeCallback {
            // Each code maps to null, the same form parseCodeSubcodes gives a code that has no
            // subcodes.
            val map: HashMap<Int, HashSet<Int>?> = hashMapOf(
                Pair(2, null),
                Pair(4, null),
                Pair(9, null),
                Pair(17, null),
                Pair(341, null)
            )
            val map2: HashMap<Int, HashSet<Int>?> = hashMapOf(
                Pair(102, null),
                Pair(190, null),
                Pair(412, null)
            )
            return AcknowledgeCallback(null, map, map2, null, null, null)
        }

        /**
         * Factory: create a straight line path.
         *
         * @param startX x of start point
         * @param startY y of start point
         * @param endX   x of end point
         * @param endY   y of end point
         * @return A path from the start point to the end point
         */
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun parseCodeSubcodes(root: JSONObject): HashMap<Int, HashSet<Int>?>? {
            // A missing or empty "items" array gives null. If items exist but every entry is
            // skipped, the result is an empty map.
            val list = root.optJSONArray("items")
            if (list == null || list.length() == 0) {
                return null
            }
            val map = HashMap<Int, HashSet<Int>?>()
            var i = 0
            val len = list.length()
            while (i < len) {
                val jsonObject = list.optJSONObject(i)
                if (jsonObject != null) {
                    // optInt yields 0 for a missing or non-numeric value, so 0 acts as "no code"
                    // and such entries are dropped.
                    val code = jsonObject.optInt("code")
                    if (code != 0) {
                        val subCodes: JSONArray? = jsonObject.optJSONArray("subcodes")
                        var set: HashSet<Int>? = null
                        // For example, {"code":5,"subcodes":[1,0,2]} maps 5 to {1, 2}. {"code":7}
                        // or an empty subcodes array maps 7 to null. A repeated code keeps its
                        // last entry.
                        if (subCodes != null && subCodes.length() > 0) {
                            val set2 = HashSet<Int>()
                            var j = 0
                            val len2 = subCodes.length()
                            while (j < len2) {
                                val code2 = subCodes.optInt(j)
                                if (code2 != 0) {
                                    set2.add(code2)
                                }
                                j++
                            }
                            set = set2
                        }
                        map[code] = set
                    }
                }
                i++
            }
            return map
        }

        /**
         * Continues UTF-8 validation of bs[off, len) from the partial state [startIndex].
         * Returns 0 when the input ends on a complete character, -1 when it is malformed,
         * otherwise the state of the unfinished character.
         */
        @JvmStatic
        fun findInvalidUtf8(startIndex: Int, off: Int, len: Int, bs: ByteArray): Int {
            // Bytes use Kotlin's signed values: ASCII is non-negative, and continuation bytes are
            // at most -65 (0xBF). A lead byte below -32 starts two bytes, below -16 three, and
            // otherwise four.
            var index = off
            // A nonzero state packs the lead byte in the low byte and the complement of the second
            // byte in bits 8-15. The third byte sits sign-extended from bit 16, as built at 252.
            if (startIndex != 0) {
                if (index >= len) {
                    return startIndex
                }
                // The state's low byte is the lead byte, sign-extended again. A two-byte lead
                // below -62 (0xC2) is an overlong form and fails here, even though 284 accepted it
                // as a state.
                val first = startIndex.toByte().toInt()
                val next: Int
                if (first < -32) {
                    if (first < -62) {
                        return -1
                    }
                    next = index + 1
                    if (bs[index] > -65) {
                        return -1
                    }
                } else {
                    // Inverting restores the second byte. For a state holding only the lead byte,
                    // such as -16, shifting gives -1 and inverting gives 0, which marks the second
                    // byte as not yet seen.
                    val shifted = (startIndex shr 8).inv()
                    if (first < -16) {
                        var second = shifted.toByte().toInt()
                        if (second == 0) {
                            val after = index + 1
                            second = bs[index].toInt()
                            if (after >= len) {
                                return Utf8Utils.stateOf(first, second)
                            }
                            index = after
                        }
                        // After lead -32 (0xE0) the second byte must be at least -96 (0xA0), or
                        // the form is overlong. After lead -19 (0xED) it must be below -96,
                        // excluding surrogates.
                        if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
                            return -1
                        }
                        next = index + 1
                        if (bs[index] > -65) {
                            return -1
                        }
                    } else {
                        var second = shifted.toByte().toInt()
                        var third: Int
                        if (second == 0) {
                            val after = index + 1
                            second = bs[index].toInt()
                            if (after >= len) {
                                return Utf8Utils.stateOf(first, second)
                            }
                            index = after
                            third = 0
                        } else {
                            // The upper bits hold the third byte if one was stored. If only the
                            // lead and second were packed, they are zero.
                            third = startIndex shr 16
                        }
                        if (third == 0) {
                            val after = index + 1
                            val thirdByte = bs[index].toInt()
                            if (after >= len) {
                                val helper = Utf8Utils.helper
                                // The input ended after three bytes of a four-byte character. The
                                // new state is returned only if these bytes can still be valid;
                                // otherwise the result is -1.
                                if (first <= -12 && second <= -65 && thirdByte <= -65) {
                                    return (second shl 8) xor first xor (thirdByte shl 16)
                                }
                                return -1
                            }
                            index = after
                            third = thirdByte
                        }
                        if (second > -65) {
                            return -1
                        }
                        second += 112
                        // Adding 112 and combining with the lead's low nibble rejects bad
                        // lead/second pairs. For example, lead -16 with second -112 gives 0 and
                        // passes. Lead -16 with second -128 gives -16, shifts to -1 and is
                        // rejected as overlong.
                        if ((second + (first shl 28)) shr 30 != 0 || third > -65) {
                            return -1
                        }
                        next = index + 1
                        if (bs[index] > -65) {
                            return -1
                        }
                    }
                }
                index = next
            }
            // Skips a run of ASCII bytes quickly before the general loop.
            while (index < len && bs[index] >= 0) {
                index++
            }
            if (index < len) {
                while (index < len) {
                    val after = index + 1
                    val lead = bs[index].toInt()
                    if (lead < 0) {
                        if (lead < -32) {
                            // A lead byte that is the last byte is returned as its own state,
                            // unchecked. Resuming then begins at 199.
                            if (after >= len) {
                                return lead
                            }
                            if (lead < -62) {
                                return -1
                            }
                            index += 2
                            if (bs[after] > -65) {
                                return -1
                            }
                        } else if (lead < -16) {
                            // Fewer than two bytes follow this lead, so Utf8Utils.stateAt builds
                            // the state from what remains.
                            if (after >= len - 1) {
                                return Utf8Utils.stateAt(after, len, bs)
                            }
                            val thirdIndex = index + 2
                            val second = bs[after].toInt()
                            if (second > -65 || lead == -32 && second < -96 || lead == -19 && second >= -96) {
                                return -1
                            }
                            index += 3
                            if (bs[thirdIndex] > -65) {
                                return -1
                            }
                        } else {
                            // Fewer than three bytes follow a four-byte lead, so the partial state
                            // is returned instead of reading past len.
                            if (after >= len - 2) {
                                return Utf8Utils.stateAt(after, len, bs)
                            }
                            val thirdIndex = index + 2
                            var second = bs[after].toInt()
                            if (second > -65) {
                                return -1
                            }
                            second += 112
                            // This is the same lead/second range check as at 263.
                            if ((second + (lead shl 28)) shr 30 != 0) {
                                return -1
                            }
                            val fourthIndex = index + 3
                            if (bs[thirdIndex] > -65) {
                                return -1
                            }
                            index += 4
                            if (bs[fourthIndex] > -65) {
                                return -1
                            }
                        }
                    } else {
                        index = after
                    }
                }
                return 0
            }
            return 0
        }
    }

    /**
     * Any exception while getting the token or the ID, including a failed cast to
     * InstallationsClient, is logged. The value then falls back to "", so this never throws for
     * those failures. getAuthToken(false) does not force a token refresh.
     */
    suspend fun fetchSessionDetails(installations: FirebaseInstallationsApi): SessionDetails {
        val token: String = try {
            ((installations as InstallationsClient).getAuthToken(false).await() as AuthTokenResult).token
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", e)
            ""
        }

        // The ID is fetched only after the token step finishes, and a null ID also becomes "".
        var installationId = ""
        try {
            installationId = (installations as InstallationsClient).getInstallationId().await() ?: ""
        } catch (e: java.lang.Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
        }
        return SessionDetails(installationId, token)
    }

    /**
     * Encodes from state.pos. Two or more leading digits become one codeword; a look-ahead mode
     * change writes only a latch. Otherwise one character is written.
     */
    override fun onEvent(state: EncodeState) {
        val message = state.message
        var index = state.pos
        val length = message.length
        var count = 0
        // Counts the consecutive digits starting at pos; only whether there are at least two
        // matters below.
        if (index < length) {
            var c = message[index]
            while (CodecUtil.isDigit(c) && index < length) {
                count++
                index++
                if (index < length) {
                    c = message[index]
                }
            }
        }
        if (count >= 2) {
            val numCode = message[state.pos].code
            val numCode2 = message[state.pos + 1].code
            if (!CodecUtil.isDigit(numCode.toChar()) || !CodecUtil.isDigit(numCode2.toChar())) {
                throw IllegalArgumentException("not digits: " + numCode.toChar() + numCode2.toChar())
            }
            // For example, "42" gives 4*10+2 = 42 and writes codeword 172, consuming both
            // characters.
            val n = (numCode - 48) * 10 + (numCode2 - 48)
            state.writeCodeword((n + 130).toChar())
            state.pos += 2
            return
        }
        val current = state.currentChar()
        val mode = CodecUtil.lookAheadMode(message, state.pos, 0)
        // A nonzero look-ahead result writes that mode's latch codeword and sets state.mode
        // without consuming input. Unknown modes throw.
        if (mode != 0) {
            when (mode) {
                1 -> {
                    state.writeCodeword(0xe6.toChar())
                    state.mode = 1
                }

                2 -> {
                    state.writeCodeword(0xef.toChar())
                    state.mode = 2
                }

                3 -> {
                    state.writeCodeword(0xee.toChar())
                    state.mode = 3
                }

                4 -> {
                    state.writeCodeword(0xf0.toChar())
                    state.mode = 4
                }

                5 -> {
                    state.writeCodeword(0xe7.toChar())
                    state.mode = 5
                }

                else -> {
                    throw IllegalStateException("Illegal mode: $mode")
                }
            }
            return
        }

        // An extended character is written as 0xeb followed by its value minus 127, so 200 becomes
        // 235 then 73. Any other character is written as its value plus 1, so 'A' (65) becomes 66.
        if (CodecUtil.isExtendedAscii(current.toChar())) {
            state.writeCodeword(0xeb.toChar())
            state.writeCodeword((current - 127).toChar())
            state.pos++
        } else {
            state.writeCodeword((current + 1).toChar())
            state.pos++
        }
    }

    /**
     * The first call builds the default config and stores it in AcknowledgeCallback.shared, and
     * later calls return that same object. The lock on the class keeps two callers from creating
     * separate defaults.
     */
    @Synchronized
    fun getINSTANCE(): AcknowledgeCallback = synchronized(MultiRoleHelper::class.java) {
        val instance = AcknowledgeCallback.shared
        if (instance == null) {
            val createDefaultConfig = createDefaultConfig()
            AcknowledgeCallback.shared = createDefaultConfig
            createDefaultConfig
        } else {
            instance
        }
    }
}
