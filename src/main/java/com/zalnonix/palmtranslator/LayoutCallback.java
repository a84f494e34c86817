/*
 * Interface with three hooks: one receives a ConstraintWidget, one a ConstraintWidgetContainer,
 * and onDone takes no argument.
 */
package com.zalnonix.palmtranslator;

import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public interface LayoutCallback {
    void handleWidget(ConstraintWidget container);

    void handleContainer(ConstraintWidgetContainer container);

    void onDone();
}
