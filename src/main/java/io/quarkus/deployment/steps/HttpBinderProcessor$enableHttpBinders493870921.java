/*
 * Startup task that has the Micrometer recorder set up HTTP metrics from the server, client and
 * Vert.x config objects, then stores the result under a context key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpBinderProcessor$enableHttpBinders493870921 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  {
    MicrometerRecorder recorder = new MicrometerRecorder();

    // The two boolean arguments are literals, so both are fixed here rather than read from config.
    startupContext.putValue("proxykey93", recorder.configureHttpMetrics(true, true, Config.HttpServerConfig, Config.HttpClientConfig, Config.VertxConfig));
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
