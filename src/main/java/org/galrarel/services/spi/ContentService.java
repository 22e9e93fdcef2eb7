package org.galrarel.services.spi;

import java.util.List;
import javax.annotation.Nullable;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsResponse;

/** Reads contents at a reference, at its head or at a hash on it. */
public interface ContentService {

  /** The content of a key; not found when the key has none. */
  Content getContent(ContentKey key, String refName, @Nullable String hashOnRef) throws NessieNotFoundException;

  /**
   * A null hashOnRef reads at the head of the reference. The keys come from query parameters or
   * from a request body.
   */
  GetMultipleContentsResponse getMultipleContents(String refName, @Nullable String hashOnRef, List<ContentKey> keys)
      throws NessieNotFoundException;
}
