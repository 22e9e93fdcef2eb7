package org.galrarel.services.spi;

import javax.annotation.Nullable;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;

/** The key differences between two references, each at its head or at a hash on it. */
public interface DiffService {
  /**
   * Either side's hash is null to read that reference at its head.
   */
  DiffResponse getDiff(String fromRef, @Nullable String fromHashOnRef, String toRef, @Nullable String toHashOnRef)
      throws NessieNotFoundException;
}
