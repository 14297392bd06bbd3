/*
 * Continuation for the suspending login flow: on resume it keeps the result, sets the top bit of
 * state and re-enters the owner's continueLogin with itself as the frame.
 */
package unnamed;

public final class LoginContinuation extends Continuation2 {

    public int state;
    public DeviceInfo flow;
    public String token;
    public String name;
    public Object result;
    public final LoginFlow owner;

    public LoginContinuation(LoginFlow owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.continueLogin(null, this);
    }
}
