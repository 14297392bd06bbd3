package unnamed;

import java.util.List;

/**
 * A barcode's contact card (BarcodeResult.getNormalized): the person's name, organization, title,
 * phones, emails, URLs and addresses. The lists are never null (a missing list is empty).
 */
public final class FieldSource {
    public final nv name;
    public final String organization;
    public final String title;
    public final List<KeyedValue> phones;
    public final List<Location> emails;
    public final List<String> urls;
    public final List<rz0> addresses;

    public FieldSource(nv name, String organization, String title, List<KeyedValue> phones, List<Location> emails, List<String> urls, List<rz0> addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }
}
