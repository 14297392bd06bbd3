/*
 * Builds an OkHttp Handshake from a finished SSLSession and offers index checks that produce
 * Guava-style messages. handshake rejects missing or NULL cipher suites and protocols, maps the
 * names to CipherSuite and TlsVersion, and copies peer and local certificates into immutable
 * lists. It uses an empty list when certificates are absent or the peer is unverified. The range
 * checks share outOfBoundsMessage to phrase their failures.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import okhttp3.internal._UtilJvmKt;
import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;
import java.io.IOException;
import kotlin.collections.EmptyList;

public abstract class HandshakeAndChecks {

    public static Handshake handshake(SSLSession session) throws IOException
    {
        List empty = EmptyList.INSTANCE;
        String cipherSuiteName = session.getCipherSuite();
        // A null suite is reported through ErrorLogHelper.illegalState and the method returns
        // null, whereas a NULL_WITH_NULL suite throws IOException.
        if (cipherSuiteName == null)
        {
            ErrorLogHelper.illegalState("cipherSuite == null");
            return null;
        }
        // Both names mean no cipher was negotiated, so such a session cannot yield a handshake.
        if (cipherSuiteName.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuiteName.equals("SSL_NULL_WITH_NULL_NULL"))
        {
            throw new IOException("cipherSuite == ".concat(cipherSuiteName));
        }
        CipherSuite cipherSuite = CipherSuite.Companion.forJavaName(cipherSuiteName);
        String protocol = session.getProtocol();
        if (protocol == null)
        {
            ErrorLogHelper.illegalState("tlsVersion == null");
            return null;
        }
        if ("NONE".equals(protocol))
        {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion tlsVersion = TlsVersionLookup.a(protocol);
        List peerCertificateList;
        // getPeerCertificates throws SSLPeerUnverifiedException for an unauthenticated peer; that
        // case is treated like having no certificates.
        try
        {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null)
            {
                // Arrays.copyOf copies the session's array before it is wrapped, so the list does
                // not share that array.
                peerCertificateList = _UtilJvmKt.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else
            {
                peerCertificateList = empty;
            }
        }
        catch (SSLPeerUnverifiedException e)
        {
            peerCertificateList = empty;
        }
        Certificate[] localCertificates = session.getLocalCertificates();
        List localCertificateList = localCertificates != null
                ? _UtilJvmKt.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length)) : empty;
        return new Handshake(tlsVersion, cipherSuite, localCertificateList, new ListSupplier(peerCertificateList, 0));
    }

    /**
     * Valid indices satisfy 0 <= index < size. Example: index 5 with size 5 throws "index (5) must
     * be less than size (5)". A non-negative index with a negative size goes to
     * ErrorLogHelper.illegalArgument and then returns.
     */
    public static void checkElementIndex(int index, int size) {
        final String s;
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size < 0) {
                    ErrorLogHelper.illegalArgument(HashCombiner.concat(size, "negative size: "));
                    return;
                }
                s = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }
            else {
                s = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index);
            }
            throw new IndexOutOfBoundsException(s);
        }
    }

    /**
     * Unlike checkElementIndex, index may equal the size. Example: 5 passes for size 5, but 6 is
     * handed to Check.outOfBounds.
     */
    public static void checkPositionIndex(final int n, final int n2) {
        if (n < 0 || n > n2) {
            Check.outOfBounds(outOfBoundsMessage(n, n2, "index"));
        }
    }

    /**
     * Checks start n and end n2 against size n3, requiring 0 <= start <= end <= size. Example:
     * start 3, end 2, size 5 gives "end index (2) must not be less than start index (3)".
     */
    public static void checkRange(final int n, final int n2, final int n3) {
        String s;
        if (n < 0 || n2 < n || n2 > n3) {
            if (n < 0 || n > n3) {
                s = outOfBoundsMessage(n, n3, "start index");
            }
            else if (n2 < 0 || n2 > n3) {
                s = outOfBoundsMessage(n2, n3, "end index");
            }
            else {
                s = com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", n2, n);
            }
            throw new IndexOutOfBoundsException(s);
        }
    }

    /**
     * Meant for a value that already failed a check: a negative value is reported first. A
     * negative size goes to ErrorLogHelper.illegalArgument and null is returned.
     */
    public static String outOfBoundsMessage(final int n, final int n2, final String str) {
        if (n < 0) {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", str, n);
        }
        if (n2 >= 0) {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", str, n, n2);
        }
        ErrorLogHelper.illegalArgument(HashCombiner.concat(n2, "negative size: "));
        return null;
    }
}
