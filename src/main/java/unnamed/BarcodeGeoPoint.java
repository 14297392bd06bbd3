package unnamed;

public final class BarcodeGeoPoint {
   public final double latitude;
   public final double longitude;

   public BarcodeGeoPoint(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }
}
