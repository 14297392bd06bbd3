/*
 * Declares a labelled source that turns a WeChatFileShare into a resolved object.
 */
package unnamed;

public interface CredentialSource {
    String getLabel();

    Object resolve(WeChatFileShare share);
}
