/*
 * Startup task that initialises the container. It reads the shutdown context and a container value
 * stored by an earlier task, stores the initialised container, and then reads it back to build a
 * bean container with one listener. The put of the container must stay ahead of the get of the
 * same key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources844392269 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  {
    try {
      ArcRecorder recorder = new ArcRecorder();
      ShutdownContext shutdownContext = (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");
      RuntimeValue containerValue = (RuntimeValue)startupContext.getValue("proxykey36");
      startupContext.putValue("proxykey410", recorder.initContainer(shutdownContext, containerValue));
      ArrayList listeners = new ArrayList(1);
      listeners.add(startupContext.getValue("proxykey378"));
      // This reads back the value stored a few lines up, so it depends on that put running first.
      ArcContainer container = (ArcContainer)startupContext.getValue("proxykey410");
      startupContext.putValue("proxykey412", recorder.initBeanContainer(container, listeners));
    } catch ( Throwable throwable) {
      // Any failure, checked or unchecked, reaches the caller unwrapped through rethrow$.
      throw rethrow$(throwable);
    }
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
  // Rethrows any throwable unchecked, without wrapping it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
