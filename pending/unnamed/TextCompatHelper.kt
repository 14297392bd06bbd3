/*
 * Adjusts TextView padding and line spacing so text sits at distances measured from font metrics,
 * builds a TextLayoutConfig from a view's text settings, swaps ActionMode callbacks for a wrapper
 * on some API levels, and opens non-blocking socket channels for a SocketConnection. The helpers
 * are stateless companion functions, and each writes only to the view, callback or channel it is
 * given. wrapCallback and unwrapCallback form a pair: the first yields a WrappedCallback and the
 * second hands back its delegate. openChannel closes the channel itself if anything fails before
 * the connection is returned.
 */
package unnamed

import android.os.Build
import io.ktor.network.selector.SelectorManager
import android.text.InputType
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import java.net.ProtocolFamily
import java.net.StandardProtocolFamily
import java.nio.channels.SocketChannel
import java.nio.channels.spi.SelectorProvider

/** Allows access to some [TextView] properties with backward compatibility. */
abstract class TextCompatHelper {
    companion object {
        /** Sets the bottom padding of [view]. */
        fun setFontBottomPadding(view: TextView, padding: Int) {
            // Negative targets are rejected with IllegalArgumentException before any metrics are
            // read.
            require(padding >= 0)

            // Measures from the font's bottom (or descent without font padding) to the requested padding.
            val fontMetricsInt = view.paint.fontMetricsInt
            // With font padding included, the text box reaches down to bottom, otherwise only to
            // descent; both are positive distances below the baseline.
            val fontBottomPadding =
                if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent

            // Padding changes only when the target exceeds the metric: padding 20 with descent 5
            // sets a bottom padding of 15, while padding 4 leaves the view untouched.
            if (padding > kotlin.math.abs(fontBottomPadding)) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    padding - fontBottomPadding,
                )
            }
        }

        /** Sets the top padding of [view]. */
        fun setFontTopPadding(view: TextView, padding: Int) {
            require(padding >= 0)

            // From API 28 the work is delegated to HandlerFactory.setFirstBaselineToTopHeight;
            // older versions compute the top padding by hand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                HandlerFactory.setFirstBaselineToTopHeight(view, padding)
            } else {
                val fontMetricsInt = view.paint.fontMetricsInt
                // top and ascent are negative, so adding them removes the space the font already
                // takes above the baseline.
                val fontTopPadding =
                    if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent

                // Padding 24 with ascent -18 gives a top padding of 6; targets no larger than the
                // metric's magnitude leave the padding unchanged.
                if (padding > kotlin.math.abs(fontTopPadding)) {
                    view.setPadding(
                        view.paddingLeft,
                        padding + fontTopPadding,
                        view.paddingRight,
                        view.paddingBottom,
                    )
                }
            }
        }

        /** Sets the line height of [view]. */
        fun setFontLineSpacing(view: TextView, spacing: Int) {
            require(spacing >= 0)

            // The extra spacing is the difference between the requested height and the font's own line height.
            val fontLineSpacing = view.paint.getFontMetricsInt(null)

            // The difference becomes extra spacing added to each line: spacing 24 with font
            // spacing 19 adds 5, and spacing 16 adds -3, which tightens lines.
            if (spacing != fontLineSpacing) {
                view.setLineSpacing(
                    (spacing - fontLineSpacing).toFloat(),
                    1.0f, // Default spacing multiplier.
                )
            }
        }

        /**
         * Before API 28 the config is assembled from a copy of the view's paint, so later paint
         * changes on the view do not reach it, plus a direction heuristic, breakStrategy and
         * hyphenationFrequency.
         */
        fun createStaticLayout(view: LayoutSource): TextLayoutConfig {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return TextLayoutConfig(HandlerFactory.textMetricsParams(view))
            }

            val paint = TextPaint(view.paint)

            // Default when no other rule applies: the first strong character decides, with LTR as
            // the fallback.
            var direction = TextDirectionHeuristics.FIRSTSTRONG_LTR
            var width = view.breakStrategy
            var alignment = view.hyphenationFrequency

            // Password-transformed text skips all direction rules and is laid out LTR.
            if (view.transformationMethod !is PasswordTransformationMethod) {
                val hasTextLocales =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                        (view.inputType and 0xf) == InputType.TYPE_CLASS_PHONE

                if (hasTextLocales) {
                    val symbols = android.icu.text.DecimalFormatSymbols.getInstance(view.textLocale)
                    val digits = HandlerFactory.digitStrings(symbols)

                    // Phone input follows the direction of the locale's first digit.
                    val directionality =
                        Character.getDirectionality(digits[0].codePointAt(0))

                    direction =
                        if (
                            directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                            directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                        ) {
                            TextDirectionHeuristics.RTL
                        } else {
                            TextDirectionHeuristics.LTR
                        }
                } else {
                    // When textDirection is not one of the explicit values below, an RTL layout
                    // direction switches the fallback to first strong with an RTL default.
                    val isRtlCompatibilityMode =
                        view.layoutDirection == View.LAYOUT_DIRECTION_RTL

                    // Each explicit View text direction maps to the heuristic of the same meaning.
                    when (view.textDirection) {
                        View.TEXT_DIRECTION_ANY_RTL ->
                            direction = TextDirectionHeuristics.ANYRTL_LTR
                        View.TEXT_DIRECTION_LTR ->
                            direction = TextDirectionHeuristics.LTR
                        View.TEXT_DIRECTION_RTL ->
                            direction = TextDirectionHeuristics.RTL
                        View.TEXT_DIRECTION_LOCALE ->
                            direction = TextDirectionHeuristics.LOCALE

                        View.TEXT_DIRECTION_FIRST_STRONG_RTL ->
                            direction = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        View.TEXT_DIRECTION_FIRST_STRONG_LTR ->
                            direction = TextDirectionHeuristics.FIRSTSTRONG_LTR

                        else -> {
                            if (isRtlCompatibilityMode) {
                                direction = TextDirectionHeuristics.FIRSTSTRONG_RTL
                            }
                        }
                    }
                }
            } else {
                direction = TextDirectionHeuristics.LTR
            }

            return TextLayoutConfig(paint, direction, width, alignment)
        }

        /** Attempt to make the provided [callback] use a wrapped callback, if applicable. */
        fun wrapCallback(
            callback: ActionMode.Callback?,
            view: TextView,
        ): ActionMode.Callback? {
            // Wrapping happens only on API 26 and 27, only for non-null callbacks, and never
            // twice, so a WrappedCallback passed back in is returned as is.
            if (
                Build.VERSION.SDK_INT in Build.VERSION_CODES.O..
                    Build.VERSION_CODES.O_MR1 &&
                callback !is WrappedCallback &&
                callback != null
            ) {
                return WrappedCallback(callback, view)
            } else {
                return callback
            }
        }

        /** Attempt to unwrap the provided [callback][callback], if applicable. */
        fun unwrapCallback(
            callback: ActionMode.Callback?,
        ): ActionMode.Callback? {
            // Unwrapping applies on any API from 26 on and returns the delegate; other callbacks
            // and null pass through unchanged.
            if (
                callback is WrappedCallback &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ) {
                return callback.delegate
            } else {
                return callback
            }
        }

        suspend fun openChannel(
            transport: SelectorManager,
            address: SocketAddressProvider,
            timeouts: TimeoutConfig,
        ): SocketConnection {
            val provider = transport.provider

            val channel =
                when (address) {
                    is HostSocketAddress ->
                        provider.openSocketChannel()

                    is UnixSocketAddress -> {
                        // Unix channels are opened reflectively, as the overload only exists from Java 16 on.
                        val cls = SelectorProvider::class.java
                        // Looking the constant up by name avoids referencing it directly; where it
                        // does not exist, valueOf throws IllegalArgumentException before any
                        // channel is opened.
                        val args = arrayOf(StandardProtocolFamily.valueOf("UNIX"))
                        val arr = arrayOf(ProtocolFamily::class.java)

                        cls.getMethod("openSocketChannel", *arr)
                            .invoke(
                                provider,
                                *args,
                            ) as SocketChannel
                    }
                }

            try {
                // The timeout options are applied only to host channels; Unix channels are
                // connected without them.
                if (address is HostSocketAddress) {
                    SocketSetup.applyOptions(channel, timeouts)
                }

                // Non-blocking mode must be set before the channel is handed over, since selector
                // registration rejects blocking channels.
                channel.configureBlocking(false)

                val connection = SocketConnection(channel, transport, timeouts)
                connection.connect(address.address)

                return connection
            } catch (e: Throwable) {
                // Any failure during setup or connect closes the channel before rethrowing, so the
                // descriptor is not left open.
                channel.close()
                throw e
            }
        }
    }
}
