package unnamed;

import java.util.ArrayList;

/**
 * Implementations receive a StringCodeException through onEntry and an untyped list through onBatch.
 */
public interface DataCallback
{
    void onEntry(StringCodeException apiException2);
    
    void onBatch(ArrayList list);
}
