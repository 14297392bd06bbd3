/*
 * Holds fifteen public, mutable text fields and compares and hashes them one by one.
 */
package unnamed;

public final class ShareContentData {
   public String text01;
   public String text02;
   public String text03;
   public String text04;
   public String text05;
   public String text06;
   public String text07;
   public String text08;
   public String text09;
   public String text10;
   public String text11;
   public String text12;
   public String text13;
   public String text14;
   public String text15;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Only an object of exactly this class is compared. The fifteen fields are then checked in
      // order with ObjectUtil.equal, and the && chain stops at the first mismatch.
      if (other != null && ShareContentData.class == other.getClass()) {
         ShareContentData that = (ShareContentData) other;
         return ObjectUtil.equal(this.text01, that.text01)
               && ObjectUtil.equal(this.text02, that.text02)
               && ObjectUtil.equal(this.text03, that.text03)
               && ObjectUtil.equal(this.text04, that.text04)
               && ObjectUtil.equal(this.text05, that.text05)
               && ObjectUtil.equal(this.text06, that.text06)
               && ObjectUtil.equal(this.text07, that.text07)
               && ObjectUtil.equal(this.text08, that.text08)
               && ObjectUtil.equal(this.text09, that.text09)
               && ObjectUtil.equal(this.text10, that.text10)
               && ObjectUtil.equal(this.text11, that.text11)
               && ObjectUtil.equal(this.text12, that.text12)
               && ObjectUtil.equal(this.text13, that.text13)
               && ObjectUtil.equal(this.text14, that.text14)
               && ObjectUtil.equal(this.text15, that.text15);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The class object goes first in the array, followed by the fifteen fields in the order
      // equals checks them, so equal objects get equal hashes. The fields are public and mutable,
      // so changing one after the object is stored in a hash-based collection changes its hash.
      return ObjectUtil.hash(
         new Object[]{
            ShareContentData.class,
            this.text01,
            this.text02,
            this.text03,
            this.text04,
            this.text05,
            this.text06,
            this.text07,
            this.text08,
            this.text09,
            this.text10,
            this.text11,
            this.text12,
            this.text13,
            this.text14,
            this.text15
         }
      );
   }
}
