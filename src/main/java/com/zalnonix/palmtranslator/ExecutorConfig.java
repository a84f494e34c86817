/*
 * Declares the config key under which a background Executor is stored and looked up, typed so
 * reads return an Executor.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;

public interface ExecutorConfig extends CameraConfigBase {
   Config.Option<Executor> BACKGROUND_EXECUTOR = new ConfigOptionImpl<>("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
