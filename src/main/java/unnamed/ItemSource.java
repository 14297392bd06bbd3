package unnamed;

import kotlin.sequences.Sequence;

public interface ItemSource extends Sequence {

     /**
      * Both methods return Sequence rather than this subtype.
      */
     Sequence getAt(int pos);

     Sequence take();
}
