package unnamed;

/**
 * A screen that handles back as a back press (BackCallback kind 1).
 */
public interface BackPressActivity {
    void onBackPressed();
}
