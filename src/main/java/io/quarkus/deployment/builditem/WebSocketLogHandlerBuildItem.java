/*
 * Carries a single log handler that is resolved at runtime and wrapped in an Optional. Unlike the
 * formatter item, it is a simple item rather than a multi item.
 */
package io.quarkus.deployment.builditem;

import io.quarkus.builder.item.SimpleBuildItem;
import io.quarkus.runtime.RuntimeValue;

import java.util.Optional;
import java.util.logging.Handler;

import org.wildfly.common.Assert;

public final class WebSocketLogHandlerBuildItem extends SimpleBuildItem {
    private final RuntimeValue<Optional<Handler>> handlerValue;

    public WebSocketLogHandlerBuildItem(final RuntimeValue<Optional<Handler>> handlerValue) {
        // Null is refused at construction, while an empty Optional inside the holder is accepted.
        this.handlerValue = Assert.checkNotNullParam("handlerValue", handlerValue);
    }

    public RuntimeValue<Optional<Handler>> getHandlerValue() {
        return handlerValue;
    }
}
