/*
 * Injection entry point through which a ContainerNewActivity receives its dependencies.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity;

public interface ContainerNewActivityInjector {
    void injectContainerNewActivity(ContainerNewActivity containerNewActivity);
}
