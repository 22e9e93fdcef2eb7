package org.galrarel.versioned.impl.condition;

import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ProjectionExpression}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableProjectionExpression.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ProjectionExpression", generator = "Immutables")
@Immutable
public final class ImmutableProjectionExpression extends ProjectionExpression {
  private final ImmutableList<ExpressionPath> paths;

  private ImmutableProjectionExpression(ImmutableList<ExpressionPath> paths) {
    this.paths = paths;
  }

  /**
   * @return The value of the {@code paths} attribute
   */
  @Override
  public ImmutableList<ExpressionPath> getPaths() {
    return paths;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProjectionExpression#getPaths() paths} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProjectionExpression withPaths(ExpressionPath... elements) {
    ImmutableList<ExpressionPath> newValue = ImmutableList.copyOf(elements);
    return new ImmutableProjectionExpression(newValue);
  }

  /**
   * Copy the current immutable object by setting a <i>non-null</i> value for the {@link ProjectionExpression#getPaths() paths} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of paths to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProjectionExpression withPaths(Iterable<? extends ExpressionPath> elements) {
    if (this.paths == elements) return this;
    ImmutableList<ExpressionPath> newValue = ImmutableList.copyOf(elements);
    return new ImmutableProjectionExpression(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableProjectionExpression} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProjectionExpression
        && equalTo((ImmutableProjectionExpression) another);
  }

  private boolean equalTo(ImmutableProjectionExpression another) {
    return paths.equals(another.paths);
  }

  /**
   * Computes a hash code from attributes: {@code paths}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + paths.hashCode();
    return h;
  }

  /**
   * Creates an immutable copy of a {@link ProjectionExpression} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ProjectionExpression instance
   */
  public static ImmutableProjectionExpression copyOf(ProjectionExpression instance) {
    if (instance instanceof ImmutableProjectionExpression) {
      return (ImmutableProjectionExpression) instance;
    }
    return ImmutableProjectionExpression.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableProjectionExpression ImmutableProjectionExpression}.
   * @return A new ImmutableProjectionExpression builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableProjectionExpression ImmutableProjectionExpression}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ProjectionExpression", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<ExpressionPath> paths = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProjectionExpression} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ProjectionExpression instance) {
      Objects.requireNonNull(instance, "instance");
      addAllPaths(instance.getPaths());
      return this;
    }

    /**
     * Adds one element to {@link ProjectionExpression#getPaths() paths} list.
     * @param element A paths element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPaths(ExpressionPath element) {
      this.paths.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ProjectionExpression#getPaths() paths} list.
     * @param elements An array of paths elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addPaths(ExpressionPath... elements) {
      this.paths.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ProjectionExpression#getPaths() paths} list.
     * @param elements An iterable of paths elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder paths(Iterable<? extends ExpressionPath> elements) {
      this.paths = ImmutableList.builder();
      return addAllPaths(elements);
    }

    /**
     * Adds elements to {@link ProjectionExpression#getPaths() paths} list.
     * @param elements An iterable of paths elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllPaths(Iterable<? extends ExpressionPath> elements) {
      this.paths.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableProjectionExpression ImmutableProjectionExpression}.
     * @return An immutable instance of ProjectionExpression
     */
    public ImmutableProjectionExpression build() {
      return new ImmutableProjectionExpression(paths.build());
    }
  }
}
