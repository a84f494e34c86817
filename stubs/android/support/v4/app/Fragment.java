// Stand-in for the legacy support library's Fragment, which arouter-api 1.5.2 tests a route's target against.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    /**
     * The arguments are dropped in this stub, unlike the support Fragment, which keeps them.
     */
    public void setArguments(Bundle args) {
    }
}
