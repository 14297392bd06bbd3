package unnamed;

import android.graphics.Point;

/**
 * One barcode as the scanner delivers it (the parcel a BarcodeResult reads): g the format, w the
 * raw text, x the display text, y the raw bytes, z the corner points, A the value type, and the
 * value of that type, each null unless the barcode holds it: B an email, C a phone, H an SMS, L a
 * Wi-Fi network, M a URL bookmark, Q a geo point, X a calendar event, Y a contact, Z a driver
 * licence.
 */
public final class BarcodeParcel {
    public int g;
    public String w;
    public String x;
    public byte[] y;
    public Point[] z;
    public int A;
    public Email B;
    public Phone C;
    public Sms H;
    public WiFi L;
    public UrlBookmark M;
    public GeoPoint Q;
    public CalendarEvent X;
    public ContactInfo Y;
    public DriverLicense Z;

    /** g the type, w the address, x the subject, y the body. */
    public static final class Email {
        public int g;
        public String w;
        public String x;
        public String y;
    }

    /** g the type, w the number. */
    public static final class Phone {
        public int g;
        public String w;
    }

    /** g the message, w the phone number. */
    public static final class Sms {
        public String g;
        public String w;
    }

    /** g the SSID, w the password, x the encryption type. */
    public static final class WiFi {
        public String g;
        public String w;
        public int x;
    }

    /** g the title, w the URL. */
    public static final class UrlBookmark {
        public String g;
        public String w;
    }

    /** g the latitude, w the longitude. */
    public static final class GeoPoint {
        public double g;
        public double w;
    }

    /** g the summary, w the description, x the location, y the organizer, z the status, A the start, B the end. */
    public static final class CalendarEvent {
        public String g;
        public String w;
        public String x;
        public String y;
        public String z;
        public CalendarDateTime A;
        public CalendarDateTime B;
    }

    /** C the date-time as the barcode writes it. */
    public static final class CalendarDateTime {
        public String C;
    }

    /** g the name, w the organization, x the title, y the phones, z the emails, A the URLs, B the addresses. */
    public static final class ContactInfo {
        public PersonName g;
        public String w;
        public String x;
        public Phone[] y;
        public Email[] z;
        public String[] A;
        public Address[] B;
    }

    /** g the formatted name, w the pronunciation, x the prefix, y the first, z the middle, A the last name, B the suffix. */
    public static final class PersonName {
        public String g;
        public String w;
        public String x;
        public String y;
        public String z;
        public String A;
        public String B;
    }

    /** g the type, w the address lines. */
    public static final class Address {
        public int g;
        public String[] w;
    }

    /** The licence's fields in the order the barcode lists them. */
    public static final class DriverLicense {
        public String g;
        public String w;
        public String x;
        public String y;
        public String z;
        public String A;
        public String B;
        public String C;
        public String H;
        public String L;
        public String M;
        public String Q;
        public String X;
        public String Y;
    }
}
