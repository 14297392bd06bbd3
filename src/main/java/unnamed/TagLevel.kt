package unnamed

/** The level of a collection tag a query filters by (tagLevel 1 to 3 from the Flutter side). */
enum class TagLevel {
    Level1,
    Level2,
    Level3,
}
