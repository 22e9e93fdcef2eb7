package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * The recorder is given a fresh, empty runtime value together with the build-time HTTP config.
 * The step runs at static init, before the runtime HTTP config exists; neither handler reads it.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  { HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
    RuntimeValue httpConfig = new RuntimeValue();
    HttpSecurityRecorder recorder = new HttpSecurityRecorder( httpConfig,  config);
    // The flag is fixed to true here. The handler is stored under "proxykey49" and the permission
    // check under "proxykey91".
    startupContext.putValue("proxykey49", recorder.authenticationMechanismHandler(true));
    startupContext.putValue("proxykey91", recorder.permissionCheckHandler());
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
