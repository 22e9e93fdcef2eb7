/*
 * Startup task that reads a stored value and passes it, together with the Mongo config, to the
 * recorder for initialisation. It stores nothing itself and depends on an earlier task having
 * written the key it reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MongoClientProcessor$generateClientBeans405385475 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  {
    MongoClientRecorder recorder = new MongoClientRecorder();
    // The cast requires the stored object to be a RuntimeValue.
    RuntimeValue value = (RuntimeValue)startupContext.getValue("proxykey393");
    recorder.performInitialization( Config.MongodbConfig,  value);
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
