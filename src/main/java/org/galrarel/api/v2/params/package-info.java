/** Value types without Guava collections, so that plain Jackson reads them. */
@Value.Style(jdkOnly = true)
package org.galrarel.api.v2.params;

import org.immutables.value.Value;
