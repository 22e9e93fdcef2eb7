/*
 * Startup task that assembles a DynamoDB client builder. It stores the AWS and SDK configs, builds
 * a sync builder from a transport stored earlier, and hands the builder and both configs to the
 * shared client recorder. The transport key it reads is the one the URL-connection transport task
 * writes, so that task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientRecorder;
import io.quarkus.amazon.common.runtime.SdkBuildTimeConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;

public class DynamodbProcessor$createClientBuilders1360704104 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  { DynamodbConfig config = Config.DynamodbConfig;
    DynamodbRecorder recorder = new DynamodbRecorder( config);
    AmazonClientRecorder clientRecorder = new AmazonClientRecorder();
    startupContext.putValue("proxykey395", recorder.getAwsConfig());
    startupContext.putValue("proxykey396", recorder.getSdkConfig());
    RuntimeValue syncTransport = (RuntimeValue)startupContext.getValue("proxykey390");
    startupContext.putValue("proxykey397", recorder.createSyncBuilder(syncTransport));
    // The build-time SDK config is assembled here with no interceptors, not taken from Config.
    SdkBuildTimeConfig buildTimeConfig = new SdkBuildTimeConfig();
    buildTimeConfig.interceptors = Optional.empty();
    // These three reads use keys written just above in this method, so those puts must stay ahead
    // of these gets.
    RuntimeValue builderValue = (RuntimeValue)startupContext.getValue("proxykey397");
    RuntimeValue awsConfigValue = (RuntimeValue)startupContext.getValue("proxykey395");
    RuntimeValue sdkConfigValue = (RuntimeValue)startupContext.getValue("proxykey396");
    startupContext.putValue("proxykey398",
        clientRecorder.configure(builderValue, awsConfigValue, sdkConfigValue, buildTimeConfig, "dynamodb"));
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
