/*
 * Acts both as a set of named constants and as a remote call. Instances carry a name and a kind:
 * the SHA names use kind 0, the ASSUME_ names use kind 1, and the single-name constructor uses
 * kind 2. toString returns the name only for kinds 0 and 1. accept casts the client to reach a
 * service, wraps the task source in a PhenotypeCallbacks binder, writes that binder and the name
 * into a Parcel, and sends it with code 11.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.Parcel;

public final class AlgorithmTag implements RemoteCall {
	public static final AlgorithmTag SHA1 = new AlgorithmTag("SHA1", 0);
	public static final AlgorithmTag SHA224 = new AlgorithmTag("SHA224", 0);
	public static final AlgorithmTag SHA256 = new AlgorithmTag("SHA256", 0);
	public static final AlgorithmTag SHA384 = new AlgorithmTag("SHA384", 0);
	public static final AlgorithmTag SHA512 = new AlgorithmTag("SHA512", 0);
	public static final AlgorithmTag ASSUME_AES_GCM = new AlgorithmTag("ASSUME_AES_GCM", 1);
	public static final AlgorithmTag ASSUME_XCHACHA20POLY1305 = new AlgorithmTag("ASSUME_XCHACHA20POLY1305", 1);
	public static final AlgorithmTag ASSUME_CHACHA20POLY1305 = new AlgorithmTag("ASSUME_CHACHA20POLY1305", 1);
	public static final AlgorithmTag ASSUME_AES_CTR_HMAC = new AlgorithmTag("ASSUME_AES_CTR_HMAC", 1);
	public static final AlgorithmTag ASSUME_AES_EAX = new AlgorithmTag("ASSUME_AES_EAX", 1);
	public static final AlgorithmTag ASSUME_AES_GCM_SIV = new AlgorithmTag("ASSUME_AES_GCM_SIV", 1);
	public String name;
	public final int kind;

	/**
	 * Kind 2 makes toString fall back to Object's default form, even though a name is stored.
	 */
	public AlgorithmTag(final String name) {
		this.kind = 2;
		this.name = name;
	}

	public AlgorithmTag(final String name, final int kind) {
		this.kind = kind;
		this.name = name;
	}

	/**
	 * Leaves name null, so accept would write a null name string.
	 */
	public AlgorithmTag(final int kind) {
		this.kind = kind;
	}

	@Override
	public final String toString() {
		switch (kind) {
		default:
			return super.toString();
		case 0:
			return name;
		case 1:
			return name;
		}
	}

	@Override
	public final void accept(final Object client, final Object completion) {
		final TaskCompletionSource taskSource = (TaskCompletionSource) completion;
		final x01 gmsClient = (seb) client;
		final int ignored = CompletedTaskFactory.k;
		final PhenotypeCallbacks callback = new PhenotypeCallbacks(taskSource);
		final PlayServicesProxy service = (neb) gmsClient.l();
		final String name = this.name;
		// The order of writes is the layout sent with code 11: callback binder, name, an empty
		// string, then null. Reordering changes what the service receives.
		final Parcel parcel = service.H();
		parcel.writeStrongBinder(callback);
		parcel.writeString(name);
		parcel.writeString("");
		parcel.writeString(null);
		service.J(parcel, 11);
	}
}
