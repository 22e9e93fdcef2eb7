package org.galrarel.versioned.impl.condition;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ExpressionPath.PositionSegment}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePositionSegment.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ExpressionPath.PositionSegment", generator = "Immutables")
@Immutable
public final class ImmutablePositionSegment extends ExpressionPath.PositionSegment {
  private final @Nullable ExpressionPath.PathSegment child;
  private final int position;

  private ImmutablePositionSegment(@Nullable ExpressionPath.PathSegment child, int position) {
    this.child = child;
    this.position = position;
  }

  /**
   * @return The value of the {@code child} attribute
   */
  @Override
  public Optional<ExpressionPath.PathSegment> getChild() {
    return Optional.ofNullable(child);
  }

  /**
   * @return The value of the {@code position} attribute
   */
  @Override
  public int getPosition() {
    return position;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExpressionPath.PositionSegment#getChild() child} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for child
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePositionSegment withChild(ExpressionPath.PathSegment value) {
    ExpressionPath.PathSegment newValue = Objects.requireNonNull(value, "child");
    if (this.child == newValue) return this;
    return new ImmutablePositionSegment(newValue, this.position);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ExpressionPath.PositionSegment#getChild() child} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for child
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePositionSegment withChild(Optional<? extends ExpressionPath.PathSegment> optional) {
    ExpressionPath.PathSegment value = optional.orElse(null);
    if (this.child == value) return this;
    return new ImmutablePositionSegment(value, this.position);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExpressionPath.PositionSegment#getPosition() position} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for position
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePositionSegment withPosition(int value) {
    if (this.position == value) return this;
    return new ImmutablePositionSegment(this.child, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePositionSegment} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePositionSegment
        && equalTo((ImmutablePositionSegment) another);
  }

  private boolean equalTo(ImmutablePositionSegment another) {
    return Objects.equals(child, another.child)
        && position == another.position;
  }

  /**
   * Computes a hash code from attributes: {@code child}, {@code position}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(child);
    h += (h << 5) + position;
    return h;
  }

  /**
   * Prints the immutable value {@code PositionSegment} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PositionSegment")
        .omitNullValues()
        .add("child", child)
        .add("position", position)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ExpressionPath.PositionSegment} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PositionSegment instance
   */
  public static ImmutablePositionSegment copyOf(ExpressionPath.PositionSegment instance) {
    if (instance instanceof ImmutablePositionSegment) {
      return (ImmutablePositionSegment) instance;
    }
    return ImmutablePositionSegment.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePositionSegment ImmutablePositionSegment}.
   * <pre>
   * ImmutablePositionSegment.builder()
   *    .child(org.galrarel.versioned.impl.condition.ExpressionPath.PathSegment) // optional {@link ExpressionPath.PositionSegment#getChild() child}
   *    .position(int) // required {@link ExpressionPath.PositionSegment#getPosition() position}
   *    .build();
   * </pre>
   * @return A new ImmutablePositionSegment builder
   */
  public static ImmutablePositionSegment.Builder builder() {
    return new ImmutablePositionSegment.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePositionSegment ImmutablePositionSegment}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ExpressionPath.PositionSegment", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_POSITION = 0x1L;
    private long initBits = 0x1L;

    private @Nullable ExpressionPath.PathSegment child;
    private int position;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PositionSegment} instances.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutablePositionSegment.Builder from(ExpressionPath.PathSegment instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PositionSegment} instances.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutablePositionSegment.Builder from(ExpressionPath.PositionSegment instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      if (object instanceof ExpressionPath.PathSegment) {
        ExpressionPath.PathSegment instance = (ExpressionPath.PathSegment) object;
        Optional<ExpressionPath.PathSegment> childOptional = instance.getChild();
        if (childOptional.isPresent()) {
          child(childOptional);
        }
      }
      if (object instanceof ExpressionPath.PositionSegment) {
        ExpressionPath.PositionSegment instance = (ExpressionPath.PositionSegment) object;
        position(instance.getPosition());
      }
    }

    /**
     * Initializes the optional value {@link ExpressionPath.PositionSegment#getChild() child} to child.
     * @param child The value for child
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutablePositionSegment.Builder child(ExpressionPath.PathSegment child) {
      this.child = Objects.requireNonNull(child, "child");
      return this;
    }

    /**
     * Initializes the optional value {@link ExpressionPath.PositionSegment#getChild() child} to child.
     * @param child The value for child
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutablePositionSegment.Builder child(Optional<? extends ExpressionPath.PathSegment> child) {
      this.child = child.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ExpressionPath.PositionSegment#getPosition() position} attribute.
     * @param position The value for position 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutablePositionSegment.Builder position(int position) {
      this.position = position;
      initBits &= ~INIT_BIT_POSITION;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePositionSegment ImmutablePositionSegment}.
     * @return An immutable instance of PositionSegment
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePositionSegment build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePositionSegment(child, position);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_POSITION) != 0) attributes.add("position");
      return "Cannot build PositionSegment, some of required attributes are not set " + attributes;
    }
  }
}
