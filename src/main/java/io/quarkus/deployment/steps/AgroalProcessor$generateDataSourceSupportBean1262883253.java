/*
 * Startup task that builds a data-source support object with one default PostgreSQL entry and has
 * the recorder wrap it. The object is filled field by field before it is handed over, so every
 * value the recorder sees is fixed here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {
  @Override
  public void deploy(StartupContext startupContext)
  {
    startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
    deploy_0( startupContext, $quarkus$createArray());
  }
  public void deploy_0(StartupContext startupContext, Object[] parameters)
  {
    AgroalRecorder recorder = new AgroalRecorder();
    DataSourceSupport dataSourceSupport = new DataSourceSupport();
    dataSourceSupport.disableSslSupport = false;
    dataSourceSupport.mpMetricsPresent = true;
    HashMap entries = new HashMap();
    DataSourceSupport.Entry dataSourceSupport_Entry = new DataSourceSupport.Entry();
    dataSourceSupport_Entry.dataSourceName = "<default>";
    dataSourceSupport_Entry.resolvedDbKind = "postgresql";
    dataSourceSupport_Entry.resolvedDriverClass = "org.postgresql.Driver";
    dataSourceSupport_Entry.isDefault = true;
    // The map key matches the entry's dataSourceName, so a lookup by that name finds this entry.
    entries.put("<default>",dataSourceSupport_Entry);
    dataSourceSupport.entries = entries;
    // What is stored is the recorder's return value, not the support object itself. Later tasks
    // read it by this exact key string.
    startupContext.putValue("proxykey97", recorder.dataSourceSupportSupplier(dataSourceSupport));
  }
  public Object[] $quarkus$createArray()
  {
    return new Object[]{};
  }
}
