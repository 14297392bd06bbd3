/*
 * Wraps a SignResult credential as a policy-holder state. The credential is passed to the base
 * together with true and exposed through getPolicy. equals, hashCode and toString depend only on
 * the credential.
 */
package unnamed;

public final class RefreshedState extends BasePolicyHolder {

  public final SignResult credential;

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof RefreshedState)) {
        return false;
      }
      RefreshedState that = (RefreshedState) other;
      // Two states are equal when their credentials are equal, which matches hashCode using the
      // credential alone.
      if (!credential.equals(that.credential)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final SignResult getPolicy() {
    return credential;
  }

  @Override
  public final int hashCode() {
    return credential.hashCode();
  }

  @Override
  public final String toString() {
    return "Refreshed(credential=" + credential + ")";
  }

  public RefreshedState(SignResult credential) {
    super(credential, true);
    this.credential = credential;
  }
}
