/*
 * Stands in for ContentsResourceWithAuthorizationChecks wherever that type is injected. Each call
 * looks up the bean's contextual instance for the active context and forwards to it, so one proxy
 * serves successive requests. While the bean field is still null, calls fall back to the inherited
 * implementations.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.security.Principal;
import java.util.Optional;

import javax.ws.rs.core.SecurityContext;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.MultiGetContentsRequest;
import org.galrarel.model.MultiGetContentsResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.authz.ServerAccessContext;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Ref;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/**
 * ClientProxy: each method delegates to the contextual instance of the bean,
 * or to super if no bean is set.
 */
public class ContentsResourceWithAuthorizationChecks_ClientProxy extends ContentsResourceWithAuthorizationChecks implements ClientProxy {

    /**
     * Declared final but assigned only after the superclass constructor has run, so methods called
     * from that constructor see it as null.
     */
    private final ContentsResourceWithAuthorizationChecks_Bean bean;

    public ContentsResourceWithAuthorizationChecks_ClientProxy(ContentsResourceWithAuthorizationChecks_Bean bean) {
        this.bean = bean;
    }

    private ContentsResourceWithAuthorizationChecks delegate() {
        // Looked up on every call rather than cached, because the instance behind a request-scoped
        // bean changes from request to request.
        return (ContentsResourceWithAuthorizationChecks) ClientProxies.getDelegate(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the current underlying instance, not the proxy.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        // Exposes the bean that the proxy resolves through.
        return bean;
    }

	/**
	 * The null check sends calls made during superclass construction, before bean is set, to the
	 * inherited method instead of resolving an instance.
	 */
	public VersionStore<Contents, CommitMeta, Contents.Type> getStore() {
    	return (bean != null) ?
			delegate().getStore()
		   : super.getStore();
    }

	public ServerConfig getConfig() {
    	return (bean != null) ?
			delegate().getConfig()
		   : super.getConfig();
    }

	/**
	 * toString also forwards, so printing the proxy shows the current instance's text.
	 */
	public String toString() {
    	return (bean != null) ?
			delegate().toString()
		   : super.toString();
    }

	public Contents getContents(final ContentsKey arg0, final String arg1, final String arg2)
			throws NessieNotFoundException {
    	// Arguments and return value pass straight through, and a not-found exception thrown by
    	// the instance propagates unchanged.
    	return (bean != null) ?
			delegate().getContents(arg0, arg1, arg2)
		   : super.getContents(arg0, arg1, arg2);
    }

	public SecurityContext getSecurityContext() {
    	// Forwarding means this returns the security context of the instance for the active
    	// request.
    	return (bean != null) ?
			delegate().getSecurityContext()
		   : super.getSecurityContext();
    }

	public ServerAccessContext createAccessContext() {
    	// The access context is built by the current request's instance, so it reflects that
    	// request's state.
    	return (bean != null) ?
			delegate().createAccessContext()
		   : super.createAccessContext();
    }

	public Principal getPrincipal() {
    	return (bean != null) ?
			delegate().getPrincipal()
		   : super.getPrincipal();
    }

	public AccessChecker getAccessChecker() {
    	return (bean != null) ?
			delegate().getAccessChecker()
		   : super.getAccessChecker();
    }

	public WithHash<NamedRef> namedRefWithHashOrThrow(final String arg0, final String arg1) throws NessieNotFoundException {
    	// The lookup runs on the current instance; its not-found exception reaches the caller
    	// unchanged.
    	return (bean != null) ?
			delegate().namedRefWithHashOrThrow(arg0, arg1)
		   : super.namedRefWithHashOrThrow(arg0, arg1);
    }

	public Optional<WithHash<Ref>> getRefWithHash(final String arg0) {
    	return (bean != null) ?
			delegate().getRefWithHash(arg0)
		   : super.getRefWithHash(arg0);
    }

	public MultiGetContentsResponse getMultipleContents(final String arg0, final String arg1,
			final MultiGetContentsRequest arg2) throws NessieNotFoundException {
    	// Passes all three arguments to the current instance, and its checked exception propagates
    	// unchanged.
    	return (bean != null) ?
			delegate().getMultipleContents(arg0, arg1, arg2)
		   : super.getMultipleContents(arg0, arg1, arg2);
    }
}
