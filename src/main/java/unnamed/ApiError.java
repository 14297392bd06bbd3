package unnamed;

/**
 * Tink's MAC primitive (com.google.crypto.tink.Mac) under the name the HMAC key registrations
 * (HmacKeyRegistrations: HmacKey -> MAC, legacy key manager type) and the legacy-key converters
 * (PriorityLevel) use for it. Those register it by ApiError.class, so a lookup by Mac.class itself
 * does not find those registrations.
 */
public interface ApiError extends com.google.crypto.tink.Mac {
}
