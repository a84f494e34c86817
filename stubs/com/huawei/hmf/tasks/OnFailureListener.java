// Stand-in for the HMS task API (HMS Core, not served).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
