package unnamed;

/**
 * Makes a new, empty instance of one type each time create() is called: EnumMapAdapter makes the
 * map it reads entries into with it, and MultiHandler2.getInstanceCreator (InstanceCreatorProvider)
 * finds the one for a type.
 */
public interface InstanceFactory {
    Object create();
}
