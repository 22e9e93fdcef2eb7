/*
 * Startup task that builds the DynamoDB sync HTTP transport. It publishes the sync configuration,
 * reads it straight back, and passes it with the service name to the URL-connection transport
 * recorder. The transport is stored under the key the client-builder task reads, so this task must
 * run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupUrlConnectionSyncTransport610402841 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("DynamodbProcessor.setupUrlConnectionSyncTransport");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  { DynamodbConfig config = Config.DynamodbConfig;
    DynamodbRecorder recorder = new DynamodbRecorder( config);
    AmazonClientUrlConnectionTransportRecorder transportRecorder = new AmazonClientUrlConnectionTransportRecorder();
    startupContext.putValue("proxykey389", recorder.getSyncConfig());
    // This depends on the put just above for the same key, so the two steps must keep this order.
    RuntimeValue syncConfigValue = (RuntimeValue)startupContext.getValue("proxykey389");
    startupContext.putValue("proxykey390", transportRecorder.configureSync("dynamodb", syncConfigValue));
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
