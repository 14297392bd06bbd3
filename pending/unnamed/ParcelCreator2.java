/*
 * Parcelable creator shared by three types, chosen by kind. Kind 0 yields the shared vo.w value,
 * kind 1 builds ParcelableItemA, and any other kind builds ParcelableItemB. newArray sizes an
 * array of the matching type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        to to1 = null;
        switch (this.kind) {
            case 0:
                // For kind 0 the parcel must hold a null nested parcelable. If it holds one,
                // Logger.fail is called, and if that call returns, null is the result.
                if (parcel.readParcelable(null) != null) {
                    Logger.fail("superState must be null");
                } else {
                    to1 = vo.w;
                }
                return to1;
            case 1:
                return new ParcelableItemA(parcel, null);
            default:
                return new ParcelableItemB(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: {
                return new vo[size];
            }
            case 1: {
                return new ParcelableItemA[size];
            }
            default: {
                return new ParcelableItemB[size];
            }
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0: {
                to state;
                if (parcel.readParcelable(classLoader) == null) {
                    state = vo.w;
                } else {
                    Logger.fail("superState must be null");
                    state = null;
                }
                return state;
            }
            case 1:
                return new ParcelableItemA(parcel, classLoader);
            default:
                return new ParcelableItemB(parcel, classLoader);
        }
    }
}
