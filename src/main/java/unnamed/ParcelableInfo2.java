/*
 * Immutable Parcelable that holds fourteen strings. writeToParcel writes them as fields 1 to 14
 * between ParcelHelper.beginHeader and finishHeader, and CREATOR rebuilds instances through an
 * IndexedParcelCreator built with 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInfo2 extends ParcelableBase {
    /**
     * Android needs a public static CREATOR field to rebuild instances of this class from a
     * Parcel.
     */
    public static final Parcelable.Creator<ParcelableInfo2> CREATOR = new IndexedParcelCreator(20);
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String text8;
    public final String text9;
    public final String text10;
    public final String text11;
    public final String text12;
    public final String text13;
    public final String text14;

    public ParcelableInfo2(String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, String text11, String text12, String text13, String text14) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishHeader takes the position returned here, so these two calls must enclose every
        // field write.
        int start = ParcelHelper.beginHeader(out, 20293);
        // Each string is written under the field id equal to its suffix. Any reader of these ids
        // must keep the same numbering.
        ParcelHelper.writeString(out, 1, this.text1);
        ParcelHelper.writeString(out, 2, this.text2);
        ParcelHelper.writeString(out, 3, this.text3);
        ParcelHelper.writeString(out, 4, this.text4);
        ParcelHelper.writeString(out, 5, this.text5);
        ParcelHelper.writeString(out, 6, this.text6);
        ParcelHelper.writeString(out, 7, this.text7);
        ParcelHelper.writeString(out, 8, this.text8);
        ParcelHelper.writeString(out, 9, this.text9);
        ParcelHelper.writeString(out, 10, this.text10);
        ParcelHelper.writeString(out, 11, this.text11);
        ParcelHelper.writeString(out, 12, this.text12);
        ParcelHelper.writeString(out, 13, this.text13);
        ParcelHelper.writeString(out, 14, this.text14);
        ParcelHelper.finishHeader(out, start);
    }
}
