/*
 * Task that adds one entry to the session's current state and then refreshes all managed sessions.
 * The entry is built from the stored name, path, config and two callbacks inside a begin/commit
 * pair, and then the session manager updates each session in its sessions set.
 */
package unnamed;

import java.util.HashSet;

public final class SessionCommand implements SessionTask
{
  public final SessionImpl session;
  public final SessionConfig config;
  public final String name;
  public final String path;
  public final SessionCallback primaryCallback;
  public final SessionCallback secondaryCallback;
  
  public SessionCommand(SessionImpl session, String name, String path, SessionConfig config, SessionCallback primaryCallback, SessionCallback secondaryCallback)
  {
    this.session = session;
    this.name = name;
    this.path = path;
    this.config = config;
    this.primaryCallback = primaryCallback;
    this.secondaryCallback = secondaryCallback;
  }
  
  @Override
  public final void execute(SessionState2 state, SessionCallbacks callbacks)
  {
    // With no current value the task does nothing at all, including no manager updates.
    if (this.session.getCurrent() == null) {
      return;
    }
    // The entry is added between begin and commit, so it is committed before any managed session
    // is updated.
    this.session.begin();
    this.session.add(this.session.createEntry(this.name, this.path, this.config, this.primaryCallback, this.secondaryCallback));
    this.session.commit();
    SessionManager sessionManager = this.session.sessionManager;
    ThreadUtils.assertMainThread();
    for (ManagedSession managedSession : (HashSet<ManagedSession>) sessionManager.sessions) {
      sessionManager.update(managedSession);
    }
  }
}
