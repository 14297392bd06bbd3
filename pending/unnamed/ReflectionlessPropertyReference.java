/*
 * Models a property reference with no bound receiver. computeReflected returns the reference
 * itself instead of building a reflection-backed object, and checkAccessible delegates to whatever
 * getReflected yields.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ReflectionlessPropertyReference extends PropertyReferenceBase implements ReflectedProperty {
  public ReflectionlessPropertyReference(Class owner, String name, String signature) {
    // NO_RECEIVER marks this reference as unbound; the trailing argument is passed through
    // unchanged to the base class.
    super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, 1);
  }

  @Override
  public final ReflectedCallable computeReflected() {
    // getClass() only forces a null check on the reflection factory before the reference returns
    // itself.
    Reflection.factory.getClass();
    return this;
  }

  @Override
  public final void checkAccessible() {
    ((ReflectedProperty) getReflected()).checkAccessible();
  }

  @Override
  public final Object invoke(Object target) {
    // Accessibility is checked before anything else, so an inaccessible property fails in
    // checkAccessible.
    checkAccessible();
    throw null;
  }

  @Override
  public final Object get(Object target) {
    throw null;
  }
}
