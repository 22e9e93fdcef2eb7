/*
 * Startup task that loads the Prometheus registry class by name and puts it into a set. The
 * Micrometer recorder then configures registries from that set, the Micrometer config and the
 * shutdown context, which is read from the startup context. The task stores nothing back into the
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;

public class MicrometerProcessor$configureRegistry2125003310 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  {
    try {
      MicrometerRecorder recorder = new MicrometerRecorder();
      MicrometerConfig config = Config.MicrometerConfig;
      HashSet registryClasses = new HashSet();
      // The class is loaded and initialised through the thread's context class loader. If it is
      // missing, the ClassNotFoundException is caught below and rethrown unchecked.
      Class registryClass = Class.forName("io.micrometer.prometheus.PrometheusMeterRegistry", true, Thread.currentThread().getContextClassLoader());
      registryClasses.add(registryClass);
      ShutdownContext shutdownContext = (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");
      recorder.configureRegistries(config, registryClasses, shutdownContext);
    } catch ( Throwable throwable) {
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
