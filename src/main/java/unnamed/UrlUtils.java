/*
 * Builds request URLs for several endpoint kinds and decodes ranges of UTF-8 bytes. Each
 * apply*Endpoint method asks HostResolver.resolveHost for a base URL for its DomainEndpointKind.
 * When that returns null, it falls back to a field of UserSession.defaultConfiguration. Some
 * methods then add a subdomain prefix. Each one passes the final base and its kind to
 * EndpointInterceptor.a and sets the request URL to joinPath(base, path). decodeUtf8 is
 * independent of the endpoint methods and writes U+FFFD for every malformed sequence.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.text.StringsKt;
import io.ktor.client.request.HttpRequestKt;

public abstract class UrlUtils {
  // Inserts "<subdomain>-" right after the scheme of the given URL.
  public static final String applySubdomain(String url, String subdomain) {
    // A null url throws NullPointerException here. A null subdomain returns url unchanged.
    url.getClass();
    return subdomain != null ? StringsKt.replace(StringsKt.replace(url, "http://", "http://" + subdomain + "-", false), "https://", "https://" + subdomain + "-", false) : url;
  }

  /**
   * Leaves exactly one slash at the joint for common inputs: base "a/" with path "b", and base "a"
   * with path "/b", both give "a/b". Only one trailing slash is removed, so "a//" with "b" gives
   * "a//b".
   */
  public static final String joinPath(String base, String path) {
    boolean endsWithSlash = StringsKt.endsWith(base, "/", false);
    String trimmed = base;
    if (endsWithSlash) {
      trimmed = StringsKt.substringBeforeLast(base, "/", base);
    }
    return trimmed.concat(!StringsKt.startsWith(path, "/", false) ? "/".concat(path) : path);
  }

  // Decodes UTF-8 bytes in [beginIndex, endIndex), substituting U+FFFD for malformed sequences.
  public static final String decodeUtf8(int beginIndex, int endIndex, byte[] bytes) {
    // The output array sized to the byte count is always large enough. Each byte adds at most one
    // char, and a four-byte sequence adds two.
    if (beginIndex >= 0 && endIndex <= bytes.length && beginIndex <= endIndex) {
      char[] chars = new char[endIndex - beginIndex];
      int index = beginIndex;
      int length = 0;
      while (index < endIndex) {
        byte b = bytes[index];
        // A non-negative signed byte has its high bit clear, so it is ASCII and maps straight to a
        // char.
        if (b >= 0) {
          // Copy a run of ASCII bytes directly.
          int next = length + 1;
          chars[length] = (char) b;
          index++;
          while (index < endIndex) {
            byte b1 = bytes[index];
            if (b1 < 0) {
              break;
            }
            index++;
            chars[next] = (char) b1;
            next++;
          }
          length = next;
          continue;
        }
        int next;
        int consumed;
        // The arithmetic shifts keep the sign, so a lead byte 110xxxxx gives b >> 5 == -2, a lead
        // byte 1110xxxx gives b >> 4 == -2, and a lead byte 11110xxx gives b >> 3 == -2. Any other
        // negative byte falls to the single-replacement branch.
        if (b >> 5 != -2) {
          if (b >> 4 == -2) {
            // Three-byte sequence.
            int last = index + 2;
            // The sequence is cut off by endIndex. One U+FFFD covers the lead byte plus the next
            // byte if that one is a valid continuation.
            if (endIndex <= last) {
              next = length + 1;
              chars[length] = '\ufffd';
              int second = index + 1;
              if (endIndex > second && (bytes[second] & 0xc0) == 128) {
                consumed = 2;
              } else {
                consumed = 1;
              }
            } else {
              byte b1 = bytes[index + 1];
              if ((b1 & 0xc0) != 128) {
                next = length + 1;
                chars[length] = '\ufffd';
                consumed = 1;
              } else {
                byte b2 = bytes[last];
                if ((b2 & 0xc0) != 128) {
                  next = length + 1;
                  chars[length] = '\ufffd';
                  consumed = 2;
                } else {
                  // The constant cancels the sign extension and the marker bits. For example,
                  // bytes E2 82 AC give 0x20AC.
                  int codePoint = b << 12 ^ (b2 ^ 0xfffe1f80 ^ b1 << 6);
                  // Values below 0x800 are overlong encodings, and 0xD800 to 0xDFFF is the
                  // surrogate range. Both become U+FFFD but still consume all three bytes.
                  if (codePoint < 2048) {
                    next = length + 1;
                    chars[length] = '\ufffd';
                  } else if (55296 <= codePoint && codePoint < 57344) {
                    next = length + 1;
                    chars[length] = '\ufffd';
                  } else {
                    next = length + 1;
                    chars[length] = (char) codePoint;
                  }
                  consumed = 3;
                }
              }
            }
            index += consumed;
          } else if (b >> 3 != -2) {
            next = length + 1;
            chars[length] = '\ufffd';
            index++;
          } else {
            // Four-byte sequence.
            int last = index + 3;
            // A truncated four-byte sequence yields one U+FFFD that swallows up to two following
            // valid continuation bytes.
            if (endIndex <= last) {
              next = length + 1;
              chars[length] = '\ufffd';
              int second = index + 1;
              if (endIndex <= second || (bytes[second] & 0xc0) != 128) {
                consumed = 1;
              } else {
                int third = index + 2;
                if (endIndex <= third || (bytes[third] & 0xc0) != 128) {
                  consumed = 2;
                } else {
                  consumed = 3;
                }
              }
            } else {
              byte b1 = bytes[index + 1];
              if ((b1 & 0xc0) != 128) {
                next = length + 1;
                chars[length] = '\ufffd';
                consumed = 1;
              } else {
                byte b2 = bytes[index + 2];
                if ((b2 & 0xc0) != 128) {
                  next = length + 1;
                  chars[length] = '\ufffd';
                  consumed = 2;
                } else {
                  byte b3 = bytes[last];
                  if ((b3 & 0xc0) == 128) {
                    int codePoint = b << 18 ^ (b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12);
                    // The decoder rejects values above 0x10FFFF, surrogates, and values below
                    // 0x10000, which are overlong for four bytes.
                    if (codePoint > 1114111) {
                      next = length + 1;
                      chars[length] = '\ufffd';
                    } else if (55296 <= codePoint && codePoint < 57344) {
                      next = length + 1;
                      chars[length] = '\ufffd';
                    } else if (codePoint < 65536) {
                      next = length + 1;
                      chars[length] = '\ufffd';
                    } else {
                      if (codePoint != 65533) {
                        // Encode as a surrogate pair.
                        int low = length + 1;
                        // The high surrogate is (cp >>> 10) + 0xD7C0 and the low surrogate is (cp
                        // & 0x3FF) + 0xDC00. For example, U+1F600 becomes D83D DE00, and length
                        // advances by two.
                        chars[length] = (char) ((codePoint >>> 10) + 55232);
                        length += 2;
                        chars[low] = (char) ((codePoint & 0x3ff) + 56320);
                      } else {
                        chars[length] = '\ufffd';
                        length++;
                      }
                      next = length;
                    }
                    consumed = 4;
                  } else {
                    next = length + 1;
                    chars[length] = '\ufffd';
                    consumed = 3;
                  }
                }
              }
            }
            index += consumed;
          }
        } else {
          // Two-byte sequence.
          int second = index + 1;
          if (endIndex <= second) {
            next = length + 1;
            chars[length] = '\ufffd';
            consumed = 1;
          } else {
            byte b1 = bytes[second];
            if ((b1 & 0xc0) != 128) {
              next = length + 1;
              chars[length] = '\ufffd';
              consumed = 1;
            } else {
              // For example, bytes C3 A9 give 0xE9. A result below 128, such as from C0 80, is
              // overlong and is replaced.
              int codePoint = b << 6 ^ (b1 ^ 0xf80);
              if (codePoint < 128) {
                next = length + 1;
                chars[length] = '\ufffd';
              } else {
                chars[length] = (char) codePoint;
                next = length + 1;
              }
              consumed = 2;
            }
          }
          index += consumed;
        }
        length = next;
      }
      // Only the filled prefix of chars becomes the string, because replacements and multi-byte
      // sequences leave the tail of the array unused.
      return StringsKt.concatToString(chars, 0, length);
    }
    // Out-of-range indexes build a message with the size and both indexes and pass it to Checks.d.
    // If that call returns, the method returns null.
    StringBuilder builder = new StringBuilder("size=");
    builder.append(bytes.length).append(" beginIndex=").append(beginIndex).append(" endIndex=");
    Checks.d(endIndex, builder);
    return null;
  }

  public static final void applyCapi2Endpoint(HttpRequestBuilder httpRequestBuilder, String path) {
    httpRequestBuilder.getClass();
    HostResolver hostResolver = HostResolver.INSTANCE;
    DomainEndpointKind domainEndpointKind = DomainEndpointKind.CAPI2;
    String resolveHost = HostResolver.resolveHost(domainEndpointKind);
    String baseUrl = resolveHost;
    if (resolveHost == null) {
      // The resolved host takes precedence, and centralEndpoint is used only when resolveHost
      // returns null.
      baseUrl = UserSession.defaultConfiguration.centralEndpoint;
    }
    // The same base that goes into the request URL is passed along with its kind.
    EndpointInterceptor.a(httpRequestBuilder, new EndpointEntry(domainEndpointKind, baseUrl));
    HttpRequestKt.url(httpRequestBuilder, joinPath(baseUrl, path));
  }

  public static final void applyCapi3Endpoint(HttpRequestBuilder httpRequestBuilder, String path) {
    HostResolver hostResolver = HostResolver.INSTANCE;
    DomainEndpointKind domainEndpointKind = DomainEndpointKind.CAPI3;
    String resolveHost = HostResolver.resolveHost(domainEndpointKind);
    String baseUrl = resolveHost;
    if (resolveHost == null) {
      // Unlike the CAPI2 variant, this method has no null check on the builder before resolving.
      baseUrl = UserSession.defaultConfiguration.centralEndpointV2;
    }
    EndpointInterceptor.a(httpRequestBuilder, new EndpointEntry(domainEndpointKind, baseUrl));
    HttpRequestKt.url(httpRequestBuilder, joinPath(baseUrl, path));
  }

  public static void applyLocalApi2Endpoint(HttpRequestBuilder httpRequestBuilder, String path, String subdomain, int mask) {
    // Bit value 2 in mask forces subdomain to null, so the base is used without a prefix.
    if ((mask & 2) != 0) {
      subdomain = null;
    }
    HostResolver hostResolver = HostResolver.INSTANCE;
    DomainEndpointKind domainEndpointKind = DomainEndpointKind.LOCAL_API2;
    String resolveHost = HostResolver.resolveHost(domainEndpointKind);
    String baseUrl = resolveHost;
    if (resolveHost == null) {
      baseUrl = UserSession.defaultConfiguration.localApiEndpointV2;
    }
    // The prefix is applied after the fallback, so a resolved host and the default
    // localApiEndpointV2 both get it.
    String applySubdomain = applySubdomain(baseUrl, subdomain);
    EndpointInterceptor.a(httpRequestBuilder, new EndpointEntry(domainEndpointKind, applySubdomain));
    HttpRequestKt.url(httpRequestBuilder, joinPath(applySubdomain, path));
  }

  public static void applyLocalWebEndpoint(HttpRequestBuilder httpRequestBuilder, String path, String subdomain, String urlOverride, int mask) {
    if ((mask & 2) != 0) {
      subdomain = null;
    }
    // Bit value 4 in mask clears urlOverride, and bit value 2 clears subdomain.
    if ((mask & 4) != 0) {
      urlOverride = null;
    }
    httpRequestBuilder.getClass();
    HostResolver hostResolver = HostResolver.INSTANCE;
    DomainEndpointKind domainEndpointKind = DomainEndpointKind.LOCAL_WEB;
    String resolveHost = HostResolver.resolveHost(domainEndpointKind);
    String defaultUrl = resolveHost;
    if (resolveHost == null) {
      defaultUrl = UserSession.defaultConfiguration.localEndpoint;
    }
    String baseUrl = urlOverride;
    // A non-null urlOverride replaces both the resolved or default host and the subdomain prefix.
    if (urlOverride == null) {
      baseUrl = applySubdomain(defaultUrl, subdomain);
    }
    EndpointInterceptor.a(httpRequestBuilder, new EndpointEntry(domainEndpointKind, baseUrl));
    HttpRequestKt.url(httpRequestBuilder, joinPath(baseUrl, path));
  }

  public static void applyApi2Endpoint(HttpRequestBuilder httpRequestBuilder, String path, String subdomain, int mask) {
    if ((mask & 2) != 0) {
      subdomain = null;
    }
    httpRequestBuilder.getClass();
    HostResolver hostResolver = HostResolver.INSTANCE;
    DomainEndpointKind domainEndpointKind = DomainEndpointKind.API2;
    String resolveHost = HostResolver.resolveHost(domainEndpointKind);
    String baseUrl = resolveHost;
    if (resolveHost == null) {
      // When resolveHost returns null, this method falls back to localEndpointV2, and the
      // subdomain prefix is added afterwards.
      baseUrl = UserSession.defaultConfiguration.localEndpointV2;
    }
    String applySubdomain = applySubdomain(baseUrl, subdomain);
    EndpointInterceptor.a(httpRequestBuilder, new EndpointEntry(domainEndpointKind, applySubdomain));
    HttpRequestKt.url(httpRequestBuilder, joinPath(applySubdomain, path));
  }
}
