package org.galrarel.versioned;

/** A named reference: a {@link BranchName} or a {@link TagName}. */
public interface NamedRef extends Ref {
  /**
   * Branch and tag names share one namespace: create refuses any name that is already taken.
   */
  String getName();
}
