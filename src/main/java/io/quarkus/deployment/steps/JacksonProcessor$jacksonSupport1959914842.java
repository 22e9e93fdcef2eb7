/*
 * Startup task that asks the Jackson support recorder for a supplier built from an empty Optional
 * and stores it under a context key. It reads nothing from the startup context, so it has no
 * ordering dependency on other tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  {
    JacksonSupportRecorder recorder = new JacksonSupportRecorder();
    startupContext.putValue("proxykey123", recorder.supplier(Optional.empty()));
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
