/*
 * Startup task that passes the build-time data-source configuration to the health-support recorder
 * and stores the result under a context key for later tasks. It reads nothing from the startup
 * context, so it does not depend on any key being written first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  { DataSourcesHealthSupportRecorder recorder = new DataSourcesHealthSupportRecorder();
    startupContext.putValue("proxykey90", recorder.configureDataSourcesHealthSupport(Config.DataSourcesBuildTimeConfig));
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
