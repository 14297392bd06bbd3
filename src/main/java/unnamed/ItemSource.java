package unnamed;

public interface ItemSource extends ItemSourceBase {

     /**
      * Both methods return ItemSourceBase rather than this subtype.
      */
     ItemSourceBase getAt(int pos);

     ItemSourceBase take();
}
