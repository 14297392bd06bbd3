package unnamed;

public final class ChangePermissionsRequest extends MediaSourceCommand {
	public final PermissionHandler handler;

	public ChangePermissionsRequest(PermissionHandler handler) {
		// The command name is always "changePermissions". The handler is stored as given.
		super("changePermissions");

		this.handler = handler;
	}
}
