/** Value types without Guava collections, so that plain Jackson reads them. */
@Value.Style(jdkOnly = true)
package org.galrarel.versioned;

import org.immutables.value.Value;
