package unnamed;

public final class Wrapper {

   public final FirebaseAppContext delegate;


   /**
    * Keeps the given context as it is, with no null check.
    */
   public Wrapper(FirebaseAppContext delegate) {
      this.delegate = delegate;
   }

}
