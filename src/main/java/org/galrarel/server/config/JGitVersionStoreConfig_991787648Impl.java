/*
 * Reads JGitVersionStoreConfig from SmallRye Config when constructed. Each property name is built
 * on the context's shared StringBuilder by appending to the current prefix. It is then looked up
 * with the converter the context holds for that accessor, and the builder is cut back afterwards.
 * The getters return the stored values.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class JGitVersionStoreConfig_991787648Impl implements ConfigMappingObject, JGitVersionStoreConfig {
    private JGitVersionStoreConfig.JGitStoreType getJgitStoreType;
    private Optional getJgitDirectory;

    /**
     * The constructor where the initialization occurs.
     *
     * @param mc the mapping context
     */
    public JGitVersionStoreConfig_991787648Impl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getStringBuilder();
        // Saving the prefix length and restoring it after each property keeps the builder as the
        // caller left it. For example, prefix a.b yields a.b.type and then a.b.directory, not
        // a.b.type.directory.
        final int length = sb.length();

        // An empty prefix takes no dot, so the name is just type.
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append("type");
        final SmallRyeConfig config0 = mc.getConfig();
        final String name0 = sb.toString();
        final Converter converter0 = mc.getValueConverter(JGitVersionStoreConfig.class, "getJgitStoreType");
        try {
            getJgitStoreType = (JGitVersionStoreConfig.JGitStoreType) config0.getValue(name0, converter0);
        } catch (RuntimeException e) {
            // Lookup or conversion failures are collected in the context instead of thrown. The
            // field then stays null and the directory property is still read.
            mc.reportProblem(e);
        }
        sb.setLength(length);

        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append("directory");
        final SmallRyeConfig config1 = mc.getConfig();
        final String name1 = sb.toString();
        final Converter converter1 = mc.getValueConverter(JGitVersionStoreConfig.class, "getJgitDirectory");
        try {
            // Unlike the required type above, an absent directory gives an empty Optional rather
            // than a failure.
            getJgitDirectory = config1.getOptionalValue(name1, converter1);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(length);
    }

    @Override
    public void fillInOptionals(final ConfigMappingContext mc) {
        mc.getStringBuilder();
    }

    @Override
    public JGitVersionStoreConfig.JGitStoreType getJgitStoreType() {
        return getJgitStoreType;
    }

    @Override
    public Optional getJgitDirectory() {
        return getJgitDirectory;
    }

}
