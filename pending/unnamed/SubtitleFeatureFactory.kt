/*
 * Bundles unrelated interface implementations in one class, and its integer formatType picks what
 * the switched members do. Value 6 makes e, g and j recognise eight subtitle MIME types and build
 * a parser for each. Values 13 to 16 make zza read a stored configuration value, and other values
 * fall to defaults or errors. The companion holds one shared instance per format value used here.
 * Alongside these sit standalone helpers: a Luhn check on a TextView's text, a sensitive-input
 * test built from separately guarded checks, a share-link loader and handler that add or strip the
 * share prefixes, and a collector that flattens grouped results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import kotlinx.coroutines.Dispatchers
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.google.firebase.components.ComponentRegistrar
import java.io.Serializable
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import io.ktor.client.HttpClient
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.codeless.internal.ViewHierarchy
import unnamed.Flags as cwa

/**
 * Implements several interfaces in one class; [formatType] selects what the switched members do.
 */
class SubtitleFeatureFactory(val formatType: Int) :
  nw1,
  h83,
  nt8,
  z62,
  v29,
  SecurityEngineFactory,
  HttpLogSink,
  wd4,
  y62,
  eha {

  /**
   * Deliberately empty implementation; calling it has no effect for any formatType.
   */
  override fun a() {}

  /**
   * Passes the algorithm name straight to KeyPairGenerator, so an unknown name surfaces as
   * NoSuchAlgorithmException to the caller.
   */
  @Throws(NoSuchAlgorithmException::class)
  override fun b(algorithm: String, provider: Provider?): Any {
    // A null provider falls back to the platform's default provider lookup instead of the
    // two-argument overload.
    if (provider == null) {
      return KeyPairGenerator.getInstance(algorithm)
    }
    return KeyPairGenerator.getInstance(algorithm, provider)
  }

  /** Wraps the factory of every named component before handing the list back. */
  override fun c(registrar: ComponentRegistrar): List<Any?> {
    val list = ArrayList<Any?>()
    // Components keep their original order; only those with a non-null name are rebuilt, and
    // unnamed ones are added unchanged.
    for (component in registrar.components as List<h62>) {
      var current = component
      val name = current.a
      if (name != null) {
        val factory = gg1(name, current, 3)
        // Every field except the factory is copied from the original component, so only the
        // creation path changes.
        current = h62(name, current.b, current.c, current.d, current.e, factory, current.g)
      }
      list.add(current)
    }
    return list
  }

  /**
   * Only formatType 6 accepts anything; every other instance reports no subtitle MIME type as
   * supported.
   */
  override fun e(mimeType: TrackFormat): Boolean =
    when (formatType) {
      FORMAT_6 -> {
        val m = mimeType.sampleMimeType
        m == "text/x-ssa" ||
          m == "text/vtt" ||
          m == "application/x-mp4-vtt" ||
          m == "application/x-subrip" ||
          m == "application/x-quicktime-tx3g" ||
          m == "application/pgs" ||
          m == "application/dvbsubs" ||
          m == "application/ttml+xml"
      }
      else -> false
    }

  /**
   * Always null, whatever formatType is.
   */
  override fun d(): String? {
    return null
  }

  override fun h(item: Long, id: String) {}

  /**
   * Does nothing beyond the cast, which throws ClassCastException when type is not an el5.
   */
  override fun f(type: Any?, amount: g83, params: pa3) {
    type as el5
  }

  /** Sets the codec to "h265" when an option asks for 1, otherwise to "h264". */
  override fun i(amount: g83, format: Set<Any?>, type: Any?, params: pa3) {
    type as el5
    // Options of other types are ignored; if several kh3 entries are present, the last one decides
    // the codec.
    val tmp = format.filterIsInstance<kh3>()
    for (path1 in tmp) {
      val codec =
        (when (path1.d as Int?) {
          0 -> "h264"
          1 -> "h265"
          else -> "h264"
        })
      type.a = codec
    }
  }

  override fun o(image: HttpClient, enq: SuspendLambda) {
    // The suspend lambda is treated as a two-argument function and wrapped in y30 before being
    // handed to the client's C.h under the key i95.h.
    val data = enq as Function2<Any?, Any?, Any?>
    image.C.h(i95.h, y30(data, null, 1))
  }

  /**
   * Builds the parser for a track; the MIME branches mirror the list accepted by e and the values
   * returned by j.
   */
  override fun g(tempFile: TrackFormat): x29? {
    return when (formatType) {
      FORMAT_6 -> {
        val type = tempFile.sampleMimeType
        val data = tempFile.initializationData
        when (type) {
          "application/dvbsubs" -> {
            val parser = nv()
            // The first initialization-data entry is read as raw bytes, and its first two unsigned
            // shorts become the two ids passed to no3.
            val bytes = PacketBuffer(data[0] as ByteArray)
            val firstId = bytes.readUnsignedShort()
            val secondId = bytes.readUnsignedShort()
            val fillPaint = Paint()
            parser.g = fillPaint
            fillPaint.style = Paint.Style.FILL_AND_STROKE
            // The fill paint uses SRC, so drawing overwrites the destination pixels instead of
            // blending with them.
            fillPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            fillPaint.pathEffect = null
            val backgroundPaint = Paint()
            parser.w = backgroundPaint
            backgroundPaint.style = Paint.Style.FILL
            // The background paint uses DST_OVER, so it is drawn underneath content already on the
            // canvas.
            backgroundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
            backgroundPaint.pathEffect = null
            parser.x = Canvas()
            parser.y = io3(719, 575, 0, 719, 0, 575)
            parser.z = ho3(0, intArrayOf(0, -1, -16777216, -8421505), nv.v(), nv.w())
            parser.A = no3(firstId, secondId)
            parser
          }
          "application/pgs" -> wj8(16)
          "application/x-mp4-vtt" -> es1(13)
          "text/vtt" -> my9()
          "application/x-quicktime-tx3g" -> le9(data)
          "text/x-ssa" ->
            bw8(
              data,
            )
          "application/x-subrip" -> e29()
          "application/ttml+xml" -> ie9()
          else -> {
            // An unknown MIME type is reported through Failures.invalidArgument, and the branch
            // then yields null.
            Failures.invalidArgument("Unsupported MIME type: $type")
            null
          }
        }
      }
      else -> error("This SubtitleParser.Factory doesn't support any formats.")
    }
  }

  /**
   * Maps each supported MIME type to 1 or 2 for the subtitle factory; for example, "text/vtt"
   * gives 1 and "application/pgs" gives 2.
   */
  override fun j(tempFile: TrackFormat): Int {
    return when (formatType) {
      FORMAT_6 -> {
        val mimeType = tempFile.sampleMimeType
        when (mimeType) {
          "text/vtt",
          "text/x-ssa",
          "application/x-subrip",
          "application/ttml+xml" -> 1
          "application/dvbsubs",
          "application/pgs",
          "application/x-mp4-vtt",
          "application/x-quicktime-tx3g" -> 2
          else -> {
            // An unknown MIME type is reported, and the branch then yields 0.
            Failures.invalidArgument("Unsupported MIME type: $mimeType")
            0
          }
        }
      }
      else -> 1
    }
  }

  /**
   * Looks up the sharing info for [id] and returns the share link with its expiry in milliseconds,
   * or an empty link with -1 when the id is invalid or no link is available.
   */
  suspend fun loadShareLink(id: String): ShareLink {
    if (!IdChecks.isValid(id)) {
      return ShareLink("", -1L)
    }
    val mapped = Identifiers.derive(id)
    // The sharing-info request is keyed by the raw id, while the derived identifier is what the IO
    // task receives along with the response body.
    val response = ApiClients.shared.request(id, "a4x.getSharingInfo") as ApiResponse
    val token = response.body
    AppLog.logLazy(PairMessage(id, mapped, 3))
    val info = withContext(Dispatchers.IO, ShareTasks(2, null, mapped, token)) as ShareInfo?
    var link: String? = info?.link
    if (link != null && !link.startsWith("share:")) {
      link = "a4x-share://" + link
    }
    val expiresAt: Long? = info?.expiresAt
    if (link != null && expiresAt != null) {
      // The expiry is treated as seconds and scaled to milliseconds; for example, 1700 becomes
      // 1700000.
      return ShareLink(link, expiresAt * 1000L)
    }
    return ShareLink("", -1L)
  }

  /** Luhn check on the digits of the view's text, which must have 12 to 19 digits. */
  fun isCreditCardNumber(view: TextView): Boolean {
    // Once CrashShieldHandler has flagged this object, the check is skipped and reports false.
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return false
    }
    try {
      // The double-bang throws when the view has no text, and the catch below turns that into
      // false.
      val text = ViewHierarchy.getTextOfView(view)!!
      // All whitespace is removed first, so "4111 1111 1111 1111" is checked as 16 digits.
      val digits = Regex("\\s").replace(text, "")
      val length = digits.length
      if (length in 12..19) {
        var sum = 0
        var doubleIt = false
        // Walks from the rightmost digit, doubling every second digit starting with the one next
        // to it.
        for (index in length - 1 downTo 0) {
          val c = digits[index]
          // Any non-digit character rejects the whole input immediately.
          if (!Character.isDigit(c)) {
            return false
          }
          var digit = c.digitToInt()
          if (doubleIt) {
            digit *= 2
            if (digit > 9) {
              // A doubled digit above 9 is reduced to the sum of its digits; for example, 7
              // doubles to 14 and 14 % 10 + 1 gives 5.
              digit = digit % 10 + 1
            }
          }
          sum += digit
          doubleIt = !doubleIt
        }
        if (sum % 10 == 0) {
          return true
        }
      }
      return false
    } catch (t: Throwable) {
      CrashShieldHandler.handleThrowable(t, this)
      return false
    }
  }

  /** Runs the collecting task and flattens its groups into one list. */
  suspend fun collectResults(): Serializable {
    // Each inner iterable is one group from the task, and their elements are appended in iteration
    // order.
    val results = coroutineScope(CollectTask(2, null, 1)) as Iterable<Iterable<Any?>>
    val list = ArrayList<Any?>()
    for (group in results) {
      list.addAll(group)
    }
    return list
  }

  override fun t(hax: nv): Any {
    // o47.w is read and t37 is fetched from hax, but both results are discarded, and a fresh
    // o47(0) is returned.
    o47.w
    hax.a(t37::class.java) as t37
    return o47(0)
  }

  override fun zza(): Any? =
    when (formatType) {
      // Reads a long with default 10 and narrows it to Int.
      FORMAT_13 -> {
        // cwa.a and haa.w.get() are evaluated before each lookup, and their results are not used.
        cwa.a
        haa.w.get()
        (iaa.a
            .e(
              74,
              "measurement.upload.max_realtime_events_per_day",
              10L,
            )
            .get() as Long)
          .toInt()
      }
      FORMAT_14 -> {
        cwa.a
        haa.w.get()
        iaa.a.e(34, "measurement.upload.refresh_blacklisted_config_interval", 604800000L).get() as Long
      }
      FORMAT_15 -> {
        cwa.a
        haa.w.get()
        iaa.a.e(62, "measurement.redaction.app_instance_id.ttl", 7200000L).get() as Long
      }
      // Formats 16 and any unlisted value return a Boolean rather than a number.
      FORMAT_16 -> {
        cwa.a
        lca.w.g.g as mca
        mca.a.get() as Boolean
      }
      else -> {
        yba.w.g.g as zba
        zba.a.get() as Boolean
      }
    }

  companion object {
    private const val FORMAT_13 = 13

    private const val FORMAT_14 = 14

    private const val FORMAT_15 = 15

    private const val FORMAT_16 = 16

    /**
     * The only value for which e, g and j take the subtitle branches.
     */
    private const val FORMAT_6 = 6

    val SUBTITLE_FACTORY_1: SubtitleFeatureFactory = SubtitleFeatureFactory(1)

    val SUBTITLE_FACTORY_2: SubtitleFeatureFactory = SubtitleFeatureFactory(2)

    /**
     * Also serves as the owner object that isSensitiveInput reports crashes against.
     */
    val SUBTITLE_FACTORY_0: SubtitleFeatureFactory = SubtitleFeatureFactory(0)

    val FACTORY_17: SubtitleFeatureFactory = SubtitleFeatureFactory(17)

    val UPLOAD_LIMIT_FACTORY: SubtitleFeatureFactory = SubtitleFeatureFactory(13)

    val REFRESH_INTERVAL_FACTORY: SubtitleFeatureFactory = SubtitleFeatureFactory(14)

    val REDACTION_TTL_FACTORY: SubtitleFeatureFactory = SubtitleFeatureFactory(15)

    val INSTANCE_ID_TTL_FACTORY: SubtitleFeatureFactory = SubtitleFeatureFactory(16)

    /**
     * Determines whether the provided view should be treated as sensitive: password, card number,
     * person name, postal address, phone or e-mail input.
     */
    @JvmStatic
    fun isSensitiveInput(view: View?): Boolean {
      val owner = SUBTITLE_FACTORY_0
      // Crash state is checked on two keys: the class for the whole method and the shared instance
      // for each individual check.
      if (CrashShieldHandler.isObjectCrashing(SubtitleFeatureFactory::class.java)) {
        return false
      }
      try {
        // A null view or any non-TextView is never treated as sensitive.
        if (view !is TextView) {
          return false
        }

        // Each check has its own try block, so a throw inside one check counts as false for that
        // check and the next one still runs.
        val password =
          if (CrashShieldHandler.isObjectCrashing(owner)) {
            false
          } else {
            try {
              // inputType is compared for equality with the whole value, so only that exact value
              // matches; a password transformation also counts.
              view.inputType == 128 || view.transformationMethod is PasswordTransformationMethod
            } catch (t: Throwable) {
              CrashShieldHandler.handleThrowable(t, owner)
              false
            }
          }
        if (password || owner.isCreditCardNumber(view)) {
          return true
        }

        val personName =
          if (CrashShieldHandler.isObjectCrashing(owner)) {
            false
          } else {
            try {
              view.inputType == 96
            } catch (t: Throwable) {
              CrashShieldHandler.handleThrowable(t, owner)
              false
            }
          }
        if (personName) {
          return true
        }

        val postalAddress =
          if (CrashShieldHandler.isObjectCrashing(owner)) {
            false
          } else {
            try {
              view.inputType == 112
            } catch (t: Throwable) {
              CrashShieldHandler.handleThrowable(t, owner)
              false
            }
          }
        if (postalAddress) {
          return true
        }

        val phone =
          if (CrashShieldHandler.isObjectCrashing(owner)) {
            false
          } else {
            try {
              view.inputType == 3
            } catch (t: Throwable) {
              CrashShieldHandler.handleThrowable(t, owner)
              false
            }
          }
        if (phone) {
          return true
        }

        val email =
          if (CrashShieldHandler.isObjectCrashing(owner)) {
            false
          } else {
            try {
              // Falls back to matching the current text against the platform e-mail pattern, so an
              // ordinary field containing an address is also flagged.
              if (view.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                true
              } else {
                val inputText = ViewHierarchy.getTextOfView(view)
                if (inputText == null || inputText.isEmpty()) {
                  false
                } else {
                  val emailPattern = Patterns.EMAIL_ADDRESS
                  emailPattern.matcher(inputText).matches()
                }
              }
            } catch (t: Throwable) {
              CrashShieldHandler.handleThrowable(t, owner)
              false
            }
          }
        // The e-mail result is the last check, so it decides the answer when none of the earlier
        // checks matched.
        return email
      } catch (t: Throwable) {
        CrashShieldHandler.handleThrowable(t, SubtitleFeatureFactory::class.java)
        return false
      }
    }

    /**
     * Handles a share link; the third dash-separated part is passed on when it has two characters.
     */
    @JvmStatic
    suspend fun handleShareLink(url: String) {
      AppLog.logLazy(LazyMessage(url, 10))

      var code: String? = null
      if (url.startsWith("share:") || url.startsWith("a4x-share://")) {
        // Both prefixes are removed wherever they occur; for example, "share:ab-cd-EF-x" becomes
        // "ab-cd-EF-x", splits into four parts and gives code "EF".
        val parts = url.replace("share:", "").replace("a4x-share://", "").split("-")
        if (parts.size >= 3) {
          val segment = parts[2].trim()
          // A third part of any length other than two leaves code null, and the task still runs
          // with that null.
          if (segment.length == 2) {
            code = segment
          }
        }
      }

      AppLog.logLazy(LazyMessage(code, 11))

      // URLs without either prefix are only logged, and no task is started.
      if (url.startsWith("share:") ||
        url.startsWith("a4x-share://")
      ) {
        withContext(Dispatchers.IO, ShareTasks(3, null, url, code))
      }
    }
  }
}
