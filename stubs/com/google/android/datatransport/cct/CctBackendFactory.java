// Stand-in for Google datatransport's CctBackendFactory (com.google.android.datatransport:transport-backend-cct,
// an AAR): the backend factory the transport registry loads by class name from the manifest metadata and
// builds with its no-argument constructor. The code calls no member of it.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
