/*
 * Startup task that builds Mongo client support from an empty codec-provider list, a one-element
 * listener list and a false flag, then stores the result under a context key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class MongoClientProcessor$build872006160 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("MongoClientProcessor.build");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  { MongoClientRecorder recorder = new MongoClientRecorder();
    ArrayList codecProviders = new ArrayList();
    ArrayList connectionPoolListeners = new ArrayList(1);
    // The listener is read from the key the metrics task stores, so that task must run first.
    connectionPoolListeners.add(startupContext.getValue("proxykey64"));
    startupContext.putValue("proxykey128", recorder.mongoClientSupportSupplier(codecProviders, connectionPoolListeners, false));
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
