package unnamed;

public final class GeoPoint2 {
   public final double latitude;
   public final double longitude;

   public GeoPoint2(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }
}
