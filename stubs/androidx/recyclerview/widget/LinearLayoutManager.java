package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for AndroidX's LinearLayoutManager. The ListView under the RecyclerView stand-in lays
 * its rows out vertically, the orientation that setOrientation sets.
 */
public class LinearLayoutManager {

    public static final int VERTICAL = 1;

    public int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    /**
     * Only stored; unlike AndroidX, rows are laid out vertically whatever is set.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
