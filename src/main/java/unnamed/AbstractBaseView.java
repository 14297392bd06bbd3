/*
 * Abstract view base whose only constructor passes two nulls to ViewBase.
 */
package unnamed;

public abstract class AbstractBaseView extends ViewBase implements ViewContract {

   protected AbstractBaseView() {
      super(null, null);
   }
}
