package unnamed;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginResult
{
  public final AccessToken accessToken;
  public final AuthenticationToken authenticationToken;
  public final Set recentlyDeniedPermissions;
  public final Set recentlyGrantedPermissions;

  public FacebookLoginResult(AccessToken accessToken, AuthenticationToken authenticationToken, Set recentlyGrantedPermissions, Set recentlyDeniedPermissions) {
    this.accessToken = accessToken;
    this.authenticationToken = authenticationToken;
    this.recentlyGrantedPermissions = recentlyGrantedPermissions;
    this.recentlyDeniedPermissions = recentlyDeniedPermissions;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof FacebookLoginResult) {
        FacebookLoginResult other = (FacebookLoginResult) obj;

        if (this.accessToken.equals(other.accessToken) && Intrinsics.areEqual(this.authenticationToken, other.authenticationToken) && this.recentlyGrantedPermissions.equals(other.recentlyGrantedPermissions) && this.recentlyDeniedPermissions.equals(other.recentlyDeniedPermissions)) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    int result = this.accessToken.hashCode() * 31;
    int base = result;
    AuthenticationToken token = this.authenticationToken;
    if (token == null) {
      result = 0;
    } else {
      result = token.hashCode();
    }

    result = (result + base) * 31 + this.recentlyGrantedPermissions.hashCode();
    return result * 31 + this.recentlyDeniedPermissions.hashCode();
  }

  @Override
  public String toString() {
    return "LoginResult(accessToken=" + this.accessToken + ", authenticationToken=" + this.authenticationToken + ", recentlyGrantedPermissions=" + this.recentlyGrantedPermissions + ", recentlyDeniedPermissions=" + this.recentlyDeniedPermissions + ')';
  }
}
