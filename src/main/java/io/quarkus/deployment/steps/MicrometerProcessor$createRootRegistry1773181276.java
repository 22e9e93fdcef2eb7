/*
 * Startup task that builds the root Micrometer registry from config and two path strings, then
 * stores it under a context key for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MicrometerProcessor$createRootRegistry1773181276 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  {
    MicrometerRecorder recorder = new MicrometerRecorder();
    MicrometerConfig config = Config.MicrometerConfig;
    // The path strings are literals fixed here, not read from config, so changing them means
    // changing this call.
    startupContext.putValue("proxykey424", recorder.createRootRegistry(config, "/q/", "/"));
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
