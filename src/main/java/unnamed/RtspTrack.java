/*
 * Parses an RTSP RTP-Info header into tracks, each holding a resolved URI, a sequence number and
 * an RTP timestamp. The header is split on commas into entries, and each entry on semicolons into
 * name=value pairs; url values go through resolveUri against the request URI. Tracks are collected
 * in a growable array that is wrapped as an ImmutableList at the end.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class RtspTrack {
  public final long rtpTime;
  public final int sequence;
  public final Uri uri;

  public RtspTrack(int sequence, long rtpTime, Uri uri) {
    this.rtpTime = rtpTime;
    this.sequence = sequence;
    this.uri = uri;
  }

  public static ImmutableList parse(Uri uri, String rtpInfoHeader) throws ParserException {
    CollectChecks.checkNonnegative(4, "initialCapacity");
    Object[] rtpInfo = new Object[4];
    int sdkInt = MediaUtil.SDK_INT;
    // An empty header still yields one empty entry, and that entry fails as malformed because its
    // only part has no '='.
    String[] streamInfos = rtpInfoHeader.split(",", -1);
    int size = 0;
    for (String streamInfo : streamInfos) {
      String[] streamInfoParameters = streamInfo.split(";", -1);
      // -1 and Long.MIN_VALUE + 1 mean the value was not given. An entry needs a URL with a scheme
      // and at least one of seq or rtptime.
      int sequence = -1;
      long rtpTime = -9223372036854775807L;
      Uri entryUri = null;
      for (String streamInfoParameter : streamInfoParameters) {
        try {
          // A pair with no '=' fails on the index 1 access; that case, an unknown name and a bad
          // number are all caught below and rethrown as malformed for this pair.
          String[] parameterNameAndValue = streamInfoParameter.split("=", 2);
          String parameterName = parameterNameAndValue[0];
          String parameterValue = parameterNameAndValue[1];
          switch (parameterName) {
            case "url":
              entryUri = resolveUri(uri, parameterValue);
              break;
            case "seq":
              sequence = Integer.parseInt(parameterValue);
              break;
            case "rtptime":
              rtpTime = Long.parseLong(parameterValue);
              break;
            default:
              throw ParserException.createForMalformed(parameterName, null);
          }
        } catch (Exception e) {
          throw ParserException.createForMalformed(streamInfoParameter, e);
        }
      }
      if (entryUri == null || entryUri.getScheme() == null
          || (sequence == -1 && rtpTime == -9223372036854775807L)) {
        throw ParserException.createForMalformed(streamInfo, null);
      }
      RtspTrack track = new RtspTrack(sequence, rtpTime, entryUri);
      int newSize = size + 1;
      // The array starts with 4 slots and is copied only when expandedCapacity returns more than
      // its current length; size counts the filled slots.
      int capacity = BuilderCapacity.expandedCapacity(rtpInfo.length, newSize);
      if (capacity > rtpInfo.length) {
        rtpInfo = Arrays.copyOf(rtpInfo, capacity);
      }
      rtpInfo[size] = track;
      size = newSize;
    }
    return ImmutableArrays.asList(size, rtpInfo);
  }

  public static Uri resolveUri(Uri redirectingUri, String rtpInfoUriValue) {
    // Only rtsp request URIs are accepted.
    Assertions.checkArgument(redirectingUri.getScheme().equals("rtsp"));
    Uri uri = Uri.parse(rtpInfoUriValue);
    if (uri.isAbsolute()) {
      return uri;
    }

    Uri rtpInfoAsUri = Uri.parse("rtsp://" + rtpInfoUriValue);
    String baseUri = redirectingUri.toString();
    if (rtpInfoAsUri.getHost().equals(redirectingUri.getHost())) {
      // The value already names the host of the request.
      return rtpInfoAsUri;
    } else if (baseUri.endsWith("/")) {
      return UriUtils.resolve(baseUri, rtpInfoUriValue);
    } else {
      return UriUtils.resolve(baseUri + "/", rtpInfoUriValue);
    }
  }
}
