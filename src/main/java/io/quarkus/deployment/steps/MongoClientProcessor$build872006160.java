package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * This task reads "proxykey64", so the metrics task that writes that key must run before it.
 */
public class MongoClientProcessor$build872006160 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("MongoClientProcessor.build");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  { MongoClientRecorder recorder = new MongoClientRecorder();
    ArrayList codecProviders;
    // The codec provider list is left empty, so no extra codecs are registered.
    codecProviders = new ArrayList();
    ArrayList connectionPoolListeners;
    connectionPoolListeners = new ArrayList(1);
    // If nothing has been stored under this key, the value read here is added to the list
    // unchecked.
    Object poolListener = startupContext.getValue("proxykey64");
    connectionPoolListeners.add(poolListener);
    Object writes = recorder.mongoClientSupportSupplier( codecProviders,  connectionPoolListeners,  false);
    startupContext.putValue("proxykey128", writes);
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
