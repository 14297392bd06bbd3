// Stand-in for com.google.android.gms.common.Feature (Google Play services, an AAR Maven can't use):
// only the members the app calls. A named API feature of a Play services module and its version.
package com.google.android.gms.common;

public class Feature {
    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return this.name;
    }

    public long getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + this.name + ", version=" + this.version + "}";
    }
}
