/*
 * Startup task that creates tracers, stores them, then builds production Vert.x tracing options
 * from the stored tracers and publishes those under a second key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class InstrumentationProcessor$vertxTracingOptions964961796 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("InstrumentationProcessor.vertxTracingOptions");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  {
    InstrumentationRecorder recorder = new InstrumentationRecorder();
    startupContext.putValue("proxykey39", recorder.createTracers());
    // The tracers are fetched back from the context, so the put above must come first. The cast
    // requires createTracers to have returned a RuntimeValue.
    startupContext.putValue("proxykey53", recorder.getVertxTracingOptionsProd((RuntimeValue)startupContext.getValue("proxykey39")));
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
