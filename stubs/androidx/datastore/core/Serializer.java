package androidx.datastore.core;

/**
 * Stand-in for androidx DataStore's Serializer (Google's Maven only): how a store reads and writes
 * its value. The app's code only holds one (a file storage keeps the serializer it is given), so no
 * member is declared here.
 */
public interface Serializer<T> {
}
