/*
 * Startup task that creates a Micrometer connection-pool listener and stores it in the startup
 * context. The Mongo client build task reads it from there into its listener list, so this task
 * must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MongoClientProcessor$setupMetrics1473648737 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("MongoClientProcessor.setupMetrics");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  {
    MongoClientRecorder recorder = new MongoClientRecorder();
    startupContext.putValue("proxykey64", recorder.createMicrometerConnectionPoolListener());
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
