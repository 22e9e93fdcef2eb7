package org.galrarel.versioned.impl.condition;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ExpressionPath}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableExpressionPath.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ExpressionPath", generator = "Immutables")
@Immutable
public final class ImmutableExpressionPath extends ExpressionPath {
  private final ExpressionPath.NameSegment root;

  private ImmutableExpressionPath(ExpressionPath.NameSegment root) {
    this.root = root;
  }

  /**
   * @return The value of the {@code root} attribute
   */
  @Override
  public ExpressionPath.NameSegment getRoot() {
    return root;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExpressionPath#getRoot() root} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for root
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExpressionPath withRoot(ExpressionPath.NameSegment value) {
    if (this.root == value) return this;
    ExpressionPath.NameSegment newValue = Objects.requireNonNull(value, "root");
    return new ImmutableExpressionPath(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableExpressionPath} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExpressionPath
        && equalTo((ImmutableExpressionPath) another);
  }

  private boolean equalTo(ImmutableExpressionPath another) {
    return root.equals(another.root);
  }

  /**
   * Computes a hash code from attributes: {@code root}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + root.hashCode();
    return h;
  }

  /**
   * Creates an immutable copy of a {@link ExpressionPath} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExpressionPath instance
   */
  public static ImmutableExpressionPath copyOf(ExpressionPath instance) {
    if (instance instanceof ImmutableExpressionPath) {
      return (ImmutableExpressionPath) instance;
    }
    return ImmutableExpressionPath.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableExpressionPath ImmutableExpressionPath}.
   * <pre>
   * ImmutableExpressionPath.builder()
   *    .root(org.galrarel.versioned.impl.condition.ExpressionPath.NameSegment) // required {@link ExpressionPath#getRoot() root}
   *    .build();
   * </pre>
   * @return A new ImmutableExpressionPath builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExpressionPath ImmutableExpressionPath}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ExpressionPath", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ROOT = 0x1L;
    private long initBits = 0x1L;

    private @Nullable ExpressionPath.NameSegment root;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExpressionPath} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ExpressionPath instance) {
      Objects.requireNonNull(instance, "instance");
      root(instance.getRoot());
      return this;
    }

    /**
     * Initializes the value for the {@link ExpressionPath#getRoot() root} attribute.
     * @param root The value for root 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder root(ExpressionPath.NameSegment root) {
      this.root = Objects.requireNonNull(root, "root");
      initBits &= ~INIT_BIT_ROOT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableExpressionPath ImmutableExpressionPath}.
     * @return An immutable instance of ExpressionPath
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableExpressionPath build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableExpressionPath(root);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ROOT) != 0) attributes.add("root");
      return "Cannot build ExpressionPath, some of required attributes are not set " + attributes;
    }
  }
}
