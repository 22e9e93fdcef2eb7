/*
 * Registers security checks for the constructors and `intercept` methods of four security
 * interceptor classes. `deploy_0` first builds eight check objects through the recorder and stores
 * them under numbered context keys. It then stores a builder. Each `addMethod` call pairs a class
 * name, a method name and its parameter type names with one stored check. `create` then finishes
 * the builder. Because every value travels through the `StartupContext` by key, each key must be
 * stored before the line that reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks2004172411 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is put on the context before `deploy_0` runs, so the context knows which
        // step is active while its values are stored.
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        // A single recorder produces every check and also owns the builder that the later calls
        // fill.
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Two checks of each kind are requested under separate keys: 133/134 for permit-all,
        // 135/136 for authenticated and 137/138 for deny-all. In each pair the lower key goes to
        // the constructor entry and the higher one to the `intercept` entry, so the two entries of
        // one interceptor never share a key.
        context.putValue("proxykey133", recorder.permitAll());
        context.putValue("proxykey134", recorder.permitAll());
        context.putValue("proxykey135", recorder.authenticated());
        context.putValue("proxykey136", recorder.authenticated());
        context.putValue("proxykey137", recorder.denyAll());
        context.putValue("proxykey138", recorder.denyAll());
        // The one-element role array feeds the only roles check, stored under `proxykey139`. Both
        // `RolesAllowedInterceptor` entries below reuse that same key.
        String[] roles = new String[1];
        roles[0] = "";
        context.putValue("proxykey139", recorder.rolesAllowed(roles));
        // The builder must be stored before the calls below, because every addMethod call fetches
        // it back from the context by this key.
        context.putValue("proxykey141", recorder.newBuilder());
        // `"<init>"` is the JVM name for a constructor, and the empty parameter array selects the
        // constructor that takes no arguments.
        String[] rolesAllowedInitParams = new String[0];
        recorder.addMethod((RuntimeValue) context.getValue("proxykey141"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", rolesAllowedInitParams, (SecurityCheck) context.getValue("proxykey139"));
        String[] permitAllInitParams = new String[0];
        recorder.addMethod((RuntimeValue) context.getValue("proxykey141"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", permitAllInitParams, (SecurityCheck) context.getValue("proxykey133"));
        String[] authenticatedInitParams = new String[0];
        recorder.addMethod((RuntimeValue) context.getValue("proxykey141"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", authenticatedInitParams, (SecurityCheck) context.getValue("proxykey135"));
        String[] denyAllInitParams = new String[0];
        recorder.addMethod((RuntimeValue) context.getValue("proxykey141"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", denyAllInitParams, (SecurityCheck) context.getValue("proxykey137"));
        // Each `intercept` entry identifies its method by a single parameter type name,
        // `javax.interceptor.InvocationContext`.
        String[] denyAllInterceptParams = new String[1];
        denyAllInterceptParams[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey141"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", denyAllInterceptParams, (SecurityCheck) context.getValue("proxykey138"));
        String[] authenticatedInterceptParams = new String[1];
        authenticatedInterceptParams[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey141"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", authenticatedInterceptParams, (SecurityCheck) context.getValue("proxykey136"));
        String[] rolesAllowedInterceptParams = new String[1];
        rolesAllowedInterceptParams[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey141"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", rolesAllowedInterceptParams, (SecurityCheck) context.getValue("proxykey139"));
        String[] permitAllInterceptParams = new String[1];
        permitAllInterceptParams[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey141"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", permitAllInterceptParams, (SecurityCheck) context.getValue("proxykey134"));
        // `create` comes last so that the builder already holds all eight `addMethod` entries,
        // four constructors and four `intercept` methods.
        recorder.create((RuntimeValue) context.getValue("proxykey141"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
