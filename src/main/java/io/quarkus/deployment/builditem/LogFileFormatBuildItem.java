/*
 * Holds a log formatter that is resolved at runtime and wrapped in an Optional, for passing
 * between build steps. Because it is a multi item, several instances may be produced.
 */
package io.quarkus.deployment.builditem;

import io.quarkus.builder.item.MultiBuildItem;
import io.quarkus.runtime.RuntimeValue;

import java.util.Optional;
import java.util.logging.Formatter;

import org.wildfly.common.Assert;

public final class LogFileFormatBuildItem extends MultiBuildItem {
    private final RuntimeValue<Optional<Formatter>> formatterValue;

    public LogFileFormatBuildItem(final RuntimeValue<Optional<Formatter>> formatterValue) {
        // A null holder is refused here, but the Optional inside it may be empty.
        this.formatterValue = Assert.checkNotNullParam("formatterValue", formatterValue);
    }

    public RuntimeValue<Optional<Formatter>> getFormatterValue() {
        return formatterValue;
    }
}
