/*
 * Declares the single method through which a BaseApplication instance receives its injected
 * dependencies.
 */
package org.sydatra.di;

public interface BaseApplication_GeneratedInjector {
    void injectBaseApplication(BaseApplication baseApplication);
}
