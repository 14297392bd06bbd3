/*
 * Two action types, each holding the fixed lowercase string that getRawValue returns.
 */
package unnamed;

public enum TournamentActionType {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");
    
    private final String rawValue;

    TournamentActionType(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
