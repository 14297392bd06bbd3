/*
 * Holds a single FirebaseApp, which is set in the constructor and never reassigned.
 */
package unnamed;

import com.google.firebase.FirebaseApp;

public final class Wrapper {

   public final FirebaseApp delegate;


   public Wrapper(FirebaseApp delegate) {
      this.delegate = delegate;
   }

}
