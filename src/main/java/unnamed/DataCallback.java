package unnamed;

import java.util.ArrayList;

/**
 * Implementations receive an ApiException2 through onEntry and an untyped list through onBatch.
 */
public interface DataCallback
{
    void onEntry(ApiException2 apiException2);
    
    void onBatch(ArrayList list);
}
