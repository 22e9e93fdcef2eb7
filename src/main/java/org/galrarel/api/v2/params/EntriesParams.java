package org.galrarel.api.v2.params;

/** Query parameters of the v2 entries listing; the reference and hash come from the path, so none are read. */
public class EntriesParams {}
