package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/** Maps a view snapshot's matrix between view and window coordinates (ViewSnapshots.snapshot). */
public class Snapshotter {

    /** Turns the matrix from the view's local coordinates into window coordinates. */
    public void prepareView(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    /** Turns the matrix from window coordinates into the group's local coordinates. */
    public void prepareGroup(ViewGroup group, Matrix matrix) {
        group.transformMatrixToLocal(matrix);
    }
}
