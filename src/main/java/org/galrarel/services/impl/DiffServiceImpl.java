/*
 * Compares two references, each at its head or at a hash checked to lie on it, and lists every key
 * the store reports as differing, with its content on each side.
 */
package org.galrarel.services.impl;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;
import org.galrarel.model.ImmutableDiffEntry;
import org.galrarel.model.ImmutableDiffResponse;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.spi.DiffService;
import org.galrarel.versioned.Diff;
import org.galrarel.versioned.VersionStore;

/** {@link DiffService} over the {@link VersionStore}. */
@Singleton
public class DiffServiceImpl extends BaseApiImpl implements DiffService {

  @Inject
  public DiffServiceImpl(ServerConfig config, VersionStore store) {
    super(config, store);
  }

  @Override
  public DiffResponse getDiff(String fromRef, @Nullable String fromHashOnRef, String toRef,
      @Nullable String toHashOnRef) throws NessieNotFoundException {
    ImmutableDiffResponse.Builder response = ImmutableDiffResponse.builder();
    // The from side is resolved before the to side, so an unknown from reference fails first.
    for (Diff diff : store.getDiffs(namedRefWithHash(fromRef, fromHashOnRef).getHash(),
        namedRefWithHash(toRef, toHashOnRef).getHash())) {
      // A side without a value becomes null, for example a key that exists only on the to side has
      // a null from.
      response.addDiffs(ImmutableDiffEntry.builder().key(toContentKey(diff.getKey()))
          .from(diff.getFromValue().map(BaseApiImpl::readContent).orElse(null))
          .to(diff.getToValue().map(BaseApiImpl::readContent).orElse(null)).build());
    }
    return response.build();
  }
}
