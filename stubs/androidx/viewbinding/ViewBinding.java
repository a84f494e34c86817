// Stand-in for androidx.viewbinding.ViewBinding (viewbinding, not served): a generated view binding gives its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
