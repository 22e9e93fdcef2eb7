package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.DefaultBean;

import javax.inject.Singleton;
import javax.ws.rs.core.HttpHeaders;

/**
 * A {@link LocaleResolver} implementation for <em>RESTEasy Reactive</em> leveraging the Locale provided
 * by the JAX-RS support.
 */
@Singleton
@DefaultBean
public class ResteasyReactiveContextLocaleResolver extends AbstractLocaleResolver {
    private final HttpHeaders headers;

    /**
     * The headers come in by constructor injection; the superclass reads them through getHeaders
     * to pick the request locale.
     */
    public ResteasyReactiveContextLocaleResolver(HttpHeaders headers) {
        this.headers = headers;
    }

    @Override
    protected HttpHeaders getHeaders() {
        return headers;
    }
}
