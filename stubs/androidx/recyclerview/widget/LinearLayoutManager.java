package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for AndroidX's LinearLayoutManager. The ListView under the RecyclerView stand-in lays
 * its rows out vertically, the orientation (1) that h sets.
 */
public class LinearLayoutManager {

    public int orientation = 1;

    public LinearLayoutManager(Context context) {
    }

    /** setOrientation. */
    public void h(int orientation) {
        this.orientation = orientation;
    }
}
