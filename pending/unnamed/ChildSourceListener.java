package unnamed;

/**
 * Told when a child media source refreshes its timeline (PendingWrite): the id the child was
 * added under, the child source (ContextHolder) and its new timeline (ConfigData).
 */
public interface ChildSourceListener {
    void writeValue(Object id, ContextHolder source, ConfigData timeline);
}
