/*
 * Computes one of three camera facts for its CameraHolder, chosen by the switchId fixed at
 * construction: whether the characteristics list capability code 9, the Size with the largest area
 * from the holder's size list, or the high-speed video sizes from its stream configuration map.
 * Each invoke call reads the holder's current state, and nothing is cached in this object.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;

public final class CameraCharacteristicsLambda implements Function0 {

  /**
   * Picks the branch in invoke: 0 runs the capability check, 1 picks the largest size, and any
   * other value returns the high-speed size list.
   */
  public final int switchId;

  public final CameraHolder owner;

  @Override
  public final Object invoke() {
    int switchId = this.switchId;
    CameraHolder owner = this.owner;
    switch (switchId) {
      case 0: {
        int[] availableCapabilities = (int[]) 
          owner.characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean hasCapability = false;
        // A missing capability array counts as not having the capability, so the result is false.
        if (availableCapabilities != null) {
          for (int capability : availableCapabilities) {
            // constrained high-speed video capability
            if (capability == 9) {
              hasCapability = true;
              break;
            }
          }
        }
        return hasCapability;
      }
      case 1: {
        List sizes = (List) owner.sizes.getValue();
        boolean empty = sizes.isEmpty();
        Size largest = null;
        // An empty list becomes null, so the method returns null without entering the search
        // below.
        if (empty) {
          sizes = null;
        }
        if (sizes != null) {
          Iterator it = sizes.iterator();
          if (it.hasNext()) {
            Object element = it.next();
            // With one element the loop is skipped and that element is returned. Otherwise a later
            // size replaces the current one only when its area is strictly larger, so ties keep
            // the earlier entry: areas 10, 30, 30 yield the first 30.
            if (it.hasNext()) {
              int maxArea = SizeUtils.area((Size) element);
              do {
                Object candidate = it.next();
                int area = SizeUtils.area((Size) candidate);
                if (maxArea < area) {
                  element = candidate;
                  maxArea = area;
                }
              } while (it.hasNext());
            }
            largest = (Size) element;
          } else {
            Assertions.fail();
          }
        }
        return largest;
      }
      default: {
        // Unwraps the compat wrapper to reach the platform StreamConfigurationMap. A null result
        // from getHighSpeedVideoSizes becomes an empty list, so this branch never returns null.
        Size[] highSpeedVideoSizes = ((StreamConfigurationMap) ((StreamConfigurationMapCompat) owner.characteristics.getConfigurations().delegate).delegate).getHighSpeedVideoSizes();
        if (highSpeedVideoSizes != null) {
          return ArraysKt.asList(highSpeedVideoSizes);
        }
        return EmptyList.INSTANCE;
      }
    }
  }

  public CameraCharacteristicsLambda(CameraHolder outer, int id) {
    this.switchId = id;
    this.owner = outer;
  }
}
