/*
 * Wraps one PrivacyRequest and takes equality, hash and text form from it alone.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContextBase {
	public final PrivacyRequest privacyRequest;

	public ExternalPrivacyContext(PrivacyRequest privacyRequest) {
		this.privacyRequest = privacyRequest;
	}

	@Override
	public final boolean equals(Object object) {
		boolean flag;

		if(object == this) {
			flag = true;
		}else if(object instanceof ExternalPrivacyContext) {
			// Two contexts are equal when their requests are equal; a null request here throws
			// NullPointerException, and so does hashCode.
			flag = privacyRequest.equals(((ExternalPrivacyContext)object).privacyRequest);
		}else{
			flag = false;
		}

		return flag;
	}

	@Override
	public final int hashCode() {
		return privacyRequest.hashCode() ^ 1000003;
	}

	@Override
	public final String toString() {
		return "ExternalPrivacyContext{prequest=" + privacyRequest + '}';
	}
}
