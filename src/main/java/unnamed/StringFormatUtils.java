/*
 * Handles '%' escapes in format patterns. appendPattern copies part of a pattern while resolving
 * %% and %n, and findFormatSpecifier finds the first '%' that starts any other specifier.
 * LINE_SEPARATOR is fixed once, when the class loads.
 */
package unnamed;

public abstract class StringFormatUtils {
    public static final String LINE_SEPARATOR;

    static {
        String lineSeparator;
        try {
            String property = System.getProperty("line.separator");
            // Only \n, \r or \r\n is accepted. Any other value, or a SecurityException while
            // reading the property, falls back to \n.
            boolean valid = property.matches("\\n|\\r(?:\\n)?");
            lineSeparator = "\n";
            if (valid) {
                lineSeparator = property;
            }
        } catch (SecurityException e) {
            lineSeparator = "\n";
        }

        LINE_SEPARATOR = lineSeparator;
    }

    // Copies pattern[start, end) to builder, turning "%%" into "%" and "%n" into the line separator.
    public static void appendPattern(int start, int end, String pattern, StringBuilder builder) {
        int chunkStart = start;
        int index = start;
        while (index < end) {
            int next = index + 1;
            // Example: "a%%b%nc" over its full range appends "a%", then "b" plus LINE_SEPARATOR,
            // then "c". A '%' as the last character ends the loop and is copied by the tail
            // append, and other '%x' pairs are copied unchanged.
            if (pattern.charAt(index) == '%') {
                if (next == end) {
                    break;
                }

                char following = pattern.charAt(next);
                if (following == '%') {
                    // Appending up to next keeps the first '%' of the pair and drops the second.
                    builder.append(pattern, chunkStart, next);
                    chunkStart = index + 2;
                    index = chunkStart;
                    continue;
                }

                if (following == 'n') {
                    builder.append(pattern, chunkStart, index);
                    builder.append(LINE_SEPARATOR);
                    chunkStart = index + 2;
                    index = chunkStart;
                    continue;
                }
            }
            index = next;
        }

        if (chunkStart < end) {
            builder.append(pattern, chunkStart, end);
        }

    }

    // Returns the index of the first '%' that starts a real format specifier, or -1 if none.
    public static int findFormatSpecifier(int index, String pattern) {
        while (index < pattern.length()) {
            int next = index + 1;
            if (pattern.charAt(index) != '%') {
                index = next;
                continue;
            }

            if (next >= pattern.length()) {
                // A '%' as the last character cannot start a specifier, so it is rejected with
                // code 20.
                throw new CloudException(CloudException.formatMessage("trailing unquoted '%' character", index, -1, pattern), 20);
            }

            char following = pattern.charAt(next);
            // Example: "100%% of %s" skips the pair at index 3 and returns 9.
            if (following != '%' && following != 'n') {
                return index;
            }

            index += 2;
        }

        return -1;
    }
}
