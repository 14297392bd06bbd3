package unnamed;

public abstract class StringKeyParser {
    public static final ClockInstant parse(String text) {
        text.getClass();
        return InstantCompanion.parse(ClockInstant.Companion, text);
    }
}
