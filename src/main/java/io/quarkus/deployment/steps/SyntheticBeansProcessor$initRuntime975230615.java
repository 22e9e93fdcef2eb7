/*
 * Registers runtime synthetic beans. It first turns four stored `RuntimeValue`s into suppliers
 * under new keys (400, 403, 404, 405). It then maps bean identifier strings to values read back
 * from the context, and passes the map to `initRuntimeSupplierBeans`. Most values come from
 * earlier steps, such as `proxykey110` from context propagation and `proxykey130` from the OpenAPI
 * filter step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        // Each `createSupplier` call reads a `RuntimeValue` an earlier step stored. The cast fails
        // if that key holds another type.
        context.putValue("proxykey400", recorder.createSupplier((RuntimeValue) context.getValue("proxykey93")));
        context.putValue("proxykey403", recorder.createSupplier((RuntimeValue) context.getValue("proxykey114")));
        context.putValue("proxykey404", recorder.createSupplier((RuntimeValue) context.getValue("proxykey115")));
        context.putValue("proxykey405", recorder.createSupplier((RuntimeValue) context.getValue("proxykey398")));
        // The map is a raw `HashMap` keyed by bean identifier strings. Its values are whatever the
        // context holds under each key.
        HashMap beans = new HashMap();
        // These lookups must follow the `createSupplier` puts above, since keys 400, 403, 404 and
        // 405 are only set there.
        beans.put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey405"));
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey99"));
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey110"));
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey403"));
        // This entry holds the raw command-line arguments the startup context keeps under its own
        // key, not a numbered proxy key.
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey100"));
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey101"));
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey404"));
        beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey130"));
        beans.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey400"));
        beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey112"));
        beans.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey95"));
        beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey107"));
        // The map is complete here, with 14 entries. Any bean added later would have to be put
        // before this call.
        recorder.initRuntimeSupplierBeans(beans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
