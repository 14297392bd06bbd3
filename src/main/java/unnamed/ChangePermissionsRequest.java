package unnamed;

public final class ChangePermissionsRequest extends MediaSourceCommand {
	public final MediaPlayerSourceChangePermissions permissions;

	public ChangePermissionsRequest(MediaPlayerSourceChangePermissions permissions) {
		// The command name is always "changePermissions". The permissions are stored as given.
		super("changePermissions");

		this.permissions = permissions;
	}
}
