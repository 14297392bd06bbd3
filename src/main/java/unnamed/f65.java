/*
 * Four named constant instances, each returning its name from toString; the public constructor
 * also allows more instances to be created.
 */
package unnamed;

public final class f65 {
   public static final f65 TINK = new f65("TINK");
   public static final f65 CRUNCHY = new f65("CRUNCHY");
   public static final f65 LEGACY = new f65("LEGACY");
   public static final f65 NO_PREFIX = new f65("NO_PREFIX");
   public final String name;
   
   public f65(String name) {
      this.name = name;
   }
   
   @Override
   public final String toString() {
      return this.name;
   }
}
