/*
 * Startup task that reads DynamoDB settings from Config, builds a recorder around them and
 * publishes the recorder's sync configuration. It uses its own context key, separate from the one
 * the URL-connection task writes for the same getSyncConfig call. It reads nothing from the
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientApacheTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupApacheSyncTransport277191447 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("DynamodbProcessor.setupApacheSyncTransport");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  { DynamodbConfig config = Config.DynamodbConfig;
    DynamodbRecorder recorder = new DynamodbRecorder( config);
    new AmazonClientApacheTransportRecorder();
    startupContext.putValue("proxykey387", recorder.getSyncConfig());
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
