package org.galrarel.versioned.impl.condition;

import org.galrarel.versioned.store.Entity;

/**
 * Used to collect and substitute names ({@link ExpressionPath} elements) when rendering a condition
 * or projection expression. Any conditions/projections should be sure to call this.
 */
public interface AliasCollector {

  /**
   * Rewrites a path name into the form used in the rendered expression; implementations decide the
   * substitution.
   */
  String escape(String name);

  /**
   * Returns a placeholder that stands in for the given entity value within the rendered
   * expression.
   */
  String alias(Entity value);

  @FunctionalInterface
  interface Aliasable<T> {
    T alias(AliasCollector collector);
  }
}
