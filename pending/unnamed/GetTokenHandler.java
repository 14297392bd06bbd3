/*
 * Login handler for the "get_token" method. execute builds a TokenClient for the request and, when
 * a token is available, shows the progress bar and registers a listener on it. handleLoginResult
 * turns a result Bundle into a SUCCESS or ERROR LoginOutcome and passes it to g().g. cleanUp stops
 * the client and detaches the listener. The Parcel constructor and CREATOR let the handler be
 * restored from a Parcel.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GetTokenHandler extends LoginHandlerBase {
   public static final Parcelable.Creator<GetTokenHandler> CREATOR = new HandlerCreator(28);
   /**
    * Replaced on each execute call and set back to null by cleanUp, so it is null before the first
    * execute and after cleanup.
    */
   public TokenClient tokenClient;
   public final String methodName;

   @Override
   public final String getMethodName() {
      return this.methodName;
   }

   @Override
   public final int execute(LoginParams request) {
      // request.getClass() acts as a null check: a null request throws NullPointerException before
      // any work is done.
      request.getClass();
      Context context = this.g().getContext();
      // Falls back to the SDK-wide context when the one reached through g() is null.
      if (context == null) {
         context = SdkContext.getContext();
      }

      this.tokenClient = new TokenClient(context, 65536, 65537, 20121101, request.appId, request.nonceValue);
      // Returns 1 once the listener is registered and 0 when no token is available; the progress
      // bar changes only in the 1 case.
      if (this.tokenClient.isTokenAvailable()) {
         ClientContext clientContext = this.g().clientContext;
         if (clientContext != null) {
            View progressBar = ((LoginView)clientContext.viewHolder).progressBar;
            // An unset progressBar throws UninitializedPropertyAccessException instead of being
            // skipped.
            if (progressBar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("progressBar");
               throw null;
            }
            progressBar.setVisibility(0);
         }

         // The listener holds both this handler and the request, and is only reached through the
         // client's callback field.
         ImageListenerWrapper listener = new ImageListenerWrapper(this, request, 2);
         TokenClientBase client = this.tokenClient;
         if (client != null) {
            client.callback = listener;
         }

         return 1;
      } else {
         return 0;
      }
   }

   public final void handleLoginResult(LoginParams request, Bundle bundle) {
      request.getClass();
      bundle.getClass();

      LoginOutcome outcome;
      try {
         // Any ReportingRuntimeException thrown in this block, including one wrapped from a failed
         // IdToken parse, produces an ERROR outcome.
         ls accessToken = TokenParser.parse(bundle, TokenService.FACEBOOK_APPLICATION_SERVICE, request.appId);
         String nonce = request.nonceValue;
         String idTokenString = bundle.getString("com.facebook.platform.extra.ID_TOKEN");
         IdToken idToken = null;
         // An ID token is parsed only when both the bundle string and the request nonce are
         // non-empty; otherwise idToken stays null and the outcome is still SUCCESS.
         if (idTokenString != null && idTokenString.length() != 0 && nonce != null && nonce.length() != 0) {
            try {
               idToken = new IdToken(idTokenString, nonce);
            } catch (Exception e) {
               throw new ReportingRuntimeException(e.getMessage());
            }
         }

         outcome = new LoginOutcome(request, LoginStatus.SUCCESS, accessToken, idToken, null, null);
      } catch (ReportingRuntimeException e) {
         // The error outcome uses the client's currentRequest, not the request argument.
         LoginParams pendingRequest = this.g().currentRequest;
         String message = e.getMessage();
         ArrayList messages = new ArrayList();
         if (message != null) {
            messages.add(message);
         }

         // With a message, the joined text is just that message; with a null message the list is
         // empty and the result is an empty string.
         String joined = TextUtils.join(": ", messages);
         outcome = new LoginOutcome(pendingRequest, LoginStatus.ERROR, null, joined, null);
      }

      // Both the success path and the error path report through this one call.
      this.g().g(outcome);
   }

   @Override
   public final void cleanUp() {
      TokenClientBase client = this.tokenClient;
      if (client != null) {
         // Clearing running and callback leaves the client with no path back to this handler, and
         // dropping the field makes a second cleanUp a no-op.
         client.running = false;
         client.callback = null;
         this.tokenClient = null;
      }
   }

   public GetTokenHandler(gl6 loginClient) {
      this.client = loginClient;
      this.methodName = "get_token";
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public GetTokenHandler(Parcel source) {
      super(source);
      this.methodName = "get_token";
   }
}
