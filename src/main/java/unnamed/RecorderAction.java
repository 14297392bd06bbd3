package unnamed;

/**
 * An action run on a connection event (RecordActionTask: TransferSession's event bus, which
 * TransferSession hands each ChannelEvent it reports).
 */
public interface RecorderAction {
    void execute(ChannelEvent event);
}
