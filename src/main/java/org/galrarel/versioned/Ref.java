package org.galrarel.versioned;

/** A pointer into the commit graph: a {@link Hash} or a {@link NamedRef}. */
public interface Ref {}
