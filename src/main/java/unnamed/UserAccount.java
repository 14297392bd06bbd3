package unnamed;

/** A user account as named in log lines: user name and numeric id. */
public final class UserAccount {
    public final String userName;
    public final long id;

    public UserAccount(String userName, long id) {
        this.userName = userName;
        this.id = id;
    }
}
