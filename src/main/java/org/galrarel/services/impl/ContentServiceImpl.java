/*
 * Reads contents from the version store at a reference and optional hash, resolved by
 * namedRefWithHash, and turns the stored JSON back into Content objects. A single read fails when
 * the key is absent, while a multiple read skips absent keys.
 */
package org.galrarel.services.impl;

import java.util.List;
import java.util.SortedMap;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.model.ImmutableContentWithKey;
import org.galrarel.model.ImmutableGetMultipleContentsResponse;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.spi.ContentService;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/** {@link ContentService} over the {@link VersionStore}. */
@Singleton
public class ContentServiceImpl extends BaseApiImpl implements ContentService {

  @Inject
  public ContentServiceImpl(ServerConfig config, VersionStore store) {
    super(config, store);
  }

  @Override
  public Content getContent(ContentKey key, String refName, @Nullable String hashOnRef) throws NessieNotFoundException {
    WithHash<NamedRef> ref = namedRefWithHash(refName, hashOnRef);
    // A missing key raises NessieNotFoundException naming the key with dots, for example elements
    // a and b as 'a.b'.
    String value = store.getValue(ref.getHash(), toKey(key)).orElseThrow(
        () -> new NessieNotFoundException(String.format("No content for key '%s' on reference '%s'",
            String.join(".", key.getElements()), ref.getValue().getName())));
    return readContent(value);
  }

  @Override
  public GetMultipleContentsResponse getMultipleContents(String refName, @Nullable String hashOnRef,
      List<ContentKey> keys) throws NessieNotFoundException {
    // All values at the hash are loaded once and each requested key is looked up in that map, so
    // keys with no value are left out instead of failing, and a key requested twice comes back
    // twice.
    SortedMap<Key, String> values = store.getValues(namedRefWithHash(refName, hashOnRef).getHash());
    ImmutableGetMultipleContentsResponse.Builder response = ImmutableGetMultipleContentsResponse.builder();
    for (ContentKey key : keys) {
      String value = values.get(toKey(key));
      if (value != null) {
        response.addContents(ImmutableContentWithKey.builder().key(key).content(readContent(value)).build());
      }
    }
    return response.build();
  }
}
